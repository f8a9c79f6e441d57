/*
 * Declares the image operations that ImageLoader holds its client by and forwards every call to;
 * GlideClient implements each of them with Glide.
 */
package com.fenvera.dklib.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

public interface GlideClientInterface {
    void resumeRequests(Context context);

    void pauseRequests(Context context);

    void clearMemory(Activity activity);

    /**
     * level is passed unchanged to Glide's trimMemory in GlideClient.
     */
    void trimMemory(Activity activity, int level);

    void clear(Activity activity, View view);

    void clear(Context context, View view);

    void displayImage(Activity activity, String url, ImageView imageView);

    /**
     * In GlideClient, error and loading are drawable resource ids, shown when the load fails and
     * while it runs.
     */
    void displayImage(Activity activity, String url, int error, int loading, ImageView imageView);

    void displayImage(Context context, String url, ImageView imageView);

    void displayImage(Context context, String url, int error, int loading, ImageView imageView);

    void displayImageNoCrop(Context context, String url, int error, int loading, ImageView imageView);

    void displayImageCircleCrop(Context context, String url, int error, int loading, ImageView imageView);

    void displayImageCircleCrop(Activity activity, String url, int error, int loading, ImageView imageView);

    /**
     * In GlideClient, round is the corner radius in pixels given to RoundedCorners.
     */
    void displayImageRounded(Context context, String url, int error, int loading, int round, ImageView imageView);

    void displayImageRounded(Activity activity, String url, int error, int loading, int round, ImageView imageView);

}
