/*
 * Holds one index letter with the robot toys filed under it; both fields are plain get and set
 * with no checks, so either may stay null.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * Toy series under one index letter.
 */
public class RobotToyListBean extends BaseBean {
    private String letter;
    private List<RobotToyBean> list;

    public String getLetter() { return letter; }
    public void setLetter(String letter) { this.letter = letter; }
    public List<RobotToyBean> getList() { return list; }
    public void setList(List<RobotToyBean> list) { this.list = list; }
}
