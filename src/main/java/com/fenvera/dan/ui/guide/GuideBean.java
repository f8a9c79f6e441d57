/*
 * Holds every setting for one guide step: the target rectangle, the text shown beside it, the
 * highlight shape and its padding, where the text and skip control sit, and an optional image
 * placed on a second view. Instances are filled through the GuideConfig builder and shipped to
 * GuideActivity as part of a Serializable intent extra. All fields start at 0, false or null until
 * a setter runs.
 */
package com.fenvera.dan.ui.guide;

import com.fenvera.dklib.net.bean.BaseBean;

public class GuideBean extends BaseBean {
    /**
     * Raw Class set through GuideConfig.setClass; it stays null unless that is called.
     */
    private Class toClass;
    /**
     * Set only by the constructor; there is no setter, so it cannot change after creation.
     */
    private String tag;
    private String title;
    private String desc;
    //宽
    private float width;
    //高
    private float height;
    /**
     * Window coordinates, as GuideConfig.with fills x and y from getLocationInWindow.
     */
    private float x;//view的x点
    private float y;//view的y点
    private float paddingRight;//间距调整
    private float paddingTop;
    private float paddingLeft;
    private float paddingBottom;
    /**
     * Holds a GuideEnum.Anchor value; GuideConfig.with defaults it to ANCHOR_BOTTOM.
     */
    private int anchor; // 锚点位置
    /**
     * Holds a GuideEnum.Fit value; GuideConfig.with defaults it to FIT_START.
     */
    private int fitPosition;//文字在中间，还是上面，还是下面
    private boolean showSkip;//是否显示跳过引导
    private int anchorSkip; // 跟随锚点
    /**
     * Holds a GuideEnum.Style value; GuideConfig.with defaults it to ROUND.
     */
    private int style;//形状
    /**
     * A layout resource id; 0 means none was set.
     */
    private int layoutIds;//布局
    private int strokeWidth;//描边宽度
    /**
     * In pixels; GuideConfig.with stores 16dp already converted.
     */
    private float radius;//形状圆角
    private float XOffset;
    private float YOffset;
    private String submit;
    /**
     * Filled by GuideConfig.setPositioningView with the second view's centre point and size.
     */
    private GuideImageBean guideImageBean;
    //新手引导类别
    private int type;

    /**
     * Only constructor, so every bean carries the tag it was created with.
     */
    public GuideBean(String tag) {
        this.tag = tag;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public GuideImageBean getGuideImageBean() {
        return guideImageBean;
    }

    public void setGuideImageBean(GuideImageBean guideImageBean) {
        this.guideImageBean = guideImageBean;
    }

    public int getLayoutIds() {
        return layoutIds;
    }

    public void setLayoutIds(int layoutIds) {
        this.layoutIds = layoutIds;
    }

    public Class getToClass() {
        return toClass;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getAnchorSkip() {
        return anchorSkip;
    }

    public void setAnchorSkip(int anchorSkip) {
        this.anchorSkip = anchorSkip;
    }

    public void setToClass(Class toClass) {
        this.toClass = toClass;
    }


    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public boolean isShowSkip() {
        return showSkip;
    }

    public void setShowSkip(boolean showSkip) {
        this.showSkip = showSkip;
    }

    public int getFitPosition() {
        return fitPosition;
    }

    public void setFitPosition(int fitPosition) {
        this.fitPosition = fitPosition;
    }

    public int getAnchor() {
        return anchor;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }


    public void setPaddingRight(float paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingTop(float paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingLeft(float paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingBottom(float paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    public String getSubmit() {
        return submit;
    }

    public void setSubmit(String submit) {
        this.submit = submit;
    }

    public float getXOffset() {
        return XOffset;
    }

    public void setXOffset(float XOffset) {
        this.XOffset = XOffset;
    }

    public float getYOffset() {
        return YOffset;
    }

    public void setYOffset(float YOffset) {
        this.YOffset = YOffset;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    /**
     * The int is widened to float, so this stores the same value as the float overload; an int
     * argument resolves here, a float one to the overload above.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public float getPaddingRight() {
        return paddingRight;
    }

    public float getPaddingTop() {
        return paddingTop;
    }

    public float getPaddingLeft() {
        return paddingLeft;
    }

    public float getPaddingBottom() {
        return paddingBottom;
    }

    public String getTag() {
        return tag;
    }
}
