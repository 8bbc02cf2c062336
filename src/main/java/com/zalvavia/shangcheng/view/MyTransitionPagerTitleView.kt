/*
 * Pager title view that blends its text color, and its text size once a normal size is set,
 * between normal and selected values as the pager scrolls. onSelected and onDeselected do nothing,
 * so all styling comes from onEnter and onLeave.
 */
package com.zalvavia.shangcheng.view

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MyTransitionPagerTitleView(context: Context?) : SimplePagerTitleView(context) {
    private var mNormalSize = 0
    private var mSelectedSize = 0
    fun getMNormalSize(): Int {
        return mNormalSize
    }

    fun setMNormalSize(mNormalSize: Int) {
        this.mNormalSize = mNormalSize
    }

    fun getMSelectedSize(): Int {
        return mSelectedSize
    }

    fun setMSelectedSize(mSelectedSize: Int) {
        this.mSelectedSize = mSelectedSize
    }

    override fun onSelected(index: Int, totalCount: Int) {}
    override fun onDeselected(index: Int, totalCount: Int) {}
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        val color = ArgbEvaluatorHolder.eval(leavePercent, mSelectedColor, mNormalColor)
        // The ARGB evaluator blends each byte on its own, and small sizes sit in the lowest byte,
        // so they blend linearly. For example, leavePercent 0.5 from 18 to 14 gives 16.
        val size = ArgbEvaluatorHolder.eval(leavePercent, mSelectedSize, mNormalSize)
        setTextColor(color)
        // With the normal size left at 0, only the color changes and the text size stays as it
        // was.
        if (mNormalSize != 0) {
            textSize = size.toFloat()
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        // Mirrors onLeave: at enterPercent 0 the normal values apply, and at 1 the selected ones
        // do.
        val color = ArgbEvaluatorHolder.eval(enterPercent, mNormalColor, mSelectedColor)
        val size = ArgbEvaluatorHolder.eval(enterPercent, mNormalSize, mSelectedSize)
        setTextColor(color)
        if (mNormalSize != 0) {
            textSize = size.toFloat()
        }
    }
}
