/*
 * Draws a small horizontal scroll indicator centred near the bottom of a RecyclerView, on top of
 * its items. On each draw pass it paints a grey 40px track, then reads the list's horizontal
 * scroll range, extent and offset to place a 13px blue thumb along it. When the list cannot scroll
 * sideways it paints the track white instead. No state is kept between calls, and a new Paint is
 * built on every frame.
 */
package com.obvilor.pigtreat.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint

import androidx.recyclerview.widget.RecyclerView

class HorizontalScrollBarDecoration : RecyclerView.ItemDecoration() {

    /**
     * The line's centre sits at parent.height - 8; with a 13px stroke the bar reaches from height
     * - 14.5 to height - 1.5.
     */
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        //parent的宽度
        val width = parent.width
        //scrollBar的宽度 (px为单位)
        val scrollBarWith = 40F
        //scrollBar的高度 (px为单位)
        val scrollBarHeight = 13F
        //scrollBar的X左边位置
        val scrollBarLeftX = width / 2 - scrollBarWith / 2
        //scrollBar的Y开始位置
        val scrollBarTopY = parent.height - 0F - scrollBarHeight+5
        //scrollBarBg画笔 属性
        val scrollBarBgPaint = Paint()
        scrollBarBgPaint.isAntiAlias = true
        //scrollBar的底色灰色
        scrollBarBgPaint.color = Color.parseColor("#ffd2d2d2")
        // Round caps add half the stroke (6.5px) to each end, so the drawn track is wider than
        // 40px.
        scrollBarBgPaint.strokeCap = Paint.Cap.ROUND
        //宽度设置和scrollBar高度等同
        scrollBarBgPaint.strokeWidth = scrollBarHeight
        //画ScrllBar的底色
        c.drawLine(scrollBarLeftX, scrollBarTopY, scrollBarLeftX + scrollBarWith, scrollBarTopY, scrollBarBgPaint)

        //parent的ScrollExtent
        val computeHorizontalScrollExtent = parent.computeHorizontalScrollExtent()
        //parent的ScrollRange
        val computeHorizontalScrollRange = parent.computeHorizontalScrollRange()
        //parent的ScrollOffset
        val computeHorizontalScrollOffset = parent.computeHorizontalScrollOffset()

        //ScrlllRange - ScrollExtent 是 ScrollBar在horientalScroll时能移动的距离
        val alwaysScrollBar = (computeHorizontalScrollRange - computeHorizontalScrollExtent).toFloat()
        // Example: range 1000, extent 400, offset 300 gives 300/600 = 0.5, so progress is 27 × 0.5
        // = 13.5 and the thumb runs from left + 13.5 to left + 26.5.
        if(alwaysScrollBar > 0) {
            //能horientalScroll的左右空间大于0时，才进行后面计算
            val leftMargin = scrollBarWith - scrollBarHeight
            //计算scrollBar左边位置，
            val newScrollBarLeftX = computeHorizontalScrollOffset / alwaysScrollBar
            //leftMargin * 左边位置 == 前进的真正左边长度
            val progress = leftMargin * newScrollBarLeftX
            //重新设置画笔颜色为 蓝色
            scrollBarBgPaint.color = Color.parseColor("#426BE5")
            //scrollBar的真正 左边和右边位置重新绘制
            c.drawLine(scrollBarLeftX + progress, scrollBarTopY, scrollBarLeftX + scrollBarHeight + progress, scrollBarTopY, scrollBarBgPaint)
        } else {
            //左右空间不大于0时，绘制白色,其实就是把底色隐藏掉而已
            scrollBarBgPaint.color = Color.parseColor("#ffffff")
            // This redraws the same track in white over the grey one.
            c.drawLine(scrollBarLeftX, scrollBarTopY, scrollBarLeftX + scrollBarWith, scrollBarTopY, scrollBarBgPaint)
        }
    }
}
