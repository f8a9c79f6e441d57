/*
 * Shows toy entries in a RecyclerView as one of three row kinds, picked by each item's type: a
 * section title, a toy card or an empty spacer row. Toy cards are sized to fit three across the
 * screen and load a center-cropped thumbnail with Glide. Each card is tinted with the toy's stored
 * color, or, when none is stored, with a palette color taken from the loaded bitmap and written
 * back to the toy. Card and checkbox taps go to the listener given to
 * setOnToyCaptureClickListener, and the checked state is kept on the toy bean.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.bean.ToyCaptureItem;
import com.fenvera.dan.databinding.ItemToyCaptureBinding;
import com.fenvera.dan.databinding.ItemToyTitleBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.util.DisplayUtil;

import io.reactivex.functions.Consumer;

public class ToyCaptureAdapter extends BaseRecyclerViewAdapter<ToyCaptureItem> {

    /**
     * Set at construction and read when each content holder is created; in search mode four 16dp
     * gaps are taken from the screen width instead of five, so cards come out slightly larger.
     */
    private boolean isSearch;

    public ToyCaptureAdapter(boolean isSearch) {
        this.isSearch = isSearch;
    }

    /**
     * Optional; every call through it is null-checked, so a checkbox tap before it is set only
     * updates the toy bean.
     */
    private OnCaptureClickListener onToyCaptureClickListener;

    public void setOnToyCaptureClickListener(OnCaptureClickListener onToyCaptureClickListener) {
        this.onToyCaptureClickListener = onToyCaptureClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseRecyclerViewHolder viewHolder = null;
        // The view type comes from getItemViewType: 1 builds the title row, 2 a toy card, and 3 a
        // spacer row from an anonymous holder whose bind does nothing.
        switch (viewType) {
            case 1:
                viewHolder = new ToyCaptureTitleViewHolder(parent, R.layout.item_toy_title);
                break;

            case 2:
                viewHolder = new ToyCaptureContentViewHolder(parent, R.layout.item_toy_capture);
                break;

            case 3:
                viewHolder = new BaseRecyclerViewHolder(parent, R.layout.item_comment_space) {
                    @Override
                    protected void onBindViewHolder(Object item, int position) {

                    }
                };
                break;

        }
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the item's own type, so each item must carry one of the values handled in
        // onCreateViewHolder.
        return data.get(position).getItemType();
    }

    static class ToyCaptureTitleViewHolder extends BaseRecyclerViewHolder<ToyCaptureItem, ItemToyTitleBinding> {
        public ToyCaptureTitleViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(ToyCaptureItem item, int position) {
            binding.tvTitle.setText(item.getTitle());
        }
    }

    class ToyCaptureContentViewHolder extends BaseRecyclerViewHolder<ToyCaptureItem, ItemToyCaptureBinding> {

        int itemHeight = 0;

        public ToyCaptureContentViewHolder(@NonNull ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            // Three columns across the screen width, minus the 16dp spacings
            final int PADDING = DisplayUtil.dp2px(16);
            final int MARGIN = isSearch ? 4 : 5;
            // On a 1080px-wide screen where 16dp is 48px, normal mode gives (1080 - 48*5) / 3 =
            // 280px and search mode gives (1080 - 48*4) / 3 = 296px; integer division drops any
            // remainder.
            itemHeight = (DisplayUtil.getScreenWidth(parent.getContext()) - PADDING * MARGIN) / 3;
            itemView.findViewById(R.id.img_head).getLayoutParams().height = itemHeight;

        }

        @Override
        protected void onBindViewHolder(ToyCaptureItem item, int position) {

            RobotToyBean robotToyBean = item.getRobotToyBean();

            binding.tvTitle.setText(robotToyBean.getTitle());
            binding.cbChoose.setChecked(robotToyBean.isChoose());

            final int rgb =  robotToyBean.getRgb();
            // A value of zero is treated as no color stored yet, and in that case the color is
            // filled in from the loaded bitmap instead.
            if (rgb != 0) {
                binding.cardView.setCardBackgroundColor(rgb);
            }
            GlideApp.with(itemView.getContext())
                    .asBitmap()
                    .load(robotToyBean.getThumb())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Uses the rgb captured at bind time, so palette extraction runs only
                            // for toys that had no stored color when they were bound.
                            if (rgb == 0) {

                                DKColorUtil.getInstance().getColorRGB(resource, new Consumer<PaletteSwatchBean>() {
                                    @Override
                                    public void accept(PaletteSwatchBean paletteSwatchBean) throws Exception {

                                        // Storing the color on the bean means a later bind takes
                                        // the rgb != 0 branch and skips extraction, and the detail
                                        // click passes this color along.
                                        robotToyBean.setRgb(paletteSwatchBean.getRgb());
                                        binding.cardView.setCardBackgroundColor(paletteSwatchBean.getRgb());
                                    }
                                });
                            }
                            // Returning false, here and on failure, leaves Glide to do its normal
                            // handling, so the bitmap still goes into imgHead.
                            return false;
                        }
                    })
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.imgHead);


            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads rgb at click time, so the call includes a color extracted after
                    // binding; the image view is passed as well.
                    if (onToyCaptureClickListener != null) onToyCaptureClickListener.onDetail(robotToyBean.getId(), robotToyBean.getRgb(), binding.imgHead);
                }
            });

            binding.cbChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The bean is updated before the listener is told, so onSelect handlers that
                    // scan the data see the new choice; bind restores the checkbox from this field
                    // when the view is reused.
                    robotToyBean.setChoose(binding.cbChoose.isChecked());
                    if (onToyCaptureClickListener != null) onToyCaptureClickListener.onSelect();
                }
            });

        }
    }
}
