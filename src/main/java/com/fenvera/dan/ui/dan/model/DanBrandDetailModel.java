/*
 * Loads the list of BriskBean items for a brand id and publishes it to observers through one
 * lazily created LiveData.
 */
package com.fenvera.dan.ui.dan.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.BriskBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

public class DanBrandDetailModel extends BaseDKModel {
    private MutableLiveData<List<BriskBean>> listMutableLiveData;

    /**
     * Lazily created so the callback and observers share the same instance whichever calls first.
     */
    public MutableLiveData<List<BriskBean>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    /**
     * Errors are swallowed: the empty onError replaces the default handling and posts nothing, so
     * the list stays at its last value, or unset if no load has succeeded.
     */
    public void getBadgeUserData(String brandId) {
        getApi().getBriskList(brandId)
                .compose(Transformer.<List<BriskBean>>switchSchedulers())
                .subscribe(new DataObserverClient<List<BriskBean>>(new RequestCallBack<List<BriskBean>>() {
                    @Override
                    public void onNext(List<BriskBean> briskBeans) {
                        getListMutableLiveData().postValue(briskBeans);
                    }

                    @Override
                    public void onError(String error_code, String error_msg) {

                    }
                }, false));
    }
}
