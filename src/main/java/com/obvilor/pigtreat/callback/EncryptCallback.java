/*
 * Abstract callback layer over CommonCallback that hands the Context to the superclass and leaves
 * onBefore to the parent, adding no request changes of its own.
 */
package com.obvilor.pigtreat.callback;

import android.content.Context;

import com.lzy.okhttputils.request.BaseRequest;

import java.util.Random;

public abstract class EncryptCallback<T> extends CommonCallback<T> {

    private static final Random RANDOM = new Random();
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyz";

    public EncryptCallback(Context context) {
        super(context);
    }

    @Override
    public void onBefore(BaseRequest request) {
        super.onBefore(request);
    }
}
