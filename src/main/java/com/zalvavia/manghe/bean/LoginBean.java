/*
 * Holds a Serializable login response envelope whose data nests a Userinfo with user ids, profile
 * fields, username, token, score and expiry values. Its number fields are boxed Integer, so they
 * start as null rather than zero, unlike the int fields of the other response classes.
 */
package com.zalvavia.manghe.bean;

import java.io.Serializable;

public class LoginBean implements Serializable {

    public Integer code;
    public String msg;
    public String time;
    public Data data;

    public static class Data {
        public Userinfo userinfo;
        public static class Userinfo {
            public Integer id;
            public Integer user_id;
            public Integer expires_in;
            public String nickname;
            public String avatar;
            public String mobile;
            public Integer expiretime;
            public Integer createtime;
            public String username;
            public Integer score;
            public String token;
        }
    }
}
