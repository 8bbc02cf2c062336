// Stand-in for DanmakuFlameMaster's BaseDanmakuParser (not served): turns the loaded data into danmakus once.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

public abstract class BaseDanmakuParser {
    protected IDataSource<?> mDataSource;
    private IDanmakus mDanmakus;

    public BaseDanmakuParser load(IDataSource<?> source) {
        mDataSource = source;
        return this;
    }

    public IDanmakus getDanmakus() {
        if (mDanmakus == null) mDanmakus = parse();
        return mDanmakus;
    }

    protected abstract IDanmakus parse();
}
