// Stand-in for DanmakuFlameMaster's Danmakus (not served): IDanmakus kept sorted by time (stable).
package master.flame.danmaku.danmaku.model.android;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.IDanmakus;

public class Danmakus implements IDanmakus {
    private final List<BaseDanmaku> mItems = new ArrayList<>();

    @Override
    public boolean addItem(BaseDanmaku item) {
        int i = mItems.size();
        while (i > 0 && mItems.get(i - 1).time > item.time) i--;
        mItems.add(i, item);
        // Always returns true; the library's sorted set can refuse an item and return false.
        return true;
    }

    @Override
    public int size() { return mItems.size(); }

    @Override
    public BaseDanmaku last() { return mItems.isEmpty() ? null : mItems.get(mItems.size() - 1); }

    @Override
    public Iterator<BaseDanmaku> iterator() { return mItems.iterator(); }
}
