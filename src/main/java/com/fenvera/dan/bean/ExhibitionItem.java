/*
 * Describes one row of an exhibition list: a row type handed to BaseItem, plus a title and a list
 * of ExhibitionBean entries as payload.
 */
package com.fenvera.dan.bean;

import java.util.List;

public class ExhibitionItem extends BaseItem {
    public static final int TITLE = 1;
    public static final int CONTENT = 2;
    public static final int SPACE = 3;

    private String title;
    private List<ExhibitionBean> exhibitionBeans;

    /**
     * Pass TITLE, CONTENT or SPACE; nothing here checks the value.
     */
    public ExhibitionItem(int type) {
        super(type);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ExhibitionBean> getExhibitionBeans() {
        return exhibitionBeans;
    }

    public void setExhibitionBeans(List<ExhibitionBean> exhibitionBeans) {
        this.exhibitionBeans = exhibitionBeans;
    }
}
