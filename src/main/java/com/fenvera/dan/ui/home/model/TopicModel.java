/*
 * Loads one topic's detail and pads its brand groups so every group lines up to the same member
 * count. It then posts the whole bean to a lazily created LiveData. Failures become an ErrorBean
 * posted to getError.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.SearchToyBean;
import com.fenvera.dan.bean.TopicDetailBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class TopicModel extends CommonModel {
    private static final String TAG = "TopicModel";
    private MutableLiveData<TopicDetailBean> topicDetailBeanMutableLiveData;

    public MutableLiveData<TopicDetailBean> getTopicDetailBeanMutableLiveData() {
        if (null == topicDetailBeanMutableLiveData) {
            topicDetailBeanMutableLiveData = new MutableLiveData<>();
        }
        return topicDetailBeanMutableLiveData;
    }

    public void getTopicDetail(String topicId) {
        getApi().getTopicDetail(topicId).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<TopicDetailBean>() {
                    @Override
                    public void onNext(TopicDetailBean topicDetailBean) {
                        resetData(topicDetailBean);
                    }

                    @Override
                    public void onError(String code, String error) {
                        // Marked as no-network when ErrorBean classifies the failure as a network
                        // error.
                        ErrorBean errorBean = new ErrorBean(code, error);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * Mutates the groups in place before posting, so observers receive the same bean with each
     * group's empty count already set; a null bean is posted as null.
     */
    private void resetData(TopicDetailBean data) {
        if (null != data) {
            List<SearchToyBean.ToyBrandGroupBean> brandGroupList = data.getBrandGroupList();
            if (null != brandGroupList && !brandGroupList.isEmpty()) {
                // Same padding as the toy search. Example: sizes 4, 1 and 4 give maxCount 4 and
                // empty counts 0, 3 and 0.
                int maxCount = Collections.max(brandGroupList, new Comparator<SearchToyBean.ToyBrandGroupBean>() {
                    @Override
                    public int compare(SearchToyBean.ToyBrandGroupBean o1, SearchToyBean.ToyBrandGroupBean o2) {
                        return o1.getMemberList().size() - o2.getMemberList().size();
                    }
                }).getMemberList().size();
                for (SearchToyBean.ToyBrandGroupBean group : brandGroupList) {
                    group.setEmptyCount(maxCount - group.getMemberList().size());
                }
            }
        }

        // Posted whether or not brand groups exist, so a topic without groups still reaches
        // observers.
        getTopicDetailBeanMutableLiveData().postValue(data);
    }
}
