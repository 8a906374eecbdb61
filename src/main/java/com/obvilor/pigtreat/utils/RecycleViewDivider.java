/*
 * Decorates a RecyclerView by reserving dividerHeight px below every row, the last one included,
 * and filling that gap with a rectangle in dividerColor painted between the list's left and right
 * padding.
 */
package com.obvilor.pigtreat.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A solid line of dividerHeight px under each row. Only vertical lists use it, so orientation is
 * not read.
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int dividerHeight;

    public RecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        this.dividerHeight = dividerHeight;
        // dividerColor goes straight to Paint as a color value, not a resource id.
        paint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, dividerHeight);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int top = child.getBottom() + params.bottomMargin;
            // With a child bottom of 100 px, a bottom margin of 0 and dividerHeight 2, the line
            // covers y 100 to 102, the gap getItemOffsets reserved.
            c.drawRect(left, top, right, top + dividerHeight, paint);
        }
    }
}
