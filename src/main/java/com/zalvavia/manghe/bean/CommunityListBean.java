/*
 * Holds a response envelope whose data is a list of community posts, each with author id and
 * nickname, avatar, text, praise count, a praised flag and one images string.
 */
package com.zalvavia.manghe.bean;

import java.util.List;

public class CommunityListBean {

    public int code;
    public String msg;
    public String time;
    public List<Data> data;

    /**
     * Same fields as CommunityDetailBean.Data.Goods except createtime.
     */
    public static class Data {
        public int id;
        public int user_id;
        public String nickname;
        public String avatar;
        public String content;
        public int praise_num;
        public boolean is_praise;
        public String images;
    }
}
