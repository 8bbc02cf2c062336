/*
 * Holds a response envelope of code, msg and time whose data is one address record with owner id,
 * contact name, phone, region fields and int timestamps.
 */
package com.zalvavia.manghe.bean;

public class AddressBean {

    public int code;
    public String msg;
    public String time;
    public Data data;

    public static class Data {
        public int id;
        public int user_id;
        public String nickname;
        public String mobile;
        public String address;
        public String province;
        public String city;
        public String area;
        public int createtime;
        public int updatetime;
    }
}
