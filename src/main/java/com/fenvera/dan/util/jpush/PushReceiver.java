/*
 * Both push callbacks go through one method that reads the JSON extras and picks a target page by
 * the numeric string in type. A boolean tells the two paths apart: on arrival it posts a
 * REFRESHCOUNT event for types 1 to 4 or puts PopupActivity over the current activity for types 7
 * to 9, while on a tap it returns an Intent that the click handler starts in a new task. Type 16
 * differs, since its page needs the user's nickname and avatar: a tap starts a network request and
 * the page opens only when the response arrives.
 */
package com.fenvera.dan.util.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvera.dan.base.HttpDKApi;
import com.fenvera.dan.ui.MainActivity;
import com.fenvera.dan.ui.badge.BadgeActivity;
import com.fenvera.dan.ui.dan.BrandDanActivity;
import com.fenvera.dan.ui.dan.DanActivity;
import com.fenvera.dan.ui.home.DynamicCommentDetailActivity;
import com.fenvera.dan.ui.home.DynamicDetailActivity;
import com.fenvera.dan.ui.home.PopupActivity;
import com.fenvera.dan.ui.home.TopicDetailActivity;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dan.ui.hunter.BrandHunterActivity;
import com.fenvera.dan.ui.hunter.ToyHunterActivity;
import com.fenvera.dan.ui.mine.FansListActivity;
import com.fenvera.dan.ui.mine.NoticeActivity;
import com.fenvera.dan.ui.mine.SettingActivity;
import com.fenvera.dan.ui.robot.RobotExhibitionDetailActivity;
import com.fenvera.dan.ui.robot.RobotToyDetailActivity;
import com.fenvera.dan.ui.sticker.StickerDetailActivity;
import com.fenvera.dan.ui.sticker.StickerListActivity;
import com.fenvera.dan.ui.toy.ToyActivity;
import com.fenvera.dan.ui.toy.ToySkinActivity;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.net.RxHttpUtils;
import com.fenvera.dklib.net.bean.BaseResponse;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.net.interceptor.Transformer;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dkpush.AbsPushReceiver;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Clicks open a page chosen from the push extras. Received messages refresh the counts or show a
 * reward popup and open no page.
 */
public class PushReceiver extends AbsPushReceiver {

  @Override
  public void processRogerMessage(Context context, Bundle bundle) {
    // The returned intent is dropped: opening its page is the click's job.
    processIntent(context, bundle, true);
  }

  @Override
  public void processClickMessage(Context context, Bundle bundle) {
    // A null context skips the page entirely.
    if (context != null) {
      Intent intent = processIntent(context, bundle, false);
      if (null != intent) {
        // NEW_TASK is needed because the receiver's context need not be an Activity, and CLEAR_TOP
        // closes activities stacked above an existing copy of the target page in that task.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
      }
    }
  }

  /**
   * 根据推送附加数据生成跳转页面的 Intent, 未登录或数据无效时返回 null
   */
  private Intent processIntent(Context context, Bundle bundle, boolean showDialog) {
    // Login is checked first, so a logged-out user gets no page, no count refresh and no popup for
    // any type.
    if (!LoginBiz.getInstance().isLogin()) {
      return null;
    }

    // The payload sits in the JPush extras string; it is parsed only after JsonCheckUtil.check
    // accepts it, and anything else yields null.
    String extras = bundle.getString("cn.jpush.android.EXTRA");
    if (TextUtils.isEmpty(extras)) {
      return null;
    }

    if (JsonCheckUtil.check(extras)) {
      JSONObject jsonObject = JSON.parseObject(extras);
      // A JSON object without type is dropped; domainId may be absent, in which case id is null.
      if (!jsonObject.containsKey("type")) {
        return null;
      }
      String type = jsonObject.getString("type");
      String id = jsonObject.getString("domainId");
      String linkUrl = jsonObject.getString("link");

      // Built before the switch so each case only sets the class and extras; on arrival the caller
      // discards it.
      Intent intent = new Intent();

      switch (type) {
        // Types 1 to 4 ask subscribers to reload the counts when the message arrives, and on a tap
        // open the notice list, a moment, a comment or a fans list.
        case "1":
          if (showDialog) {
            DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHCOUNT);
            EventBus.getDefault().post(messageEvent);
          }
          intent.setClass(context, NoticeActivity.class);
          break;
        case "2":
          if (showDialog) {
            DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHCOUNT);
            EventBus.getDefault().post(messageEvent);
          }
          intent.setClass(context, DynamicDetailActivity.class);
          intent.putExtra("momentId", id);
          break;
        case "3":
          if (showDialog) {
            DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHCOUNT);
            EventBus.getDefault().post(messageEvent);
          }
          intent.setClass(context, DynamicCommentDetailActivity.class);
          intent.putExtra("commentId", id);
          break;
        case "4":
          if (showDialog) {
            DKMessageEvent messageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHCOUNT);
            EventBus.getDefault().post(messageEvent);
          }
          // With no domainId, for example when the extras carry only type 4, the list opens for
          // the logged-in user's own id.
          String userId = TextUtils.isEmpty(id) ? UserBiz.getInstance().getUserId() : id;
          intent.setClass(context, FansListActivity.class);
          intent.putExtra("id", userId);
          break;
        case "7":
          intent.setClass(context, BadgeActivity.class);
          intent.putExtra("userId", id);
          if (showDialog) {
            // The popup is started from the foreground activity so it shows over whatever is on
            // screen; with no current activity nothing is shown. The type is passed on as an
            // extra, here and in types 8 and 9.
            Activity activity = AppManager.getInstance().currentActivity();
            if (activity != null) {
              Intent popupIntent = new Intent(activity, PopupActivity.class);
              popupIntent.putExtra("type", type);
              activity.startActivity(popupIntent);
            }
          }
          break;
        case "8":
          intent.setClass(context, ToySkinActivity.class);
          if (showDialog) {
            Activity activity = AppManager.getInstance().currentActivity();
            if (activity != null) {
              Intent popupIntent = new Intent(activity, PopupActivity.class);
              popupIntent.putExtra("type", type);
              activity.startActivity(popupIntent);
            }
          }
          break;
        case "9":
          intent.setClass(context, SettingActivity.class);
          if (showDialog) {
            Activity activity = AppManager.getInstance().currentActivity();
            if (activity != null) {
              Intent popupIntent = new Intent(activity, PopupActivity.class);
              popupIntent.putExtra("type", type);
              activity.startActivity(popupIntent);
            }
          }
          break;

        case "10":
          intent.setClass(context, RobotToyDetailActivity.class);
          intent.putExtra("toySeriesId", id);
          break;
        case "11":
          intent.setClass(context, RobotExhibitionDetailActivity.class);
          intent.putExtra("exhibitionId", id);
          break;
        case "12":
          intent.setClass(context, BrandDanActivity.class);
          intent.putExtra("id", id);
          break;
        case "13":
          intent.setClass(context, ToyHunterActivity.class);
          // Type 13 ignores domainId and opens the hunter page with a fixed source value of 4 and
          // fromMessage set.
          intent.putExtra("source", 4);
          intent.putExtra("fromMessage", true);
          break;
        case "14":
          intent.setClass(context, BrandHunterActivity.class);
          intent.putExtra("toyBrandId", "" + id);
          intent.putExtra("fromMessage", true);
          break;
        case "15":
          intent.setClass(context, UserDetailActivity.class);
          intent.putExtra("userId", id);
          intent.putExtra("isFull", false);
          break;
        case "16":
          // The target page needs the user's nickname and avatar, so a click opens it once the
          // request returns; null is returned here so no page starts now.
          if (!showDialog) {
            requestId(context, id);
          }
          return null;
        case "17":
          intent.setClass(context, TopicDetailActivity.class);
          intent.putExtra("topicId", id);
          // The payload gives only the id, so the topic name is sent empty.
          intent.putExtra("topicName", "");
          break;
        case "19":
          intent.setClass(context, DanActivity.class);
          intent.putExtra("id", "" + id);
          break;
        case "20":
          intent.setClass(context, StickerListActivity.class);
          break;
        case "21":
          intent.setClass(context, StickerDetailActivity.class);
          intent.putExtra("id", "" + id);
          break;
        default:
          // Any other type, such as 5, 6 or 18, opens the main page.
          intent.setClass(context, MainActivity.class);
          break;
      }

      return intent;
    } else {
      return null;
    }
  }

  /**
   * Runs only for a tapped type 16 push: fetches the summary for that user id and, when it
   * arrives, opens ToyActivity with the id plus the nickname and avatar from the response.
   */
  private void requestId(Context context, String id) {
    RxHttpUtils.createApi(HttpDKApi.class).getSummaryId(id)
        .compose(Transformer.switchSchedulers())
        .subscribe(new Observer<BaseResponse<String>>() {
          @Override
          public void onSubscribe(Disposable d) {
          }

          @Override
          public void onNext(BaseResponse<String> baseResponse) {
            // The response data is itself a JSON string, parsed here for nickname and avatar.
            JSONObject jsonObject = JSON.parseObject(baseResponse.getData());
            String nickname = jsonObject.getString("nickname");
            String avatar = jsonObject.getString("avatar");
            Intent intent = new Intent();
            intent.setClass(context, ToyActivity.class);
            intent.putExtra("userId", id);
            intent.putExtra("userName", nickname);
            intent.putExtra("userImage", avatar);
            // Same flags as a direct tap, as the saved receiver context still starts the page.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
          }

          // Errors are ignored, so a failed request opens no page and shows nothing.
          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onComplete() {

          }


        });
  }


}
