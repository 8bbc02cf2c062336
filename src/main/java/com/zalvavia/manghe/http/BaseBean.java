/*
 * Serializable holder for a numeric code, a message and a time string.
 */
package com.zalvavia.manghe.http;

import java.io.Serializable;

public class BaseBean implements Serializable {

    public Integer code;
    public String msg;
    public String time;
}
