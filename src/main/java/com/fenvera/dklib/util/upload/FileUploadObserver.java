/*
 * Observer that adapts an Rx upload stream to upload callbacks: the emitted response goes to
 * onUpLoadSuccess, an error goes to onUpLoadFail, and completion is ignored.
 */
package com.fenvera.dklib.util.upload;

import io.reactivex.observers.DefaultObserver;

/**
 * 文件上传 监听 每一个线程都是一个监听
 */
public abstract class FileUploadObserver<T> extends DefaultObserver<T> {

    @Override
    public void onComplete() {

    }

    /**
     * 上传结果回调
     */
    public abstract void onUpLoadSuccess(T responseBody);

    public abstract void onUpLoadFail(Throwable e);

    /**
     * 上传进度
     *
     * @param progress 当前进度 0-100
     */
    public abstract void onProgress(int progress);

    @Override
    public void onNext(T responseBody) {
        onUpLoadSuccess(responseBody);
    }

    @Override
    public void onError(Throwable e) {
        onUpLoadFail(e);
    }

    /**
     * 进度更新
     *
     * @param bytesWritten 已经上传字节数
     * @param contentLength 总字节大小
     */
    public void onProgressChange(long bytesWritten, long contentLength) {
        // Multiplying before dividing keeps precision: 3 of 4 bytes gives 300/4 = 75, where
        // 3/4*100 would give 0.
        onProgress((int) (100 * bytesWritten / contentLength));
    }
}
