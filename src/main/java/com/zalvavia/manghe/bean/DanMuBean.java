/*
 * Holds a response envelope whose data is a list of text entries, each with id, content and string
 * timestamps.
 */
package com.zalvavia.manghe.bean;

import java.util.List;

public class DanMuBean {

    public int code;
    public String msg;
    public String time;
    public List<Data> data;

    public static class Data {
        public int id;
        public String content;
        public String createtime;
        public String updatetime;
    }
}
