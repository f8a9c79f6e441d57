package com.fenvera.dklib.base;

/**
 * What the loading indicator should do: show 0 = dismiss, 1 = loading view, 2 = dialog with msg.
 */
public class DialogBean {
    /**
     * A new bean defaults to 0, which means dismiss.
     */
    private int show;
    private String msg;

    public int getShow() {
        return show;
    }

    public void setShow(int show) {
        this.show = show;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
