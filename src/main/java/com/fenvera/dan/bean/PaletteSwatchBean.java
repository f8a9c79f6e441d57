/*
 * Stores three ints, rgb plus title and body text colors, behind accessors that drop the m prefix
 * of the fields, so getRgb reads mRgb; all three default to 0.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

public class PaletteSwatchBean extends BaseBean {

    private int mRgb;

    private int mTitleTextColor;

    private int mBodyTextColor;

    public int getRgb() {
        return mRgb;
    }

    public void setRgb(int mRgb) {
        this.mRgb = mRgb;
    }

    public int getTitleTextColor() {
        return mTitleTextColor;
    }

    public void setTitleTextColor(int mTitleTextColor) {
        this.mTitleTextColor = mTitleTextColor;
    }

    public int getBodyTextColor() {
        return mBodyTextColor;
    }

    public void setBodyTextColor(int mBodyTextColor) {
        this.mBodyTextColor = mBodyTextColor;
    }
}
