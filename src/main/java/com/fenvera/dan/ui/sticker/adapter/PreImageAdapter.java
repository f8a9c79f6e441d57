/*
 * Shows a list of chosen images as 100x100 bitmap thumbnails, with the checked item marked by a
 * visible line. A tap first reports the position to the listener registered through
 * OnItemViewOnChecklist. It then clears every item's checked flag, checks the tapped one and
 * redraws the whole list. The last item gets a 60dp right margin, which leaves trailing space
 * after the final thumbnail.
 */
package com.fenvera.dan.ui.sticker.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.ImageUploadBean;
import com.fenvera.dan.databinding.ItemStickerHeadBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.util.DisplayUtil;

public class PreImageAdapter extends BaseRecyclerViewAdapter<ImageUploadBean> {

    private OnItemViewOnChecklist onItemViewOnChecklist;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_sticker_head);
    }

    /**
     * Registers the tap listener. The click handler calls it without a null check, so it must be
     * set before any item is tapped.
     */
    public void OnItemViewOnChecklist(OnItemViewOnChecklist onItemViewOnChecklist) {
        this.onItemViewOnChecklist = onItemViewOnChecklist;
    }

    public interface OnItemViewOnChecklist {
        void onClick(int position);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<ImageUploadBean, ItemStickerHeadBinding> {
        ViewHolder(ViewGroup group, int layout) {
            super(group, layout);
        }

        @Override
        protected void onBindViewHolder(ImageUploadBean item, int position) {
            GlideApp.with(itemView.getContext()).asBitmap().load(item.getPath()).override(100, 100).diskCacheStrategy(DiskCacheStrategy.ALL).into(binding.image);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.cardView.getLayoutParams();
            // With 5 items, only position 4 gets the 60dp right margin. Resetting the margin to
            // zero for every other position keeps a recycled holder from carrying it over.
            if (position == getData().size() - 1) {
                params.setMargins(0, 0, DisplayUtil.dp2px(60), 0);
            } else {
                params.setMargins(0, 0, 0, 0);
            }
            binding.cardView.setLayoutParams(params);
            binding.line.setVisibility(item.isChecked() ? View.VISIBLE : View.GONE);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener runs before the checked flags change, so during the callback
                    // the old selection is still marked.
                    onItemViewOnChecklist.onClick(position);
                    for (int i = 0; i < getData().size(); i++) {
                        getData().get(i).setChecked(false);
                    }
                    getData().get(position).setChecked(true);
                    // A full refresh is used because both the previously checked row and the newly
                    // checked row have to redraw.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
