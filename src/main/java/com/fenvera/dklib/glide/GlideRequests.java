/*
 * Request manager whose request-building methods all return GlideRequest, because it overrides as
 * so that every builder it creates has that type. The superclass builds asBitmap, asDrawable,
 * asGif, asFile, load and download through as, which is why each cast in the overrides holds.
 * Default options passed to it are stored as GlideOptions, with plain RequestOptions wrapped into
 * one when needed.
 */
package com.fenvera.dklib.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

/**
 * Extends {@link RequestManager}to provide Generated API hooks.
 */
public class GlideRequests extends RequestManager {
    /**
     * The arguments go straight to RequestManager, which registers with the lifecycle so it can
     * pause and resume its requests.
     */
    public GlideRequests(Glide glide, Lifecycle lifecycle,
                         RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * This is where builders are created; every cast in this class depends on it returning a
     * GlideRequest.
     */
    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @Override // 重写的原因是返回安全的GlideRequests
    public synchronized GlideRequests applyDefaultRequestOptions(
            RequestOptions options) {
        return (GlideRequests) super.applyDefaultRequestOptions(options);
    }

    @Override // 重写的原因是返回安全的GlideRequests
    public synchronized GlideRequests setDefaultRequestOptions(
            RequestOptions options) {
        return (GlideRequests) super.setDefaultRequestOptions(options);
    }

    @Override // 重写的原因是返回安全的GlideRequests
    public GlideRequests addDefaultRequestListener(
            RequestListener<Object> listener) {
        return (GlideRequests) super.addDefaultRequestListener(listener);
    }

    @Override // 重写的原因是返回安全的GlideRequest<Bitmap>
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override // 重写的原因是返回安全的GlideRequest<GifDrawable>
    public GlideRequest<GifDrawable> asGif() {
        return (GlideRequest<GifDrawable>) super.asGif();
    }

    @Override // 重写的原因是返回安全的GlideRequest<Drawable>
    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override // 重写的原因是返回安全的GlideRequest<Drawable>
    public GlideRequest<Drawable> load(Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @Override // 重写的原因是返回安全的GlideRequest<Drawable>
    public GlideRequest<Drawable> load(Drawable drawable) {
        return (GlideRequest<Drawable>) super.load(drawable);
    }

    @Override // 重写的原因是返回安全的GlideRequest<Drawable>
    public GlideRequest<Drawable> load(String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }

    @Override // 重写的原因是返回安全的GlideRequest<Drawable>
    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest<Drawable>) super.load(uri);
    }

    @Override // 重写的原因是返回安全的GlideRequest<Drawable>
    public GlideRequest<Drawable> load(File file) {
        return (GlideRequest<Drawable>) super.load(file);
    }

    @Override // 重写的原因是返回安全的GlideRequest<Drawable>
    public GlideRequest<Drawable> load(Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }

    @Deprecated // 重写的原因是返回安全的GlideRequest<Drawable>
    @Override
    public GlideRequest<Drawable> load(URL url) {
        return (GlideRequest<Drawable>) super.load(url);
    }

    @Override // 重写的原因是返回安全的GlideRequest<Drawable>
    public GlideRequest<Drawable> load(byte[] model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override // 重写的原因是返回安全的GlideRequest<Drawable>
    public GlideRequest<Drawable> load(Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @Override // 重写的原因是返回安全的GlideRequest<File>
    public GlideRequest<File> downloadOnly() {
        return (GlideRequest<File>) super.downloadOnly();
    }

    @Override // 重写的原因是返回安全的GlideRequest<File>
    public GlideRequest<File> download(Object model) {
        return (GlideRequest<File>) super.download(model);
    }

    @Override // 重写的原因是返回安全的GlideRequest<File>
    public GlideRequest<File> asFile() {
        return (GlideRequest<File>) super.asFile();
    }

    @Override // 重写的原因是返回安全的GlideOptions
    protected void setRequestOptions(RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
    }
}
