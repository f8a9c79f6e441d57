/*
 * Carries a single hot-word string, stored as given through its getter and setter.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * The search box's hot word.
 */
public class HotWordBean extends BaseBean {
    private String word;

    public String getWord() { return word; }
    public void setWord(String word) { this.word = word; }
}
