/*
 * Holds a response envelope whose data lists grades, each a name, a percent string and an icon
 * image.
 */
package com.zalvavia.manghe.bean;

import java.util.List;

public class GradeBean {

    public int code;
    public String msg;
    public String time;
    public List<Data> data;

    public static class Data {
        public String name;
        public String percent;
        public String icon_image;
    }
}
