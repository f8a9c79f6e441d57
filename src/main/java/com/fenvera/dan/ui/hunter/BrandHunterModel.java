/*
 * Fetches brand hunter data and submits brand claims through getApi(), publishing each result to
 * one of three lazily created LiveData holders that a screen observes. Every request is switched
 * onto schedulers by Transformer.switchSchedulers() and delivered through a DataObserverClient
 * wrapping a RequestCallBack, whose onNext posts the result. The string holder is shared by two
 * calls. Batch submits post the server text, or an empty string on failure, while item updates
 * post a fixed marker, so an observer tells the two apart by value.
 */
package com.fenvera.dan.ui.hunter;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.HunterData;
import com.fenvera.dan.bean.HunterInfoBean;
import com.fenvera.dan.bean.request.BrandClaimSubmitBatchForm;
import com.fenvera.dan.bean.request.BrandClaimSubmitForm;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.HashMap;
import java.util.Map;

public class BrandHunterModel extends BaseDKModel {

    /**
     * Created on the first getter call, and every method here writes through the getter, so
     * observers and posters always share one instance.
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

    /**
     * Sends an empty parameter map; a failed request posts nothing, so observers keep their
     * previous value.
     */
    public void getHunterInfo() {
        HashMap<String, String> map = new HashMap<>();

        getApi().getBrandHunterInfo(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<HunterInfoBean>() {
            @Override
            public void onNext(HunterInfoBean data) {
                getHunterInfoBeanMutableLiveData().postValue(data);
            }

            @Override
            public void onError(String errCode, String message) {
            }
        }, false));
    }

    /**
     * The page index is sent as text (page 3 becomes "3") with a fixed page size of 20 and
     * filtered by the given brand id; errors are dropped without posting.
     */
    public void getHunterHistory(int page, String brandId) {
        Map map = new HashMap();
        map.put("pageIndex", page + "");
        map.put("pageSize", "20");
        map.put("toyBrandId", brandId);
        getApi().getBrandHunterHistory(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<HunterData>() {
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
     * On success BrandHunterActivity.save(null) is called before the server string is posted; on
     * failure an empty string is posted so the observer still gets a callback.
     */
    public void postToysHunter(BrandClaimSubmitBatchForm dto) {
        getApi().postBrandsHunter(dto).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
            @Override
            public void onNext(String data) {
                BrandHunterActivity.save(null);
                getStringMutableLiveData().postValue(data);
            }

            @Override
            public void onError(String errCode, String message) {
                getStringMutableLiveData().postValue("");
            }
        }, true));
    }

    /**
     * Success posts the constant marker rather than the response body; errors post nothing.
     */
    public void updateItem(BrandClaimSubmitForm brandClaimSubmitForm) {
        getApi().updateItem(brandClaimSubmitForm).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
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
