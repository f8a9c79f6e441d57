/*
 * Bundles the logged-in user's data for one screen: a UserInfoBean with profile text and counters,
 * plus lists of CabinetBean, CalendarBean and StickerMineBean previews. The three nested classes
 * are static, so each can be built and held without an InfoMoreBean. Every field is stored as
 * given and stays null until set.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * The logged-in user's profile with cabinet, calendar and sticker previews.
 */
public class InfoMoreBean extends BaseBean {
    /**
     * Null until set, so callers must check it before reading any profile field or counter.
     */
    private UserInfoBean userInfo;
    /**
     * cabinetList, calendarList and stickerList are independent, and each may be null or empty.
     * The getters hand back the same list instance, so sorting or clearing it changes this bean.
     */
    private List<CabinetBean> cabinetList;
    private List<CalendarBean> calendarList;
    private List<StickerMineBean> stickerList;

    public UserInfoBean getUserInfo() { return userInfo; }
    public void setUserInfo(UserInfoBean userInfo) { this.userInfo = userInfo; }
    public List<CabinetBean> getCabinetList() { return cabinetList; }
    public void setCabinetList(List<CabinetBean> cabinetList) { this.cabinetList = cabinetList; }
    public List<CalendarBean> getCalendarList() { return calendarList; }
    public void setCalendarList(List<CalendarBean> calendarList) { this.calendarList = calendarList; }
    public List<StickerMineBean> getStickerList() { return stickerList; }
    public void setStickerList(List<StickerMineBean> stickerList) { this.stickerList = stickerList; }

    /**
     * Profile and counters (counters are text).
     */
    public static class UserInfoBean extends BaseBean {
        /**
         * Profile text fields; gender, country and area are plain strings whose values are not
         * checked here.
         */
        private String nickname;
        private String introduction;
        private String avatar;
        private String background;
        private String gender;
        private String country;
        private String area;
        /**
         * Every counter is a String, so it can be shown with no conversion, but arithmetic needs
         * parsing: Integer.parseInt("12") gives 12, while null or non-numeric text throws
         * NumberFormatException.
         */
        private String fansCount;
        private String newFansCount;
        private String followCount;
        private String momentCount;
        private String newMessageCount;
        private String newBadgeCount;
        private String cabinetCount;
        private String calendarCount;
        private String adoptCount;
        private String draftCount;
        /**
         * authentication and blueAuth are separate flags that nothing here ties together, so any
         * mix of true and false is possible.
         */
        private boolean authentication;
        private boolean blueAuth;
        private boolean stickerNew;

        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getIntroduction() { return introduction; }
        public void setIntroduction(String introduction) { this.introduction = introduction; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getBackground() { return background; }
        public void setBackground(String background) { this.background = background; }
        public String getGender() { return gender; }
        public void setGender(String gender) { this.gender = gender; }
        public String getCountry() { return country; }
        public void setCountry(String country) { this.country = country; }
        public String getArea() { return area; }
        public void setArea(String area) { this.area = area; }
        public String getFansCount() { return fansCount; }
        public void setFansCount(String fansCount) { this.fansCount = fansCount; }
        public String getNewFansCount() { return newFansCount; }
        public void setNewFansCount(String newFansCount) { this.newFansCount = newFansCount; }
        public String getFollowCount() { return followCount; }
        public void setFollowCount(String followCount) { this.followCount = followCount; }
        public String getMomentCount() { return momentCount; }
        public void setMomentCount(String momentCount) { this.momentCount = momentCount; }
        public String getNewMessageCount() { return newMessageCount; }
        public void setNewMessageCount(String newMessageCount) { this.newMessageCount = newMessageCount; }
        public String getNewBadgeCount() { return newBadgeCount; }
        public void setNewBadgeCount(String newBadgeCount) { this.newBadgeCount = newBadgeCount; }
        public String getCabinetCount() { return cabinetCount; }
        public void setCabinetCount(String cabinetCount) { this.cabinetCount = cabinetCount; }
        public String getCalendarCount() { return calendarCount; }
        public void setCalendarCount(String calendarCount) { this.calendarCount = calendarCount; }
        public String getAdoptCount() { return adoptCount; }
        public void setAdoptCount(String adoptCount) { this.adoptCount = adoptCount; }
        public String getDraftCount() { return draftCount; }
        public void setDraftCount(String draftCount) { this.draftCount = draftCount; }
        public boolean isAuthentication() { return authentication; }
        public void setAuthentication(boolean authentication) { this.authentication = authentication; }
        public boolean isBlueAuth() { return blueAuth; }
        public void setBlueAuth(boolean blueAuth) { this.blueAuth = blueAuth; }
        public boolean isStickerNew() { return stickerNew; }
        public void setStickerNew(boolean stickerNew) { this.stickerNew = stickerNew; }
    }

    /**
     * A sale-calendar reminder; triggerTime is in ms, countDown in seconds.
     */
    public static class CalendarBean extends BaseBean {
        private String id;
        private String robotId;
        private String title;
        /**
         * titleUp and titleDown are held apart from title, and none of the three is derived from
         * the others.
         */
        private String titleUp;
        private String titleDown;
        private String description;
        private String thumb;
        /**
         * showCountDown is only a flag; countDown is stored separately and is not zeroed when the
         * flag is false.
         */
        private boolean showCountDown;
        /**
         * triggerHour and triggerMinute are independent booleans, both false until set, and
         * nothing here checks them against advancedHour or advancedMinute.
         */
        private boolean triggerHour;
        private boolean triggerMinute;
        /**
         * countDown is in seconds and triggerTime in milliseconds, so scale one before comparing
         * them: a countDown of 90 is 90 * 1000 = 90000 ms.
         */
        private long countDown;
        /**
         * A long is needed because millisecond values pass the int limit of 2,147,483,647 ms,
         * about 24.8 days; the value reads 0 if it was never set.
         */
        private long triggerTime;
        /**
         * advancedHour is a double, so it can hold fractions (1.5 h is 90 minutes), while
         * advancedMinute holds whole minutes only.
         */
        private double advancedHour;
        private int advancedMinute;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getRobotId() { return robotId; }
        public void setRobotId(String robotId) { this.robotId = robotId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getTitleUp() { return titleUp; }
        public void setTitleUp(String titleUp) { this.titleUp = titleUp; }
        public String getTitleDown() { return titleDown; }
        public void setTitleDown(String titleDown) { this.titleDown = titleDown; }
        public String getDescription() { return description; }
        public void setDescription(String description) { this.description = description; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
        public boolean isShowCountDown() { return showCountDown; }
        public void setShowCountDown(boolean showCountDown) { this.showCountDown = showCountDown; }
        public boolean isTriggerHour() { return triggerHour; }
        public void setTriggerHour(boolean triggerHour) { this.triggerHour = triggerHour; }
        public boolean isTriggerMinute() { return triggerMinute; }
        public void setTriggerMinute(boolean triggerMinute) { this.triggerMinute = triggerMinute; }
        public long getCountDown() { return countDown; }
        public void setCountDown(long countDown) { this.countDown = countDown; }
        public long getTriggerTime() { return triggerTime; }
        public void setTriggerTime(long triggerTime) { this.triggerTime = triggerTime; }
        public double getAdvancedHour() { return advancedHour; }
        public void setAdvancedHour(double advancedHour) { this.advancedHour = advancedHour; }
        public int getAdvancedMinute() { return advancedMinute; }
        public void setAdvancedMinute(int advancedMinute) { this.advancedMinute = advancedMinute; }
    }

    /**
     * A cabinet preview entry.
     */
    public static class CabinetBean extends BaseBean {
        /**
         * This preview carries only a title and a thumb, with no id.
         */
        private String title;
        private String thumb;

        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
    }
}
