// Stand-in for ImagePicker's ImageDataSource (com.lzy.imagepicker): only its listener interface is used.
package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageFolder;

import java.util.List;

public class ImageDataSource {

    public interface OnImagesLoadedListener {
        void onImagesLoaded(List<ImageFolder> imageFolders);
    }
}
