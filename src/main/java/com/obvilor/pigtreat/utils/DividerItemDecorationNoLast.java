/*
 * Decorates a RecyclerView with the theme's list divider: getItemOffsets reserves a gap below a
 * row and onDraw paints the divider into that gap, and both go through the same hasDivider test,
 * so the space and the drawing always agree.
 */
package com.obvilor.pigtreat.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The theme's list divider under each row except the last. Only vertical lists use it, so
 * orientation is not read.
 */
public class DividerItemDecorationNoLast extends RecyclerView.ItemDecoration {

    private final Drawable divider;

    public DividerItemDecorationNoLast(Context context, int orientation) {
        // Only the listDivider attribute is requested, so index 0 is that drawable; the array is
        // recycled right after reading, and the drawable is null when the theme defines none,
        // which turns every divider off.
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        // With five items, positions 0 to 3 pass and position 4, the last one, fails.
        return divider != null && parent.getChildAdapterPosition(view) < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (hasDivider(child, parent, state)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // The divider starts below the child's bottom margin, where the reserved offset
                // begins.
                int top = child.getBottom() + params.bottomMargin;
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }
    }
}
