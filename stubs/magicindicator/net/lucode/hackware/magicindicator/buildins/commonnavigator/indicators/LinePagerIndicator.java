// Stand-in for MagicIndicator's LinePagerIndicator (not served): a rounded line at the bottom, as wide as the current
// title (MODE_MATCH_EDGE, the only mode used), sliding with the pager.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import java.util.Arrays;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    private int mMode = MODE_MATCH_EDGE;
    private float mLineHeight, mRoundRadius;
    private List<Integer> mColors = Arrays.asList(0xFF000000);
    private List<PositionData> mPositions;
    private int mPosition;
    private float mOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        mLineHeight = UIUtil.dip2px(context, 3.0);
    }

    public int getMode() { return mMode; }

    /**
     * This stub takes any int, while MagicIndicator's setMode throws IllegalArgumentException for
     * a mode it does not define.
     */
    public void setMode(int mode) { mMode = mode; invalidate(); }

    public float getLineHeight() { return mLineHeight; }

    public void setLineHeight(float lineHeight) { mLineHeight = lineHeight; invalidate(); }

    public float getRoundRadius() { return mRoundRadius; }

    public void setRoundRadius(float roundRadius) { mRoundRadius = roundRadius; invalidate(); }

    public void setColors(Integer... colors) { mColors = Arrays.asList(colors); invalidate(); }

    /**
     * This stub never reads the stored mode, so the line always runs edge to edge of the titles,
     * while MagicIndicator's class also draws MODE_WRAP_CONTENT and MODE_EXACTLY widths.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mPositions == null || mPositions.isEmpty()) return;
        int last = mPositions.size() - 1;
        PositionData cur = mPositions.get(Math.min(mPosition, last)), next = mPositions.get(Math.min(mPosition + 1, last));
        float left = cur.mLeft + (next.mLeft - cur.mLeft) * mOffset;
        float right = cur.mRight + (next.mRight - cur.mRight) * mOffset;
        int n = mColors.size();
        mPaint.setColor(ArgbEvaluatorHolder.eval(mOffset, mColors.get(mPosition % n), mColors.get((mPosition + 1) % n)));
        mRect.set(left, getHeight() - mLineHeight, right, getHeight());
        canvas.drawRoundRect(mRect, mRoundRadius, mRoundRadius, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) { }

    @Override
    public void onPageScrollStateChanged(int state) { }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
        invalidate();
    }
}
