/*
 * Carries one row of a toy search list: the view type and view position go to BaseItem, and the
 * row can also hold brand groups, a search result, a list position and an rgb value.
 */
package com.fenvera.dan.bean;

import java.util.List;

public class ToyItem extends BaseItem {

    /**
     * Four distinct row-kind constants, 0 to 3; nothing in this class checks that viewType is one
     * of them.
     */
    public final static int BRAND = 0;
    public final static int CONTENT = 1;
    public final static int EMPTY = 2;
    public final static int TOYEMPTY  = 3;

    private List<SearchToyBean.ToyBrandGroupBean> brandGroupList;
    private SearchToyBean.SearchToyItemBean searchToyItemBean;

    /**
     * position is separate from the viewPos passed to the constructor and changes only through
     * setPosition.
     */
    private int position;
    private int rgb;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public ToyItem(int viewType, int viewPos) {
        super(viewType, viewPos);
    }

    public int getRgb() {
        return rgb;
    }

    public void setRgb(int rgb) {
        this.rgb = rgb;
    }

    public List<SearchToyBean.ToyBrandGroupBean> getBrandGroupList() {
        return brandGroupList;
    }

    public void setBrandGroupList(List<SearchToyBean.ToyBrandGroupBean> brandGroupList) {
        this.brandGroupList = brandGroupList;
    }

    public SearchToyBean.SearchToyItemBean getSearchToyItemBean() {
        return searchToyItemBean;
    }

    public void setSearchToyItemBean(SearchToyBean.SearchToyItemBean searchToyItemBean) {
        this.searchToyItemBean = searchToyItemBean;
    }
}
