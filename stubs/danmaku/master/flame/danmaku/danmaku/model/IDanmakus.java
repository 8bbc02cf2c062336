// Stand-in for DanmakuFlameMaster's IDanmakus (not served): a list of danmakus in time order.
package master.flame.danmaku.danmaku.model;

public interface IDanmakus extends Iterable<BaseDanmaku> {
    boolean addItem(BaseDanmaku item);

    int size();

    BaseDanmaku last();
}
