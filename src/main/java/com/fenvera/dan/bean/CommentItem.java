/*
 * Wraps a CommentBean with a row type passed to BaseItem's constructor, plus count and id strings.
 * Nothing here ties the type to which fields are set.
 */
package com.fenvera.dan.bean;

/**
 * A comment list row: 11 comment, 22 reply, 33 "more (count)" row, 44 spacer.
 */
public class CommentItem extends BaseItem {
    private CommentBean commentBean;
    private String count;
    private String id;

    /**
     * The type is fixed at construction; commentBean, count and id stay null until set.
     */
    public CommentItem(int itemType) {
        super(itemType);
    }

    public CommentBean getCommentBean() { return commentBean; }
    public void setCommentBean(CommentBean commentBean) { this.commentBean = commentBean; }
    public String getCount() { return count; }
    public void setCount(String count) { this.count = count; }
    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
}
