/*
 * A LooprecAdapter of RobotToyBean thumbnails, which passes isCircle to its base class. Each card
 * is tinted with a colour cached on the bean, or with one extracted from the loaded bitmap through
 * DKColorUtil the first time and then stored on the bean for later binds.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.databinding.ItemRobotImgBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.widget.looper.LooprecAdapter;

import io.reactivex.functions.Consumer;

public class RobotImgAdapter extends LooprecAdapter<RobotToyBean> {

    private boolean isSecond;
    public RobotImgAdapter(boolean isCircle, boolean isSecond) {
        super(isCircle);
        this.isSecond = isSecond;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RobotImgViewHolder(parent, com.fenvera.dan.R.layout.item_robot_img);
    }

    private class RobotImgViewHolder extends BaseRecyclerViewHolder<RobotToyBean,ItemRobotImgBinding>{

        public RobotImgViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(RobotToyBean listBean, int position) {
            // rgb 0 means no colour has been cached yet, so the card keeps its current background
            // until extraction finishes.
            int rgb = listBean.getRgb();
            if (rgb != 0) {
                binding.cardContent.setCardBackgroundColor(rgb);
            }
            // The bitmap is cached on disk in both original and transformed forms and drawn
            // centre-cropped into img.
            GlideApp.with(itemView.getContext()).asBitmap().load(listBean.getThumb())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Uses the value captured at bind time, so a bean that already had a
                            // colour skips extraction.
                            if (rgb == 0) {
                                DKColorUtil.getInstance().getColorRGB(resource, new Consumer<PaletteSwatchBean>() {
                                    @Override
                                    public void accept(PaletteSwatchBean bean) throws Exception {
                                        // Caching the colour on the bean means later binds set it
                                        // straight away, without waiting for the image.
                                        listBean.setRgb(bean.getRgb());
                                        binding.cardContent.setCardBackgroundColor(bean.getRgb());
                                    }
                                });
                            }
                            // Returning false leaves Glide's normal handling in place, so the
                            // bitmap is still set into binding.img.
                            return false;
                        }
                    })
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.img);
        }
    }
}
