/*
 * Lists moment image entries, each showing its first image URL and a more marker when the entry
 * holds more than one image. addAll drops entries without images before handing the list to the
 * base adapter, which lets binding read the first URL of entries added that way.
 */
package com.fenvera.dan.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.UniversalBean;
import com.fenvera.dan.databinding.ItemMomentImgBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;

import java.util.Iterator;
import java.util.List;

public class MomentImgAdapter extends BaseRecyclerViewAdapter<UniversalBean.MomentImageBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MomentImgViewHolder(parent, R.layout.item_moment_img);
    }

    @Override
    public void addAll(List<UniversalBean.MomentImageBean> list) {
        if (null == list || list.isEmpty()) {
            return;
        }
        // Removal goes through the iterator, so it edits the caller's list itself; an entry whose
        // image list is null or empty is dropped, e.g. three entries with one empty list leave
        // two.
        Iterator<UniversalBean.MomentImageBean> iterator = list.iterator();
        while (iterator.hasNext()) {
            UniversalBean.MomentImageBean next = iterator.next();
            if (next.getImage() == null) {
                iterator.remove();
            } else if (next.getImage().isEmpty()) {
                iterator.remove();
            }
        }
        super.addAll(list);
    }

    public class MomentImgViewHolder extends BaseRecyclerViewHolder<UniversalBean.MomentImageBean, ItemMomentImgBinding> {

        public MomentImgViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(UniversalBean.MomentImageBean data, int position) {
            List<String> imageList = data.getImage();
            if (imageList.size() > 1) {
                binding.imgMore.setVisibility(View.VISIBLE);
            } else {
                binding.imgMore.setVisibility(View.GONE);
            }
            // Index 0 exists for entries that passed the filter in addAll.
            ImageLoader.getInstance().displayImage(itemView.getContext(), imageList.get(0), binding.imgContent);
        }
    }

}
