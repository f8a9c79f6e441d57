/*
 * Carries one feed response in two shapes. page wraps a list of moments in a PageBean, while list
 * holds moments directly, and nothing here says which one a response fills, so callers check both
 * for null. Three nested static types model mentions, moments and topics. ContentBean refers to
 * itself through parentMoment, so a relayed moment nests its original. CommentBean reuses the
 * mention and topic types, so a change to them reaches both comments and moments.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;

import java.util.List;

/**
 * A feed page: the moments page, an optional topic and a plain list.
 */
public class HomeBean extends BaseBean {
    /**
     * PageBean's type parameter is the whole List, so one page carries a list of moments rather
     * than a single moment.
     */
    private PageBean<List<ContentBean>> page;
    /**
     * Null unless the response concerns a topic; read it only after a null check.
     */
    private TopicBean topic;
    private List<ContentBean> list;

    /**
     * Returns the stored object itself, so changes made through it show up in this bean.
     */
    public PageBean<List<ContentBean>> getPage() { return page; }
    public void setPage(PageBean<List<ContentBean>> page) { this.page = page; }
    public TopicBean getTopic() { return topic; }
    public void setTopic(TopicBean topic) { this.topic = topic; }
    public List<ContentBean> getList() { return list; }
    public void setList(List<ContentBean> list) { this.list = list; }

    /**
     * A user mentioned with @; index is the mention's position in the text.
     */
    public static class AtUserListBean extends BaseBean {
        /**
         * Both strings stay null until set, and nothing here checks that the nickname matches the
         * id.
         */
        private String userId;
        private String nickname;
        /**
         * An int that defaults to 0, so an unset index cannot be told apart from a mention at the
         * very start of the text.
         */
        private int index;

        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public int getIndex() { return index; }
        public void setIndex(int index) { this.index = index; }
    }

    /**
     * A moment; parentMoment is the relayed original, createTime is in ms.
     */
    public static class ContentBean extends BaseBean {
        /**
         * momentId identifies this moment; the other ids beside it refer to related records and
         * are not checked against it.
         */
        private String momentId;
        private String userId;
        private String nickname;
        private String avatar;
        private String introduction;
        private String content;
        /**
         * commentId, commentNickName and commentContent are three loose strings; nothing here
         * requires them to be set together.
         */
        private String commentId;
        private String commentNickName;
        private String commentContent;
        /**
         * parentId and parentMoment are stored separately, and nothing here checks that
         * parentMoment's momentId equals parentId.
         */
        private String parentId;
        /**
         * Separate from content; neither text is built from the other.
         */
        private String relayContent;
        /**
         * These counts are Strings, unlike CommentBean's int counts, so arithmetic needs parsing:
         * Integer.parseInt("12") + 1 gives 13, while null or non-digit text throws
         * NumberFormatException.
         */
        private String commentCount;
        private String relayCount;
        private String likeCount;
        /**
         * Milliseconds kept as text, so ordering needs Long.parseLong. createTimeStr beside it is
         * separate text, not derived from this value.
         */
        private String createTime;
        private String createTimeStr;
        /**
         * locationId and locationTitle duplicate what the location object can hold, and nothing
         * here keeps the two in step.
         */
        private String locationId;
        private String locationTitle;
        /**
         * A free string with no checks; it is null until set.
         */
        private String type;
        /**
         * All eight flags default to false and are independent: followEach does not imply follow,
         * and blueAuth does not imply authentication here.
         */
        private boolean delete;
        private boolean follow;
        private boolean followEach;
        private boolean authentication;
        private boolean blueAuth;
        private boolean like;
        /**
         * Only stored and returned; nothing in this bean sets it, so any rule for it lives in the
         * callers.
         */
        private boolean showMore;
        /**
         * Self-referential, so a relay of a relay nests another level. Any walk over this chain
         * must stop at null.
         */
        private ContentBean parentMoment;
        /**
         * A list of image strings held by reference; null and empty are both possible and are not
         * told apart here.
         */
        private List<String> image;
        private List<AtUserListBean> atUserList;
        private List<TopicBean> topicList;
        /**
         * Rich-text models held beside atUserList and topicList; nothing here builds them from
         * those raw lists.
         */
        private List<RichUserModel> nameModuleList;
        private List<RichTopicModel> topicModuleList;
        /**
         * Null until set; there is no fallback to locationId or locationTitle.
         */
        private LocationInfoBean location;

        public String getMomentId() { return momentId; }
        public void setMomentId(String momentId) { this.momentId = momentId; }
        public String getUserId() { return userId; }
        public void setUserId(String userId) { this.userId = userId; }
        public String getNickname() { return nickname; }
        public void setNickname(String nickname) { this.nickname = nickname; }
        public String getAvatar() { return avatar; }
        public void setAvatar(String avatar) { this.avatar = avatar; }
        public String getIntroduction() { return introduction; }
        public void setIntroduction(String introduction) { this.introduction = introduction; }
        public String getContent() { return content; }
        public void setContent(String content) { this.content = content; }
        public String getCommentId() { return commentId; }
        public void setCommentId(String commentId) { this.commentId = commentId; }
        public String getCommentNickName() { return commentNickName; }
        public void setCommentNickName(String commentNickName) { this.commentNickName = commentNickName; }
        public String getCommentContent() { return commentContent; }
        public void setCommentContent(String commentContent) { this.commentContent = commentContent; }
        public String getParentId() { return parentId; }
        public void setParentId(String parentId) { this.parentId = parentId; }
        public String getRelayContent() { return relayContent; }
        public void setRelayContent(String relayContent) { this.relayContent = relayContent; }
        public String getCommentCount() { return commentCount; }
        public void setCommentCount(String commentCount) { this.commentCount = commentCount; }
        public String getRelayCount() { return relayCount; }
        public void setRelayCount(String relayCount) { this.relayCount = relayCount; }
        public String getLikeCount() { return likeCount; }
        public void setLikeCount(String likeCount) { this.likeCount = likeCount; }
        public String getCreateTime() { return createTime; }
        public void setCreateTime(String createTime) { this.createTime = createTime; }
        public String getCreateTimeStr() { return createTimeStr; }
        public void setCreateTimeStr(String createTimeStr) { this.createTimeStr = createTimeStr; }
        public String getLocationId() { return locationId; }
        public void setLocationId(String locationId) { this.locationId = locationId; }
        public String getLocationTitle() { return locationTitle; }
        public void setLocationTitle(String locationTitle) { this.locationTitle = locationTitle; }
        public String getType() { return type; }
        public void setType(String type) { this.type = type; }
        public boolean isDelete() { return delete; }
        public void setDelete(boolean delete) { this.delete = delete; }
        public boolean isFollow() { return follow; }
        public void setFollow(boolean follow) { this.follow = follow; }
        public boolean isFollowEach() { return followEach; }
        public void setFollowEach(boolean followEach) { this.followEach = followEach; }
        public boolean isAuthentication() { return authentication; }
        public void setAuthentication(boolean authentication) { this.authentication = authentication; }
        public boolean isBlueAuth() { return blueAuth; }
        public void setBlueAuth(boolean blueAuth) { this.blueAuth = blueAuth; }
        public boolean isLike() { return like; }
        public void setLike(boolean like) { this.like = like; }
        public boolean isShowMore() { return showMore; }
        public void setShowMore(boolean showMore) { this.showMore = showMore; }
        public ContentBean getParentMoment() { return parentMoment; }
        public void setParentMoment(ContentBean parentMoment) { this.parentMoment = parentMoment; }
        public List<String> getImage() { return image; }
        public void setImage(List<String> image) { this.image = image; }
        public List<AtUserListBean> getAtUserList() { return atUserList; }
        public void setAtUserList(List<AtUserListBean> atUserList) { this.atUserList = atUserList; }
        public List<TopicBean> getTopicList() { return topicList; }
        public void setTopicList(List<TopicBean> topicList) { this.topicList = topicList; }
        public List<RichUserModel> getNameModuleList() { return nameModuleList; }
        public void setNameModuleList(List<RichUserModel> nameModuleList) { this.nameModuleList = nameModuleList; }
        public List<RichTopicModel> getTopicModuleList() { return topicModuleList; }
        public void setTopicModuleList(List<RichTopicModel> topicModuleList) { this.topicModuleList = topicModuleList; }
        public LocationInfoBean getLocation() { return location; }
        public void setLocation(LocationInfoBean location) { this.location = location; }
    }

    /**
     * A topic; index is its position in the text.
     */
    public static class TopicBean extends BaseBean {
        /**
         * topicId and title stay null until set, with no checks.
         */
        private String topicId;
        private String title;
        private String thumb;
        /**
         * An int defaulting to 0, so an unset index reads as position 0 in the text.
         */
        private int index;
        /**
         * Defaults to false and is only stored; nothing here changes it.
         */
        private boolean follow;

        public String getTopicId() { return topicId; }
        public void setTopicId(String topicId) { this.topicId = topicId; }
        public String getTitle() { return title; }
        public void setTitle(String title) { this.title = title; }
        public String getThumb() { return thumb; }
        public void setThumb(String thumb) { this.thumb = thumb; }
        public int getIndex() { return index; }
        public void setIndex(int index) { this.index = index; }
        public boolean isFollow() { return follow; }
        public void setFollow(boolean follow) { this.follow = follow; }
    }
}
