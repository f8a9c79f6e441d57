/*
 * Comment detail response grouping the moment (a HomeBean.ContentBean), the comment itself and a
 * PageBean of child comments.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class CommentDetailBean extends BaseBean {
    private HomeBean.ContentBean moment;
    private CommentBean comment;

    /**
     * Each page wraps a List of CommentBean; none of the getters substitute defaults, so any of
     * them may return null.
     */
    private PageBean<List<CommentBean>> childPage;

    public HomeBean.ContentBean getMoment() {
        return moment;
    }

    public void setMoment(HomeBean.ContentBean moment) {
        this.moment = moment;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }



    public PageBean<List<CommentBean>> getChildPage() {
        return childPage;
    }

    public void setChildPage(PageBean<List<CommentBean>> childPage) {
        this.childPage = childPage;
    }
}
