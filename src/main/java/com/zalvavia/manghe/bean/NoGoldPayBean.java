/*
 * Holds a response envelope whose data is a single goods entry with image, name, number string,
 * goods id and icon.
 */
package com.zalvavia.manghe.bean;

public class NoGoldPayBean {

    public int code;
    public String msg;
    public String time;
    public Data data;

    public static class Data {
        public String goods_image;
        public String goods_name;
        public String number;
        public int goods_id;
        public String icon_image;
    }
}
