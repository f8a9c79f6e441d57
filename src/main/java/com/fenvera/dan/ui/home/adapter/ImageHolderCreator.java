/*
 * Builds each banner page view by inflating the banner item layout and, when the page data is a
 * BannerBean, loading its image URL with 16dp rounded corners and the default image drawable in
 * both fallback slots.
 */
package com.fenvera.dan.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.banner.HolderCreator;

public class ImageHolderCreator implements HolderCreator {
    @Override
    public View createView(Context context, int position, Object data) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner, null);
        ImageView imageView = view.findViewById(R.id.img_banner);
        // Data of any other type returns the inflated view with its image left unset.
        if(data instanceof BannerBean) {
            String image = ((BannerBean) data).getImage();
            ImageLoader.getInstance().displayImageRounded(context, image, R.drawable.ic_default_image, R.drawable.ic_default_image, DisplayUtil.dp2px(16), imageView);
        }
        return view;
    }
}
