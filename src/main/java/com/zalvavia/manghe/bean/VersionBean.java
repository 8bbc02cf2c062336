/*
 * Serializable record of a version code string, a url and an int status.
 */
package com.zalvavia.manghe.bean;

import java.io.Serializable;

public class VersionBean implements Serializable {

    public String versionCode;
    public String url;
    public int status;
}
