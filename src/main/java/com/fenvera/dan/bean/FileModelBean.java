/*
 * Plain record for one uploaded file: seven strings, a byte size and a list of sticker ids, each
 * behind a getter/setter pair. Nothing here validates the values or links url, file and original
 * to one another.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * An uploaded file as the upload endpoint answers it; size is in bytes.
 */
public class FileModelBean extends BaseBean {
    /**
     * url, file and original are three independent strings, each null until set.
     */
    private String url;
    private String file;
    private String original;
    private String title;
    private String type;
    private String tag;
    private String itemId;
    /**
     * A long, so sizes above the int limit of 2,147,483,647 bytes (about 2 GiB) still fit; a 3 MB
     * file is 3,145,728.
     */
    private long size;
    /**
     * Stored and returned by reference, so edits through getStickerIds() change this bean; it is
     * null until set.
     */
    private List<String> stickerIds;

    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getFile() { return file; }
    public void setFile(String file) { this.file = file; }
    public String getOriginal() { return original; }
    public void setOriginal(String original) { this.original = original; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getTag() { return tag; }
    public void setTag(String tag) { this.tag = tag; }
    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
    public List<String> getStickerIds() { return stickerIds; }
    public void setStickerIds(List<String> stickerIds) { this.stickerIds = stickerIds; }
}
