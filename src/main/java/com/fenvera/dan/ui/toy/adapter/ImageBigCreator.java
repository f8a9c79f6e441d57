/*
 * Builds each banner page from the item_banner3 layout. When the model is a BannerBean, its image
 * URL is loaded into the page's ImageView with 16 dp rounded corners. The default image drawable
 * is passed for both fallback slots.
 */
package com.fenvera.dan.ui.toy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.banner.HolderCreator;

public class ImageBigCreator implements HolderCreator {

    @Override
    public View createView(Context context, int position, Object model) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_banner3, null);
        ImageView img_banner = view.findViewById(R.id.img_banner);
        // Any other model type returns the inflated page with its ImageView untouched.
        if (model instanceof BannerBean) {
            String banner_url = ((BannerBean)model).getImage();
            ImageLoader.getInstance().displayImageRounded(context, banner_url, R.drawable.ic_default_image, R.drawable.ic_default_image, DisplayUtil.dp2px(16), img_banner);
        }
        return view;
    }
}
