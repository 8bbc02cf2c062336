/*
 * Holds a response envelope whose data is a list of goods, each with id, is_hide flag, name,
 * string price, goods image and icon image; AutoPollAdapter loads goods_image into its image view.
 */
package com.zalvavia.manghe.bean;

import java.util.List;

public class GoodsBean {

    public int code;
    public String msg;
    public String time;
    public List<Data> data;

    public static class Data {
        public int id;
        public boolean is_hide;
        public String goods_name;
        public String goods_price;
        public String goods_image;
        public String icon_image;
    }
}
