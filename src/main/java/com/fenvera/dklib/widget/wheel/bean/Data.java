package com.fenvera.dklib.widget.wheel.bean;

import java.util.List;

/**
 * One wheel entry; items are the entries of the next wheel while this one is selected.
 */
public class Data {
    public int id;
    /**
     * The text shown on the wheel and returned as the pick result.
     */
    public String data;
    /**
     * Null or empty items leave the next wheel empty.
     */
    public List<Data> items;
}
