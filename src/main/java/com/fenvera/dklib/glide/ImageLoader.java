/*
 * Gives the app one lazily created ImageLoader, reached through getInstance since the constructor
 * is private. It holds a single GlideClientInterface, set to GlideClient at construction, and each
 * public method passes its arguments unchanged to that client, so the loading behaviour is that of
 * the client.
 */
package com.fenvera.dklib.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public class ImageLoader {
    /**
     * volatile makes the fully constructed instance visible to other threads as soon as
     * getInstance publishes the reference.
     */
    private static volatile ImageLoader imageLoader;
    private GlideClientInterface client;

    private ImageLoader() {
        // 可扩展其他实现，切换实例对象中（glide,fresco)
        client = new GlideClient();
    }

    public static ImageLoader getInstance() {
        // Double-checked locking: the unlocked check skips the lock once the instance exists, and
        // the second check inside the lock stops two threads that both saw null from creating two
        // instances.
        if (imageLoader == null) {
            synchronized (ImageLoader.class) {
                if (imageLoader == null)
                    imageLoader = new ImageLoader();
            }
        }
        return imageLoader;
    }

    /*------------------------------------------------------------*/
    /*以下方法代理了实现客户端的方法，返回值和参数应当保存一致*/

    public void resumeRequests(Context context) {
        client.resumeRequests(context);
    }

    public void pauseRequests(Context context) {
        client.pauseRequests(context);
    }

    public void clear(Activity activity, View view) {
        client.clear(activity, view);
    }

    public void clear(Context context, View view) {
        client.clear(context, view);
    }

    public void clearMemory(Activity activity) {
        client.clearMemory(activity);
    }

    public void trimMemory(Activity activity, int level) {
        client.trimMemory(activity, level);
    }

    public void displayImage(Activity activity, String url, ImageView imageView) {
        client.displayImage(activity, url, imageView);
    }

    public void displayImage(Activity activity, String url, int error, int loading, ImageView imageView) {
        client.displayImage(activity, url, error, loading, imageView);
    }


    public void displayImage(Context context, String url, ImageView imageView) {
        client.displayImage(context, url, imageView);
    }

    public void displayImage(Context context, String url, int error, int loading, ImageView imageView) {
        client.displayImage(context, url, error, loading, imageView);
    }

    public void displayImageNoCrop(Context context, String url, int error, int loading, ImageView imageView) {
        client.displayImageNoCrop(context, url, error, loading, imageView);
    }

    public void displayImageCircleCrop(Context context, String url, int error, int loading, ImageView imageView) {
        client.displayImageCircleCrop(context, url, error, loading, imageView);
    }

    public void displayImageCircleCrop(Activity activity, String url, int error, int loading, ImageView imageView) {
        client.displayImageCircleCrop(activity, url, error, loading, imageView);
    }

    /**
     * round is the corner radius handed on to the client.
     */
    public void displayImageRounded(Context context, String url, int error, int loading, int round, ImageView imageView) {
        client.displayImageRounded(context, url, error, loading, round, imageView);
    }


}
