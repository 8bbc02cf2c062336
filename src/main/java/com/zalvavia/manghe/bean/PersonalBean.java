/*
 * Holds a response envelope whose data is a user profile: id, mobile, url, nickname, avatar,
 * gold_coins as a string, and int counts for discounts, goods and praise.
 */
package com.zalvavia.manghe.bean;

public class PersonalBean {

    public int code;
    public String msg;
    public String time;
    public Data data;

    public static class Data {
        public int id;
        public String mobile;
        public String url;
        public String nickname;
        public String gold_coins;
        public int discount_num;
        public int goods_count;
        public int praise_num;
        public String avatar;

    }
}
