/*
 * Two public flags; home starts true and me starts false.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

public class BarDarkBean extends BaseBean {
    //是否在首页
    public boolean home = true;
    //是否在个人中心
    public boolean me ;
}
