/*
 * Holds a response envelope whose data is a list of goods entries, each shaped like
 * NoGoldPayBean.Data: image, name, number, goods id and icon.
 */
package com.zalvavia.manghe.bean;

import java.util.List;

public class OpenBoxBean {

    public int code;
    public String msg;
    public String time;
    public List<Data> data;

    public static class Data {
        public String goods_image;
        public String goods_name;
        public String number;
        public int goods_id;
        public String icon_image;
    }
}
