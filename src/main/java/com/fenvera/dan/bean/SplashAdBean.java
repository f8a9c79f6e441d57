/*
 * Carries every kind of splash ad in one flat object: image and link, moment fields, sticker
 * fields, a background colour and a display time, so only the fields matching type are expected to
 * be filled.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * The splash ad: type "2" moment, "3" sticker, else web link; second is the display time.
 */
public class SplashAdBean extends BaseBean {
    /**
     * type is a String, so comparisons must be by text value, for example "2", never by int.
     */
    private String type;
    private String image;
    private String link;
    private String avatar;
    private String nickname;
    private String momentId;
    private String stickerId;
    private String stickerThumb;
    private String stickerTitle;
    /**
     * Held as text with no parsing or checks here.
     */
    private String backgroundColor;
    /**
     * An int that reads 0 when the value is absent.
     */
    private int second;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getImage() { return image; }
    public void setImage(String image) { this.image = image; }
    public String getLink() { return link; }
    public void setLink(String link) { this.link = link; }
    public String getAvatar() { return avatar; }
    public void setAvatar(String avatar) { this.avatar = avatar; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getMomentId() { return momentId; }
    public void setMomentId(String momentId) { this.momentId = momentId; }
    public String getStickerId() { return stickerId; }
    public void setStickerId(String stickerId) { this.stickerId = stickerId; }
    public String getStickerThumb() { return stickerThumb; }
    public void setStickerThumb(String stickerThumb) { this.stickerThumb = stickerThumb; }
    public String getStickerTitle() { return stickerTitle; }
    public void setStickerTitle(String stickerTitle) { this.stickerTitle = stickerTitle; }
    public String getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }
    public int getSecond() { return second; }
    public void setSecond(int second) { this.second = second; }
}
