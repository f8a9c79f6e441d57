package com.fenvera.dan.ui.share.widget;

import com.fenvera.dan.bean.BaseItem;
import com.fenvera.dan.bean.HomeBean;

/*
Share list item; its item type selects the multiple or single card layout.
 */
class TopicShareItem extends BaseItem {
    public static final int MULTIPLE = 0;
    public static final int SINGLE = 1;
    private HomeBean.ContentBean contentBean;

    public TopicShareItem(int itemType, int subType) {
        super(itemType, subType);
    }

    public HomeBean.ContentBean getContentBean() {
        return contentBean;
    }

    public void setContentBean(HomeBean.ContentBean contentBean) {
        this.contentBean = contentBean;
    }
}
