/*
 * Shows the image tiles of the publish screen and draws each PublishImgBean by its type: type 0 is
 * a camera tile, type 1 a select tile, and any other type is a picked image loaded from its path.
 * Taps go through the same type check to the single OnPublishImgClickListener set on the adapter.
 * Type 0 calls onAdd, type 1 calls onSelect, and any other type calls onClick with the bean's
 * ImageItem.
 */
package com.fenvera.dan.ui.publish.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.PublishImgBean;
import com.fenvera.dan.databinding.ItemPublishImgBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.lzy.imagepicker.bean.ImageItem;

public class PublishImgAdapter extends BaseRecyclerViewAdapter<PublishImgBean> {

    public void setOnPublishImgClickListener(OnPublishImgClickListener onPublishImgClickListener) {
        this.onPublishImgClickListener = onPublishImgClickListener;
    }

    /**
     * The listener is read when a tap happens, not when a row is bound. A listener set after rows
     * are bound therefore still gets taps, and while it is null taps do nothing.
     */
    private OnPublishImgClickListener onPublishImgClickListener;

    public interface OnPublishImgClickListener {

        void onAdd();

        void onSelect();

        void onClick(ImageItem imageItem);

    }


    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PublishImgViewHolder(parent, R.layout.item_publish_img);
    }

    public class PublishImgViewHolder extends BaseRecyclerViewHolder<PublishImgBean, ItemPublishImgBinding> {

        public PublishImgViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(PublishImgBean publishImgBean, int position) {
            // The click handler below repeats this type switch. A new tile type must be added to
            // both places so that the icon and the callback stay matched.
            if (publishImgBean.getType() == 0) {
                binding.imgContent.setImageResource(R.drawable.ic_publish_camera);
            } else if (publishImgBean.getType() == 1) {
                binding.imgContent.setImageResource(R.drawable.ic_publish_select);
            } else {
                ImageLoader.getInstance().displayImage(itemView.getContext(), publishImgBean.getPath(), binding.imgContent);
            }

            // A new click listener is set on every bind, so a recycled row reports the bean it
            // shows now, not the bean it was first bound to.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onPublishImgClickListener != null) {
                        if (publishImgBean.getType() == 0) {
                            onPublishImgClickListener.onAdd();
                        } else if (publishImgBean.getType() == 1) {
                            onPublishImgClickListener.onSelect();
                        } else {
                            onPublishImgClickListener.onClick(publishImgBean.getImageItem());
                        }
                    }
                }
            });
        }
    }

}
