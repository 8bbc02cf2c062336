/*
 * Wraps one int order status and defines status code constants running from 0 to 5.
 */
package com.zalvavia.manghe.bean;

public class OrderBean {

    public static final int ORDER_STATUS_ALL = 0;

    public int status;
    public static final int ORDER_STATUS_DAIFUKUAN = 1;
    public static final int ORDER_STATUS_DAIFAHUO = 2;
    public static final int ORDER_STATUS_DAISHOUHUO = 3;
    public static final int ORDER_STATUS_JISHOU = 4;
    /**
     * Shares the value 4 with ORDER_STATUS_JISHOU, so a status of 4 matches both.
     */
    public static final int ORDER_STATUS_DAIPINGJIA = 4;
    public static final int ORDER_STATUS_WANCHENG = 5;

    public OrderBean(int status) {
        this.status = status;
    }

}
