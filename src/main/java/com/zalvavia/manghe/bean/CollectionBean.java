/*
 * Holds a response envelope whose data is a list of goods entries, each with id, name, price as a
 * string, goods and icon images, and an is_hide flag.
 */
package com.zalvavia.manghe.bean;

import java.util.List;

public class CollectionBean {

    public int code;
    public String msg;
    public String time;
    public List<Data> data;

    public static class Data {
        public String goods_image;
        public int id;
        public String goods_name;
        public String goods_price;
        public String icon_image;
        public boolean is_hide;
    }
}
