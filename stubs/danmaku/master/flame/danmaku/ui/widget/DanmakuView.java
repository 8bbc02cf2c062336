// Stand-in for DanmakuFlameMaster's DanmakuView (not served): a plain renderer. prepare() parses and calls
// prepared(); start() shows the items in time order, each scrolling right to left on one of the context's lines
// (drawn through the cache stuffer into a bitmap per item), and calls drawingFinished() once the last has left.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.IDisplayer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View implements IDanmakuView {
    private static final long FRAME_MS = 40, DURATION_MS = 3800;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final TextPaint mPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer mTimer = new DanmakuTimer();
    private final List<BaseDanmaku> mItems = new ArrayList<>();
    private final List<BaseDanmaku> mVisible = new ArrayList<>();
    private final Map<BaseDanmaku, Bitmap> mCaches = new HashMap<>();
    private DanmakuContext mContext;
    private DrawHandler.Callback mCallback;
    private OnDanmakuClickListener mClickListener;
    private boolean mPrepared, mRunning, mFinished, mUseCache = true, mShowFps;
    private long mStartTime, mPausedAt;
    private int mNext, mFrames;
    private final Runnable mFrame = this::frame;

    public DanmakuView(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public View getView() { return this; }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        mContext = config;
        mItems.clear();
        if (parser != null) for (BaseDanmaku d : parser.getDanmakus()) mItems.add(d);
        mHandler.post(() -> {
            mPrepared = true;
            if (mCallback != null) mCallback.prepared();
        });
    }

    @Override
    public boolean isPrepared() { return mPrepared; }

    @Override
    public void start() {
        seekTo(0L);
        resume();
    }

    @Override
    public void pause() {
        if (!mRunning) return;
        mPausedAt = now();
        mRunning = false;
        mHandler.removeCallbacks(mFrame);
    }

    @Override
    public void resume() {
        if (mRunning || !mPrepared) return;
        mRunning = true;
        mStartTime = SystemClock.uptimeMillis() - mPausedAt;
        mHandler.post(mFrame);
    }

    @Override
    public void release() {
        pause();
        mPrepared = false;
        for (BaseDanmaku d : mVisible) releaseItem(d);
        mVisible.clear();
        mItems.clear();
    }

    @Override
    public void seekTo(Long ms) {
        mStartTime = SystemClock.uptimeMillis() - ms;
        mPausedAt = ms;
        for (BaseDanmaku d : mVisible) releaseItem(d);
        mVisible.clear();
        mNext = 0;
        while (mNext < mItems.size() && mItems.get(mNext).time < ms) mNext++;
        mFinished = false;
        if (mRunning) {
            mHandler.removeCallbacks(mFrame);
            mHandler.post(mFrame);
        }
        invalidate();
    }

    @Override
    public void invalidateDanmaku(BaseDanmaku item, boolean remeasure) {
        mHandler.post(() -> {
            if (remeasure && mContext != null) measure(item);
            mCaches.remove(item);
            invalidate();
        });
    }

    @Override
    public void setCallback(DrawHandler.Callback callback) { mCallback = callback; }

    @Override
    public void setOnDanmakuClickListener(OnDanmakuClickListener listener) { mClickListener = listener; }

    @Override
    public void showFPS(boolean show) { mShowFps = show; }

    @Override
    public void enableDanmakuDrawingCache(boolean enable) { mUseCache = enable; }

    private long now() { return mRunning ? SystemClock.uptimeMillis() - mStartTime : mPausedAt; }

    private long duration() { return (long) (DURATION_MS * mContext.scrollSpeedFactor); }

    private void measure(BaseDanmaku d) {
        mPaint.setTextSize(d.textSize * mContext.scaleTextSize);
        mPaint.setColor(d.textColor);
        mContext.cacheStuffer.measure(d, mPaint, false);
    }

    private void releaseItem(BaseDanmaku d) {
        mCaches.remove(d);
        if (mContext.cacheStufferProxy != null) mContext.cacheStufferProxy.releaseResource(d);
    }

    /**
     * Every item moves right to left here, whatever its type, unlike the library, which holds the
     * top and bottom types in place and moves left-to-right items the other way.
     */
    private float left(BaseDanmaku d, long time) {
        return getWidth() - (time - d.time) * (getWidth() + d.paintWidth) / duration();
    }

    private void frame() {
        if (!mRunning) return;
        long time = now();
        mFrames++;
        // The timer passed here never carries a time, unlike the library's timer, which holds the
        // current playback position in milliseconds.
        if (mCallback != null) mCallback.updateTimer(mTimer);
        for (int i = mVisible.size() - 1; i >= 0; i--) {
            BaseDanmaku d = mVisible.get(i);
            if (left(d, time) + d.paintWidth < 0) releaseItem(mVisible.remove(i));
        }
        while (mNext < mItems.size() && mItems.get(mNext).time <= time
                && (mContext.maximumVisibleSize <= 0 || mVisible.size() < mContext.maximumVisibleSize)) {
            BaseDanmaku d = mItems.get(mNext++);
            if (mContext.cacheStufferProxy != null) mContext.cacheStufferProxy.prepareDrawing(d, false);
            measure(d);
            mVisible.add(d);
            if (mCallback != null) mCallback.danmakuShown(d);
        }
        invalidate();
        if (mNext >= mItems.size() && mVisible.isEmpty() && !mFinished) {
            mFinished = true;
            if (mCallback != null) mCallback.drawingFinished();
        }
        mHandler.removeCallbacks(mFrame);
        if (mRunning && !mFinished) mHandler.postDelayed(mFrame, FRAME_MS);
    }

    private float top(BaseDanmaku d) {
        return (d.index % mContext.maximumLines) * (d.paintHeight + mContext.danmakuMargin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mContext == null) return;
        long time = now();
        for (BaseDanmaku d : mVisible) {
            Bitmap cache = mCaches.get(d);
            if (cache == null && d.paintWidth >= 1 && d.paintHeight >= 1) {
                cache = Bitmap.createBitmap((int) d.paintWidth, (int) d.paintHeight, Bitmap.Config.ARGB_8888);
                mPaint.setTextSize(d.textSize * mContext.scaleTextSize);
                mPaint.setColor(d.textColor);
                mContext.cacheStuffer.drawDanmaku(d, new Canvas(cache), 0, 0, mPaint,
                        mContext.danmakuStyle == IDisplayer.DANMAKU_STYLE_STROKEN);
                if (mUseCache) mCaches.put(d, cache);
            }
            if (cache != null) canvas.drawBitmap(cache, left(d, time), top(d), null);
        }
        // This shows a count of frames drawn so far, not a frame rate as the library does.
        if (mShowFps) {
            mPaint.setColor(0xFFFF0000);
            canvas.drawText("frames " + mFrames, 10, getHeight() - 10, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mClickListener == null || mContext == null) return super.onTouchEvent(event);
        // Only a finished tap is handled here, and onDanmakuLongClick is never called, unlike the
        // library, which reports long presses too.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Danmakus hits = new Danmakus();
            long time = now();
            for (BaseDanmaku d : mVisible) {
                float l = left(d, time), t = top(d);
                if (event.getX() >= l && event.getX() <= l + d.paintWidth && event.getY() >= t && event.getY() <= t + d.paintHeight) hits.addItem(d);
            }
            if (hits.size() == 0 || !mClickListener.onDanmakuClick(hits)) mClickListener.onViewClick(this);
        }
        return true;
    }
}
