/*
 * Holds one search-list row. The view type is fixed at construction and passed to BaseItem, and
 * the row carries history strings, a search key, a title, a UniversalBean and a follow flag, all
 * as plain fields.
 */
package com.fenvera.dan.bean;

import java.util.ArrayList;
import java.util.List;

public class SearchItem extends BaseItem {
    /**
     * Four distinct row-kind constants, numbered 0 to 3.
     */
    public static final int HISTORY = 1;
    public static final int CONTENT = 2;
    public static final int SEARCHEMPTY = 3;
    public static final int TITLE = 0;

    private List<String> historyData;
    private String searchKey;
    private String title;
    private UniversalBean universalBean;
    private boolean isFollow;

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public SearchItem(int itemViewType) {
        super(itemViewType);
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    /**
     * Never returns null. When the list is unset, each call returns a new empty list, so adding to
     * it stores nothing in this item; use setHistoryData to keep entries.
     */
    public List<String> getHistoryData() {
        return historyData==null?new ArrayList<>():historyData;
    }

    public void setHistoryData(List<String> historyData) {
        this.historyData = historyData;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public UniversalBean getUniversalBean() {
        return universalBean;
    }

    public void setUniversalBean(UniversalBean universalBean) {
        this.universalBean = universalBean;
    }
}
