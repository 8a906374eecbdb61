// Stand-in for the okhttputils library (com.lzy.net:okhttputils 1.x): the entry point the app calls,
// over a real okhttp3 client. Only the members the app uses.
package com.lzy.okhttputils;

import android.app.Application;

import com.lzy.okhttputils.model.HttpHeaders;
import com.lzy.okhttputils.request.GetRequest;
import com.lzy.okhttputils.request.PostRequest;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpUtils {

    private static OkHttpUtils instance;

    private OkHttpClient client = new OkHttpClient();
    private final HttpHeaders commonHeaders = new HttpHeaders();

    /**
     * Called once per application start; a new start begins with a fresh instance (no common
     * headers left from an earlier one).
     */
    public static void init(Application app) {
        instance = new OkHttpUtils();
    }

    public static synchronized OkHttpUtils getInstance() {
        if (instance == null) instance = new OkHttpUtils();
        return instance;
    }

    public OkHttpUtils setConnectTimeout(int connectTimeout) {
        client = client.newBuilder().connectTimeout(connectTimeout, TimeUnit.MILLISECONDS).build();
        return this;
    }

    /** Headers sent with every request from now on. */
    public OkHttpUtils addCommonHeaders(HttpHeaders headers) {
        commonHeaders.headersMap.putAll(headers.headersMap);
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public static GetRequest get(String url) {
        return new GetRequest(url);
    }
}
