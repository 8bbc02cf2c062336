/*
 * Declares a public class with no fields or methods of its own.
 */
package com.zalvavia.manghe.bean;

public class GaiLvBean {
}
