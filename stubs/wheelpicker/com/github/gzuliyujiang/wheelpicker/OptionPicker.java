// Stand-in for WheelPicker's OptionPicker (not served here): the base MySexPicker extends; the app never shows one.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import java.util.List;

public abstract class OptionPicker {
    public OptionPicker(Activity activity) { }

    public abstract List<?> provideData();
}
