// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (not served): turns the loaded data into danmakus once.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;

public abstract class BaseDanmakuParser {
    protected IDataSource<?> mDataSource;
    protected DanmakuContext mContext;
    private IDanmakus mDanmakus;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public BaseDanmakuParser setConfig(DanmakuContext config) {
        mContext = config;
        return this;
    }

    public IDanmakus getDanmakus() {
        if (mDanmakus == null) mDanmakus = parse();
        return mDanmakus;
    }

    protected abstract IDanmakus parse();
}
