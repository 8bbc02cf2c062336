/*
 * Holds a response envelope whose data is a list of orders with the same fields as
 * OrderDetailBean.Data except express_number; every field but id is a string.
 */
package com.zalvavia.manghe.bean;

import java.util.List;

public class OrderListBean {

    public int code;
    public String msg;
    public String time;
    public List<Data> data;

    public static class Data {

        public String goods_image;
        public String number;
        public String status;
        public String goods_name;
        public String num;
        public String createtime;
        public String goods_price;
        public String goods_specs;
        public String status_text;
        public int id;
    }
}
