/*
 * Draws one bar whose centre lies between the centres of the current and next titles, weighted by
 * the scroll offset. onPositionDataProvide and onPageScrolled only store their input and
 * invalidate; onDraw does all the geometry. The height comes from lineHeight, and the width is
 * whatever the parent allows.
 */
package com.zalvavia.manghe.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData
import kotlin.math.ceil
import kotlin.math.min

/**
 * A rounded bar of lineWidth x lineHeight, centred on the current title and sliding between titles
 * as the pager scrolls.
 */
class MyLinePagerIndicator(context: Context) : View(context), IPagerIndicator {
    /**
     * These values are read on every draw, and lineHeight also in onMeasure; setting them neither
     * invalidates nor requests layout.
     */
    var lineHeight = 0f
    var lineWidth = 0f
    var roundRadius = 0f
    private var positions: List<PositionData> = emptyList()
    private var position = 0
    private var offset = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1D1E22") }
    private val rect = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(0, widthMeasureSpec),
            resolveSize(ceil(lineHeight).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (positions.isEmpty()) return
        // Both indexes are clamped to the last entry, so on the last page next equals current and
        // the bar stays still at any offset.
        val current = positions[min(position, positions.size - 1)]
        val next = positions[min(position + 1, positions.size - 1)]
        // Example: with the current centre at 100, the next at 200 and offset 0.25, the bar is
        // centred at 125.
        val center = current.horizontalCenter() + (next.horizontalCenter() - current.horizontalCenter()) * offset
        // The bar is centred vertically in the view's own height, which may be larger than
        // lineHeight.
        val top = (height - lineHeight) / 2
        rect.set(center - lineWidth / 2, top, center + lineWidth / 2, top + lineHeight)
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    /**
     * The bar's place comes only from onPageScrolled, so selection needs no handling here.
     */
    override fun onPageSelected(position: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
        invalidate()
    }
}
