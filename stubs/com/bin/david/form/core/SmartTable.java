// Stand-in for the SmartTable library (com.bin.david.form): a view that draws the table (optional
// table name, a column title row, then one row per data object) on its canvas. Cell texts are one
// line, clipped to the cell; the table does not scroll.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;

import java.util.List;

public class SmartTable<T> extends View {

    private static final int PADDING = 10;

    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private TableData<T> tableData;

    public SmartTable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TableConfig getConfig() {
        return config;
    }

    public void setTableData(TableData<T> tableData) {
        this.tableData = tableData;
        requestLayout();
        invalidate();
    }

    private FontStyle titleStyle() {
        return config.columnTitleStyle != null ? config.columnTitleStyle : new FontStyle(getContext(), 13, Color.BLACK);
    }

    private FontStyle contentStyle() {
        return config.contentStyle != null ? config.contentStyle : new FontStyle(getContext(), 13, Color.BLACK);
    }

    private int lineHeight(FontStyle style) {
        style.fillPaint(paint);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }

    private int columnWidth(Column<?> column) {
        if (column.getWidth() > 0) return column.getWidth();
        titleStyle().fillPaint(paint);
        return (int) paint.measureText(column.getColumnName()) + 2 * PADDING;
    }

    private int tableTitleHeight() {
        return config.showTableTitle ? lineHeight(titleStyle()) + 2 * PADDING : 0;
    }

    private int titleRowHeight() {
        return lineHeight(titleStyle()) + 2 * config.columnTitleVerticalPadding;
    }

    private int rowHeight() {
        return lineHeight(contentStyle()) + 2 * PADDING;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (tableData != null) {
            for (Column<?> column : tableData.getColumns()) {
                width += columnWidth(column);
            }
            height = tableTitleHeight() + titleRowHeight() + tableData.getT().size() * rowHeight();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) return;
        List<Column<?>> columns = tableData.getColumns();
        int tableWidth = 0;
        for (Column<?> column : columns) {
            tableWidth += columnWidth(column);
        }
        int top = 0;
        if (config.showTableTitle) {
            rect.set(0, 0, tableWidth, tableTitleHeight());
            drawCell(canvas, tableData.getTableName(), titleStyle());
            top = rect.bottom;
        }
        int titleHeight = titleRowHeight();
        int left = 0;
        for (Column<?> column : columns) {
            rect.set(left, top, left + columnWidth(column), top + titleHeight);
            if (config.columnTitleBackground != null) config.columnTitleBackground.drawBackground(canvas, rect, paint);
            drawCell(canvas, column.getColumnName(), titleStyle());
            left = rect.right;
        }
        top += titleHeight;
        int rowHeight = rowHeight();
        for (T row : tableData.getT()) {
            left = 0;
            for (Column<?> column : columns) {
                rect.set(left, top, left + columnWidth(column), top + rowHeight);
                drawCell(canvas, column.format(row), contentStyle());
                left = rect.right;
            }
            top += rowHeight;
        }
    }

    /** Draws the text centred in rect, clipped to it, and the cell's grid lines. */
    private void drawCell(Canvas canvas, String text, FontStyle style) {
        canvas.save();
        canvas.clipRect(rect);
        style.fillPaint(paint);
        paint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float x = Math.max(rect.centerX(), rect.left + PADDING + paint.measureText(text) / 2);
        canvas.drawText(text, x, rect.centerY() - (metrics.ascent + metrics.descent) / 2, paint);
        canvas.restore();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(1);
        paint.setColor(Color.LTGRAY);
        canvas.drawRect(rect, paint);
    }
}
