/*
 * Loads images into ImageViews through Glide. Each display method builds one request from a
 * context or activity and a URL string, sets DiskCacheStrategy.ALL, optional error and placeholder
 * drawables, a crop or shape transform and in most cases a cross-fade, then starts it with into.
 * The other methods forward to the request manager or to the Glide singleton's memory caches. The
 * class holds no state, so its methods can be called in any order.
 */
package com.fenvera.dklib.glide;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

public class GlideClient implements GlideClientInterface {
    @Override
    public void resumeRequests(Context context) {
        //在onStart() 时候调用 重新加载图片
        GlideApp.with(context).resumeRequests();
    }

    @Override
    public void pauseRequests(Context context) {
        //在onStop() 时候调用 停止加载图片
        GlideApp.with(context).pauseRequests();
    }

    @Override
    public void clearMemory(Activity activity) {
        // Clears Glide's memory cache and bitmap pool for the whole app; the activity only serves
        // to reach the Glide singleton.
        Glide.get(activity).clearMemory();
    }

    @Override
    public void trimMemory(Activity activity, int level) {
        // level is an onTrimMemory level from ComponentCallbacks2, and Glide frees more of its
        // caches as the level rises.
        Glide.get(activity).trimMemory(level);
    }

    @Override
    public void clear(Activity activity, View view) {
        // Cancels any load pending for the view and releases the image it holds, so the view can
        // be reused.
        GlideApp.with(activity).clear(view);
    }

    @Override
    public void clear(Context context, View view) {
        GlideApp.with(context).clear(view);
    }

    //显示资源图
    @Override
    public void displayImage(Activity activity, String url, ImageView imageView) {
        // DiskCacheStrategy.ALL keeps both the fetched data and the decoded result on disk. With
        // no transform set, Glide sizes the image by the view's scale type.
        GlideApp.with(activity)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())/*动画渐变*/
                .into(imageView);
    }

    //显示资源图，带占位图片
    @Override
    public void displayImage(Activity activity, String url, int error, int loading, ImageView imageView) {
        // bitmapTransform only adds a transform, so the error and placeholder set above stay in
        // effect. CenterCrop scales the image to fill the view and trims the overflow: a 400x200
        // image in a 100x100 view is scaled by 0.5 to 200x100, and its middle 100x100 is kept.
        GlideApp.with(activity)
                .load(url)
                .error(error)  //错误提示
                .placeholder(loading)  //占位符，下载成功前
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())/*动画渐变*/
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))/*匹配ViewSize方式裁剪*/
                .into(imageView);
    }

    //显示资源图
    @Override
    public void displayImage(Context context, String url, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())/*动画渐变*/
                .into(imageView);
    }

    //显示资源图，带占位图片
    @Override
    public void displayImage(Context context, String url, int error, int loading, ImageView imageView) {
        GlideApp.with(context)
                .load(url)
                .error(error)  //错误提示
                .placeholder(loading)  //占位符，下载成功前
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())/*动画渐变*/
                .apply(RequestOptions.bitmapTransform(new CenterCrop()))/*匹配ViewSize方式裁剪*/
                .into(imageView);
    }

    @Override
    public void displayImageNoCrop(Context context, String url, int error, int loading, ImageView imageView) {
        // Same as displayImage with placeholders, but without the CenterCrop and the cross-fade.
        GlideApp.with(context)
                .load(url)
                .error(error)  //错误提示
                .placeholder(loading)  //占位符，下载成功前
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void displayImageCircleCrop(Context context, String url, int error, int loading, ImageView imageView) {
        // CircleCrop alone masks the image to a centred circle and leaves the area outside it
        // transparent.
        GlideApp.with(context)
                .load(url)
                .error(error)  //错误提示
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .transition(DrawableTransitionOptions.withCrossFade())/*动画渐变*/
                .into(imageView);
    }

    @Override
    public void displayImageCircleCrop(Activity activity, String url, int error, int loading, ImageView imageView) {
        // The transforms run in order: CenterCrop fills the view first, then CircleCrop masks that
        // result.
        GlideApp.with(activity)
                .load(url)
                .error(error)  //错误提示
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(),new CircleCrop())
                .transition(DrawableTransitionOptions.withCrossFade())/*动画渐变*/
                .into(imageView);
    }

    @Override
    public void displayImageRounded(Context context, String url, int error, int loading, int round, ImageView imageView) {
        // round is the corner radius in pixels. It is applied after CenterCrop, so the corners are
        // cut on the cropped bitmap that the view shows.
        GlideApp.with(context)
                .load(url)
                .error(error)  //错误提示
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(new CenterCrop(), new RoundedCorners(round))
                .transition(DrawableTransitionOptions.withCrossFade())/*动画渐变*/
                .into(imageView);
    }

    @Override
    public void displayImageRounded(Activity activity, String url, int error, int loading, int round, ImageView imageView) {
        // Passes the activity's base context, not the activity itself, to the Context overload.
        displayImageRounded(activity.getBaseContext(),url, error, loading, round, imageView);
    }
}
