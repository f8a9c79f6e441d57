/*
 * RequestBody wrapper that streams a file under the multipart/form-data media type while counting
 * the bytes written. Each running total goes, together with the total length, to a
 * FileUploadObserver. Content type and length come from the wrapped body, and writeTo routes the
 * real write through a CountingSink.
 */
package com.fenvera.dklib.util.upload;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

/**
 * 为requestBody 封装上传进度
 */
public class UploadFileRequestBody<T> extends RequestBody {
    //实际的待包装请求体
    private RequestBody mRequestBody;
    //上传回调
    private FileUploadObserver<T> fileUploadObserver;

    /**
     * 构造函数，赋值
     *
     * @param file the file 待上传的文件
     * @param fileUploadObserver the file upload observer 上传回调
     */
    public UploadFileRequestBody(File file, FileUploadObserver<T> fileUploadObserver) {
        //实际待上传的请求体
        mRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The observer may be null, in which case CountingSink only counts.
        this.fileUploadObserver = fileUploadObserver;
    }

    @Override
    public MediaType contentType() {
        return mRequestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        // Also the denominator that CountingSink passes with each progress update.
        return mRequestBody.contentLength();
    }

    /**
     * Each call wraps the sink in a fresh CountingSink, so a repeated write starts counting again
     * from 0.
     */
    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        //包装完成的BufferedSink
        BufferedSink bufferedSink = Okio.buffer(new CountingSink(sink));
        //开始写入
        mRequestBody.writeTo(bufferedSink);
        //必须调用flush，否则最后一部分数据可能不会被写入
        bufferedSink.flush();
    }

    /**
     * 重新封装ForwardingSink,调用FileUploadObserver的onProgressChange更新进度
     */
    protected final class CountingSink extends ForwardingSink {
        //当前写入字节数
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            // Bytes go to the delegate first, so reported progress covers only data already passed
            // on; for example, 5000 of 20000 bytes gives 25 in onProgressChange.
            super.write(source, byteCount);

            //增加当前写入的字节数
            bytesWritten += byteCount;
            //回调上传接口
            if (fileUploadObserver != null)
                fileUploadObserver.onProgressChange(bytesWritten, contentLength());
        }
    }



}
