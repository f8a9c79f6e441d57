/*
 * Builds each banner page from the item_banner2 layout. When the model is a BannerBean, its image
 * URL is loaded into the ImageView through the loader's circle-crop call, with the default
 * drawable in both fallback slots.
 */
package com.fenvera.dan.ui.toy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.widget.banner.HolderCreator;

public class ImageSmallCreator implements HolderCreator {

    @Override
    public View createView(Context context, int position, Object model) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner2, null);
        ImageView img_banner = view.findViewById(R.id.img_banner);
        // Models that are not BannerBean leave the ImageView exactly as inflated.
        if (model instanceof BannerBean) {
            String banner_url = ((BannerBean)model).getImage();
            ImageLoader.getInstance().displayImageCircleCrop(context, banner_url, R.drawable.ic_default_image, R.drawable.ic_default_image, img_banner);
        }
        return view;
    }
}
