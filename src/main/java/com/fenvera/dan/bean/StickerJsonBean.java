/*
 * Describes a sticker pack by id, title, background colour, a thumbnail model and its sticker
 * items, together with a selected flag.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * A downloaded sticker pack as its local JSON describes it.
 */
public class StickerJsonBean extends BaseBean {
    private String id;
    private String title;
    private String backgroundColor;
    /**
     * A plain boolean defaulting to false; nothing in this class sets it.
     */
    private boolean selected;
    private ImageModel thumbModel;
    /**
     * Null until setItemList is called; the list is stored as passed, not copied, so later changes
     * to the caller's list show here.
     */
    private List<StickerItemList> itemList;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getBackgroundColor() { return backgroundColor; }
    public void setBackgroundColor(String backgroundColor) { this.backgroundColor = backgroundColor; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public ImageModel getThumbModel() { return thumbModel; }
    public void setThumbModel(ImageModel thumbModel) { this.thumbModel = thumbModel; }
    public List<StickerItemList> getItemList() { return itemList; }
    public void setItemList(List<StickerItemList> itemList) { this.itemList = itemList; }
}
