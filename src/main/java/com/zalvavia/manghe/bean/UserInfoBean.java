/*
 * Holds a response envelope whose data is a user's id, avatar, nickname, bio and url.
 */
package com.zalvavia.manghe.bean;

public class UserInfoBean {

    public int code;
    public String msg;
    public String time;
    public Data data;

    public static class Data {
        public int id;
        public String avatar;
        public String nickname;
        public String bio;
        public String url;
    }
}
