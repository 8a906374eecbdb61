// Stand-in for the SmartTable library (com.bin.david.form): text size (given in sp) and colour.
package com.bin.david.form.data.style;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;

public class FontStyle {

    private final float textSize;
    private final int textColor;

    public FontStyle(Context context, int sp, int textColor) {
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
        this.textColor = textColor;
    }

    public void fillPaint(Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(textSize);
        paint.setColor(textColor);
    }
}
