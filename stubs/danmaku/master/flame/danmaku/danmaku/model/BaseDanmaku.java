// Stand-in for DanmakuFlameMaster's BaseDanmaku (not served): one bullet line.
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;
    public static final int TYPE_FIX_BOTTOM = 4;
    public static final int TYPE_FIX_TOP = 5;
    public static final int TYPE_SCROLL_LR = 6;
    public static final int TYPE_SPECIAL = 7;

    /** Start time in ms on the view's timeline. */
    public long time;
    public CharSequence text;
    public int index;
    public int padding;
    public float textSize = 25f;
    public int textColor = 0xFFFFFFFF;
    public float paintWidth = -1, paintHeight = -1;
}
