/*
 * Holds a response envelope whose data lists categories, each with id, nickname, image, string
 * price, and a value-and-text pair for both flag and type.
 */
package com.zalvavia.manghe.bean;

import java.util.List;

public class MangHeCategoryBean {

    public int code;
    public String msg;
    public String time;
    public List<Data> data;

    public static class Data {
        public int id;
        public String nickname;
        public String price;
        public String flag;
        public String flag_text;
        public String image;
        public String type;
        public String type_text;
    }
}
