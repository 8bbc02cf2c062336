/*
 * Holds a response envelope whose data lists messages, each with an oid, a type string, sender
 * nickname and avatar, creation time and content.
 */
package com.zalvavia.manghe.bean;

import java.util.List;

public class MessageBean {

    public int code;
    public String msg;
    public String time;
    public List<Data> data;


    public static class Data {

        public int oid;
        public String type;
        public String nickname;
        public String avatar;
        public String createtime;
        public String content;

    }
}
