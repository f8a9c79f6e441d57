/*
 * Holds three numbered slots, each made of a show flag and a URL string. A slot's flag and URL are
 * separate fields, so nothing ties a true flag to a non-null URL.
 */
package com.fenvera.dan.bean;

public class VideoInfoBean {
    private boolean stickerVideoShow1;
    private boolean stickerVideoShow2;
    private boolean stickerVideoShow3;
    private String  stickerVideoUrl1;
    private String  stickerVideoUrl2;
    private String  stickerVideoUrl3;

    /**
     * Flags default to false and URLs to null until set, so an unset slot reads as hidden with no
     * URL.
     */
    public boolean getStickerVideoShow1() {
        return stickerVideoShow1;
    }

    public void setStickerVideoShow1(boolean stickerVideoShow1) {
        this.stickerVideoShow1 = stickerVideoShow1;
    }

    public boolean getStickerVideoShow2() {
        return stickerVideoShow2;
    }

    public void setStickerVideoShow2(boolean stickerVideoShow2) {
        this.stickerVideoShow2 = stickerVideoShow2;
    }

    public boolean getStickerVideoShow3() {
        return stickerVideoShow3;
    }

    public void setStickerVideoShow3(boolean stickerVideoShow3) {
        this.stickerVideoShow3 = stickerVideoShow3;
    }

    /**
     * URLs are returned exactly as stored, with no null or empty substitution, unlike the price
     * and time getters in WalletBean.
     */
    public String getStickerVideoUrl1() {
        return stickerVideoUrl1;
    }

    public void setStickerVideoUrl1(String stickerVideoUrl1) {
        this.stickerVideoUrl1 = stickerVideoUrl1;
    }

    public String getStickerVideoUrl2() {
        return stickerVideoUrl2;
    }

    public void setStickerVideoUrl2(String stickerVideoUrl2) {
        this.stickerVideoUrl2 = stickerVideoUrl2;
    }

    public String getStickerVideoUrl3() {
        return stickerVideoUrl3;
    }

    public void setStickerVideoUrl3(String stickerVideoUrl3) {
        this.stickerVideoUrl3 = stickerVideoUrl3;
    }
}
