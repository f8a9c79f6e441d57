/*
 * Response bean that holds a plain list of followed users and a paged user list.
 */
package com.fenvera.dan.ui.home;

import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.UserListBean;
import com.fenvera.dklib.net.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class UserAllBean extends BaseBean {
    private List<UserListBean> followList;  //关注用户

    private PageBean<List<UserListBean>> pageList;  //分页 用户

    public List<UserListBean> getFollowList() {
        // Never returns null: an unset list comes back as a new empty ArrayList. getPageList, by
        // contrast, can return null.
        return followList == null ? new ArrayList<>() : followList;
    }

    public void setFollowList(List<UserListBean> followList) {
        this.followList = followList;
    }

    public PageBean<List<UserListBean>> getPageList() {
        return pageList;
    }

    public void setPageList(PageBean<List<UserListBean>> pageList) {
        this.pageList = pageList;
    }
}
