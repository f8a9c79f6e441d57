/*
 * Plain record for one cabinet skin: an id, a title, nine image strings and a font color, each
 * behind a getter/setter pair. All start null, none is checked, and the image fields are
 * independent of one another, so a skin may leave any of them unset. Callers that draw the cabinet
 * pick the pieces they need, and any fallback for a missing one lives there.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A cabinet skin's images; fontColor is "#RRGGBB".
 */
public class CurrentBean extends BaseBean {
    /**
     * The skin's id as text; nothing here checks it for emptiness.
     */
    private String skinId;
    private String title;
    /**
     * addImage through bottomImage are nine separate strings, and nothing here ties them together
     * or supplies a default.
     */
    private String addImage;
    private String frameImage;
    private String oneImage;
    private String twoImage;
    private String threeImage;
    private String backgroundImage;
    private String headImage;
    private String bottomImage;
    /**
     * Kept as text rather than a parsed int, so callers convert it themselves and must handle
     * null, since nothing here supplies a default color.
     */
    private String fontColor;

    public String getSkinId() { return skinId; }
    public void setSkinId(String skinId) { this.skinId = skinId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getAddImage() { return addImage; }
    public void setAddImage(String addImage) { this.addImage = addImage; }
    public String getFrameImage() { return frameImage; }
    public void setFrameImage(String frameImage) { this.frameImage = frameImage; }
    public String getOneImage() { return oneImage; }
    public void setOneImage(String oneImage) { this.oneImage = oneImage; }
    public String getTwoImage() { return twoImage; }
    public void setTwoImage(String twoImage) { this.twoImage = twoImage; }
    public String getThreeImage() { return threeImage; }
    public void setThreeImage(String threeImage) { this.threeImage = threeImage; }
    public String getBackgroundImage() { return backgroundImage; }
    public void setBackgroundImage(String backgroundImage) { this.backgroundImage = backgroundImage; }
    public String getHeadImage() { return headImage; }
    public void setHeadImage(String headImage) { this.headImage = headImage; }
    public String getBottomImage() { return bottomImage; }
    public void setBottomImage(String bottomImage) { this.bottomImage = bottomImage; }
    public String getFontColor() { return fontColor; }
    public void setFontColor(String fontColor) { this.fontColor = fontColor; }
}
