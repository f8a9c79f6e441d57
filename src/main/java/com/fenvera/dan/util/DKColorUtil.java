/*
 * Loads an image with Glide, derives colours from it with the Palette library, and delivers a
 * PaletteSwatchBean to a Consumer on the main thread. The Context overload loads the bitmap and
 * hands it to the Bitmap overload, which does the palette work on a background thread. If loading
 * fails, the ic_me drawable is rendered into a bitmap and used instead. Running palette
 * subscriptions are tracked in a shared CompositeDisposable, and each removes itself when it
 * finishes. The nested interfaces adapt named callbacks to Consumer.
 */
package com.fenvera.dan.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.palette.graphics.Palette;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dklib.glide.GlideApp;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * @description: 绘图用户调取接口与取色
 */
public class DKColorUtil {

    private final static DKColorUtil ourInstance = new DKColorUtil();

    public static DKColorUtil getInstance() {
        return ourInstance;
    }

    /**
     * Holds the running palette subscriptions so that dispose() can cancel them together.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    private DKColorUtil() {
    }

    /**
     * 根据图片url获取RGB
     */
    public void getColorRGB(Context context, String urlStr, Consumer<PaletteSwatchBean> consumer) {
        // A null context returns without calling the consumer.
        if(context == null){
            return;
        }
        // DiskCacheStrategy.ALL caches both the source and the decoded bitmap on disk.
        GlideApp.with(context)
                .asBitmap()
                .load(urlStr)
                .error(R.drawable.ic_me)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        getColorRGB(bitmap, consumer);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        // Reads the fallback drawable through the passed context.
                        Drawable d = context.getResources().getDrawable(R.drawable.ic_me);
                        // Draws the fallback drawable at its intrinsic size into a new ARGB_8888
                        // bitmap so the palette step gets a real bitmap; a 96x96 icon becomes a
                        // 96x96 bitmap.
                        Bitmap bitmap = Bitmap.createBitmap(d.getIntrinsicWidth(),
                                d.getIntrinsicHeight(),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        d.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                        d.draw(canvas);
                        getColorRGB(bitmap, consumer);
                    }
                });
    }

    /**
     * 借助palette获取取色处理
     */
    public void getColorRGB(Bitmap bitmap, Consumer<PaletteSwatchBean> consumer) {
        if (bitmap == null) {
            return;
        }
        // Holds this subscription's own Disposable so doFinally can remove it. The holder is
        // filled only after subscribe returns, so a stream that finishes during subscribe finds it
        // empty and is removed by the check below instead.
        final AtomicReference<Disposable> holder = new AtomicReference<>();
        Disposable disposable = Observable.just(bitmap)
                .observeOn(Schedulers.newThread())
                .map(new Function<Bitmap, PaletteSwatchBean>() {
                    @Override
                    public PaletteSwatchBean apply(Bitmap bitmap) throws Exception {

                        PaletteSwatchBean paletteSwatchBean = new PaletteSwatchBean();

                        // Palette generation runs inside map, so it executes on the newThread
                        // scheduler chosen by the observeOn above.
                        Palette palette = Palette.from(bitmap).generate();
                        List<Palette.Swatch> swatches = palette.getSwatches();//获取调色板的所有样本
                        int avgA = 0, avgR = 0,avgG = 0,avgB = 0;

                        // Each channel is summed weighted by population, and n is the swatch count
                        // plus the total population. For two swatches with populations 3 and 1 and
                        // red values 200 and 0: the red sum is 600, n is 2+4=6, and red is 100.
                        int n = swatches.size();//颜色数量
                        for (Palette.Swatch swatch : swatches) {
                            int color = swatch.getRgb();//样板rgb颜色
                            int population = swatch.getPopulation();//该颜色占总体的数量
                            n += population;
                            avgA += Color.alpha(color) * population;
                            avgR += Color.red(color) * population;
                            avgG += Color.green(color) * population;
                            avgB += Color.blue(color) * population;
                        }
                        //可以看做加权平均
                        int averageColor =
                                n <= 0 ?
                                        Color.WHITE : Color.argb(avgA / n, avgR / n, avgG / n, avgB / n);
                        getBrighterColor(averageColor);

                        // The stored rgb is the averaged colour; with no swatches, n is 0 and the
                        // colour is white.
                        paletteSwatchBean.setRgb(averageColor);
                        // Text colours come from the dominant swatch only when one exists;
                        // otherwise the bean keeps its defaults.
                        Palette.Swatch swatch = palette.getDominantSwatch();
                        if (swatch != null) {
                            paletteSwatchBean.setBodyTextColor(swatch.getBodyTextColor());
                            paletteSwatchBean.setTitleTextColor(swatch.getTitleTextColor());
                        }

                        return paletteSwatchBean;
                    }
                })
                .subscribeOn(Schedulers.single())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs on completion, error or disposal. delete removes the entry without
                    // disposing it again, unlike remove.
                    Disposable own = holder.get();
                    if (own != null) {
                        compositeDisposable.delete(own);
                    }
                })
                .subscribe(consumer);
        holder.set(disposable);
        compositeDisposable.add(disposable);
        // If the stream already ended during subscribe, doFinally ran while the holder was still
        // empty, so the entry added above is removed here.
        if (disposable.isDisposed()) {
            compositeDisposable.delete(disposable);
        }
    }

    /**
     * 返回颜色，调暗色
     */
    public int getBrighterColor(int originColor) {
        // Converts the colour to HSV and lowers saturation by 0.2 and value by 0.1; out-of-range
        // values are pinned, and the result is opaque. For example, S 0.5 and V 0.9 become 0.3 and
        // 0.8.
        float[] hsv = new float[3];
        Color.colorToHSV(originColor, hsv);
        hsv[1] = hsv[1] - 20 / 100f;
        hsv[2] = hsv[2] - 10 / 100f;
        return Color.HSVToColor(hsv);
    }

    /**
     * Same as getBrighterColor but raises saturation by 0.4: S 0.5 becomes 0.9, while S 0.8 would
     * reach 1.2 and is pinned to 1.
     */
    public int getBrighterColor2(int originColor) {
        float[] hsv = new float[3];
        Color.colorToHSV(originColor, hsv);
        hsv[1] = hsv[1] + 40 / 100f;
        hsv[2] = hsv[2] - 10 / 100f;
        return Color.HSVToColor(hsv);
    }

    private void dispose() {
        compositeDisposable.dispose();
    }

    /**
     * Callbacks with their own method names. Each is a Consumer, so getColorRGB(Bitmap, Consumer)
     * takes them; separate overloads would make the lambda callers ambiguous.
     */
    public interface CallBack extends Consumer<PaletteSwatchBean> {
        void backColor(PaletteSwatchBean bean);

        @Override
        default void accept(PaletteSwatchBean bean) { backColor(bean); }
    }

    public interface IColorBack extends Consumer<PaletteSwatchBean> {
        void colorBack(PaletteSwatchBean bean);

        @Override
        default void accept(PaletteSwatchBean bean) { colorBack(bean); }
    }

    public interface OnColorCallBack extends Consumer<PaletteSwatchBean> {
        void onColor(PaletteSwatchBean bean);

        @Override
        default void accept(PaletteSwatchBean bean) { onColor(bean); }
    }
}
