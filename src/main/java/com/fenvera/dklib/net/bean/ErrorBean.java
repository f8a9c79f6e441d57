package com.fenvera.dklib.net.bean;

/**
 * An error posted to a screen: whether to show it as a toast and/or as the no-network view.
 */
public class ErrorBean {
    /**
     * Kept only for isNetError; there is no getter.
     */
    private String code;
    private String errorMsg;
    /**
     * Both flags start false; whoever posts the error sets them to pick toast, no-network view, or
     * both.
     */
    private boolean noNet;
    private boolean toast;

    public ErrorBean(String code, String errorMsg) {
        this.code = code;
        this.errorMsg = errorMsg;
    }

    /**
     * Network failures arrive as "-1" and server failures as "500" (see DataObserver).
     */
    public boolean isNetError() {
        return "-1".equals(code) || "500".equals(code);
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public boolean isNoNet() {
        return noNet;
    }

    public void setNoNet(boolean noNet) {
        this.noNet = noNet;
    }

    public boolean isToast() {
        return toast;
    }

    public void setToast(boolean toast) {
        this.toast = toast;
    }
}
