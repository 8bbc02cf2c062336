/*
 * Pairs a price string with a selection flag that starts false.
 */
package com.zalvavia.manghe.bean;

public class RechargeGoldBean {

    public String price;
    public boolean isSelected = false;

    public RechargeGoldBean(String price) {
        this.price = price;
    }
}
