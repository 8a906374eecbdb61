package com.obvilor.pigtreat.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class T {

    /** Also callable off the main thread (a page's script bridge): the toast is then shown on the main thread. */
    public static void showShort(Context context, String msg) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-enters on the main thread, so the toast is only ever made there. The call returns
            // before the toast shows.
            new Handler(Looper.getMainLooper()).post(() -> showShort(context, msg));
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
