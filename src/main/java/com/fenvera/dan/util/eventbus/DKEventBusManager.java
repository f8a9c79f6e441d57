/*
 * A single shared instance turns each app-level change, such as a follow, a like, a block or a
 * detail page that needs reloading, into a DKMessageEvent and posts it on the default EventBus.
 * Every method follows the same path: build a new event tagged with one EventType, set only the
 * fields that kind of event carries, then post it, so fields it does not set keep their Java
 * defaults of null, false or 0. Posting reaches every subscriber registered on the default bus for
 * DKMessageEvent, and those subscribers tell events apart by getEventType().
 */
package com.fenvera.dan.util.eventbus;

import org.greenrobot.eventbus.EventBus;

public class DKEventBusManager {
  /**
   * Created eagerly when the class loads, so getInstance() needs no locking and always returns
   * this one object; the class holds no other state.
   */
  private static final DKEventBusManager ourInstance = new DKEventBusManager();

  public static DKEventBusManager getInstance() {
    return ourInstance;
  }

  private DKEventBusManager() {
  }

  /**
   * 通知关注状态改变
   */
  public void postFollowUserEvent(String userId, boolean isFollow) {
    // The two-argument form leaves followEach false and className null, which getClassName()
    // reports as an empty string.
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHUSERFOLLOW);
    messageEvent.setUserId(userId);
    messageEvent.setFollow(isFollow);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * 通知关注状态改变, 附带互相关注状态和页面类名
   *
   * @param className    跳转出去的页面类名
   */
  public void postFollowUserEvent(String userId, boolean isFollow, boolean isFollowEach, String className) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHUSERFOLLOW);
    messageEvent.setUserId(userId);
    messageEvent.setFollow(isFollow);
    messageEvent.setFollowEach(isFollowEach);
    messageEvent.setClassName(className);
    EventBus.getDefault().post(messageEvent);
  }

  public void postMomentLikeEvent(String momentId, boolean isLike) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHCOMMENTLIKE);
    messageEvent.setMomentId(momentId);
    messageEvent.setLike(isLike);
    EventBus.getDefault().post(messageEvent);
  }

  public void postShieldMomentEvent(String momentId) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.SHIELDMOMENT);
    messageEvent.setMomentId(momentId);
    EventBus.getDefault().post(messageEvent);
  }

  public void postShieldUserEvent(String userId) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.SHIELDUSER);
    messageEvent.setUserId(userId);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * The like flag is stored through setFollow, so receivers of REFRESHTOPICLIKE read it with
   * isFollow(), not isLike().
   */
  public void postEventTopic(String topicId, boolean isLike) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHTOPICLIKE);
    messageEvent.setTopicId(topicId);
    messageEvent.setFollow(isLike);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * Without a count the event's count stays null; the two-argument overload below sends the new
   * count as a String.
   */
  public void postEventCount(String momentId) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHCOMMENTCOUNT);
    messageEvent.setMomentId(momentId);
    EventBus.getDefault().post(messageEvent);
  }

  public void postEventCount(String momentId, String count) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHCOMMENTCOUNT);
    messageEvent.setMomentId(momentId);
    messageEvent.setCount(count);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * Same pairing as the comment count events, under REFRESHCOMMENTRELAY: count is null here and
   * set by the overload below.
   */
  public void postEventRelayCount(String momentId) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHCOMMENTRELAY);
    messageEvent.setMomentId(momentId);
    EventBus.getDefault().post(messageEvent);
  }

  public void postEventRelayCount(String momentId, String count) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHCOMMENTRELAY);
    messageEvent.setMomentId(momentId);
    messageEvent.setCount(count);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * isHide is stored as showOrHide, so true on the KEYBOARD event means hide the keyboard and
   * false means show it.
   */
  public void postEventHideKe(boolean isHide) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.KEYBOARD);
    messageEvent.setShowOrHide(isHide);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * Carries no payload; the type alone is the signal.
   */
  public void postEventLikeList() {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESTLIKELIST);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * 通知效果详情页刷新
   */
  public void postEventFetchStep(int fetchSet) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHFETCHSTEP);
    messageEvent.setFetchSet(fetchSet);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * 用于通知玩具详情页
   */
  public void postEventFetchToy(String toySerialId, boolean isCache) {
    // isCache travels with the series id; the toy and exhibition events share the same cache flag
    // field.
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHFETCHTOY);
    messageEvent.setToySeriesId(toySerialId);
    messageEvent.setCache(isCache);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * 用于通知展览详情页
   */
  public void postEventFetchExhibition(String exhibitionSeriesId, boolean isCache) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHFETCHEXHIBITION);
    messageEvent.setExhibitionSeriesId(exhibitionSeriesId);
    messageEvent.setCache(isCache);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * 用于刷新机器人心愿清单
   */
  public void postEventWish(String robotId, boolean isWish) {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHWISH);
    messageEvent.setRobotId(robotId);
    messageEvent.setWish(isWish);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * 刷新机器人日历
   */
  public void postEventCalendar(String toyId) {
    // The toy id goes into the robotId field, so calendar subscribers read it with getRobotId().
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHCALENDAR);
    messageEvent.setRobotId(toyId);
    EventBus.getDefault().post(messageEvent);
  }

  /**
   * 通知广场列表刷新
   */
  public void postEventFetchSimple() {
    DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHFETCHSIMPLE);
    EventBus.getDefault().post(messageEvent);
  }
}
