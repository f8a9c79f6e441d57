/*
 * Shows the stickers of a category as square cards, sized so that four fit across the screen width
 * minus 127dp. Each image is read from a local file under the app's external pictures directory,
 * built from the user id, the item's path id and the image's original file name. A tap passes that
 * same path and the path id to the listener set through setOnRightClickListener. Items with an
 * empty path id return early, so nothing is sized, loaded or wired for them.
 */
package com.fenvera.dan.ui.sticker.adapter;

import android.graphics.Color;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.StickerItemList;
import com.fenvera.dan.databinding.ItemHomeRightBinding;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.util.DisplayUtil;

public class RightAdapter extends BaseRecyclerViewAdapter<StickerItemList> {

    private OnRightClickListener onRightClickListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_home_right);
    }

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    private class ViewHolder extends BaseRecyclerViewHolder<StickerItemList, ItemHomeRightBinding> {

        ViewHolder(ViewGroup group, int layout) {
            super(group, layout);
        }

        @Override
        protected void onBindViewHolder(StickerItemList item, int position) {
            if (TextUtils.isEmpty(item.getPathId())) return;
            // The width left over is the screen width minus 107dp and 20dp. For example, if dp2px
            // gives 321px and 60px on a 1080px-wide screen, width is 699.
            int width = DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dp2px(107) - DisplayUtil.dp2px(20);
            // The quarter is truncated to an int, so 699 becomes 174.75 and then 174 pixels for
            // both sides of the square.
            int value = (int) (width * 1.0 / 4);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.cardView.getLayoutParams();
            params.width = value;
            params.height = value;
            Log.e("STICKER_DEBUG", "params.width:" + value);
            binding.cardView.setLayoutParams(params);
            binding.cardView.setCardBackgroundColor(Color.parseColor(item.isGrayBackground() ? "#F5F6F5" : "#ffffff"));
            // The path is the external pictures dir followed by /sticker/<user id>/<path
            // id>/<original name>. The image is loaded from that local file, not from the network.
            String path = itemView.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/sticker/" + UserBiz.getInstance().getUserId() + "/" + item.getPathId() + "/" + item.getImageModel().getOriginal();
            // override(value) decodes the image at the card's pixel size, not at the file's full
            // size.
            GlideApp.with(itemView.getContext()).load(path).override(value).into(binding.image);
            // Gray-background items get both the #F5F6F5 colour and 16dp rounded corners. All
            // other items are white with square corners.
            if (item.isGrayBackground()) {
                binding.cardView.setRadius(DisplayUtil.dp2px(16));
            } else {
                binding.cardView.setRadius(DisplayUtil.dp2px(0));
            }
            itemView.setOnClickListener(view -> {
                if (onRightClickListener != null) {
                    // Passes the same local path that was used to load the thumbnail, together
                    // with the path id.
                    onRightClickListener.onClick(path, item.getPathId());
                }
            });
        }
    }

    public interface OnRightClickListener {
        void onClick(String path, String pathId);
    }
}
