/*
 * Callback through which checkUpdate reports version info or an error message.
 */
package com.fenvera.dkupdate;

public interface UpdateTarget {
    void onSuccess(VersionBean versionBean);

    void onFailed(String err);
}
