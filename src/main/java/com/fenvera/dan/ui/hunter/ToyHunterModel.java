/*
 * Loads toy hunter info, paged history and per-user hunter lists, and submits toy hunter batches
 * and item updates. Each call goes through getApi() with Transformer.switchSchedulers() and a
 * DataObserverClient around a RequestCallBack. Results go into four lazily created LiveData
 * holders that screens such as HunterListActivity observe, and hunterList feeds the list-page
 * holder. The string holder carries batch-submit replies, with an empty string for failure, as
 * well as the fixed update marker. Error handling differs per call: some calls post a fallback
 * value, others post nothing and leave observers unchanged.
 */
package com.fenvera.dan.ui.hunter;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.HunterData;
import com.fenvera.dan.bean.HunterInfoBean;
import com.fenvera.dan.bean.HunterListPageBean;
import com.fenvera.dan.bean.request.ToysHunterSubmitBatchForm;
import com.fenvera.dan.bean.request.ToysHunterSubmitForm;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.HashMap;
import java.util.Map;

public class ToyHunterModel extends BaseDKModel {

    /**
     * Lazily created through its getter, which every method here uses, so each model instance owns
     * a single holder per result type.
     */
    private MutableLiveData<String> stringMutableLiveData;

    public MutableLiveData<String> getStringMutableLiveData() {
        if (stringMutableLiveData == null) {
            stringMutableLiveData = new MutableLiveData<>();
        }
        return stringMutableLiveData;
    }

    private MutableLiveData<HunterInfoBean> hunterInfoBeanMutableLiveData;

    public MutableLiveData<HunterInfoBean> getHunterInfoBeanMutableLiveData() {
        if (hunterInfoBeanMutableLiveData == null) {
            hunterInfoBeanMutableLiveData = new MutableLiveData<>();
        }
        return hunterInfoBeanMutableLiveData;
    }

    private MutableLiveData<HunterData> hunterDataMutableLiveData;

    public MutableLiveData<HunterData> getHunterDataMutableLiveData() {
        if (hunterDataMutableLiveData == null) {
            hunterDataMutableLiveData = new MutableLiveData<>();
        }
        return hunterDataMutableLiveData;
    }

    private MutableLiveData<HunterListPageBean> hunterListPageBeanMutableLiveData;

    public MutableLiveData<HunterListPageBean> getHunterListPageBeanMutableLiveData() {
        if (hunterListPageBeanMutableLiveData == null) {
            hunterListPageBeanMutableLiveData = new MutableLiveData<>();
        }
        return hunterListPageBeanMutableLiveData;
    }

    /**
     * Unlike the brand model, a failure here posts null, so observers must treat a null bean as
     * the error case.
     */
    public void getHunterInfo() {
        HashMap<String, String> map = new HashMap<>();

        getApi().getHunterInfo(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<HunterInfoBean>() {
            @Override
            public void onNext(HunterInfoBean data) {
                getHunterInfoBeanMutableLiveData().postValue(data);
            }

            @Override
            public void onError(String errCode, String message) {
                getHunterInfoBeanMutableLiveData().postValue(null);
            }
        }, false));
    }

    /**
     * Uses the same paging as the brand history but without a brand filter: page 2 is sent as "2"
     * with page size "20"; errors post nothing.
     */
    public void getHunterHistory(int page) {
        Map map = new HashMap();
        map.put("pageIndex", page + "");
        map.put("pageSize", "20");
        getApi().getHunterHistory(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<HunterData>() {
            @Override
            public void onNext(HunterData data) {
                getHunterDataMutableLiveData().postValue(data);
            }

            @Override
            public void onError(String errCode, String message) {
            }
        }, false));
    }


    /**
     * Success calls ToyHunterActivity.save(null) before posting the reply; failure posts an empty
     * string so the observer can still react.
     */
    public void postToysHunter(ToysHunterSubmitBatchForm dto) {
        getApi().postToysHunter(dto).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
            @Override
            public void onNext(String data) {
                ToyHunterActivity.save(null);
                getStringMutableLiveData().postValue(data);
            }

            @Override
            public void onError(String errCode, String message) {
                getStringMutableLiveData().postValue("");
            }
        }, true));
    }

    /**
     * The id is passed straight to the API; on error nothing is posted, so the list screen keeps
     * its current content.
     */
    public void hunterList(String id) {
        getApi().hunterList(id).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<HunterListPageBean>() {
            @Override
            public void onNext(HunterListPageBean data) {
                getHunterListPageBeanMutableLiveData().postValue(data);
            }

            @Override
            public void onError(String errCode, String message) {

            }
        }, false));
    }

    /**
     * Success posts the marker constant instead of the response body; errors are dropped.
     */
    public void updateItem(ToysHunterSubmitForm dto) {
        getApi().updateItem(dto).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
            @Override
            public void onNext(String data) {
                // Marker value telling observers that an item update succeeded
                getStringMutableLiveData().postValue("SUCCESS_UPDATE");
            }

            @Override
            public void onError(String errCode, String message) {
            }
        }, false));

    }
}
