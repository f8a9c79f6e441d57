// Stand-in for ImagePicker's ImageFolder (com.lzy.imagepicker.bean): a folder of images. The app
// only names the type.
package com.lzy.imagepicker.bean;

public class ImageFolder {
}
