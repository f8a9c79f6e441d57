/*
 * Loads one page from the shield moment list endpoint and posts the whole PageBean of
 * HomeBean.ContentBean to a lazily created holder. It builds on CommonModel for API access and
 * adds only this list request; failures are not handled here.
 */
package com.fenvera.dan.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.ui.home.model.CommonModel;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShieldModel extends CommonModel {
    private MutableLiveData<PageBean<List<HomeBean.ContentBean>>> liveData;

    public MutableLiveData<PageBean<List<HomeBean.ContentBean>>> getLiveData() {
        if (liveData == null) {
            liveData = new MutableLiveData<>();
        }
        return liveData;
    }

    public void getShieldMomentList(String pageIndex, String pageSize) {
        Map<String, String> parameter = new HashMap<>();
        // String.valueOf on a null string gives the text "null", so a null index or size is sent
        // as that word rather than omitted.
        parameter.put("pageIndex", String.valueOf(pageIndex));
        parameter.put("pageSize", String.valueOf(pageSize));
        getApi().getShieldMomentList(parameter).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<PageBean<List<HomeBean.ContentBean>>>(new RequestCallBack<PageBean<List<HomeBean.ContentBean>>>() {

                    @Override
                    public void onNext(PageBean<List<HomeBean.ContentBean>> data) {
                        getLiveData().postValue(data);
                    }

                }));
    }

}
