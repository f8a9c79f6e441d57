/*
 * Holds a user's account details on top of BaseBean: profile strings, fetch and translation
 * settings, push notification flags, a list of linked accounts and two ban records. Every boolean
 * flag has two accessor pairs, isIsX/setIsX and isX/setX, that read and write the same field, so a
 * value set under one name is seen under the other. No getter here substitutes defaults: unset
 * strings, lists and ban records come back null, and unset flags come back false. The ban records
 * use the inner CheckForbidBean class, and the linked accounts use the static nested
 * BindingListBean.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class UserDetailBean extends BaseBean {

    /**
     * All profile values, including gender and birthday, are kept as raw Strings; nothing here
     * parses or validates them.
     */
    private String userId;
    private String nickname;
    private String introduction;
    private String gender;
    private String background;
    private String area;
    private String country;
    private String phone;
    private String avatar;
    /**
     * The three fetch flags and fetchStep are independent fields; nothing in this class keeps
     * fetchStep consistent with which flags are true.
     */
    private boolean isFetchToy;
    private boolean isFetchExhibition;
    private boolean isFetchSecondhand;
    private int     fetchStep;
    private boolean isTranslate;
    private List<BindingListBean> bindingList;
    private String birthday;
    /**
     * isAuthentication and isBlueAuth are separate booleans, so both can be true at once; this
     * class does not choose between them.
     */
    private boolean isAuthentication;
    private boolean isBlueAuth;
    /**
     * The six push flags default to false, so a bean built without them reads as every push type
     * turned off.
     */
    private boolean isPushLikeMoment;
    private boolean isPushLikeComment;
    private boolean isPushAt;
    private boolean isPushComment;
    private boolean isPushFollow;
    private boolean isPushFresh;
    /**
     * Both ban records share the CheckForbidBean type and stay null until set, so callers must
     * check for null before reading endTime or hour.
     */
    private CheckForbidBean loginForbid;
    private CheckForbidBean publishForbid;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Reads the same field as isTranslate() below; the isIs/setIs pair and the plain pair can be
     * used interchangeably for every flag in this class.
     */
    public boolean isIsTranslate() {
        return isTranslate;
    }

    public void setIsTranslate(boolean isTranslate) {
        this.isTranslate = isTranslate;
    }

    public boolean isIsFetchToy() {
        return isFetchToy;
    }

    public void setIsFetchToy(boolean isFetchToy) {
        this.isFetchToy = isFetchToy;
    }

    public boolean isIsFetchExhibition() {
        return isFetchExhibition;
    }

    public void setIsFetchExhibition(boolean isFetchExhibition) {
        this.isFetchExhibition = isFetchExhibition;
    }

    public boolean isIsFetchSecondhand() {
        return isFetchSecondhand;
    }

    public void setIsFetchSecondhand(boolean isFetchSecondhand) {
        this.isFetchSecondhand = isFetchSecondhand;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public boolean isIsAuthentication() {
        return isAuthentication;
    }

    public void setIsAuthentication(boolean isAuthentication) {
        this.isAuthentication = isAuthentication;
    }

    public boolean isIsBlueAuth() {
        return isBlueAuth;
    }

    public void setIsBlueAuth(boolean isBlueAuth) {
        this.isBlueAuth = isBlueAuth;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public boolean isIsPushLikeMoment() {
        return isPushLikeMoment;
    }

    public void setIsPushLikeMoment(boolean isPushLikeMoment) {
        this.isPushLikeMoment = isPushLikeMoment;
    }

    public boolean isIsPushLikeComment() {
        return isPushLikeComment;
    }

    public void setIsPushLikeComment(boolean isPushLikeComment) {
        this.isPushLikeComment = isPushLikeComment;
    }

    public boolean isIsPushAt() {
        return isPushAt;
    }

    public void setIsPushAt(boolean isPushAt) {
        this.isPushAt = isPushAt;
    }

    public boolean isIsPushComment() {
        return isPushComment;
    }

    public void setIsPushComment(boolean isPushComment) {
        this.isPushComment = isPushComment;
    }

    public boolean isIsPushFollow() {
        return isPushFollow;
    }

    public void setIsPushFollow(boolean isPushFollow) {
        this.isPushFollow = isPushFollow;
    }

    public boolean isIsPushFresh() {
        return isPushFresh;
    }

    public void setIsPushFresh(boolean isPushFresh) {
        this.isPushFresh = isPushFresh;
    }


    /**
     * Returns 0 when fetchStep was never set, the same value that an explicit setFetchStep(0)
     * gives, so the two cases cannot be told apart here.
     */
    public int getFetchStep() {
        return fetchStep;
    }

    public void setFetchStep(int fetchStep) {
        this.fetchStep = fetchStep;
    }


    /**
     * Returns the stored list itself, or null when unset; no copy is made, so a caller that adds
     * or removes entries changes this bean.
     */
    public List<BindingListBean> getBindingList() {
        return bindingList;
    }

    public void setBindingList(List<BindingListBean> bindingList) {
        this.bindingList = bindingList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isTranslate() {
        return isTranslate;
    }

    public void setTranslate(boolean translate) {
        isTranslate = translate;
    }

    /**
     * Reads the same isFetchToy field as isIsFetchToy(); setFetchToy and setIsFetchToy are
     * likewise two ways to write it.
     */
    public boolean isFetchToy() {
        return isFetchToy;
    }

    public void setFetchToy(boolean fetchToy) {
        isFetchToy = fetchToy;
    }

    public boolean isFetchExhibition() {
        return isFetchExhibition;
    }

    public void setFetchExhibition(boolean fetchExhibition) {
        isFetchExhibition = fetchExhibition;
    }

    public boolean isFetchSecondhand() {
        return isFetchSecondhand;
    }

    public void setFetchSecondhand(boolean fetchSecondhand) {
        isFetchSecondhand = fetchSecondhand;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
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

    public boolean isPushLikeMoment() {
        return isPushLikeMoment;
    }

    public void setPushLikeMoment(boolean pushLikeMoment) {
        isPushLikeMoment = pushLikeMoment;
    }

    public boolean isPushLikeComment() {
        return isPushLikeComment;
    }

    public void setPushLikeComment(boolean pushLikeComment) {
        isPushLikeComment = pushLikeComment;
    }

    public boolean isPushAt() {
        return isPushAt;
    }

    public void setPushAt(boolean pushAt) {
        isPushAt = pushAt;
    }

    public boolean isPushComment() {
        return isPushComment;
    }

    public void setPushComment(boolean pushComment) {
        isPushComment = pushComment;
    }

    public boolean isPushFollow() {
        return isPushFollow;
    }

    public void setPushFollow(boolean pushFollow) {
        isPushFollow = pushFollow;
    }

    public boolean isPushFresh() {
        return isPushFresh;
    }

    public void setPushFresh(boolean pushFresh) {
        isPushFresh = pushFresh;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public CheckForbidBean getLoginForbid() {
        return loginForbid;
    }

    public void setLoginForbid(CheckForbidBean loginForbid) {
        this.loginForbid = loginForbid;
    }

    public CheckForbidBean getPublishForbid() {
        return publishForbid;
    }

    public void setPublishForbid(CheckForbidBean publishForbid) {
        this.publishForbid = publishForbid;
    }



    /**
     * Non-static inner class: each instance carries a reference to an enclosing UserDetailBean, so
     * outside the outer class it can only be created through an existing instance, as outer.new
     * CheckForbidBean().
     */
    public class CheckForbidBean extends BaseBean {
        /**
         * This userId is separate from the outer bean's userId; nothing here checks that they
         * match.
         */
        private String userId;
        private String endTime;
        /**
         * isForbid is a String, not a boolean, so its text is returned as received and no true or
         * false reading is made here.
         */
        private String isForbid;
        /**
         * endTime and hour are also raw Strings, with no parsing or unit handling in this class.
         */
        private String hour;

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getHour() {
            return hour;
        }

        public void setHour(String hour) {
            this.hour = hour;
        }

        public String getIsForbid() {
            return isForbid;
        }

        public void setIsForbid(String isForbid) {
            this.isForbid = isForbid;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Static nested, so unlike CheckForbidBean it can be created without a UserDetailBean
     * instance.
     */
    public static class BindingListBean extends BaseBean {

        private String client;
        private String openId;
        /**
         * This nickname is a separate field from the outer bean's nickname; setting one does not
         * change the other.
         */
        private String nickname;

        public String getClient() {
            return client;
        }

        public void setClient(String client) {
            this.client = client;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
    }


}
