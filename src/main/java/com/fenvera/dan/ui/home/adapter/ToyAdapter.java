/*
 * Drives a toy search result list in which each ToyItem's item type selects the row: 0 is a
 * horizontal brand strip, 1 a toy card, 2 a no-match message and 3 a prompt with confirm and
 * dismiss buttons. Holders only pass taps to the OnToyClickListener, and the prompt row also logs
 * the choice through AnalyticsUtil. Toy cards are renumbered in list order whenever data is added.
 * Each card's background colour is extracted from its loaded thumbnail and cached on the item. The
 * price flag and the WeChat number are adapter fields read by the holders, so set them before rows
 * are created or tapped.
 */
package com.fenvera.dan.ui.home.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.bean.SearchToyBean;
import com.fenvera.dan.bean.ToyItem;
import com.fenvera.dan.databinding.ItemToyBrandBinding;
import com.fenvera.dan.databinding.ItemToyContentBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dkshare.AnalyticsUtil;

import io.reactivex.functions.Consumer;

import java.util.List;

public class ToyAdapter extends BaseRecyclerViewAdapter<ToyItem> {

    /**
     * Read only when a toy card holder is constructed, so a later change affects only holders
     * created afterwards, not recycled ones.
     */
    private boolean hidePrice;
    private OnToyClickListener onToyClickListener;
    /**
     * Passed unchanged to onCopyWeChatNumber when the confirm button of a type 3 row is tapped. It
     * is read at click time.
     */
    private String weChatNumber;

    public void setHidePrice(boolean hidePrice) {
        this.hidePrice = hidePrice;
    }

    public void setWeChatNumber(String weChatNumber) {
        this.weChatNumber = weChatNumber;
    }

    public void setOnToyClickListener(OnToyClickListener onToyClickListener) {
        this.onToyClickListener = onToyClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new ToyBrandViewHolder(parent, R.layout.item_toy_brand);
            case 1:
                return new ToyViewHolder(parent, R.layout.item_toy_content);
            case 2:
                return new BaseRecyclerViewHolder(parent, R.layout.item_search_empty) {
                    @Override
                    protected void onBindViewHolder(Object bean, int position) {
                        TextView tvTitle = itemView.findViewById(R.id.tv_title);
                        tvTitle.setText("非常抱歉 ( >﹏<。)，DAN酱没有找到符合的玩具，换个关键词试试？");
                    }
                };
            case 3:
                return new BaseRecyclerViewHolder(parent, R.layout.item_search_toy_empty) {
                    @Override
                    protected void onBindViewHolder(Object bean, int position) {
                        // Both handlers need a listener. With none set, a tap neither calls back
                        // nor logs an event.
                        itemView.findViewById(R.id.correct).setOnClickListener(view -> {
                            if (onToyClickListener != null) {
                                AnalyticsUtil.onEvent(itemView.getContext(), "search_switch", "ok");
                                onToyClickListener.onCopyWeChatNumber(weChatNumber);
                            }
                        });
                        itemView.findViewById(R.id.error).setOnClickListener(view -> {
                            if (onToyClickListener != null) {
                                onToyClickListener.onCancel();
                                AnalyticsUtil.onEvent(itemView.getContext(), "search_switch", "quit");
                            }
                        });
                        // The shared title view is hidden, so this row shows only its own buttons
                        // and content.
                        itemView.findViewById(R.id.tv_title).setVisibility(View.GONE);
                    }
                };
        }
        return null;
    }

    /**
     * Renumbers every toy card (type 1) across the whole list, not just the new items, and skips
     * other row types. For types [0, 1, 1, 2, 1], the three cards get positions 0, 1 and 2.
     * Appending a page therefore continues the count from the earlier cards.
     */
    @Override
    public void addAll(List<ToyItem> newData) {
        super.addAll(newData);
        int position = 0;
        for (ToyItem item : data) {
            if (item.getItemType() == 1) {
                item.setPosition(position++);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }

    public interface OnToyClickListener {
        void toUserDetail(String userId);

        void toBranDetail(String brandId);

        void toDANDetail(String toyId);

        void onCopyWeChatNumber(String number);

        void onCancel();
    }


    /**
     * Toy card showing a title, a price line and a thumbnail, on a card tinted with a colour taken
     * from that thumbnail.
     */
    private class ToyViewHolder extends BaseRecyclerViewHolder<ToyItem, ItemToyContentBinding> {

        int space16 = 0, itemHeight = 0;

        public ToyViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            space16 = DisplayUtil.dp2px(16.0f);
            // The thumbnail height is a third of the screen width after removing four 16dp gaps.
            // If dp2px(16) returns 48 on a 1080px-wide screen, that gives (1080 - 192) / 3 =
            // 296px.
            itemHeight = (DisplayUtil.getScreenWidth(parent.getContext()) - space16 * 4) / 3;
            View imgHead = itemView.findViewById(R.id.img_head);
            imgHead.getLayoutParams().height = itemHeight;

            if (hidePrice) {
                binding.tvPrice.setVisibility(View.GONE);
            } else {
                binding.tvPrice.setVisibility(View.VISIBLE);
            }
        }

        @Override
        protected void onBindViewHolder(ToyItem toyItem, int position) {
            final SearchToyBean.SearchToyItemBean searchToyItemBean = toyItem.getSearchToyItemBean();
            binding.tvTitle.setText(searchToyItemBean.getTitle());
            String originalPrice = searchToyItemBean.getOriginalPrice();
            String info = searchToyItemBean.getInfo();
            // The price text falls back in order: the original price with the currency type
            // appended, then info, then a dash when info is blank after trimming. For example, an
            // empty originalPrice with info "  " shows "-".
            if (!TextUtils.isEmpty(originalPrice)) {
                binding.tvPrice.setText(originalPrice + searchToyItemBean.getCurrencyType());
            } else {
                if (TextUtils.isEmpty(info.trim())) {
                    binding.tvPrice.setText("-");
                } else {
                    binding.tvPrice.setText(info);
                }
            }

            // An rgb of 0 means no colour has been extracted for this item yet.
            final int rgb = toyItem.getRgb();
            if (rgb != 0) {
                // Reuse the colour extracted on an earlier bind
                binding.cardView.setCardBackgroundColor(rgb);
            }

            GlideApp.with(itemView.getContext())
                    .asBitmap()
                    .load(searchToyItemBean.getThumb())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves the failure to Glide's normal handling.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Uses the rgb captured at bind time, so extraction is skipped for
                            // items that already carried a colour when bound.
                            if (rgb == 0) {
                                DKColorUtil.getInstance().getColorRGB(resource, new Consumer<PaletteSwatchBean>() {
                                    @Override
                                    public void accept(PaletteSwatchBean paletteSwatchBean) throws Exception {
                                        // Cache the extracted colour on the item for later binds
                                        toyItem.setRgb(paletteSwatchBean.getRgb());
                                        binding.cardView.setCardBackgroundColor(paletteSwatchBean.getRgb());
                                    }
                                });
                            }
                            // Returning false lets Glide still place the bitmap into imgHead.
                            return false;
                        }

                    })
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.imgHead);
            // Opens the toy detail with the toy id of the item from this bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onToyClickListener != null) {
                        onToyClickListener.toDANDetail(searchToyItemBean.getToyId());
                    }
                }
            });
        }
    }

    /**
     * Horizontal strip of brand groups. Brand and user taps from the nested adapter go to the same
     * OnToyClickListener.
     */
    private class ToyBrandViewHolder extends BaseRecyclerViewHolder<ToyItem, ItemToyBrandBinding> {

        private BrandAdapter brandAdapter;

        public ToyBrandViewHolder(ViewGroup parent, int layout) {
            super(parent, layout);
            brandAdapter = new BrandAdapter(1);
            binding.recyclerView.setAdapter(brandAdapter);
            WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(parent.getContext(), RecyclerView.HORIZONTAL, false);
            binding.recyclerView.setLayoutManager(layoutManager);
            brandAdapter.setBrandOnClickListener(new BrandAdapter.BrandOnClickListener() {
                @Override
                public void toBranDetail(String brandId) {
                    if (onToyClickListener != null) {
                        onToyClickListener.toBranDetail(brandId);
                    }
                }

                @Override
                public void toUserDetail(String userId) {
                    if (onToyClickListener != null) {
                        onToyClickListener.toUserDetail(userId);
                    }
                }
            });
        }

        @Override
        protected void onBindViewHolder(ToyItem bean, int position) {
            List<SearchToyBean.ToyBrandGroupBean> brandGroupList = bean.getBrandGroupList();
            // The nested adapter is created once per holder and refilled from the item's brand
            // groups on each bind.
            brandAdapter.clear();
            brandAdapter.addAll(brandGroupList);
            brandAdapter.notifyDataSetChanged();
        }
    }

}
