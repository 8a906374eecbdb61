/*
 * Clips its image to a rounded rectangle covering the whole view, rebuilt on every draw so that
 * size changes are followed.
 */
package com.obvilor.pigtreat.views.roundimg;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Shows its image with corners rounded by 8dp.
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path path = new Path();
    private final float radius;

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density converts 8 dp to pixels, for example 24 px at density 3.
        radius = 8 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radius, radius, Path.Direction.CW);
        canvas.save();
        // The save and restore pair limits the clip to this view's own drawing.
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
