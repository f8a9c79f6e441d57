/*
 * Callback pair reporting whether a whole batch of upload tasks succeeded or failed.
 */
package com.fenvera.dklib.util.upload;

/**
 * 异步上传 - 所有线程回调
 */
public interface OnAllThreadResultListener {

    void onSuccess();

    void onFailed();

}
