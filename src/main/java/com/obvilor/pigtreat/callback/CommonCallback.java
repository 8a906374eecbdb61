package com.obvilor.pigtreat.callback;

import android.content.Context;
import android.util.Log;

import com.lzy.okhttputils.callback.AbsCallback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Keeps the context of the screen that made the request. Failures are only logged here; the
 * callers show their own messages.
 */
public abstract class CommonCallback<T> extends AbsCallback<T> {

    private Context context;

    /**
     * The context of the screen that made the request. getContext gives it back to the response
     * handlers.
     */
    public CommonCallback(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * Subclasses that override onError call super, so this log line is written for every failure.
     */
    @Override
    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        super.onError(isFromCache, call, response, e);
        Log.e("king", "onError: " + response, e);
    }
}
