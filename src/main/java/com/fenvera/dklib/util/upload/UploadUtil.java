/*
 * Runs batches of UploadFile tasks on a fixed thread pool and relays their results to an
 * OnUploadListener on the main thread. addQueue either starts a batch from operationQueue or,
 * while one is running, parks the entries in waitingQueue. start gives each task one count of a
 * shared CountDownLatch and also submits an UploadListener holding that latch and a batch
 * callback. When that callback reports success, it clears the batch and starts the waiting entries
 * as the next batch, or else announces overall success. Worker callbacks become Messages carrying
 * Bundles that UploadHandler unpacks on the main looper, and deleteTask cancels queued or running
 * entries by key.
 */
package com.fenvera.dklib.util.upload;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * 上传工具类
 */
public class UploadUtil {

    private final static String TAG = "UploadUtil";

    /**
     * Values of Message.what that handleMessage switches on; each worker or batch event maps to
     * one of them.
     */
    private static final int THREAD_PROGRESS_CODE = 100;
    private static final int THREAD_FINISH_CODE = 101;
    private static final int THREAD_INTERRUPT_CODE = 102;
    private static final int THREAD_CANCEL_CODE = 103;
    private static final int THREAD_ALL_SUCCESS_CODE = 104;
    private static final int THREAD_ALL_FAILED_CODE = 105;

    /**
     * Bundle keys for the task identifier, the percent and the server response.
     */
    private static final String THREAD_POSITION = "THREAD_POSITION"; //线程名称
    private static final String THREAD_PERCENT = "THREAD_PERCENT"; //线程进度
    private static final String THREAD_RESPONSE = "THREAD_RESPONSE"; //线程返回值

    /**
     * Created by init and bound to the main looper.
     */
    private UploadHandler handler;
    /**
     * Must be set before any message is handled, since each handler case calls it without a null
     * check.
     */
    private OnUploadListener uploadListener;
    /**
     * A new pool is made per batch and shut down once its tasks are submitted.
     */
    private ExecutorService executor;
    private CountDownLatch downLatch;    //倒计时工具

    private int threadCount = 0; //任务数
    /**
     * Upload concurrency; the pool gets one more thread than this.
     */
    private int threadCore = 3; //并发线程数

    /**
     * Volatile because isRunning() reads it without the lock and the main-thread handler also
     * writes it.
     */
    private volatile boolean isRunning = false;

    /**
     * Maps each task key to a file path for the current batch.
     */
    private final LinkedHashMap<String, String> operationQueue;       // 正在运行队列
    /**
     * Entries added during a batch; they become the next batch after success.
     */
    private final LinkedHashMap<String, String> waitingQueue;         // 添加到上传队列 正在运行 -> 等待队列
    /**
     * One Future per task key, used by deleteTask to cancel running work.
     */
    private LinkedHashMap<String, Future> uploadFilesFutures;

    private String url;

    public UploadUtil(String url){
        operationQueue = new LinkedHashMap<>();
        waitingQueue = new LinkedHashMap<>();
        uploadFilesFutures = new LinkedHashMap<>();
        this.url = url;
        init();
    }

    /**
     * threadCore replaces the default of 3.
     */
    public UploadUtil(String url, int threadCore){
        this.threadCore = threadCore;
        operationQueue = new LinkedHashMap<>();
        waitingQueue = new LinkedHashMap<>();
        uploadFilesFutures = new LinkedHashMap<>();
        this.url = url;
        init();
    }

    public void setOnUploadListener(OnUploadListener uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * The handler targets the main looper, so every OnUploadListener call happens on the main
     * thread.
     */
    public void init() {
        handler = new UploadHandler(this);
    }

    /**
     * 停止所有
     */
    public synchronized void shutDownNow() {
        // shutdownNow interrupts running tasks, and an UploadFile waiting on isFinish then reports
        // interruption.
        if (executor != null) {
            executor.shutdownNow();
        }
        operationQueue.clear();
        waitingQueue.clear();
    }

    /**
     * 添加任务 ，当有任务正在运行，先加入等待队列
     *
     * @param files 任务信息
     */
    public synchronized void addQueue(HashMap<String, String> files) {
        // Duplicate keys overwrite earlier entries through putAll: adding a→p2 over a→p1 keeps p2.
        if (isRunning) {
            waitingQueue.putAll(files);
        } else {
            operationQueue.putAll(files);
            start();
        }
    }

    /**
     * 开始上传线程
     */
    private void start() {
        // An empty url aborts with a RuntimeException before any thread is created; addQueue has
        // already copied the files into operationQueue by then.
        if (TextUtils.isEmpty(url)){
            throw new RuntimeException("UploadUtil:请设置图片上传地址");
        }
        threadCount = operationQueue.size();
        // An empty map returns without setting isRunning, so the next addQueue starts directly.
        if (threadCount <= 0) {
            return;
        }
        isRunning = true;
        // One count per task, so three files give a latch of 3.
        downLatch = new CountDownLatch(threadCount);
        // 创建一个固定大小的线程池
        executor = Executors.newFixedThreadPool(threadCore+1);

        // Submitted first; the extra pool thread lets this task and threadCore uploads run at the
        // same time.
        executor.submit(new UploadListener(downLatch, new OnAllThreadResultListener() {
            @Override
            public void onSuccess() {
                // Runs on the latch-waiting thread, so it takes this object's lock.
                synchronized (UploadUtil.this) {
                    // Clearing the batch and resetting isRunning first makes addQueue take its
                    // start branch for the waiting entries.
                    operationQueue.clear();
                    isRunning = false;
                    if (null != waitingQueue && waitingQueue.size() > 0) {
                        // addQueue copies the entries, so clearing waitingQueue afterwards leaves
                        // the new batch intact; this branch sends no success message.
                        addQueue(waitingQueue);
                        waitingQueue.clear();
                    } else {
                        handler.sendEmptyMessage(THREAD_ALL_SUCCESS_CODE);
                    }
                }
            }

            @Override
            public void onFailed() {
                // The handler resets isRunning on the main thread for this case.
                handler.sendEmptyMessage(THREAD_ALL_FAILED_CODE);
            }
        }));

        // The key is the identifier reported back in messages; the value is the file path handed
        // to UploadFile.
        for (Map.Entry<String, String> entry : operationQueue.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            // 在线程池中提交一个上传任务
            UploadFile uploadOperation = new UploadFile(downLatch, value, url, new OnThreadResultListener() {
                @Override
                public void onProgressChange(int percent) {
                    Bundle bundle = new Bundle();
                    bundle.putString(THREAD_POSITION, key);
                    bundle.putInt(THREAD_PERCENT, percent);
                    Message.obtain(handler, THREAD_PROGRESS_CODE, bundle).sendToTarget();
                }

                @Override
                public void onFinish(String result) {
                    Bundle bundle = new Bundle();
                    bundle.putString(THREAD_POSITION, key);
                    // An empty response counts as an interruption rather than a finish.
                    if (TextUtils.isEmpty(result)) {
                        Message.obtain(handler, THREAD_INTERRUPT_CODE, bundle).sendToTarget();
                    } else {
                        bundle.putString(THREAD_RESPONSE, result);
                        Message.obtain(handler, THREAD_FINISH_CODE, bundle).sendToTarget();
                    }
                }

                @Override
                public void onInterrupted() {
                    Bundle bundle = new Bundle();
                    bundle.putString(THREAD_POSITION, key);
                    Message.obtain(handler, THREAD_INTERRUPT_CODE, bundle).sendToTarget();
                }

                @Override
                public void cancel(String position) {
                    Bundle bundle = new Bundle();
                    bundle.putString(THREAD_POSITION, key);
                    // Removal uses the given position, while the cancel message reports this
                    // task's key.
                    removeTask(position);
                    Message.obtain(handler, THREAD_CANCEL_CODE, bundle).sendToTarget();
                }
            });
            // Futures are stored by key so that deleteTask can cancel them.
            Future task = executor.submit(uploadOperation);
            uploadFilesFutures.put(key, task);
        }
        // shutdown lets the submitted tasks finish but refuses new ones, which is why each batch
        // builds its own pool in start.
        executor.shutdown();
    }

    /**
     * 取消任务
     *
     * @param position 任务位置
     */
    private synchronized void removeTask(String position) {
        // Removes the entry from the current batch only; the latch and the future are left
        // unchanged.
        for (Iterator<Map.Entry<String, String>> it = operationQueue.entrySet().iterator(); it.hasNext();) {
            Map.Entry<String, String> entry = it.next();
            if (entry.getKey().equals(position)) {
                it.remove();
            }
        }
    }

    /**
     * 删除任务
     *
     * @param array 要删除的任务标识
     */
    public synchronized void deleteTask(ArrayList<String> array) {
        // A ConcurrentModificationException ends this pass silently, and the waiting-queue pass
        // below still runs.
        try {
            for (Iterator<Map.Entry<String, String>> it = operationQueue.entrySet().iterator(); it.hasNext();) {
                Map.Entry<String, String> entry = it.next();
                String key = entry.getKey();
                if (array.contains(key)) {
                    Future future = getTask(key);
                    future.cancel(true);
                    // Cancelling with interrupt stops a running UploadFile before it counts down,
                    // and a task that has not started never runs, so the latch is released here on
                    // its behalf.
                    downLatch.countDown();
                    it.remove();
                    removeFuture(key);
                    Bundle bundle = new Bundle();
                    bundle.putString(THREAD_POSITION, key);
                    Message.obtain(handler, THREAD_CANCEL_CODE, bundle).sendToTarget();
                }
            }
        } catch (ConcurrentModificationException cme) {
        }
        // Waiting entries hold no future and no latch count, so they are only removed and
        // reported.
        for (Iterator<Map.Entry<String, String>> iterator = waitingQueue.entrySet()
                .iterator(); iterator.hasNext();) {
            Map.Entry<String, String> e = iterator.next();
            String key = e.getKey();
            if (array.contains(key)) {
                iterator.remove();
                Bundle bundle = new Bundle();
                bundle.putString(THREAD_POSITION, key);
                Message.obtain(handler, THREAD_CANCEL_CODE, bundle).sendToTarget();
            }
        }
    }

    /**
     * 是否运行
     */
    public boolean isRunning() {
        return isRunning;
    }

    private synchronized Future getTask(String key) {
        return uploadFilesFutures.get(key);
    }

    private synchronized void removeFuture(String key) {
        uploadFilesFutures.remove(key);
    }

    /**
     * 生成9位随机小写字母标识
     */
    public static String getTag() {
        String tag = "";
        for (int i = 0; i < 9; i++) {
            // Math.random()*26 lies in [0,26); adding 97 and truncating gives 97..122, that is 'a'
            // through 'z', so 0.5 maps to 'n'.
            tag += (char) (Math.random() * 26 + 97);
        }
        return tag;
    }

    /**
     * 通过弱引用的方式，解决内存泄露问题
     */
    private static class UploadHandler extends Handler {

        /**
         * The weak reference lets the UploadUtil be collected while messages are still queued;
         * such messages are then dropped.
         */
        private WeakReference<UploadUtil> weakReference;

        private UploadHandler(UploadUtil uploadUtil) {
            super(Looper.getMainLooper());
            this.weakReference = new WeakReference<>(uploadUtil);
        }

        @Override
        public void handleMessage(Message msg) {
            UploadUtil uploadUtil = weakReference.get();
            if (uploadUtil != null) {
                // msg.obj is null for the two batch codes, which were sent as empty messages, and
                // their cases never read the bundle.
                Bundle bundle = (Bundle) msg.obj;
                // 根据不同的消息码 进行处理
                switch (msg.what) {
                    case THREAD_PROGRESS_CODE:
                        String position = bundle.getString(THREAD_POSITION);
                        int percent = bundle.getInt(THREAD_PERCENT);
                        Log.d(TAG, "handleMessage: --> "+percent);
                        uploadUtil.uploadListener.onThreadProgressChange(position, percent);
                        break;
                    case THREAD_FINISH_CODE:
                        position = bundle.getString(THREAD_POSITION);
                        String response = bundle.getString(THREAD_RESPONSE);
                        uploadUtil.uploadListener.onThreadFinish(position, response);
                        break;
                    case THREAD_INTERRUPT_CODE:
                        position = bundle.getString(THREAD_POSITION);
                        uploadUtil.uploadListener.onThreadInterrupted(position);
                        break;
                    case THREAD_CANCEL_CODE:
                        position = bundle.getString(THREAD_POSITION);
                        uploadUtil.uploadListener.onThreadCancel(position);
                        break;
                    case THREAD_ALL_SUCCESS_CODE:
                        // Batch outcomes reset isRunning on the main thread before notifying the
                        // listener.
                        uploadUtil.isRunning = false;
                        uploadUtil.uploadListener.onAllSuccess();
                        break;
                    case THREAD_ALL_FAILED_CODE:
                        uploadUtil.isRunning = false;
                        uploadUtil.uploadListener.onAllFailed();
                        break;
                    default:
                        break;
                }
            }
        }
    }
}
