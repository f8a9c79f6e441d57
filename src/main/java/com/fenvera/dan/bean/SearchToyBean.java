/*
 * Models a toy search response as plain data: a list of brand groups, each pairing a brand header
 * with its members, and a page of toy hits wrapped in PageBean. The nested classes connect only
 * through these fields and the group's own fields, so a result is read by walking brand groups to
 * brands and members, and the page to its hits. No accessor copies, validates or defaults a value,
 * so every list and string may be null until filled.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * A toy search result: brand groups and a page of toys.
 */
public class SearchToyBean extends BaseBean {
    private List<ToyBrandGroupBean> brandGroupList;
    /**
     * The generic argument is the whole list of hits, so one PageBean carries the complete page of
     * results rather than a single item.
     */
    private PageBean<List<SearchToyItemBean>> page;

    public List<ToyBrandGroupBean> getBrandGroupList() { return brandGroupList; }
    public void setBrandGroupList(List<ToyBrandGroupBean> brandGroupList) { this.brandGroupList = brandGroupList; }
    public PageBean<List<SearchToyItemBean>> getPage() { return page; }
    public void setPage(PageBean<List<SearchToyItemBean>> page) { this.page = page; }

    /**
     * A brand with its members; emptyCount is set on the client.
     */
    public static class ToyBrandGroupBean extends BaseBean {
        private ToyBrandBean brand;
        private List<MemberInfoBean> memberList;
        /**
         * As an int it reads 0 until setEmptyCount is called; nothing in this class computes it
         * from memberList.
         */
        private int emptyCount;

        public ToyBrandBean getBrand() { return brand; }
        public void setBrand(ToyBrandBean brand) { this.brand = brand; }
        public List<MemberInfoBean> getMemberList() { return memberList; }
        public void setMemberList(List<MemberInfoBean> memberList) { this.memberList = memberList; }
        public int getEmptyCount() { return emptyCount; }
        public void setEmptyCount(int emptyCount) { this.emptyCount = emptyCount; }
    }

    /**
     * A brand header.
     */
    public static class ToyBrandBean extends BaseBean {
        private String id;
        private String title;
        /**
         * Kept as text; nothing here parses it into a colour or checks its form.
         */
        private String background;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getBackground() { return background; }
        public void setBackground(String background) { this.background = background; }
    }

    /**
     * A brand member.
     */
    public static class MemberInfoBean extends BaseBean {
        private String userId;
        private String nickname;
        private String avatar;
        private String authIntro;
        private String introduction;
        /**
         * authentication and blueAuth are stored as two separate flags, each false when unset.
         */
        private boolean authentication;
        private boolean blueAuth;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getAuthIntro() { return authIntro; }
        public void setAuthIntro(String authIntro) { this.authIntro = authIntro; }
        public String getIntroduction() { return introduction; }
        public void setIntroduction(String introduction) { this.introduction = introduction; }
        public boolean isAuthentication() { return authentication; }
        public void setAuthentication(boolean authentication) { this.authentication = authentication; }
        public boolean isBlueAuth() { return blueAuth; }
        public void setBlueAuth(boolean blueAuth) { this.blueAuth = blueAuth; }
    }

    /**
     * A toy hit.
     */
    public static class SearchToyItemBean extends BaseBean {
        private String toyId;
        private String title;
        private String info;
        private String thumb;
        /**
         * Prices here arrive as text paired with currencyType, unlike SecondCaptureBean, which
         * holds its prices as ints.
         */
        private String originalPrice;
        private String currencyType;

        public String getToyId() { return toyId; }
        public void setToyId(String toyId) { this.toyId = toyId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getInfo() { return info; }
        public void setInfo(String info) { this.info = info; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
        public String getOriginalPrice() { return originalPrice; }
        public void setOriginalPrice(String originalPrice) { this.originalPrice = originalPrice; }
        public String getCurrencyType() { return currencyType; }
        public void setCurrencyType(String currencyType) { this.currencyType = currencyType; }
    }
}
