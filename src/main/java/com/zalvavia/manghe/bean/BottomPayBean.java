/*
 * Holds a response envelope whose data carries a gold_coins string and two int amounts, money and
 * totalPrice.
 */
package com.zalvavia.manghe.bean;

public class BottomPayBean {

    public int code;
    public String msg;
    public String time;
    public Data data;

    public static class Data {
        public String gold_coins;
        public int money;
        public int totalPrice;
    }
}
