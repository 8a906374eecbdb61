// Stand-in for the okhttputils library (com.lzy.net:okhttputils 1.x): the callback of a request.
// onBefore runs on the calling thread, parseNetworkResponse on the network thread, the rest on the
// main thread.
package com.lzy.okhttputils.callback;

import android.util.Log;

import com.lzy.okhttputils.request.BaseRequest;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public abstract class AbsCallback<T> {

    public void onBefore(BaseRequest request) {
    }

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onResponse(boolean isFromCache, T t, Request request, Response response);

    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
        Log.d("king", "onError: " + (call != null ? call.request().url() : "") + " " + e);
    }

    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
    }
}
