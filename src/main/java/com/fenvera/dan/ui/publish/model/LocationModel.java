/*
 * Searches locations by keyword around a longitude and latitude and publishes each successful
 * result list through a LiveData that is created on first use. Each call sends all six values as
 * string request parameters. Only onNext is overridden here, so this class posts nothing when a
 * request fails.
 */
package com.fenvera.dan.ui.publish.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LocationModel extends BaseDKModel {

    private MutableLiveData<List<LocationInfoBean>> listMutableLiveData;

    public MutableLiveData<List<LocationInfoBean>> getListMutableLiveData() {
        // The LiveData is created on first access, so the observing view and the network callback
        // share one instance until onCleared.
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public void getLocationListData(String keyWord, String longitude, String latitude, String pageIndex, String pageSize, String isSaveSearchRecord) {
        Map<String, String> params = new HashMap<>();
        params.put("keyword", keyWord);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("isSaveSearchRecord", isSaveSearchRecord);
        getApi().getSearchLocation(params)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<LocationInfoBean>>() {

                    @Override
                    public void onNext(List<LocationInfoBean> list) {
                        // postValue is accepted from any thread, so this works whichever thread
                        // the scheduler transformer delivers on.
                        getListMutableLiveData().postValue(list);
                    }

                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // After the reference is dropped, the next getter call creates a new LiveData, and
        // observers of the old one receive nothing more.
        listMutableLiveData = null;
    }
}
