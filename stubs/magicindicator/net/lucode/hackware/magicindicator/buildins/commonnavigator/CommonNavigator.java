// Stand-in for MagicIndicator's CommonNavigator (not served): a row of titles (spread evenly in adjustMode, else
// scrolling) over the indicator view, both told how the pager moves.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout {
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<PositionData> mPositions = new ArrayList<>();
    private float[] mSelectedness = new float[0];
    private int mCurrentIndex, mScrollState;
    private float mLastOffsetSum;

    public CommonNavigator(Context context) { super(context); }

    public CommonNavigatorAdapter getAdapter() { return mAdapter; }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (getParent() != null) build();
    }

    public boolean getAdjustMode() { return mAdjustMode; }

    public void setAdjustMode(boolean adjustMode) { mAdjustMode = adjustMode; }

    /** (Re)creates the titles and the indicator from the adapter. */
    public void build() {
        removeAllViews();
        mTitleContainer = null;
        mIndicator = null;
        mScrollView = null;
        if (mAdapter == null) return;
        Context context = getContext();
        int count = mAdapter.getCount();
        FrameLayout frame = new FrameLayout(context);
        IPagerIndicator indicator = mAdapter.getIndicator(context);
        if (indicator instanceof View) {
            mIndicator = indicator;
            frame.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(context);
        for (int i = 0; i < count; i++) {
            View title = (View) mAdapter.getTitleView(context, i);
            mTitleContainer.addView(title, mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        frame.addView(mTitleContainer, new LayoutParams(mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        if (mAdjustMode) {
            addView(frame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.addView(frame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> providePositions());
        if (mCurrentIndex >= count) mCurrentIndex = Math.max(0, count - 1);
        mSelectedness = new float[count];
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (i == mCurrentIndex) {
                mSelectedness[i] = 1f;
                title.onEnter(i, count, 1f, true);
                title.onSelected(i, count);
            } else {
                title.onLeave(i, count, 1f, true);
                title.onDeselected(i, count);
            }
        }
        if (mIndicator != null) mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
        mLastOffsetSum = mCurrentIndex;
    }

    private void providePositions() {
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View v = mTitleContainer.getChildAt(i);
            // Only the outer left and right edges are filled here, unlike the library, which also
            // fills the top and bottom and the content bounds of each title.
            PositionData d = new PositionData();
            d.mLeft = v.getLeft();
            d.mRight = v.getRight();
            mPositions.add(d);
        }
        if (mIndicator != null) mIndicator.onPositionDataProvide(mPositions);
        scrollToCurrent();
    }

    private void scrollToCurrent() {
        if (mScrollView == null || mCurrentIndex >= mPositions.size()) return;
        PositionData d = mPositions.get(mCurrentIndex);
        mScrollView.smoothScrollTo(d.horizontalCenter() - mScrollView.getWidth() / 2, 0);
    }

    /**
     * The titles and the indicator follow a drag here, but the title row only scrolls on a layout
     * change or a page selection, unlike the library, which by default also scrolls the row along
     * with the offset.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTitleContainer == null) return;
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int count = mSelectedness.length;
        float sum = position + positionOffset;
        boolean leftToRight = sum >= mLastOffsetSum;
        mLastOffsetSum = sum;
        for (int i = 0; i < count; i++) {
            float target = i == position ? 1f - positionOffset : i == position + 1 ? positionOffset : 0f;
            float old = mSelectedness[i];
            if (target == old) continue;
            mSelectedness[i] = target;
            IPagerTitleView title = (IPagerTitleView) mTitleContainer.getChildAt(i);
            if (target > old) title.onEnter(i, count, target, leftToRight);
            else title.onLeave(i, count, 1f - target, leftToRight);
        }
    }

    public void onPageSelected(int position) {
        if (mTitleContainer == null || position < 0 || position >= mSelectedness.length) return;
        int old = mCurrentIndex;
        mCurrentIndex = position;
        int count = mSelectedness.length;
        if (old != position && old < count) ((IPagerTitleView) mTitleContainer.getChildAt(old)).onDeselected(old, count);
        ((IPagerTitleView) mTitleContainer.getChildAt(position)).onSelected(position, count);
        if (mIndicator != null) mIndicator.onPageSelected(position);
        if (mScrollState == 0) onPageScrolled(position, 0f, 0);
        scrollToCurrent();
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
    }
}
