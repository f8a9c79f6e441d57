/*
 * Binds capture rows with a title, a description, an optional price, a thumbnail loaded through
 * Glide and a card background colour. The colour is the bean's stored rgb when that is nonzero.
 * Otherwise it is derived from the loaded bitmap by DKColorUtil and saved back into the bean, so
 * later binds of the same entry reuse it and skip the extraction.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.CaptureListBean;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.databinding.ItemCaptureBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;

import io.reactivex.functions.Consumer;

public class CaptureListAdapter extends BaseRecyclerViewAdapter<CaptureListBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CaptureViewHolder(parent, R.layout.item_capture);
    }


    class CaptureViewHolder extends BaseRecyclerViewHolder<CaptureListBean, ItemCaptureBinding> {

        public CaptureViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(CaptureListBean listBean, int position) {
            binding.tvTitle.setText(listBean.getTitle());
            binding.tvDesc.setText(listBean.getDesc());
            // The price is shown only for type 3 entries and hidden for all others, so a recycled
            // row does not keep a price from an earlier entry.
            if (listBean.getType() == 3) {
                binding.tvPrice.setVisibility(View.VISIBLE);
                binding.tvPrice.setText(listBean.getPrice());
            } else {
                binding.tvPrice.setVisibility(View.GONE);
            }
            // Zero marks a colour not yet known. The value is captured here, so the Glide callback
            // sees the colour as it was at bind time.
            int rgb = listBean.getRgb();
            if (rgb != 0) binding.cardView.setCardBackgroundColor(rgb);
            // Loads the thumbnail as a Bitmap so the listener gets pixels to sample a colour from.
            // DiskCacheStrategy.ALL keeps both the source and the transformed copy on disk.
            GlideApp.with(itemView.getContext())
                    .asBitmap()
                    .load(listBean.getThumb())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false lets Glide handle the failure in its usual way.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Only entries without a stored colour are sampled. The result is
                            // stored on the bean and painted on the card.
                            if (rgb == 0) {
                                DKColorUtil.getInstance().getColorRGB(resource, new Consumer<PaletteSwatchBean>() {
                                    @Override
                                    public void accept(PaletteSwatchBean paletteSwatchBean) throws Exception {
                                        listBean.setRgb(paletteSwatchBean.getRgb());
                                        binding.cardView.setCardBackgroundColor(paletteSwatchBean.getRgb());
                                    }
                                });
                            }
                            // Returning false lets Glide still put the bitmap into the image view.
                            return false;
                        }
                    })
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.img);
        }

    }
}
