// Stand-in for ImagePicker's ImageItem (com.lzy.imagepicker.bean): one picked image, passed through
// Intents, so it is Serializable.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {

    private static final long serialVersionUID = 1L;

    /** File path of the image (of the cropped copy when the picker crops). */
    public String path;
}
