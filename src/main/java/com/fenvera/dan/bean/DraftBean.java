/*
 * Saved draft record: a FormBean with the draft's content, topics, mentioned users and images,
 * plus a thumb, draft id, type and two creation time strings. None of the getters substitute
 * defaults, so each may return null.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class DraftBean extends BaseBean {

    private FormBean formObject;
    private String thumb;

    /**
     * createTime and createTimeStr are separate fields; setting one leaves the other unchanged.
     */
    private String createTime;
    private String createTimeStr;
    private String type;
    private String draftId;

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getDraftId() {
        return draftId;
    }

    public void setDraftId(String draftId) {
        this.draftId = draftId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public FormBean getFormObject() {
        return formObject;
    }

    /**
     * A non-static inner class, so each FormBean holds a reference to an enclosing DraftBean, and
     * creating one with new needs that instance, as in draft.new FormBean().
     */
    public class FormBean extends BaseBean {
        private String content;
        private List<HomeBean.TopicBean> topicList;
        private List<HomeBean.AtUserListBean> atUserList;
        /**
         * Image entries are FileModelBean objects, while topics and mentioned users reuse
         * HomeBean's nested types.
         */
        private List<FileModelBean> imageList;

        public List<HomeBean.AtUserListBean> getAtUserList() {
            return atUserList;
        }

        public void setAtUserList(List<HomeBean.AtUserListBean> atUserList) {
            this.atUserList = atUserList;
        }

        public List<HomeBean.TopicBean> getTopicList() {
            return topicList;
        }

        public void setTopicList(List<HomeBean.TopicBean> topicList) {
            this.topicList = topicList;
        }

        public List<FileModelBean> getImageList() {
            return imageList;
        }

        public void setImageList(List<FileModelBean> imageList) {
            this.imageList = imageList;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }


    /**
     * This setter sits after the inner class but pairs with getFormObject above.
     */
    public void setFormObject(FormBean formObject) {
        this.formObject = formObject;
    }
}
