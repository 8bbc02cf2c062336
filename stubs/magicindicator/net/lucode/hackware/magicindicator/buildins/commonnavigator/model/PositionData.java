// Stand-in for MagicIndicator's PositionData (not served): where a title sits in the strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft, mRight;

    public int width() { return mRight - mLeft; }

    public int horizontalCenter() { return mLeft + width() / 2; }
}
