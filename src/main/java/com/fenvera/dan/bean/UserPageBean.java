/*
 * Holds the data shown on a user's page on top of BaseBean: profile strings, counts,
 * authentication and follow flags, and lists of brand groups, badges and hunter entries. Only
 * getAuthIntro and getHunterList substitute defaults for missing values; every other getter
 * returns the field as stored, so unset strings and lists come back null. Badges use the static
 * nested BadgeBean, and hunter entries are UserHunterList objects.
 */
package com.fenvera.dan.bean;

import android.text.TextUtils;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class UserPageBean extends BaseBean {

    private String area;          //地区
    private String authIntro;    //身份介绍
    private String avatar;       //头像
    private String background;   //背景
    /**
     * The four counts (cabinetCount, fansCount, followCount, momentCount) are Strings with no "0"
     * fallback, unlike the counts in ToyDataBean, so a missing count reads as null.
     */
    private String cabinetCount; //盒柜数
    private String country;      //国家
    private String fansCount;    //粉丝数
    private String followCount;  //关注数
    private String gender;       //性别
    private String introduction; //个人简介
    /**
     * The two authentication flags are independent booleans; nothing here prevents both from being
     * true.
     */
    private boolean isAuthentication;//认证用户 红V
    private boolean isBlueAuth;  //认证用户 蓝V
    /**
     * isFollow and isFollowEach are set separately; this class does not derive either one from the
     * other, so isFollowEach true with isFollow false is not rejected.
     */
    private boolean isFollow;    //已关注该用户
    private boolean isFollowEach;//互相关注
    private String momentCount;  //动态数
    private String nickname;       //昵称
    private String userId;       //用户id
    /**
     * Uses the same SearchToyBean.ToyBrandGroupBean type as ToyItem's brand group list, so entries
     * can be passed between the two without conversion.
     */
    private List<SearchToyBean.ToyBrandGroupBean>  brandGroupList;  //品牌
    private List<BadgeBean> badgeList; //徽章
    private List<UserHunterList> hunterList;   //"猎人"

    /**
     * A null list yields a new empty ArrayList that is not stored back, so adding to it leaves
     * hunterList still null; call setHunterList to keep entries.
     */
    public List<UserHunterList> getHunterList() {
        return hunterList == null ? new ArrayList<>() : hunterList;
    }

    public void setHunterList(List<UserHunterList> hunterList) {
        this.hunterList = hunterList;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    /**
     * TextUtils.isEmpty covers both null and "", so either becomes ""; any other text, even a
     * single space, is returned unchanged.
     */
    public String getAuthIntro() {
        return TextUtils.isEmpty(authIntro) ? "" : authIntro;
    }

    public void setAuthIntro(String authIntro) {
        this.authIntro = authIntro;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getCabinetCount() {
        return cabinetCount;
    }

    public void setCabinetCount(String cabinetCount) {
        this.cabinetCount = cabinetCount;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getFansCount() {
        return fansCount;
    }

    public void setFansCount(String fansCount) {
        this.fansCount = fansCount;
    }

    public String getFollowCount() {
        return followCount;
    }

    public void setFollowCount(String followCount) {
        this.followCount = followCount;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public boolean isAuthentication() {
        return isAuthentication;
    }

    public void setAuthentication(boolean authentication) {
        isAuthentication = authentication;
    }

    public boolean isBlueAuth() {
        return isBlueAuth;
    }

    public void setBlueAuth(boolean blueAuth) {
        isBlueAuth = blueAuth;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public boolean isFollowEach() {
        return isFollowEach;
    }

    public void setFollowEach(boolean followEach) {
        isFollowEach = followEach;
    }

    public String getMomentCount() {
        return momentCount;
    }

    public void setMomentCount(String momentCount) {
        this.momentCount = momentCount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Unlike getHunterList, this getter and getBadgeList return null when unset, so callers must
     * check before iterating.
     */
    public List<SearchToyBean.ToyBrandGroupBean> getBrandGroupList() {
        return brandGroupList;
    }

    public void setBrandGroupList(List<SearchToyBean.ToyBrandGroupBean> brandGroupList) {
        this.brandGroupList = brandGroupList;
    }

    public List<BadgeBean> getBadgeList() {
        return badgeList;
    }

    public void setBadgeList(List<BadgeBean> badgeList) {
        this.badgeList = badgeList;
    }


    /**
     * Static nested, so badges can be created without a UserPageBean; each badge holds its own
     * isMore flag next to the badge data.
     */
    public static class BadgeBean extends BaseBean {

        /**
         * isMore defaults to false and changes only through setMore; nothing in this class sets it
         * from the other fields.
         */
        private boolean isMore;
        private String badgeId;
        /**
         * createTime and getMethod are raw Strings; no parsing is done here.
         */
        private String createTime;
        private String getMethod;
        private String image;
        private String title;

        public boolean isMore() {
            return isMore;
        }

        public void setMore(boolean more) {
            isMore = more;
        }

        public String getBadgeId() {
            return badgeId;
        }

        public void setBadgeId(String badgeId) {
            this.badgeId = badgeId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGetMethod() {
            return getMethod;
        }

        public void setGetMethod(String getMethod) {
            this.getMethod = getMethod;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
