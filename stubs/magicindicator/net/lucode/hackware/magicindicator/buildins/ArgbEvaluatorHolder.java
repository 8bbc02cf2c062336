// Stand-in for MagicIndicator's ArgbEvaluatorHolder (not served): linear blend of each ARGB byte.
package net.lucode.hackware.magicindicator.buildins;

public final class ArgbEvaluatorHolder {
    public static int eval(float fraction, int startValue, int endValue) {
        int result = 0;
        for (int shift = 0; shift < 32; shift += 8) {
            int s = (startValue >>> shift) & 0xff, e = (endValue >>> shift) & 0xff;
            result |= ((int) (s + fraction * (e - s)) & 0xff) << shift;
        }
        return result;
    }
}
