// Stand-in for DanmakuFlameMaster's DanmakuTimer (not served): only the type updateTimer() receives.
package master.flame.danmaku.danmaku.model;

public class DanmakuTimer {
}
