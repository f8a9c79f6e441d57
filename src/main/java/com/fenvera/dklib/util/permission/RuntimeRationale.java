/*
 * Rationale dialog for runtime permission requests. It lists the readable names of the requested
 * permissions and lets the user resume or cancel the paused AndPermission request. It uses the
 * library's own AlertDialog widget with the same title as PermissionUtil's settings dialog.
 */
package com.fenvera.dklib.util.permission;

import android.content.Context;
import android.text.TextUtils;

import com.fenvera.dklib.R;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.yanzhenjie.permission.Rationale;
import com.yanzhenjie.permission.RequestExecutor;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

/**
 * <p>Default dialog.</p>
 */
public class RuntimeRationale implements Rationale<List<String>> {

    @Override
    public void showRationale(Context context, List<String> permissions, final RequestExecutor executor) {
        // Converts permission constants into localized display names, which are joined one per
        // line into the message.
        List<String> permissionNames = Permission.transformText(context, permissions);
        String message = context.getString(R.string.message_permission_rationale, TextUtils.join("\n", permissionNames));
        new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(context.getString(R.string.permission_setting))
                .setMessage(message)
                .setPositiveButton(context.getString(R.string.resume), new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        // Resuming hands the request back to AndPermission, which then shows the
                        // system prompt.
                        executor.execute();
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new AlertDialog.OnClickListener(){
                    @Override
                    public void onClick() {
                        executor.cancel();
                    }
                })
                .show();
    }
}
