/*
 * Posts a progress notification on a single fixed channel, optionally wiring tap and swipe-away to
 * broadcast intents, and cancels all of the app's notifications on request. On Android 8.0 and
 * later the channel is created before every post.
 */
package com.fenvera.dkupdate;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class NotificationUtil {

    /**
     * Every notification from this class goes to this one channel.
     */
    private static final String channelId = "HeDAN_CHANNEL_001";

    public static void showNormalNotification(Context context,
                                              int smallResId,
                                              String tickerText,
                                              String title,
                                              String text,
                                              Intent mClickIntent, Intent mCancelIntent, int id, int max, int progress) {
        // Auto-cancel removes the notification when tapped; setProgress with determinate mode
        // draws progress out of max, so 100 of 100 shows a full bar and 0 of 100 an empty one.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setAutoCancel(true)// 自动关闭通知
                .setContentTitle(title)// 设置标题
                .setContentText(text)// 设置正文
                .setTicker(tickerText)// 设置状态栏中的小字
                .setDefaults(Notification.DEFAULT_ALL)
                .setSmallIcon(smallResId)// 设置提示图标
                .setColor(Color.parseColor("#564DE2"))
                .setProgress(max, progress, false)
                .setWhen(System.currentTimeMillis());// 设置创建通知时间（用来设置时间顺序的）


        // Request codes 1 and 0 keep the delete and content PendingIntents distinct, and
        // FLAG_UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent, so the
        // newest path and version are delivered.
        if (mCancelIntent != null) {
            builder.setDeleteIntent(PendingIntent.getBroadcast(context, 1, mCancelIntent, PendingIntent.FLAG_UPDATE_CURRENT));
        }

        if (mClickIntent != null)
            builder.setContentIntent(PendingIntent.getBroadcast(context, 0, mClickIntent, PendingIntent.FLAG_UPDATE_CURRENT));

        Notification notification = builder.build();


        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // 判断手机是否已经到了安卓8.0
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(channelId, "盒DAN", NotificationManager.IMPORTANCE_DEFAULT);
            // 在发出通知前调用
            notificationManager.createNotificationChannel(channel);
        }
        // Posting with an id already in use replaces that notification instead of adding another.
        notificationManager.notify(id, notification);
    }

    /**
     * 取消所有Notification
     */
    public static void cancelNotification(Context context) {
        // cancelAll removes every notification this app has posted, not only those with id 1.
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }
}
