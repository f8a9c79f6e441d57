/*
 * Recycler adapter that renders adoption cards: title, nickname, adoption date, the rank of this
 * adoption and a thumbnail loaded as a bitmap through Glide. The card color comes from the bean's
 * stored rgb value. When that value is zero, a color is extracted from the loaded bitmap by
 * DKColorUtil and written back to the bean, so later binds of the same item use it. Taps on the
 * background and on the adoption area go to an optional listener as share and detail requests.
 */
package com.fenvera.dan.ui.mine.adapter;

import android.content.res.ColorStateList;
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
import com.fenvera.dan.bean.CardListBean;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.databinding.ItemCardBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.util.DateTimeUtil;

import io.reactivex.functions.Consumer;

public class CardListAdapter extends BaseRecyclerViewAdapter<CardListBean> {

    private onCardListClickListener onCardListClickListener;

    public void setOnCardListClickListener(CardListAdapter.onCardListClickListener onCardListClickListener) {
        this.onCardListClickListener = onCardListClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CardListViewHolder(parent, R.layout.item_card);
    }

    public class CardListViewHolder extends BaseRecyclerViewHolder<CardListBean, ItemCardBinding> {

        /**
         * The card background from the layout, captured on the first bind before any color is set.
         * Rows whose bean has no color are reset to it after recycling.
         */
        private ColorStateList defaultCardColor;

        public CardListViewHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
        }

        @Override
        protected void onBindViewHolder(final CardListBean cardListBean, int position) {
            binding.title.setText(cardListBean.getTitle());
            binding.name.setText(cardListBean.getNickname());
            // Formatted with the pattern year.month.day, separated by dots.
            binding.time.setText(DateTimeUtil.getTimeFormat("yyyy.MM.dd", cardListBean.getAdoptTime()));
            binding.adobeCount.setText("这是我在盒DAN上登记领养的第 " + cardListBean.getRank() +" 个玩具");
            int rgb = cardListBean.getRgb();
            if (defaultCardColor == null){
                defaultCardColor = binding.cardView.getCardBackgroundColor();
            }
            // Zero means no stored color. A nonzero value, such as one saved by an earlier
            // extraction, colors the card directly.
            if (rgb != 0){
                binding.cardView.setCardBackgroundColor(rgb);
            } else {
                binding.cardView.setCardBackgroundColor(defaultCardColor);
            }
            // Loaded as a bitmap so the listener receives a Bitmap it can pass to color
            // extraction; all disk cache types are kept.
            GlideApp.with(itemView.getContext()).asBitmap()
                    .load(cardListBean.getThumb())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_default_image)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide, which shows its
                            // usual error result.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // No stored color yet: extract one from the loaded image
                            if(rgb == 0){
                                // The extracted color is saved on the bean and painted on the
                                // backGround view, so the next bind of this item takes the nonzero
                                // branch above.
                                Consumer<PaletteSwatchBean> consumer = new Consumer<PaletteSwatchBean>() {
                                    @Override
                                    public void accept(PaletteSwatchBean paletteSwatchBean) throws Exception {
                                        cardListBean.setRgb(paletteSwatchBean.getRgb());
                                        binding.backGround.setBackgroundColor(paletteSwatchBean.getRgb());
                                    }
                                };
                                DKColorUtil.getInstance().getColorRGB(resource, consumer);
                            }
                            // Returning false lets Glide still put the bitmap into the image view.
                            return false;
                        }
                    })
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.image);

            // Background taps request sharing and taps on the adoption area request details; both
            // do nothing while no listener is set.
            binding.backGround.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardListClickListener != null){
                        onCardListClickListener.onShare(cardListBean);
                    }
                }
            });

            binding.llyAdobe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardListClickListener != null){
                        onCardListClickListener.onDetail(cardListBean);
                    }
                }
            });

        }
    }

    public interface onCardListClickListener {
        void onShare(CardListBean cardListBean);

        void onDetail(CardListBean  cardListBean);

    }
}
