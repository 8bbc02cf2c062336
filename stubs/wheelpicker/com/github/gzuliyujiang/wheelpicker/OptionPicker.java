// Stand-in for WheelPicker's OptionPicker (not served here): a list dialog of the items provideData() gives.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import java.util.Collections;
import java.util.List;

public class OptionPicker {
    protected final Activity activity;

    public OptionPicker(Activity activity) { this.activity = activity; }

    public List<?> provideData() { return Collections.emptyList(); }

    public void show() {
        List<?> data = provideData();
        String[] items = new String[data.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(data.get(i));
        new AlertDialog.Builder(activity).setItems(items, null).show();
    }
}
