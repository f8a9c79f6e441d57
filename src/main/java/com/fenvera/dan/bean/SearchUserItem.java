/*
 * Holds one row of a user search list: a view type passed to BaseItem at construction, plus a
 * SearchUserBean and a title.
 */
package com.fenvera.dan.bean;

public class SearchUserItem extends BaseItem {
    /**
     * These use the same numbers as the matching constants in SearchItem, and no constant with
     * value 1 is defined here.
     */
    public static final int CONTENT = 2;
    public static final int SEARCHEMPTY = 3;
    public static final int TITLE = 0;

    private SearchUserBean searchUserBean;
    private String title;

    public SearchUserItem(int itemViewType) {
        super(itemViewType);
    }

    public SearchUserBean getSearchUserBean() {
        return searchUserBean;
    }

    public void setSearchUserBean(SearchUserBean searchUserBean) {
        this.searchUserBean = searchUserBean;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
