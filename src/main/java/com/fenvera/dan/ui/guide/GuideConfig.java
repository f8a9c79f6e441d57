/*
 * Builds one GuideBean through chained setters, each of which writes to the wrapped bean and
 * returns this config. with() measures a laid-out view's window position and size and fills in the
 * default fit, anchor, style, skip and corner radius before any other setter runs. Later setters
 * override those defaults, and the add methods grow the measured size. builder() hands out the
 * wrapped bean itself, not a copy, so any setter called on this config afterwards still changes
 * the bean that was returned.
 */
package com.fenvera.dan.ui.guide;

import android.view.View;

import com.fenvera.dklib.util.DisplayUtil;

public class GuideConfig {
    private GuideBean guideBean;
    /**
     * Private, so with() is the only way to get a config and the view measurement always comes
     * first.
     */
    private GuideConfig(String tag) {
        guideBean = new GuideBean(tag);
    }

    /**
     * The view must already be laid out: before layout getWidth and getHeight return 0. Example: a
     * 200x80 view at window position (40, 300) gives x=40, y=300, width=200, height=80.
     */
    public static GuideConfig with(View view, String tag) {
        GuideConfig guideConfig = new GuideConfig(tag);
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        int x = loc[0], y = loc[1];
        int width = view.getWidth();
        int height = view.getHeight();
        guideConfig.setX(x);
        guideConfig.setY(y);
        guideConfig.setWidth(width);
        guideConfig.setHeight(height);
        guideConfig.setFitPosition(GuideEnum.Fit.FIT_START);
        guideConfig.setAnchor(GuideEnum.Anchor.ANCHOR_BOTTOM);
        guideConfig.setStyle(GuideEnum.Style.ROUND);
        guideConfig.setShowSkip(true);
        guideConfig.setAnchorSkip(GuideEnum.Anchor.ANCHOR_BOTTOM);
        // The radius is stored in pixels, converted from 16dp at the device density.
        guideConfig.setRadius(DisplayUtil.dp2px(16f));
        return guideConfig;
    }

    public GuideConfig setX(float x) {
        guideBean.setX(x);
        return this;
    }

    public GuideConfig setY(float y) {
        guideBean.setY(y);
        return this;
    }

    public GuideConfig setWidth(float width) {
        guideBean.setWidth(width);
        return this;
    }

    /**
     * Adds to the stored width instead of replacing it, e.g. 200 + 20 gives 220; x is not moved.
     */
    public GuideConfig addWidth(float width) {
        guideBean.setWidth(guideBean.getWidth() + width);
        return this;
    }

    public GuideConfig setHeight(float height) {
        guideBean.setHeight(height);
        return this;
    }

    /**
     * Adds to the stored height in the same way, leaving y as it was.
     */
    public GuideConfig addHeight(float height) {
        guideBean.setHeight(guideBean.getHeight() + height);
        return this;
    }

    public GuideConfig setXOffset(float XOffset) {
        guideBean.setXOffset(XOffset);
        return this;
    }

    public GuideConfig setYOffset(float YOffset) {
        guideBean.setYOffset(YOffset);
        return this;
    }

    /**
     * Sets all four sides to one value; a side setter called afterwards overrides only its own
     * side.
     */
    public GuideConfig setPadding(float padding) {
        guideBean.setPaddingRight(padding);
        guideBean.setPaddingTop(padding);
        guideBean.setPaddingLeft(padding);
        guideBean.setPaddingBottom(padding);
        return this;
    }

    public GuideConfig setPaddingRight(float paddingRight) {
        guideBean.setPaddingRight(paddingRight);
        return this;
    }

    public GuideConfig setPaddingTop(float paddingTop) {
        guideBean.setPaddingTop(paddingTop);
        return this;
    }

    public GuideConfig setPaddingLeft(float paddingLeft) {
        guideBean.setPaddingLeft(paddingLeft);
        return this;
    }

    public GuideConfig setPaddingBottom(float paddingBottom) {
        guideBean.setPaddingBottom(paddingBottom);
        return this;
    }

    public GuideConfig setTitle(String title) {
        guideBean.setTitle(title);
        return this;
    }

    public GuideConfig setDesc(String desc) {
        guideBean.setDesc(desc);
        return this;
    }

    public GuideConfig setSubmit(String submit) {
        guideBean.setSubmit(submit);
        return this;
    }

    public GuideConfig setFitPosition(@GuideEnum.Fit int fit) {
        guideBean.setFitPosition(fit);
        return this;
    }

    public GuideConfig setAnchor(@GuideEnum.Anchor int anchor) {
        guideBean.setAnchor(anchor);
        return this;
    }

    public GuideConfig setStyle(@GuideEnum.Style int style) {
        guideBean.setStyle(style);
        return this;
    }

    public GuideConfig setShowSkip(boolean showSkip) {
        guideBean.setShowSkip(showSkip);
        return this;
    }

    public GuideConfig setAnchorSkip(@GuideEnum.Anchor int anchorSkip) {
        guideBean.setAnchorSkip(anchorSkip);
        return this;
    }

    public GuideConfig setClass(Class c) {
        guideBean.setToClass(c);
        return this;
    }

    public GuideConfig setStrokeWidth(int strokeWidth) {
        guideBean.setStrokeWidth(strokeWidth);
        return this;
    }

    public GuideConfig setLayoutId(int layoutId) {
        guideBean.setLayoutIds(layoutId);
        return this;
    }

    /**
     * Stores the centre of the given view rather than its corner; width / 2 is integer division,
     * so x=100 with width 51 gives 100 + 25 = 125.
     */
    public GuideConfig setPositioningView(View view, int imgId) {
        GuideImageBean guideImageBean = new GuideImageBean();
        int[] loc = new int[2];
        view.getLocationInWindow(loc);
        int x = loc[0], y = loc[1];
        int width = view.getWidth();
        int height = view.getHeight();
        guideImageBean.setX(x + (width / 2));
        guideImageBean.setY(y + (height / 2));
        guideImageBean.setWidth(width);
        guideImageBean.setHeight(height);
        guideImageBean.setImgIds(imgId);
        guideBean.setGuideImageBean(guideImageBean);
        return this;
    }

    public GuideConfig setRadius(float radius) {
        guideBean.setRadius(radius);
        return this;
    }

    /**
     * Returns the same bean this config keeps writing to, not a snapshot.
     */
    public GuideBean builder() {
        return guideBean;
    }

}
