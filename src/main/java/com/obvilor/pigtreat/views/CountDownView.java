package com.obvilor.pigtreat.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Placeholder of the splash layout; no code drives it.
 */
public class CountDownView extends View {

    /**
     * The two-argument constructor lets a layout inflate it.
     */
    public CountDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
