/*
 * Displays a background image from a path passed in the fragment arguments and fits both the image
 * view and a sticker layer over it to the content area, keeping the image's aspect ratio.
 * newInstance stores the index and path, and initData reads them back. It then waits for the first
 * layout pass with a nonzero container height, records the container size and only then starts the
 * Glide load, because the fitting maths needs that size. The host activity adds and queries
 * stickers through the public methods, and saveSticker merges the loaded bitmap with the sticker
 * layer into one file.
 */
package com.fenvera.dan.ui.sticker;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenvera.dan.R;
import com.fenvera.dan.databinding.FragmentStickerBinding;
import com.fenvera.dan.util.ImageUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseNoModelFragment;
import com.fenvera.dklib.glide.GlideApp;
import com.lzy.imagepicker.util.BitmapUtil;

import java.util.ArrayList;

public class StickerBackgroundFragment extends BaseNoModelFragment<FragmentStickerBinding> {
    private int index;
    private String path;
    /**
     * Background bitmap delivered by Glide; it stays null until the load succeeds, and saveSticker
     * refuses to save while it is null.
     */
    Bitmap bitmap;
    /**
     * Pixel size of layoutContent captured on the first layout with a positive height; it bounds
     * the fitted sizes computed in onResourceReady.
     */
    int width;
    int height;
    /**
     * Cleared on the first qualifying layout so that later layout passes, which keep firing the
     * same listener, do not start loadImage again.
     */
    boolean isFirst = true;

    public static StickerBackgroundFragment newInstance(int index, String path) {
        StickerBackgroundFragment fragment = new StickerBackgroundFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("path", path);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_sticker;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        binding.stickerView.setMinStickerSizeScale(.5f);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getActivity() == null)return;
        if (getArguments() == null)return;
        index = getArguments().getInt("index", 0);
        path = getArguments().getString("path");
        Log.e("RENJIE", "path:" + path);
        // The listener can fire before the container has been measured, so it waits for a positive
        // height before reading the size.
        binding.layoutContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (binding.layoutContent.getHeight() > 0 && isFirst) {
                width = binding.layoutContent.getWidth();
                height = binding.layoutContent.getHeight();
                isFirst = false;
                loadImage();
            }
        });
    }

    private void loadImage() {
        if (getActivity() == null)return;
        GlideApp.with(getActivity()).asBitmap().load(path).diskCacheStrategy(DiskCacheStrategy.ALL)
                .addListener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        Log.e("RENJIE", "onResourceReady");
                        bitmap = resource;
                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.stickerView.getLayoutParams();
                        // Fit rule: a wider-than-container image is first scaled to the container
                        // width, and anything else is scaled to the container height, which can
                        // enlarge small images. If the first guess overflows the other side, the
                        // other side is used instead. Example with a 1000x1500 container and a
                        // 500x200 image: height 1500 gives width 1500/200*500=3750, which is more
                        // than 1000, so the result becomes width 1000 and height 1000/500*200=400.
                        if (resource.getWidth() > width) {
                            params.width = width;
                            params.height = (int) (width * 1.0 / resource.getWidth() * resource.getHeight());
                            if (params.height > height) {
                                params.height = height;
                                params.width = (int) (height * 1.0 / resource.getHeight() * resource.getWidth());
                            }
                        } else {
                            params.height = height;
                            params.width = (int) (height * 1.0 / resource.getHeight() * resource.getWidth());
                            if (params.width > width) {
                                params.width = width;
                                params.height = (int) (width * 1.0 / resource.getWidth() * resource.getHeight());
                            }
                        }
                        // Same fit as above applied to the image view, so the sticker layer and
                        // the picture end up with identical on-screen bounds.
                        RelativeLayout.LayoutParams paramsImage = (RelativeLayout.LayoutParams) binding.image.getLayoutParams();
                        if (resource.getWidth() > width) {
                            paramsImage.width = width;
                            paramsImage.height = (int) (width * 1.0 / resource.getWidth() * resource.getHeight());
                            if (paramsImage.height > height) {
                                paramsImage.height = height;
                                paramsImage.width = (int) (height * 1.0 / resource.getHeight() * resource.getWidth());
                            }
                        } else {
                            paramsImage.height = height;
                            paramsImage.width = (int) (height * 1.0 / resource.getHeight() * resource.getWidth());
                            if (paramsImage.width > width) {
                                paramsImage.width = width;
                                paramsImage.height = (int) (width * 1.0 / resource.getWidth() * resource.getHeight());
                            }
                        }
                        // Gives the sticker view the bitmap's own pixel size, which is distinct
                        // from the fitted display size set through params.
                        binding.stickerView.setWidth(resource.getWidth());
                        binding.stickerView.setHeight(resource.getHeight());
                        binding.stickerView.setLayoutParams(params);
                        binding.image.setLayoutParams(paramsImage);
                        return false;
                    }
                }).into(binding.image);
        // The host must be a StickerActionActivity, or this cast throws ClassCastException.
        binding.stickerView.setOnCurrentListener(aBoolean -> {
            if (getActivity() == null)return;
            ((StickerActionActivity) getActivity()).setResultVisible(aBoolean);
        });
    }

    public void addSticker(Bitmap bitmap, String id) {
        binding.stickerView.addSticker(bitmap, id);
    }

    /**
     * Returns false if the view is gone, no background has loaded, or the sticker layer yields no
     * bitmap. A watermark is added only when the user setting is on and at least one sticker
     * exists.
     */
    public boolean saveSticker(String path) {
        if (binding == null)return false;
        if (bitmap == null)return false;
        Bitmap temp = binding.stickerView.saveSticker();
        if (temp == null) return false;
        Bitmap result = BitmapUtil.combineBitmap(bitmap, temp);
        BitmapUtil.savePhotoToSD(UserBiz.getInstance().getOpenMark() && hasSticker()> 0 ? ImageUtil.addWaterMark(getActivity(), result, UserBiz.getInstance().getUserNickname(), R.mipmap.ic_image_tag) : result,  path);
        return true;
    }

    /**
     * Returns a count rather than a flag, and returns 0 when the fragment is detached or the
     * binding is gone.
     */
    public int hasSticker() {
        if (getActivity() == null)return 0;
        if (binding == null) return 0;
        return binding.stickerView.getStickers();
    }

    /**
     * Returns null, not an empty list, when detached, so callers must check for null.
     */
    public ArrayList<String> getStickerIds() {
        if (getActivity() == null)return null;
        if (binding == null) return null;
        return binding.stickerView.getStickerIds();
    }

    public boolean hasCheck() {
        if (getActivity() == null)return false;
        if (binding == null) return false;
        return binding.stickerView.getCheck();
    }

    public void removeStickerEnd() {
        binding.stickerView.removeStickerEnd();
    }

    public void rotate180() {
        binding.stickerView.rotate180();
    }
}
