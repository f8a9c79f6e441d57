/*
 * Per-task callbacks an UploadFile uses to report progress, a server response, interruption and
 * cancellation.
 */
package com.fenvera.dklib.util.upload;

/**
 * 异步上传 - 每个线程回调
 */
public interface OnThreadResultListener {

    void onProgressChange(int percent);

    void onFinish(String result);

    void onInterrupted();

    void cancel(String position);

}
