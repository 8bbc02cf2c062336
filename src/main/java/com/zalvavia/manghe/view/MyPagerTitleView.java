/*
 * Measures the title from its text and paint. It draws the text twice: first whole in the base
 * colour, then in the highlight colour clipped to a span of the width. onEnter and onLeave turn
 * the navigator's percents and scroll direction into that span, as start and end fractions from 0
 * to 1. Draw time scales the fractions by the current width.
 */
package com.zalvavia.manghe.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title drawn in textColor, and in clipColor over the part the moving indicator covers. The
 * covered part is kept as a span [mClipStart, mClipEnd] of the width, from the enter/leave percents.
 */
public class MyPagerTitleView extends View implements IPagerTitleView {
    /**
     * Never null, because setText maps null to the empty string; empty text measures to the
     * padding alone.
     */
    private String mText = "";
    private int mTextColor = Color.BLACK;
    private int mClipColor = Color.WHITE;
    private float mClipStart, mClipEnd;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MyPagerTitleView(Context context) {
        super(context);
        // The default is 16 dp converted to pixels, and setTextSize replaces it.
        mPaint.setTextSize(UIUtil.dip2px(context, 16.0));
    }

    public String getText() { return mText; }

    public void setText(String text) {
        mText = text == null ? "" : text;
        // The measured width depends on the text, so layout is requested as well as a redraw.
        requestLayout();
        invalidate();
    }

    public int getTextColor() { return mTextColor; }

    public void setTextColor(int textColor) {
        mTextColor = textColor;
        invalidate();
    }

    public int getClipColor() { return mClipColor; }

    public void setClipColor(int clipColor) {
        mClipColor = clipColor;
        invalidate();
    }

    /** In pixels. */
    public float getTextSize() { return mPaint.getTextSize(); }

    public void setTextSize(float textSize) {
        mPaint.setTextSize(textSize);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        // Example: text 40.3 px wide with 8 px padding on each side asks for 57; resolveSize then
        // fits that to the spec.
        int width = (int) Math.ceil(mPaint.measureText(mText)) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(fm.descent - fm.ascent) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float x = (getWidth() - mPaint.measureText(mText)) / 2;
        // Puts the middle of the ascent-to-descent band at the middle of the view; ascent is
        // negative, so subtracting it moves the baseline down.
        float y = (getHeight() - fm.ascent - fm.descent) / 2;
        mPaint.setColor(mTextColor);
        canvas.drawText(mText, x, y, mPaint);
        // An empty or reversed span adds nothing; this is the state before any enter or leave
        // call.
        if (mClipEnd > mClipStart) {
            canvas.save();
            // Example: start 0.25 and end 1 on a 100 px wide title clip to x from 25 to 100.
            canvas.clipRect(mClipStart * getWidth(), 0, mClipEnd * getWidth(), getHeight());
            mPaint.setColor(mClipColor);
            canvas.drawText(mText, x, y, mPaint);
            canvas.restore();
        }
    }

    private void setClip(float start, float end) {
        mClipStart = start;
        mClipEnd = end;
        invalidate();
    }

    /** Selection is shown through onEnter/onLeave, which follow the indicator. */
    @Override
    public void onSelected(int index, int totalCount) { }

    @Override
    public void onDeselected(int index, int totalCount) { }

    // Moving right, the indicator leaves over this title's right edge; moving left, over its left edge.
    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // At leavePercent 0.3 the highlight covers 0.3 to 1 of the width; at 1 the span is empty
        // and only the base colour shows.
        if (leftToRight) setClip(leavePercent, 1f);
        else setClip(0f, 1f - leavePercent);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Entering rightwards at 0.4 covers 0 to 0.4 from the left edge; entering leftwards at 0.4
        // covers 0.6 to 1.
        if (leftToRight) setClip(0f, enterPercent);
        else setClip(1f - enterPercent, 1f);
    }
}
