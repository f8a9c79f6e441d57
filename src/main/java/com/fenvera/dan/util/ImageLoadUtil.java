/*
 * Image loading helpers. loadMeHeadImage shows the current user's stored avatar through
 * ImageLoader, cropped to a circle.
 */
package com.fenvera.dan.util;

import android.text.TextUtils;
import android.widget.ImageView;

import com.fenvera.dan.R;
import com.fenvera.dklib.glide.ImageLoader;

public class ImageLoadUtil {


    public static void loadImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
    }

    public static void loadHeadImage(ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
    }

    public static void loadMeHeadImage(ImageView imageView, String url) {
        // The avatar address is read from UserBiz, and ic_default_head1 serves as both placeholder
        // and error image.
        ImageLoader.getInstance().displayImageCircleCrop(imageView.getContext(), UserBiz.getInstance().getUserAvatar(),
                R.drawable.ic_default_head1, R.drawable.ic_default_head1,imageView);
    }
}
