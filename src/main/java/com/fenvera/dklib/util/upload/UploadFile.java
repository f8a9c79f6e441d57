/*
 * Runnable that compresses one image file and uploads it, reporting progress through an
 * OnThreadResultListener and counting down a shared latch when done. run starts a Luban
 * compression job that writes into the current activity's compressImage cache directory. On
 * success it posts the compressed file as a multipart part through RxHttpUtils, with
 * UploadFileRequestBody feeding byte progress into a FileUploadObserver. The network callbacks
 * arrive on the main thread and set isFinish, while the pool thread running run polls that flag,
 * so the latch drops only after the upload outcome is known.
 */
package com.fenvera.dklib.util.upload;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.net.HttpApi;
import com.fenvera.dklib.net.RxHttpUtils;
import com.fenvera.dklib.util.luban.Luban;
import com.fenvera.dklib.util.luban.OnCompressListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import okhttp3.MultipartBody;

/**
 * 上传文件
 */
public class UploadFile implements Runnable{

    /**
     * Shared by every task of the same batch, with one count per task.
     */
    private CountDownLatch downLatch;
    private OnThreadResultListener listener;
    private String filename;      //文件路径名称
    private String url;
    /**
     * Set by whichever compression or upload callback ends the task; run polls it.
     */
    private boolean isFinish;

    UploadFile(CountDownLatch downLatch, String filename, String url, OnThreadResultListener listener) {
        this.downLatch = downLatch;
        this.filename = filename;
        this.url = url;
        this.listener = listener;
        this.isFinish = false;
    }

    @Override
    public void run() {
        try {
            // The current activity serves as the Context for compression and for locating the
            // cache directory.
            Activity activity = AppManager.getInstance().currentActivity();
            // 要压缩的文件
            File file = new File(filename);
            // The filter predicate is true only for non-empty paths that do not end in .gif,
            // compared in lower case, so IMG.GIF fails it.
            Luban.with(activity)
                    .setFocusAlpha(false)
                    .load(file)
                    .ignoreBy(500)
                    .setTargetDir(getPath(activity))
                    .filter(path -> !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif"))
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(File compressFile) {
                            // Progress restarts at 0 once compression ends and the upload begins.
                            listener.onProgressChange(0);
                            // 压缩完成上传处理
                            upLoadFile(compressFile, new FileUploadObserver<String>() {

                                @Override
                                public void onUpLoadSuccess(String responseBody) {
                                    // 100 is sent here, after the server response, rather than
                                    // from byte counts.
                                    listener.onProgressChange(100);
                                    listener.onFinish(responseBody);
                                    // Deletes only this task's compressed file, leaving files
                                    // other running tasks may still be uploading.
                                    if (new File(getPath(activity)).equals(compressFile.getParentFile()))
                                        compressFile.delete();
                                    isFinish = true;
                                }

                                @Override
                                public void onUpLoadFail(Throwable e) {
                                    listener.onInterrupted();
                                    isFinish = true;
                                }

                                @Override
                                public void onProgress(int percent) {
                                    // Byte progress that reaches 100 is dropped, so 100 appears
                                    // only together with onFinish.
                                    if (percent < 100)
                                        listener.onProgressChange(percent);
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A compression failure ends the task without any upload.
                            listener.onInterrupted();
                            isFinish = true;
                        }
                    }).launch();

            // 等待上传结束后再计数
            while (!isFinish) {
                Thread.sleep(100);
            }
            downLatch.countDown();
        } catch (InterruptedException e) {
            // An interrupted wait reports interruption without counting down;
            // UploadUtil.deleteTask counts down for the tasks it cancels.
            listener.onInterrupted();
        }
    }

    private void upLoadFile(final File file, FileUploadObserver<String> fileUploadObserver) {
        // 构造上传请求，类似web表单
        UploadFileRequestBody requestBody = new UploadFileRequestBody<>(file, fileUploadObserver);

        String name = file.getName();
        // The extension starts at the first dot, so archive.tar.gz gives .tar.gz.
        String extension = name.substring(name.indexOf("."));
        // 对文件名进行URL编码
        try {
            // Encoding turns a name like photo 1.jpg into photo+1.jpg.
            name = URLEncoder.encode(name, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            // 如果编码失败，用hashCode + 后缀名代表文件名称
            name = name.hashCode() + extension;
        }
        // Form field upfile carries the file under the encoded name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("upfile", name, requestBody);
        // The request runs on the IO scheduler, and results and errors reach the observer on the
        // main thread.
        RxHttpUtils.createApi(HttpApi.class)
                .postUploadFile(url, "uploadimage", body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fileUploadObserver);
    }

    /**
     * 获取压缩图片的存储目录: 外部缓存目录下的 compressImage/
     */
    private String getPath(Context context) {
        String path = context.getExternalCacheDir() + "/compressImage/";
        // mkdirs returns false when the directory already exists, so its result is ignored and the
        // path is returned either way.
        if (new File(path).mkdirs()) {
        }
        return path;
    }

    /**
     * 清除缓存
     */
    private void cleanCacheDir(Context context) {
        String path = context.getExternalCacheDir() + "/compressImage/";
        File file = new File(path);

        if (file.exists()&&file.isDirectory()){
            // Deletes only direct children; a nested directory that still has contents is not
            // removed.
            for (File cacheFile:Objects.requireNonNull(file.listFiles())){
                cacheFile.delete();
            }
        }
    }
}
