// Stand-in for ImagePicker's CropImageView (com.lzy.imagepicker.view): only its crop-box shape enum
// is used (ImagePicker.setStyle).
package com.lzy.imagepicker.view;

public class CropImageView {

    public enum Style {
        RECTANGLE, CIRCLE
    }
}
