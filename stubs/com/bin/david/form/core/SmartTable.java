// Stand-in for the SmartTable library (com.bin.david.form): a view that draws the table (optional
// table name, a column title row, then one row per data object) on its canvas. Cell texts are one
// line, clipped to the cell. A drag scrolls the table across and down within its edges; fixed
// columns stay at the left.
package com.bin.david.form.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.data.table.TableData;

import java.util.List;

public class SmartTable<T> extends View {

    private static final int PADDING = 10;

    private final TableConfig config = new TableConfig();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect rect = new Rect();
    private TableData<T> tableData;
    private float lastX;
    private float lastY;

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
        // Sized from the title text alone, so longer cell texts are clipped; the real table fits
        // each column to its widest cell.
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

    private int tableWidth() {
        int width = 0;
        if (tableData != null) {
            for (Column<?> column : tableData.getColumns()) {
                width += columnWidth(column);
            }
        }
        return width;
    }

    private int tableHeight() {
        return tableData == null ? 0 : tableTitleHeight() + titleRowHeight() + tableData.getT().size() * rowHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(tableWidth(), widthMeasureSpec), resolveSize(tableHeight(), heightMeasureSpec));
    }

    /** Scrolls, kept within the table's edges. */
    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(Math.max(0, Math.min(x, tableWidth() - getWidth())), Math.max(0, Math.min(y, tableHeight() - getHeight())));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a drag scrolls here, with no fling when the finger lifts.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            scrollBy((int) (lastX - event.getX()), (int) (lastY - event.getY()));
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tableData == null) return;
        // The real table draws the X and Y sequences set in TableConfig; none are drawn here.
        List<Column<?>> columns = tableData.getColumns();
        int top = 0;
        if (config.showTableTitle) {
            rect.set(0, 0, tableWidth(), tableTitleHeight());
            drawCell(canvas, tableData.getTableName(), titleStyle());
            top = rect.bottom;
        }
        // Fixed columns are drawn last, on a white ground, moved along with the scroll.
        for (boolean fixedPass : new boolean[]{false, true}) {
            int left = 0;
            for (Column<?> column : columns) {
                int width = columnWidth(column);
                if (column.isFixed() == fixedPass) {
                    drawColumn(canvas, column, left + (fixedPass ? getScrollX() : 0), top, width);
                }
                left += width;
            }
        }
    }

    private void drawColumn(Canvas canvas, Column<?> column, int left, int top, int width) {
        int bottom = top + titleRowHeight();
        int rowHeight = rowHeight();
        if (column.isFixed()) {
            rect.set(left, top, left + width, bottom + tableData.getT().size() * rowHeight);
            new BaseBackgroundFormat(Color.WHITE).drawBackground(canvas, rect, paint);
        }
        rect.set(left, top, left + width, bottom);
        if (config.columnTitleBackground != null) config.columnTitleBackground.drawBackground(canvas, rect, paint);
        drawCell(canvas, column.getColumnName(), titleStyle());
        for (T row : tableData.getT()) {
            rect.set(left, bottom, left + width, bottom + rowHeight);
            drawCell(canvas, column.format(row), contentStyle());
            bottom = rect.bottom;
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
