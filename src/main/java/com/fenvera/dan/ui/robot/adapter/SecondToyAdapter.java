/*
 * Adapter for a grid of toy cards, each showing a thumbnail, title, price line and checkbox. The
 * image height is computed once per holder from the screen width. Card colour uses the same
 * cache-or-extract scheme: a non-zero rgb on the bean is applied at once, otherwise it is taken
 * from the loaded bitmap and stored back on the bean. Tapping a card passes its id, current colour
 * and image view to the listener's onDetail. Tapping the checkbox records the choice on the bean
 * and then calls onSelect.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.bean.SecondCaptureBean;
import com.fenvera.dan.databinding.ItemSecondToyBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.util.DisplayUtil;

import io.reactivex.functions.Consumer;

public class SecondToyAdapter extends BaseRecyclerViewAdapter<SecondCaptureBean> {

    /**
     * May stay null, in which case taps only update the bean's choose flag.
     */
    private OnCaptureClickListener onToyCaptureClickListener;

    public void setOnToyCaptureClickListener(OnCaptureClickListener onToyCaptureClickListener) {
        this.onToyCaptureClickListener = onToyCaptureClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SecondToyViewHolder(parent, R.layout.item_second_toy);
    }

    class SecondToyViewHolder extends BaseRecyclerViewHolder<SecondCaptureBean, ItemSecondToyBinding> {

        int itemHeight = 0;

        public SecondToyViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
            int padding = DisplayUtil.dp2px(16.0F);
            // three columns separated by four 16dp gaps
            itemHeight = (DisplayUtil.getScreenWidth(parent.getContext()) - padding * 4) / 3;
            // For example, a 1080 px wide screen at density 3 gives padding 48 px and an image
            // height of (1080 − 192) / 3 = 296 px.
            View bg = itemView.findViewById(R.id.img_head);
            bg.getLayoutParams().height = itemHeight;
            binding.tvPrice.setSelected(true);
        }

        @Override
        protected void onBindViewHolder(final SecondCaptureBean listBean, int position) {
            // A positive original price wins, followed by non-blank info, with "-" as the
            // fallback. When the price is 0 or below, info must be non-null because it is trimmed.
            int price = listBean.getOriginalPrice();
            String info = listBean.getInfo();
            if (price > 0) {
                binding.tvPrice.setText("原价 " + price + listBean.getCurrencyType());
            } else if (TextUtils.isEmpty(info.trim())) {
                binding.tvPrice.setText("-");
            } else {
                binding.tvPrice.setText(info);
            }
            binding.tvTitle.setText(listBean.getTitle());
            // Set on every bind so a recycled checkbox shows this bean's state and not the
            // previous one's.
            binding.cbChoose.setChecked(listBean.isChoose());

            final int rgb = listBean.getRgb();
            if (rgb != 0) {
                binding.cardView.setCardBackgroundColor(rgb);
            }
            GlideApp.with(itemView.getContext())
                    .asBitmap()
                    .load(listBean.getThumb())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e,
                                                    Object model,
                                                    Target<Bitmap> target,
                                                    boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource,
                                                       Object model,
                                                       Target<Bitmap> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            // Runs only if the bean had no colour at bind time, then caches the
                            // extracted colour on the bean for later binds. Returning false lets
                            // Glide place the bitmap into imgHead.
                            if (rgb == 0)
                                DKColorUtil.getInstance().getColorRGB(resource, new Consumer<PaletteSwatchBean>() {
                                    @Override
                                    public void accept(PaletteSwatchBean paletteSwatchBean) throws Exception {
                                        listBean.setRgb(paletteSwatchBean.getRgb());
                                        binding.cardView.setCardBackgroundColor(paletteSwatchBean.getRgb());
                                    }
                                });
                            return false;
                        }
                    })
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.imgHead);

            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onToyCaptureClickListener != null) {
                        // The colour is read from the bean at click time, so it includes one
                        // extracted after this bind.
                        onToyCaptureClickListener.onDetail(listBean.getId(), listBean.getRgb(), binding.imgHead);
                    }
                }
            });

            // A click listener, unlike a checked-change listener, does not fire for the setChecked
            // call during bind, so only user taps reach the bean and onSelect.
            binding.cbChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listBean.setChoose(binding.cbChoose.isChecked());
                    if (onToyCaptureClickListener != null) {
                        onToyCaptureClickListener.onSelect();
                    }
                }
            });
        }
    }
}
