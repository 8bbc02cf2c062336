// Stand-in for DanmakuFlameMaster's IDanmakuView (not served): the members the app calls.
package master.flame.danmaku.controller;

import android.view.View;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public interface IDanmakuView {
    interface OnDanmakuClickListener {
        boolean onDanmakuClick(IDanmakus danmakus);

        boolean onDanmakuLongClick(IDanmakus danmakus);

        boolean onViewClick(IDanmakuView view);
    }

    View getView();

    void prepare(BaseDanmakuParser parser, DanmakuContext config);

    boolean isPrepared();

    void start();

    void pause();

    void resume();

    void release();

    void seekTo(Long ms);

    void invalidateDanmaku(BaseDanmaku item, boolean remeasure);

    void setCallback(DrawHandler.Callback callback);

    void setOnDanmakuClickListener(OnDanmakuClickListener listener);

    void showFPS(boolean show);

    void enableDanmakuDrawingCache(boolean enable);
}
