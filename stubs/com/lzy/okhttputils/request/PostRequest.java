// Stand-in for the okhttputils library (com.lzy.net:okhttputils 1.x): a POST request.
package com.lzy.okhttputils.request;

import okhttp3.Request;

public class PostRequest extends BaseBodyRequest<PostRequest> {

    public PostRequest(String url) {
        super(url);
    }

    @Override
    protected Request.Builder buildRequest() {
        return new Request.Builder().url(url).post(buildBody());
    }
}
