// Stand-in for WheelPicker's AddressPicker (not served here): list dialogs choosing a province, a city, then a county from a small built-in table.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.AlertDialog;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class AddressPicker {
    /** One province a row: "province|city:county,county|city:county,county". */
    private static final String[] DATA = {
            "广东省|广州市:天河区,越秀区|深圳市:南山区,福田区",
            "浙江省|杭州市:西湖区,上城区|宁波市:海曙区,鄞州区",
            "江苏省|南京市:玄武区,鼓楼区|苏州市:姑苏区,吴中区",
            "四川省|成都市:锦江区,武侯区|绵阳市:涪城区,游仙区",
    };
    /** 0: province, city and county; 1: province and city (county null). */
    private int mode;
    private final Activity activity;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) { this.activity = activity; }

    public void setAddressMode(int mode) { this.mode = mode; }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) { this.listener = listener; }

    /**
     * Offers only the four provinces in DATA, with two cities each, through a chain of list
     * dialogs. WheelPicker's AddressPicker instead loads a full address table and shows linked
     * wheels in one dialog.
     */
    public void show() {
        List<Entity> provinces = new ArrayList<>();
        for (String row : DATA) {
            String[] parts = row.split("\\|");
            Entity province = new Entity(parts[0]);
            for (int i = 1; i < parts.length; i++) {
                String[] cc = parts[i].split(":");
                Entity city = new Entity(cc[0]);
                for (String county : cc[1].split(",")) city.children.add(new Entity(county));
                province.children.add(city);
            }
            provinces.add(province);
        }
        choose("请选择省份", provinces, p -> choose("请选择城市", p.children, c -> {
            if (mode == 1) picked(p, c, null);
            else choose("请选择区县", c.children, a -> picked(p, c, a));
        }));
    }

    private void picked(Entity province, Entity city, Entity county) {
        if (listener != null) listener.onAddressPicked(province, city, county);
    }

    private void choose(String title, List<Entity> items, Consumer<Entity> next) {
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) names[i] = items.get(i).name;
        new AlertDialog.Builder(activity).setTitle(title)
                .setItems(names, (dialog, which) -> next.accept(items.get(which))).show();
    }

    public interface OnAddressPickedListener {
        void onAddressPicked(Entity province, Entity city, Entity county);
    }

    public static class Entity {
        public final String name;
        public final List<Entity> children = new ArrayList<>();

        public Entity(String name) { this.name = name; }
    }
}
