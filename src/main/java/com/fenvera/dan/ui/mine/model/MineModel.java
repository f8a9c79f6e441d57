/*
 * Extends UserInfoModel with a CurrentBean lookup and a holder for a list of
 * InfoMoreBean.CalendarBean items, both exposed as lazily created LiveData. getCurrentBean picks
 * between a general and a cabinet-specific endpoint depending on whether the cabinet id is empty,
 * and it posts null on failure instead of reporting an error. This class itself never posts to the
 * calendar holder; it only creates it and clears the reference.
 */
package com.fenvera.dan.ui.mine.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.ui.login.model.UserInfoModel;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

public class MineModel extends UserInfoModel {

    /**
     * Package-private, unlike the other field, so classes in this package can read it directly.
     */
    MutableLiveData<List<InfoMoreBean.CalendarBean>> listMutableLiveData;
    private MutableLiveData<CurrentBean> currentBeanMutableLiveData;

    public MutableLiveData<List<InfoMoreBean.CalendarBean>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public MutableLiveData<CurrentBean> getCurrentBeanMutableLiveData() {
        if (currentBeanMutableLiveData == null) {
            currentBeanMutableLiveData = new MutableLiveData<>();
        }
        return currentBeanMutableLiveData;
    }


    public void getCurrentBean(String cabinetId) {
        // Null and "" both take the general request; any non-empty id, even one that is only
        // whitespace, takes the cabinet request.
        if (TextUtils.isEmpty(cabinetId)) {
            getApi().getCurrentBean()
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserverClient<CurrentBean>(new RequestCallBack<CurrentBean>() {
                        @Override
                        public void onNext(CurrentBean bean) {
                            getCurrentBeanMutableLiveData().postValue(bean);
                        }

                        @Override
                        public void onError(String code, String message) {
                            getCurrentBeanMutableLiveData().postValue(null);
                        }
                    }, false));
        } else {
            getApi().getCabinetCurrentBean(cabinetId)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserverClient<CurrentBean>(new RequestCallBack<CurrentBean>() {
                        @Override
                        public void onNext(CurrentBean bean) {
                            getCurrentBeanMutableLiveData().postValue(bean);
                        }

                        @Override
                        public void onError(String code, String message) {
                            getCurrentBeanMutableLiveData().postValue(null);
                        }
                    }, false));
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Dropping the reference means a getListMutableLiveData call after clearing creates a new,
        // empty holder; the CurrentBean holder is kept.
        listMutableLiveData = null;
    }
}
