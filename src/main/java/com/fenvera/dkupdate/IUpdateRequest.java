/*
 * Hooks the host app implements so the update flow can fetch version info, show toasts and find
 * the foreground activity.
 */
package com.fenvera.dkupdate;

import android.app.Activity;

import java.io.Serializable;

public interface IUpdateRequest extends Serializable {

    void checkUpdate(UpdateTarget updateTarget);

    void showToast(String message);

    Activity getCurrentActivity();
}
