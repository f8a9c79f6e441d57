/*
 * Verification code response with public enabled and msg fields, plus needImageCodeFlag, which is
 * kept as a string and returned unchanged.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * 验证码
 */
public class CodeBean extends BaseBean {
    public boolean enabled;
    public String msg;

    private String needImageCodeFlag;

    public String getNeedImageCodeFlag() {
        return needImageCodeFlag;
    }

    public void setNeedImageCodeFlag(String needImageCodeFlag) {
        this.needImageCodeFlag = needImageCodeFlag;
    }
}
