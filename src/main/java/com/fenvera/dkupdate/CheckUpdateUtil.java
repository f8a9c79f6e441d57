/*
 * Checks for a newer app version through the host-supplied loader, shows an update dialog,
 * downloads the package in the background with progress notifications, and starts installation
 * when the download completes. checkVersion stores the old version and manual flag, then asks the
 * loader for version info; a successful reply is shown as a dialog on the loader's current
 * activity. Submitting the dialog runs downloadApk, whose listener posts notifications under id 1
 * and wires their tap and dismiss to NotificationBroadcastReceiver. The singleton keeps the
 * dialog, flag and old version between calls, so a newer check overwrites them. UpdateRequest.init
 * must run first, because getLoader throws otherwise.
 */
package com.fenvera.dkupdate;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenvera.dkupdate.download.DownloadFileUtil;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.SpeedCalculator;
import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.breakpoint.BlockInfo;
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.listener.DownloadListener4WithSpeed;
import com.liulishuo.okdownload.core.listener.assist.Listener4SpeedAssistExtend;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.List;
import java.util.Map;

public class CheckUpdateUtil {

    private static final CheckUpdateUtil ourInstance = new CheckUpdateUtil();
    /**
     * At most one dialog is tracked; showUpdateDialog dismisses the previous one before building a
     * new one.
     */
    private Dialog dialog;
    private boolean isManual;
    /**
     * Read by the download listener only when the task ends, so a checkVersion call made during a
     * download changes the version placed in the completion or failure intents.
     */
    private String oldVersion;

    public static CheckUpdateUtil getInstance() {
        return ourInstance;
    }

    private CheckUpdateUtil() {
    }

    /**
     * Failures from the loader are dropped silently, so a failed check, manual or not, shows
     * nothing to the user.
     */
    public void checkVersion(String oldVersion, boolean isManual) {
        this.oldVersion = oldVersion;
        this.isManual = isManual;

        UpdateRequest.getInstance().getLoader().checkUpdate(new UpdateTarget() {
            @Override
            public void onSuccess(VersionBean versionBean) {
                // Reads the field rather than a captured parameter, so if another check starts
                // before this reply arrives, the newer manual flag applies.
                showUpdateDialog(versionBean, CheckUpdateUtil.this.isManual);
            }

            @Override
            public void onFailed(String error) {
            }
        });

    }

    private void showUpdateDialog(VersionBean result, boolean isManual) {
        // Without a foreground activity or a result there is nowhere or nothing to show, so the
        // call ends quietly.
        Activity activity = UpdateRequest.getInstance().getLoader().getCurrentActivity();
        if (activity == null)
            return;
        if (result == null) {
            return;
        }

        // dismissDialog clears the field only if the dialog is still showing; a hidden one is
        // simply replaced when a new Dialog is assigned below.
        if (dialog != null) {
            dismissDialog();
        }
        String updateType = result.getUpdateType();
        result.getVersion();

        // Type "1" is offered only on manual checks: an automatic check that returns "1" ends here
        // with no dialog, while the same reply to a manual check is shown.
        if ("1".equals(updateType) && !isManual) {
            return;
        }
        final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_update, null);
        TextView tv_desc = dialogView.findViewById(R.id.tv_desc);
        View tv_cancel = dialogView.findViewById(R.id.tv_cancel);
        View tv_submit = dialogView.findViewById(R.id.tv_submit);
        View view_space = dialogView.findViewById(R.id.space);

        tv_desc.setText(result.getContent());

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
        // The download starts first; the dialog then stays open when isForceUpdate is true, so a
        // forced update keeps blocking the screen while the download runs.
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //开启下载文件
                downloadApk(result.getPackageLink());
                if (!result.isForceUpdate()) {//不是强制升级
                    dismissDialog();
                }
            }
        });
        dialog = new Dialog(activity, R.style.updateDialog);
        // A minimum width larger than any screen makes the content ask for as much width as the
        // dialog window allows, stretching it across.
        dialogView.setMinimumWidth(10000);
        dialog.setContentView(dialogView);
        // Type "3" hides the cancel button and its spacer and blocks both back-press and
        // outside-touch dismissal; every other type can be dismissed either way.
        if ("3".equals(updateType)) {//强更
            tv_cancel.setVisibility(View.GONE);
            view_space.setVisibility(View.GONE);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        } else {
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.show();
    }

    /**
     * The URL must be non-empty and start with "http", a prefix that also admits "https"; anything
     * else gets a toast and no download.
     */
    private void downloadApk(String url) {
        if (TextUtils.isEmpty(url)) {
            UpdateRequest.getInstance().getLoader().showToast("下载地址异常");
            return;
        }

        if (!url.startsWith("http")) {
            UpdateRequest.getInstance().getLoader().showToast("下载地址异常");
            return;
        }

        Activity activity = UpdateRequest.getInstance().getLoader().getCurrentActivity();
        if (activity == null)
            return;

        UpdateRequest.getInstance().getLoader().showToast("后台下载中");
        //下载
        File parentFile = DownloadFileUtil.getParentFile(activity);
        // The application context is captured so the listener, which runs after the activity may
        // be gone, does not depend on that activity.
        final Context appContext = activity.getApplicationContext();
        // setPassIfAlreadyCompleted(false) makes the task fetch again even when a completed file
        // already exists in the target directory.
        DownloadTask downloadTask = new DownloadTask.Builder(url, parentFile)
                .setMinIntervalMillisCallbackProcess(30)// 下载过程回调的间隔时间(毫秒)
                .setPassIfAlreadyCompleted(false)// 如果文件已经下载完成，再次下载时，是否忽略下载
                .build();
        downloadTask.enqueue(new DownloadListener4WithSpeed() {

            // Set once in infoReady and used by every later progress call as the notification's
            // maximum and readable total.
            private long totalLength;
            private String readableTotalLength;

            @Override
            public void infoReady(@NonNull DownloadTask task, @NonNull BreakpointInfo info, boolean fromBreakpoint, @NonNull Listener4SpeedAssistExtend.Listener4SpeedModel model) {
                this.totalLength = info.getTotalLength();
                this.readableTotalLength = Util.humanReadableBytes(totalLength, true);
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, @NonNull SpeedCalculator taskSpeed) {
                String readableOffset = Util.humanReadableBytes(currentOffset, true);
                String progressText = readableOffset + "/" + readableTotalLength;
                progressText = progressText + "(" + taskSpeed.speed() + ")";
                // Reusing notification id 1 makes each update replace the previous one, giving a
                // single progress bar whose maximum is the total length and whose position is the
                // current offset.
                NotificationUtil.showNormalNotification(appContext, R.drawable.jpush_notification_icon, "盒DAN", "盒DAN", "下载中" + progressText, null, null, 1, (int) totalLength, (int) currentOffset);
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull SpeedCalculator taskSpeed) {

                task.setTag(null);
                // On success the installer is launched right away, and the progress notification
                // is replaced by a full bar whose tap launches the installer again and whose
                // swipe-away clears notifications.
                if (cause == EndCause.COMPLETED) {//下载成功
                    String absolutePath = task.getFile().getAbsolutePath();
                    AndPermission.with(appContext)
                            .install()
                            .file(new File(absolutePath))
                            .start();

                    Intent mClickIntent = new Intent(appContext, NotificationBroadcastReceiver.class);
                    mClickIntent.setAction("com.fenvera.dan.click");
                    // The old version goes into both intents so the receiver gets it with each
                    // action.
                    mClickIntent.putExtra("oldVersion", oldVersion);
                    mClickIntent.putExtra("absolutePath", absolutePath);
                    ComponentName componentName = new ComponentName(appContext.getPackageName(), "com.fenvera.dkupdate.NotificationBroadcastReceiver");
                    mClickIntent.setComponent(componentName);

                    Intent mCancelIntent = new Intent(appContext, NotificationBroadcastReceiver.class);
                    mCancelIntent.setAction("com.fenvera.dan.cancel");
                    mCancelIntent.putExtra("oldVersion", oldVersion);
                    mCancelIntent.setComponent(componentName);
                    NotificationUtil.showNormalNotification(appContext, R.drawable.jpush_notification_icon, "盒DAN", "下载成功", "点击安装", mClickIntent, mCancelIntent, 1, 100, 100);
                } else if (cause == EndCause.ERROR) {//下载失败
                    Intent mClickIntent = new Intent(appContext, NotificationBroadcastReceiver.class);
                    mClickIntent.setAction("com.fenvera.dan.click_reset");
                    mClickIntent.putExtra("oldVersion", oldVersion);


                    // Built with the receiver class, so the intent already targets that component
                    // without an explicit ComponentName.
                    Intent mCancelIntent = new Intent(appContext, NotificationBroadcastReceiver.class);
                    mCancelIntent.setAction("com.fenvera.dan.cancel");
                    mCancelIntent.putExtra("oldVersion", oldVersion);

                    NotificationUtil.showNormalNotification(appContext, R.drawable.jpush_notification_icon, "盒DAN", "下载失败", "重新检查更新", mClickIntent, mCancelIntent, 1, 100, 0);
                }
            }


            @Override
            public void connectStart(@NonNull DownloadTask task, int blockIndex, @NonNull Map<String, List<String>> requestHeaderFields) {
            }

            @Override
            public void connectEnd(@NonNull DownloadTask task, int blockIndex, int responseCode, @NonNull Map<String, List<String>> responseHeaderFields) {
            }

            @Override
            public void taskStart(@NonNull DownloadTask task) {
            }

            @Override
            public void blockEnd(@NonNull DownloadTask task, int blockIndex, BlockInfo info, @NonNull SpeedCalculator blockSpeed) {
            }

            @Override
            public void progressBlock(@NonNull DownloadTask task, int blockIndex, long currentBlockOffset, @NonNull SpeedCalculator blockSpeed) {
            }
        });
    }

    /**
     * The field is cleared only when a showing dialog is dismissed; a dialog that is no longer
     * showing keeps its reference here.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    /**
     * 检测网络是否可用
     */
    public static boolean isNetWorkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            return true;
        }
        return false;
    }
}
