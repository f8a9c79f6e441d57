/*
 * Holds DK_KEY, a single public string constant for the app.
 */
package com.fenvera.dan.base;

public class ConfigBean {
    public static final String DK_KEY = "YOUR_DK_KEY";
}
