/*
 * Adds the paged reward-list request to StickerModel and delivers each response through a lazily
 * created LiveData that the reward screen observes.
 */
package com.fenvera.dan.ui.sticker;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.RewardPageBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

public class RewardsModel extends StickerModel {


    private MutableLiveData<String> draftLiveData;

    public MutableLiveData<String>   getDraftLiveData() {
        if (draftLiveData == null) {
            draftLiveData = new MutableLiveData<>();
        }
        return draftLiveData;
    }

    private MutableLiveData<RewardPageBean> listMutableLiveData;

    /**
     * The LiveData is created on first access, so every caller gets the same instance.
     */
    public MutableLiveData<RewardPageBean> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public void getRewardList(String stickerId, String page, String pageSize) {
        getApi().getRewardList(stickerId, page, pageSize).compose(Transformer.switchSchedulers()).subscribe(new BaseDKModel.DataObserverClient(new RequestCallBack<RewardPageBean>() {
            @Override
            public void onNext(RewardPageBean bean) {
                // postValue lets the result be delivered from a background thread.
                getListMutableLiveData().postValue(bean);
            }

            @Override
            public void onError(String code, String message) {

            }
        }, true));
    }

}
