/*
 * Wraps AndPermission to request runtime and install permissions, and reports the outcome through
 * a RequestCallBack: onNext when granted, onError when denied. When a denied runtime permission
 * has been permanently refused, a settings dialog is shown instead, and neither callback fires.
 * lacksPermissions is a synchronous check that never prompts the user.
 */
package com.fenvera.dklib.util.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import com.fenvera.dklib.R;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.File;
import java.util.List;

public class PermissionUtil {
    /**
     * 权限检测：如果没有权限，弹出权限设置对话框
     */
    public static void checkPermission(final Context context, RequestCallBack<String> callBack, String... permission) {
        AndPermission.with(context)
                .runtime()
                .permission(permission)
                .onGranted(permissions -> callBack.onNext(""))
                .onDenied(permissions -> {
                    // 用户否勾选了不再提示并且拒绝了权限，那么提示用户到设置中授权。
                    if (AndPermission.hasAlwaysDeniedPermission(context.getApplicationContext(), permissions)) {
                        // A permanently refused permission cannot be prompted again, so the user
                        // is pointed to the settings screen, and callBack is not invoked on this
                        // path.
                        showSettingDialog(context, permissions);
                    } else {
                        callBack.onError("", "");
                    }
                })
                .start();
    }

    /**
     * 配置权限对话框
     */
    private static void showSettingDialog(final Context mContext, final List<String> permissions) {
        // Localized permission names are joined one per line into the always-failed message.
        String message = mContext.getString(R.string.message_permission_always_failed, TextUtils.join("\n", Permission.transformText(mContext, permissions)));
        new AlertDialog.Builder(mContext)
                .setCancelable(false)
                .setTitle(mContext.getString(R.string.permission_setting))
                .setMessage(message)
                .setPositiveButton(mContext.getString(R.string.commit), new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Opens the app's permission settings screen with request code 0; whatever
                        // the user changes there is not reported back to callBack.
                        AndPermission.with(mContext).runtime().setting().start(0);
                    }
                })
                .setNegativeButton(mContext.getString(R.string.cancel), new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                    }
                }).show();
    }

    /**
     * 安装权限检测
     */
    public static void checkInstallPermission(final Context context, String filePath, RequestCallBack<String> callBack) {
        // InstallRationale is attached, so the user may see an explanation dialog before the
        // system install-permission screen.
        AndPermission.with(context)
                .install()
                .file(new File(filePath))
                .rationale(new InstallRationale())
                .onGranted(data -> callBack.onNext(""))
                .onDenied(data -> {
                    callBack.onError("", "");
                })
                .start();
    }

    /**
     * 检测多个权限
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // Returns on the first missing permission. An empty array yields false, meaning nothing is
        // lacking.
        for (String permission : permissions) {
            if (lacksPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检测单个权限
     */
    private static boolean lacksPermission(Context context, String permission) {
        // Any result other than PERMISSION_GRANTED counts as lacking, including a permission
        // disabled through app-ops.
        return PermissionChecker.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }
}
