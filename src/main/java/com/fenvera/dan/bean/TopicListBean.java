/*
 * Holds two lists of HomeBean.TopicBean, a recent one and a recommended one, behind plain getters
 * and setters. Neither getter replaces null with an empty list, unlike ToyBaseBean.getList.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class TopicListBean extends BaseBean {


    private List<HomeBean.TopicBean> recentlyList;
    private List<HomeBean.TopicBean> recommendList;


    public List<HomeBean.TopicBean> getRecentlyList() {
        return recentlyList;
    }

    public void setRecentlyList(List<HomeBean.TopicBean> recentlyList) {
        this.recentlyList = recentlyList;
    }

    public List<HomeBean.TopicBean> getRecommendList() {
        return recommendList;
    }

    public void setRecommendList(List<HomeBean.TopicBean> recommendList) {
        this.recommendList = recommendList;
    }
}
