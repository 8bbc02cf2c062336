/*
 * Holds a response envelope whose data describes a sale: order number, counts and amounts as
 * strings, category and goods details, exchange rate, and displace_gold_coins as the only double.
 */
package com.zalvavia.manghe.bean;

public class SellInfoBean {

    public int code;
    public String msg;
    public String time;
    public Data data;

    public static class Data {
        public String number;//单号
        public String goods_num;//数量
        public String total_money;
        public String category_name;//名字
        public String goods_image;
        public String goods_name;//描述
        public String gold_coins;//总获得
        public String money;
        public String exchange_rate;//汇率
        public double displace_gold_coins;
    }
}
