/*
 * Tracks one picked image through upload: its local path and picker ImageItem, a tag, an upload
 * state and percent, sticker flags and ids, the uploaded file model and a checked flag. Besides
 * its getters and setters, it writes its fields to a Parcel in a fixed order in writeToParcel and
 * reads them back in the same order in the Parcel constructor, which CREATOR calls.
 */
package com.fenvera.dan.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fenvera.dklib.net.bean.BaseBean;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A picked image and its upload state. Serializable (BaseBean) for the sticker screens and
 * Parcelable for PublishActivity's "temps" extra; state and percent are the upload progress.
 */
public class ImageUploadBean extends BaseBean implements Parcelable {
    private String path;
    private String tag;
    private int state;
    private int percent;
    private boolean hasSticker;
    private boolean rePublish;
    private boolean checked;
    /**
     * Starts as an empty list so that ids can be added to a new bean at once. The Parcel
     * constructor and setStickerIds replace it, and a null list that is written comes back as
     * null.
     */
    private List<String> stickerIds = new ArrayList<>();
    private FileModelBean fileModelBean;
    private ImageItem imageItem;

    public ImageUploadBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: two strings, two ints,
     * three boolean bytes, a string list, then two values. Adding or moving a field on one side
     * only shifts every later read.
     */
    protected ImageUploadBean(Parcel in) {
        path = in.readString();
        tag = in.readString();
        state = in.readInt();
        percent = in.readInt();
        // Each boolean travels as one byte, written as 1 or 0 and read back as true for any
        // non-zero byte.
        hasSticker = in.readByte() != 0;
        rePublish = in.readByte() != 0;
        checked = in.readByte() != 0;
        stickerIds = in.createStringArrayList();
        // readValue needs this class's loader to rebuild FileModelBean and ImageItem, and the cast
        // throws ClassCastException if the stored value is of another type.
        fileModelBean = (FileModelBean) in.readValue(ImageUploadBean.class.getClassLoader());
        imageItem = (ImageItem) in.readValue(ImageUploadBean.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeString(tag);
        dest.writeInt(state);
        dest.writeInt(percent);
        dest.writeByte((byte) (hasSticker ? 1 : 0));
        dest.writeByte((byte) (rePublish ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeStringList(stickerIds);
        // writeValue tags each object with its kind so that readValue can rebuild it, and a null
        // is written and read back as null.
        dest.writeValue(fileModelBean);
        dest.writeValue(imageItem);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    public static final Creator<ImageUploadBean> CREATOR = new Creator<ImageUploadBean>() {
        @Override
        public ImageUploadBean createFromParcel(Parcel in) {
            return new ImageUploadBean(in);
        }

        @Override
        public ImageUploadBean[] newArray(int size) {
            return new ImageUploadBean[size];
        }
    };

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public int getState() { return state; }
    public void setState(int state) { this.state = state; }
    public int getPercent() { return percent; }
    public void setPercent(int percent) { this.percent = percent; }
    public boolean isHasSticker() { return hasSticker; }
    public void setHasSticker(boolean hasSticker) { this.hasSticker = hasSticker; }
    public boolean isRePublish() { return rePublish; }
    public void setRePublish(boolean rePublish) { this.rePublish = rePublish; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public List<String> getStickerIds() { return stickerIds; }
    public void setStickerIds(List<String> stickerIds) { this.stickerIds = stickerIds; }
    public FileModelBean getFileModelBean() { return fileModelBean; }
    public void setFileModelBean(FileModelBean fileModelBean) { this.fileModelBean = fileModelBean; }
    public ImageItem getImageItem() { return imageItem; }
    public void setImageItem(ImageItem imageItem) { this.imageItem = imageItem; }
}
