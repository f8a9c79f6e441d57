/*
 * Loads one page of LocationInfoBean entries and publishes only the list inside the returned
 * PageBean, discarding the page wrapper. Failures become an ErrorBean on the shared getError()
 * holder, with the no-network flag set from isNetError().
 */
package com.fenvera.dan.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

public class LikeModel extends BaseDKModel {

    private MutableLiveData<List<LocationInfoBean>> locationInfoBeanMutableLiveData;

    public MutableLiveData<List<LocationInfoBean>> getLocationInfoBeanMutableLiveData() {
        if (locationInfoBeanMutableLiveData == null) {
            locationInfoBeanMutableLiveData = new MutableLiveData<>();
        }
        return locationInfoBeanMutableLiveData;
    }

    /**
     * Paging values are passed to the endpoint as given. Each successful call replaces the posted
     * list rather than appending to it, so any merging of pages is left to the observer.
     */
    public void getData(String pageIndex, String pageSize) {
        getApi().getMeLikeAddressList(pageIndex, pageSize)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<PageBean<List<LocationInfoBean>>>(new RequestCallBack<PageBean<List<LocationInfoBean>>>() {
                    @Override
                    public void onNext(PageBean<List<LocationInfoBean>> data) {
                        // A null page posts nothing, so observers keep their previous value; a
                        // page whose list is null posts null.
                        if (data != null) {
                            List<LocationInfoBean> list = data.getList();
                            getLocationInfoBeanMutableLiveData().postValue(list);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        ErrorBean bean = new ErrorBean(code, message);
                        bean.setNoNet(bean.isNetError());
                        getError().postValue(bean);
                    }
                }, true));
    }

}
