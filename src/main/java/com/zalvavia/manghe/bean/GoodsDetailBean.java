/*
 * Holds a response envelope whose data is one goods record: name, image, string price and specs,
 * category and box grade ids, a link, and int timestamps.
 */
package com.zalvavia.manghe.bean;

public class GoodsDetailBean {

    public int code;
    public String msg;
    public String time;
    public Data data;

    public static class Data {
        public int id;
        public String goods_name;
        public String goods_image;
        public String goods_price;
        public String goods_specs;
        public int category_id;
        public int box_grade_id;
        public String goods_link;
        public int createtime;
        public int updatetime;
    }
}
