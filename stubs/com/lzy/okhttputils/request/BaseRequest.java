// Stand-in for the okhttputils library (com.lzy.net:okhttputils 1.x): a request being built and
// sent through okhttp3. A null parameter value is dropped; the callback runs on the main thread.
package com.lzy.okhttputils.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okhttputils.OkHttpUtils;
import com.lzy.okhttputils.callback.AbsCallback;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public abstract class BaseRequest<R extends BaseRequest<R>> {

    protected final String url;
    protected final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();

    public BaseRequest(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(String key, String value) {
        if (key != null && value != null) urlParams.put(key, value);
        return (R) this;
    }

    /** The okhttp3 request with url, parameters and body; headers are added by execute. */
    protected abstract Request.Builder buildRequest();

    public <T> void execute(final AbsCallback<T> callback) {
        callback.onBefore(this);
        Request.Builder builder = buildRequest();
        for (Map.Entry<String, String> header : OkHttpUtils.getInstance().getCommonHeaders().headersMap.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        final Request request = builder.build();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postError(mainHandler, callback, call, null, e);
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    postError(mainHandler, callback, call, response, new IOException("服务器返回 " + response.code()));
                    return;
                }
                try {
                    final T t = callback.parseNetworkResponse(response);
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // isFromCache is always false because this stub keeps no response
                            // cache, unlike the library's cache modes.
                            callback.onResponse(false, t, request, response);
                        }
                    });
                } catch (Exception e) {
                    response.close();
                    postError(mainHandler, callback, call, response, e);
                }
            }
        });
    }

    private static void postError(Handler mainHandler, final AbsCallback<?> callback, final Call call, final Response response, final Exception e) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(false, call, response, e);
            }
        });
    }
}
