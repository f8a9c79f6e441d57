/*
 * Shows RobotHeadBean items. Type 0 shows a fixed drawable; any other type loads a thumbnail with
 * Glide and colours the card behind it. The card colour is cached on the bean as rgb. When rgb is
 * 0, the colour is extracted from the loaded bitmap through DKColorUtil and saved back to the
 * bean, so later binds apply it at once without waiting for the image.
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
import com.fenvera.dan.R;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.bean.RobotHeadBean;
import com.fenvera.dan.databinding.ItemRobotHeadBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;

import io.reactivex.functions.Consumer;

public class RobotHeadAdapter extends BaseRecyclerViewAdapter<RobotHeadBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RobotHeadViewHolder(parent,R.layout.item_robot_head);
    }

    static class RobotHeadViewHolder extends BaseRecyclerViewHolder<RobotHeadBean, ItemRobotHeadBinding> {

        public RobotHeadViewHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(RobotHeadBean listBean, int position) {
            // Type 0 uses the bundled image, loads nothing and leaves the card colour unchanged.
            if (listBean.getType() == 0) {
                binding.img.setImageResource(R.drawable.ic_group_162);
            } else {
                int rgb = listBean.getRgb();
                // A value of 0 means no colour has been extracted yet. An extracted colour of 0
                // cannot be told apart from that, so it would be extracted again on the next bind.
                if (rgb != 0) {
                    binding.cardView.setCardBackgroundColor(rgb);
                }

                GlideApp.with(itemView.getContext()).asBitmap().load(listBean.getThumb())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {

                                // The captured rgb is the value read at bind time, so extraction
                                // runs only for beans that had no cached colour when the load
                                // started.
                                if (rgb == 0) {
                                    DKColorUtil.getInstance().getColorRGB(resource, new Consumer<PaletteSwatchBean>() {
                                        @Override
                                        public void accept(PaletteSwatchBean bean) throws Exception {
                                            // The colour is saved to the bean before it is
                                            // applied, so a rebind of the same bean uses it
                                            // directly.
                                            listBean.setRgb(bean.getRgb());
                                            binding.cardView.setCardBackgroundColor(bean.getRgb());
                                        }
                                    });
                                }
                                // Returning false lets Glide continue and put the bitmap into
                                // binding.img.
                                return false;
                            }
                        })
                        .apply(RequestOptions.centerCropTransform())
                        .into(binding.img);
            }
        }
    }
}
