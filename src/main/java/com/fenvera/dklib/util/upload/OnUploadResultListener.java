/*
 * Lifecycle callbacks with empty default bodies, so a subclass overrides only the stages it needs.
 */
package com.fenvera.dklib.util.upload;

public abstract class OnUploadResultListener {

    public void onStart() {
    }

    public void onSuccess() {
    }

    public void onInterrupted() {
    }

    public void onRun() {
    }

}
