package com.fenvera.dklib.util.upload;

import java.util.concurrent.CountDownLatch;

/**
 * Waits until every upload task of a batch has counted down the latch, then reports the batch.
 */
class UploadListener implements Runnable {
    private final CountDownLatch latch;
    private final OnAllThreadResultListener listener;

    UploadListener(CountDownLatch latch, OnAllThreadResultListener listener) {
        this.latch = latch;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Blocks until every task has counted down, so run it off the main thread.
            latch.await();
            listener.onSuccess();
        } catch (InterruptedException e) {
            // An interrupt while waiting is reported as failure.
            listener.onFailed();
        }
    }
}
