/*
 * Request builder that returns GlideRequest instead of RequestBuilder from every chained option,
 * so a chain such as load(url).error(id).placeholder(id).into(view) keeps this type from start to
 * end. Each override calls the superclass method and casts its result. The cast holds because the
 * builder returned is either this object or a copy made through clone, and that copy keeps the
 * runtime class. GlideRequests creates instances through its as method, and getDownloadOnlyRequest
 * derives a File-typed copy from an existing builder.
 */
package com.fenvera.dklib.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Cloneable goes with the clone override at the end, which narrows the return type to
 * GlideRequest.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Copies the settings of another builder while switching the result type to transcodeClass;
     * getDownloadOnlyRequest uses it to turn this builder into a File request.
     */
    GlideRequest(Class<TranscodeType> transcodeClass, RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Starts an empty builder tied to the given Glide instance and request manager;
     * GlideRequests.as calls it for each new request.
     */
    GlideRequest(Glide glide, RequestManager requestManager,
                 Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Keeps the model and settings of this request, changes the result type to File and applies
     * the library's DOWNLOAD_ONLY_OPTIONS on top.
     */
    @Override
    protected GlideRequest<File> getDownloadOnlyRequest() {
        return new GlideRequest<>(File.class, this).apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> sizeMultiplier(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> useAnimationPool(boolean flag) {
        return (GlideRequest<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.placeholder(drawable);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> placeholder(int resourceId) {
        return (GlideRequest<TranscodeType>) super.placeholder(resourceId);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> fallback(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.fallback(drawable);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> fallback(int resourceId) {
        return (GlideRequest<TranscodeType>) super.fallback(resourceId);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> error(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.error(drawable);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> error(int resourceId) {
        return (GlideRequest<TranscodeType>) super.error(resourceId);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> theme(Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.theme(theme);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest<TranscodeType>) super.override(width, height);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> override(int size) {
        return (GlideRequest<TranscodeType>) super.override(size);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> signature(Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public <Y> GlideRequest<TranscodeType> set(Option<Y> option, Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> decode(Class<?> clazz) {
        return (GlideRequest<TranscodeType>) super.decode(clazz);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> encodeFormat(Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.encodeFormat(format);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> encodeQuality(int quality) {
        return (GlideRequest<TranscodeType>) super.encodeQuality(quality);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> frame(long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.frame(frameTimeMicros);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> format(DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.format(format);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> disallowHardwareConfig() {
        return (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.downsample(strategy);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> timeout(int value) {
        return (GlideRequest<TranscodeType>) super.timeout(value);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> optionalCenterCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCenterCrop();
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest<TranscodeType>) super.centerCrop();
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> optionalFitCenter() {
        return (GlideRequest<TranscodeType>) super.optionalFitCenter();
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest<TranscodeType>) super.fitCenter();
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> optionalCenterInside() {
        return (GlideRequest<TranscodeType>) super.optionalCenterInside();
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest<TranscodeType>) super.centerInside();
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> optionalCircleCrop() {
        return (GlideRequest<TranscodeType>) super.optionalCircleCrop();
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest<TranscodeType>) super.circleCrop();
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(transformation);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> transform(Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transform(transformations);
    }

    @Deprecated // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    @Override
    public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.transforms(transformations);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> optionalTransform(Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public <Y> GlideRequest<TranscodeType> optionalTransform(Class<Y> resourceClass,
                                                             Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.optionalTransform(resourceClass, transformation);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public <Y> GlideRequest<TranscodeType> transform(Class<Y> resourceClass,
                                                     Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.transform(resourceClass, transformation);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> dontTransform() {
        return (GlideRequest<TranscodeType>) super.dontTransform();
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> dontAnimate() {
        return (GlideRequest<TranscodeType>) super.dontAnimate();
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> transition(
            TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest<TranscodeType>) super.transition(options);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> listener(
            RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.listener(requestListener);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> addListener(
            RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.addListener(requestListener);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> error(RequestBuilder<TranscodeType> errorBuilder) {
        return (GlideRequest<TranscodeType>) super.error(errorBuilder);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    @SafeVarargs
    public final GlideRequest<TranscodeType> thumbnail(RequestBuilder<TranscodeType>... thumbnailRequests) {
        return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> load(Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.load(drawable);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest<TranscodeType>) super.load(string);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> load(Uri url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> load(File file) {
        return (GlideRequest<TranscodeType>) super.load(file);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @Deprecated // 重写的原因是在RequestBuilder中类型转换失败了 GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    @Override
    public GlideRequest<TranscodeType> load(URL url) {
        return (GlideRequest<TranscodeType>) super.load(url);
    }

    @Override // 重写的原因是在RequestBuilder中类型转换失败了GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> load(byte[] model) {
        return (GlideRequest<TranscodeType>) super.load(model);
    }

    @Override // 重写的原因是返回类型需要改成自定义的GlideRequest<TranscodeType> ->RequestBuilder<TranscodeType>
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }
}
