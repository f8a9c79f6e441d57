/*
 * One mutable event class carries every kind of app-wide notice posted on EventBus: the int fixed
 * in the constructor says which kind it is, and the setters hold whatever payload that kind needs.
 * Most fields apply to only some event types and stay at their defaults of null, false or 0 when
 * the sender does not set them. Two getters, for the class name and the user id, turn null or
 * empty into an empty string; every other getter returns the stored value as is.
 */
package com.fenvera.dan.util.eventbus;

import android.text.TextUtils;

import com.fenvera.dan.bean.ImageUploadBean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class DKMessageEvent {

  /**
   * With SOURCE retention the annotation is gone after compilation, so the constants act as plain
   * int tags and the int constructor accepts any value; each constant must stay distinct because
   * the type number is the only thing telling events apart.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface EventType {

    /** 刷新个人 */
    int REFRESHHEAD = 1007;

    /** 刷新数量 */
    int REFRESHCOUNT = 1008;

    int REFRESHDOWNLOAD = 10018;
    int PUBLISHADDIMAGE = 10019;


    /** 显示或隐藏键盘 */
    int KEYBOARD = 1009;

    /** 刷新个人关注状态 */
    int REFRESHUSERFOLLOW = 1001;
    /** 刷新评论回复评论数量 */
    int REFRESHCOMMENTCOUNT = 1002;
    /** 动态点赞, 通知主页动态点赞状态改变 */
    int REFRESHCOMMENTLIKE = 1003;
    /** 话题关注, 通知话题列表关注状态改变 */
    int REFRESHTOPICLIKE = 1004;
    /** 屏蔽动态 */
    int SHIELDMOMENT = 1005;
    /** 屏蔽用户 */
    int SHIELDUSER = 1006;

    /** 刷新个人详情转发次数 */
    int REFRESHCOMMENTRELAY = 1010;
    /** 刷新点赞列表 */
    int REFRESTLIKELIST = 1011;
    /** 刷新效果详情 */
    int REFRESHFETCHSTEP = 1012;

    /** 刷新玩具详情 */
    int REFRESHFETCHTOY = 1013;
    /** 刷新展览详情 */
    int REFRESHFETCHEXHIBITION = 1014;

    /** 刷新心愿清单 */
    int REFRESHWISH = 1015;

    /** 刷新纪念日, 随时间而变化的纪念日 */
    int REFRESHCALENDAR = 1016;

    /** 互动广场列表刷新 */
    int REFRESHFETCHSIMPLE = 10017;
  }

  /**
   * Set once in the constructor and never changed, since there is no setter.
   */
  private int eventType;


  /**
   * 用于清单列表
   */
  private boolean isWish;
  /**
   * Also holds the toy id sent by calendar refresh events.
   */
  private String robotId;
  private String exhibitionSeriesId;
  private String toySeriesId;
  /**
   * Shared by the toy and exhibition refresh events.
   */
  private boolean isCache;

  private int fetchSet;

  /**
   * On KEYBOARD events this holds the hide flag, so true means hide.
   */
  private boolean showOrHide;
  /**
   * Kept as a String; null when the sender posted without a count.
   */
  private String count;
  private String topicId;
  private String momentId;
  private boolean isLike;
  private String userId;
  private boolean isFollow;

  private String className;



  public ArrayList<ImageUploadBean> getTemps() {
    return temps;
  }

  public void setTemps(ArrayList<ImageUploadBean> temps) {
    this.temps = temps;
  }

  /**
   * Package-private, unlike the other fields; the setter stores the list reference itself, so
   * later changes to that list show through getTemps().
   */
  ArrayList<ImageUploadBean> temps;

  public String getClassName() {
    return TextUtils.isEmpty(className) ? "" : className;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  public String getRobotId() {
    return robotId;
  }

  public void setRobotId(String robotId) {
    this.robotId = robotId;
  }

  public boolean isWish() {
    return isWish;
  }

  public void setWish(boolean wish) {
    isWish = wish;
  }

  public String getExhibitionSeriesId() {
    return exhibitionSeriesId;
  }

  public void setExhibitionSeriesId(String exhibitionSeriesId) {
    this.exhibitionSeriesId = exhibitionSeriesId;
  }

  public String getToySeriesId() {
    return toySeriesId;
  }

  public void setToySeriesId(String toySeriesId) {
    this.toySeriesId = toySeriesId;
  }

  public boolean isCache() {
    return isCache;
  }

  public void setCache(boolean cache) {
    isCache = cache;
  }


  public int getFetchSet() {
    return fetchSet;
  }

  public void setFetchSet(int fetchSet) {
    this.fetchSet = fetchSet;
  }

  public boolean isShowOrHide() {
    return showOrHide;
  }

  public void setShowOrHide(boolean showOrHide) {
    this.showOrHide = showOrHide;
  }

  public String getCount() {
    return count;
  }

  public void setCount(String count) {
    this.count = count;
  }

  public String getTopicId() {
    return topicId;
  }

  public void setTopicId(String topicId) {
    this.topicId = topicId;
  }

  public String getMomentId() {
    return momentId;
  }

  public void setMomentId(String momentId) {
    this.momentId = momentId;
  }

  public boolean isLike() {
    return isLike;
  }

  public void setLike(boolean like) {
    isLike = like;
  }

  public String getUserId() {
    return TextUtils.isEmpty(userId) ? "" : userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }

  public boolean isFollow() {
    return isFollow;
  }

  public void setFollow(boolean follow) {
    isFollow = follow;
  }

  public DKMessageEvent(int eventType) {
    this.eventType = eventType;
  }

  public int getEventType() {
    return eventType;
  }

  private boolean isFollowEach;

  public boolean isFollowEach() {
    return isFollowEach;
  }

  public void setFollowEach(boolean followEach) {
    isFollowEach = followEach;
  }
}
