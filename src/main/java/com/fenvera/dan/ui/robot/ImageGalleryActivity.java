/*
 * Shows a swipeable full-screen gallery of the image URLs passed in the launching Intent, tinting
 * the background with each image's extracted color. initView builds one PhotoView per URL up front
 * and hands them to GuidePageAdapter. It also starts one asynchronous Glide bitmap load per URL,
 * whose palette result is stored in imgs. The first time the starting page's color is known,
 * setCardBackgroundColor animates the background to it; while swiping, the page listener blends
 * the colors of the two neighbouring pages. Long-pressing a page offers a save dialog unless the
 * canSave extra is false.
 */
package com.fenvera.dan.ui.robot;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.ColorUtils;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.MomentGuideBean;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.databinding.ActivityImageGalleryBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.widget.ViewPagerPagerListener;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.util.BitmapUtil;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * @function 图片浏览
 */
public class ImageGalleryActivity extends BaseNoModelActivity<ActivityImageGalleryBinding> {

    /**
     * URLs read from the Intent; the index of each matches its PhotoView in pageViews and its page
     * in the pager.
     */
    private List<String> images;
    private ArrayList<PhotoView> pageViews;
    private int position;
    /**
     * URL of the first page shown, used to look up its color once extraction for it finishes.
     */
    private String positionUrl;
    /**
     * Color results in the order the Glide callbacks finish, not in page order, so they are looked
     * up by URL through getColor.
     */
    private List<MomentGuideBean> imgs = new ArrayList<>();
    /**
     * Set once the starting page's color has been animated in, so later callbacks do not restart
     * the animation.
     */
    private boolean isSetBg = false;

    /**
     * Leaves out the canSave extra, so initView's default of true keeps long-press saving enabled.
     */
    public static void openActivity(Context context, ArrayList<String> images, int selectPos) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putExtra("imgs", images);
        intent.putExtra("position", selectPos);
        context.startActivity(intent);
    }

    /**
     * Passing false for canSave means no page gets a long-press listener.
     */
    public static void openActivity(Context context, ArrayList<String> images, int selectPos, boolean canSave) {
        Intent intent = new Intent(context, ImageGalleryActivity.class);
        intent.putExtra("imgs", images);
        intent.putExtra("position", selectPos);
        intent.putExtra("canSave", canSave);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_image_gallery;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().init();
        /**
         * 获取手机状态栏高度
         */
        initStatusBarSpaceHeight(binding.spaceView);

        getWindow().setBackgroundDrawableResource(R.color.color_2C3033);

        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A missing extra gives 0; any other value must be a valid index into images, since it is
        // read with images.get and passed to setCurrentItem.
        position = getIntent().getIntExtra("position", 0);
        images = getIntent().getStringArrayListExtra("imgs");
        // A missing or empty list closes the screen before any view or load is set up, so the code
        // below can assume at least one URL.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        // Both branches read the same element, images.get(position), with position 0 in the first
        // case.
        if (position == 0) {
            positionUrl = images.get(0);
        } else {
            positionUrl = images.get(position);
        }

        pageViews = new ArrayList<>();
        boolean canSave = getIntent().getBooleanExtra("canSave", true);
        for (String url : images) {
            PhotoView imageView = new PhotoView(this);
            ViewPager.LayoutParams params = new ViewPager.LayoutParams();
            imageView.setLayoutParams(params);
            //加载图片
            getBitmapBackColor(url);
            ImageLoader.getInstance().displayImage(this, url, imageView);
            pageViews.add(imageView);
            if (canSave) {
                imageView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {

                        // The dialog opens only for URLs starting with one of the accepted
                        // schemes, yet the listener returns true either way, so the press is
                        // consumed.
                        if (urlCanLoad(url)) {
                            showSaveDialog(url);
                        }
                        return true;
                    }
                });
            }
        }

        binding.viewPager.setAdapter(new ImageGalleryActivity.GuidePageAdapter());
        binding.viewPager.setCurrentItem(position);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                ArgbEvaluator evaluator = new ArgbEvaluator();
                // The bound is imgs.size(), the number of colors extracted so far, not the page
                // count; until enough callbacks have arrived, or while either page's color is
                // missing, no blending happens. Example: position 1 with offset 0.25 mixes 75% of
                // page 1's color with 25% of page 2's, per ARGB channel.
                if (position + 1 < imgs.size()) {
                    MomentGuideBean startBean = getColor(getImgUrl(position));
                    MomentGuideBean endBean = getColor(getImgUrl(position + 1));
                    if (startBean == null || endBean == null) return;
                    int backgroundColor = (int) evaluator.evaluate(positionOffset, startBean.getRgb(), endBean.getRgb());
                    int statC = (int) evaluator.evaluate(positionOffset, startBean.getBodyColor(), endBean.getBodyColor());
                    binding.viewContent.setBackgroundColor(backgroundColor);
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // With a single image there is nothing to indicate, so the indicator is hidden but still
        // attached to the pager.
        if (pageViews.size() <= 1) {
            binding.pagerIndicator.setVisibility(View.GONE);
        }
        binding.pagerIndicator.setPager(new ViewPagerPagerListener(binding.viewPager));
    }

    /**
     * The dialog holds one item whose value "1" is matched in the button callback; saveImage runs
     * only when that item is the first entry in the selected data passed back.
     */
    private void showSaveDialog(String url) {
        List<MultipleDialog.MultipleImpl> data = new ArrayList<>();
        data.add(new ItemBean("保存图片", "1", R.color.color_2C3033));
        MultipleDialog.Builder dialog = new MultipleDialog.Builder(this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(data)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> datas) {
                        if (datas != null && !datas.isEmpty()) {
                            MultipleDialog.MultipleImpl multiple = datas.get(0);
                            if ("1".equals(multiple.value())) {
                                saveImage(url);
                            }
                        }
                    }
                });
        dialog.show();
    }

    /**
     * The prefix comparison is case-sensitive, so a URL whose scheme is written in upper case does
     * not match.
     */
    private boolean urlCanLoad(String url) {
        return (url.startsWith("http://")
                || url.startsWith("https://")
                || url.startsWith("ftp://")
                || url.startsWith("file://"));
    }

    /**
     * Glide decodes the full Bitmap asynchronously and the success toast follows
     * BitmapUtil.saveViewPic; no load-failure callback is overridden, so a failed load shows no
     * message.
     */
    private void saveImage(String url) {
        if (TextUtils.isEmpty(url)) {
            showToast("该文件暂时无法下载");
            return;
        }
        GlideApp.with(this)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        BitmapUtil.saveViewPic(ImageGalleryActivity.this, resource);
                        showToast("保存成功");
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * Streams src into des through a 1024-byte buffer until read returns no more bytes; exceptions
     * are printed rather than thrown, and both streams are closed in the finally block.
     */
    public void copy(File src, File des) {
        FileInputStream fis = null;
        FileOutputStream fos = null;
        try {
            fis = new FileInputStream(src);
            fos = new FileOutputStream(des);
            byte[] buf = new byte[1024];
            int len;
            while ((len = fis.read(buf)) > 0) {
                fos.write(buf, 0, len);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (fis != null) {
                    fis.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 根据图片获取主色
     *
     * @param url
     */
    private void getBitmapBackColor(String url) {
        // Caches all variants on disk; each result becomes one MomentGuideBean holding the swatch
        // color and a contrasting body color chosen by luminance.
        GlideApp.with(this)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        DKColorUtil.getInstance()
                                .getColorRGB(resource, new Consumer<PaletteSwatchBean>() {
                                    @Override
                                    public void accept(PaletteSwatchBean paletteSwatchBean) throws Exception {
                                        MomentGuideBean bean = new MomentGuideBean();
                                        bean.setImgUrl(url);
                                        // calculateLuminance returns a value from 0 to 1; for
                                        // example pure white gives 1.0 and takes the dark body
                                        // color, while pure black gives 0.0 and takes white.
                                        double res = ColorUtils.calculateLuminance(paletteSwatchBean.getRgb());
                                        //亮度不低于 0.5 时用深色，否则用白色
                                        if (res >= 0.5) {
                                            //黑色
                                            bean.setBodyColor(Color.parseColor("#2C3033"));
                                        } else {
                                            //白色
                                            bean.setBodyColor(Color.WHITE);
                                        }
                                        bean.setRgb(paletteSwatchBean.getRgb());
                                        // Beans are appended without checking for an existing URL,
                                        // so a URL listed twice yields two entries and getColor
                                        // returns the first.
                                        imgs.add(bean);
                                        if (isSetBg) {
                                            return;
                                        }
                                        // Callbacks can finish in any order, so each one re-checks
                                        // whether the starting page's color is now available and
                                        // applies it only once it is.
                                        if (!TextUtils.isEmpty(positionUrl)) {
                                            MomentGuideBean positionBean = getColor(positionUrl);
                                            if (positionBean == null) {
                                                return;
                                            }
                                            setCardBackgroundColor(positionBean);
                                            isSetBg = true;
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
    }

    /**
     * 给卡片设置颜色
     */
    private void setCardBackgroundColor(MomentGuideBean bean) {
        // Animates from the fixed dark start color to the image color over 300 ms; the
        // ArgbEvaluator is needed because ofInt alone would interpolate the packed int numerically
        // and produce unrelated intermediate colors.
        ValueAnimator colorAnimator = ObjectAnimator.ofInt(binding.viewContent, "backgroundColor",
                new int[]{Color.parseColor("#2C3033"), bean.getRgb()});
        colorAnimator.setDuration(300);
        colorAnimator.setEvaluator(new ArgbEvaluator());
        colorAnimator.start();
    }

    /**
     * Linear search comparing URLs ignoring case; returns null while the color for that URL has
     * not arrived.
     */
    private MomentGuideBean getColor(String url) {
        for (MomentGuideBean bean : imgs) {
            if (bean.getImgUrl().equalsIgnoreCase(url)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * An index past the end yields an empty string instead of throwing.
     */
    private String getImgUrl(int pos) {
        if (pos < images.size()) {
            return images.get(pos);
        } else {
            return "";
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

    /**
     * Serves the prebuilt PhotoViews by index. instantiateItem attaches the stored view and
     * returns that same view as the page key, so isViewFromObject compares by identity.
     * destroyItem detaches that instance while pageViews keeps it for the next instantiateItem.
     */
    class GuidePageAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }


        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * The adapter saves no state, and restoreState ignores whatever it is given.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(ViewGroup container) {
        }
    }
}
