/*
 * Shows a non-cancelable platform dialog explaining why permission to install a package file is
 * needed, and lets the user resume or abort the paused AndPermission install request.
 * PermissionUtil.checkInstallPermission attaches it as the install rationale.
 */
package com.fenvera.dklib.util.permission;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.fenvera.dklib.R;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;

import java.io.File;

public class InstallRationale implements Rationale<File> {
    @Override
    public void showRationale(Context context, File data, final RequestExecutor executor) {
        // The message template is filled with a fixed label for installing unknown apps; the file
        // argument is not used.
        String message = context.getString(R.string.message_permission_rationale, "安装未知应用程序");
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(R.string.permission_setting)
                .setMessage(message)
                .setPositiveButton(R.string.resume, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.execute();
                    }
                })
                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        executor.cancel();
                    }
                })
                .show();
    }
}
