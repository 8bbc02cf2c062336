/*
 * Holds a response envelope whose data pairs one community post, Goods, with a GoodsCategory
 * summary of id, nickname, image and price. The post carries its author, text, praise count,
 * whether it is praised, a single images string and a string createtime.
 */
package com.zalvavia.manghe.bean;

public class CommunityDetailBean {

    public int code;
    public String msg;
    public String time;
    public Data data;

    public static class Data {
        public Goods goods;
        public GoodsCategory goods_category;

        public static class GoodsCategory {
            public int id;
            public String nickname;
            public String image;
            public String price;
        }

        public static class Goods {
            public int id;
            public int user_id;
            public String nickname;
            public String avatar;
            public String content;
            public int praise_num;
            public boolean is_praise;
            public String images;
            public String createtime;
        }
    }
}
