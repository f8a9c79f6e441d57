/*
 * Callbacks that UploadUtil's handler calls on the main thread, keyed by task identifier, plus
 * batch-wide success and failure.
 */
package com.fenvera.dklib.util.upload;

/**
 * 上传监听
 */
public interface OnUploadListener {

    void onThreadProgressChange(String position, int percent);

    void onThreadFinish(String position, String result);

    void onThreadInterrupted(String position);

    void onThreadCancel(String position);

    void onAllSuccess();

    void onAllFailed();

}
