/*
 * Holds a response envelope whose data is one order: id, status and its text, goods name, specs,
 * image and price, quantity, order number, express number and creation time, every field but id a
 * string.
 */
package com.zalvavia.manghe.bean;

public class OrderDetailBean {

    public int code;
    public String msg;
    public String time;
    public Data data;

    public static class Data {

        public int id;
        public String status;
        public String goods_name;
        public String express_number;
        public String createtime;
        public String goods_price;
        public String num;
        public String status_text;
        public String goods_specs;
        public String number;
        public String goods_image;
    }
}
