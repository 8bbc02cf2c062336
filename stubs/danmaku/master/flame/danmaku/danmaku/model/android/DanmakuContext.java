// Stand-in for DanmakuFlameMaster's DanmakuContext (not served): the display settings the view reads.
// Duplicate merging and overlap rules are accepted but not applied.
package master.flame.danmaku.danmaku.model.android;

import java.util.Map;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuContext {
    public int danmakuStyle;
    public float scrollSpeedFactor = 1f, scaleTextSize = 1f;
    public BaseCacheStuffer cacheStuffer = new SpannedCacheStuffer();
    public BaseCacheStuffer.Proxy cacheStufferProxy;
    public int maximumLines = 3, maximumVisibleSize = -1, danmakuMargin;

    public static DanmakuContext create() { return new DanmakuContext(); }

    public DanmakuContext setDanmakuStyle(int style, float... values) {
        danmakuStyle = style;
        return this;
    }

    public DanmakuContext setDuplicateMergingEnabled(boolean enabled) { return this; }

    public DanmakuContext setScrollSpeedFactor(float factor) {
        scrollSpeedFactor = factor;
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        scaleTextSize = scale;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        cacheStuffer = stuffer;
        cacheStufferProxy = proxy;
        return this;
    }

    /** Only the scrolling type's line count is used (all lines scroll right to left here). */
    public DanmakuContext setMaximumLines(Map<Integer, Integer> maxLines) {
        Integer n = maxLines == null ? null : maxLines.get(BaseDanmaku.TYPE_SCROLL_RL);
        if (n != null && n > 0) maximumLines = n;
        return this;
    }

    public DanmakuContext setMaximumVisibleSizeInScreen(int size) {
        maximumVisibleSize = size;
        return this;
    }

    public DanmakuContext preventOverlapping(Map<Integer, Boolean> pairs) { return this; }

    public DanmakuContext setDanmakuMargin(int margin) {
        danmakuMargin = margin;
        return this;
    }
}
