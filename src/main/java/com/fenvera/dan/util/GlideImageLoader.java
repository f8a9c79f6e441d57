/*
 * Adapts Glide to the image picker's ImageLoader so picked local files are shown through GlideApp
 * with full disk caching. Grid images get a default placeholder and error image; previews do not.
 */
package com.fenvera.dan.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenvera.dan.R;
import com.fenvera.dklib.SDKApplication;
import com.fenvera.dklib.glide.GlideApp;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/**
 * @description: 实现图片加载接口
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The path is a local file turned into a file URI, and the request is bound to the
        // activity's lifecycle.
        GlideApp.with(activity).load(Uri.fromFile(new File(path))).placeholder(R.drawable.ic_default_image).
                error(R.drawable.ic_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        GlideApp.with(activity).load(Uri.fromFile(new File(path))).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Uses the application context so the app-wide Glide memory cache is cleared.
     */
    @Override
    public void clearMemoryCache() {
        //清除内存缓存
        Glide.get(SDKApplication.getInstance().getApplicationContext()).clearMemory();
    }
}
