/*
 * Feeds the @ picker with two lists: recent users, and followed users grouped by letter, each
 * group holding its own UserListBean rows.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * Users for the @ picker: recent ones and followed ones by letter.
 */
public class UserFollowBean extends BaseBean {
    private List<UserListBean> recentlyList;
    /**
     * Groups are kept in the order received; nothing here sorts them or merges groups that share a
     * letter.
     */
    private List<UserFollowLetterBean> followGroupList;

    public List<UserListBean> getRecentlyList() { return recentlyList; }
    public void setRecentlyList(List<UserListBean> recentlyList) { this.recentlyList = recentlyList; }
    public List<UserFollowLetterBean> getFollowGroupList() { return followGroupList; }
    public void setFollowGroupList(List<UserFollowLetterBean> followGroupList) { this.followGroupList = followGroupList; }

    /**
     * Followed users under one letter.
     */
    public static class UserFollowLetterBean extends BaseBean {
        private String letter;
        private List<UserListBean> list;

        public String getLetter() { return letter; }
        public void setLetter(String letter) { this.letter = letter; }
        public List<UserListBean> getList() { return list; }
        public void setList(List<UserListBean> list) { this.list = list; }
    }
}
