/*
 * Loads a user's detail page and a CurrentBean, each into its own lazily created LiveData.
 * User-detail failures go to getError as an ErrorBean. CurrentBean failures are reported by
 * posting null to the CurrentBean LiveData, so its observers must treat null as a failed load.
 * getCurrentBean picks one of two endpoints from its argument.
 */
package com.fenvera.dan.ui.home.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.bean.UserPageBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;

public class UserDetailModel extends CommonModel {

    private MutableLiveData<UserPageBean> userPageBeanMutableLiveData;
    /**
     * Holds the last CurrentBean, or null after a failed request.
     */
    private MutableLiveData<CurrentBean> currentBeanMutableLiveData;

    public MutableLiveData<UserPageBean> getUserPageBeanMutableLiveData() {
        if (null == userPageBeanMutableLiveData) {
            userPageBeanMutableLiveData = new MutableLiveData<>();
        }
        return userPageBeanMutableLiveData;
    }

    public MutableLiveData<CurrentBean> getCurrentBeanMutableLiveData() {
        if (null == currentBeanMutableLiveData) {
            currentBeanMutableLiveData = new MutableLiveData<>();
        }
        return currentBeanMutableLiveData;
    }

    public void getUserDetail(String userId) {
        getApi().getUserDetail(userId).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<UserPageBean>() {
                    @Override
                    public void onNext(UserPageBean userPageBean) {
                        // Posted unchanged; the bean needs no conversion.
                        getUserPageBeanMutableLiveData().postValue(userPageBean);
                    }

                    @Override
                    public void onError(String code, String error) {
                        ErrorBean errorBean = new ErrorBean(code, error);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * TextUtils.isEmpty is true for both null and an empty string, so either selects the general
     * endpoint, and any other value is sent to the cabinet endpoint. Both branches post to the
     * same LiveData.
     */
    public void getCurrentBean(String cabinetId) {
        if (TextUtils.isEmpty(cabinetId)) {
            getApi().getCurrentBean().compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserverClient<>(new RequestCallBack<CurrentBean>() {
                        @Override
                        public void onNext(CurrentBean currentBean) {
                            getCurrentBeanMutableLiveData().postValue(currentBean);
                        }

                        @Override
                        public void onError(String code, String error) {
                            // Null stands for failure here instead of an ErrorBean, so the shared
                            // error LiveData is not used.
                            getCurrentBeanMutableLiveData().postValue(null);
                        }
                    }, false));
        } else {
            getApi().getCabinetCurrentBean(cabinetId).compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserverClient<>(new RequestCallBack<CurrentBean>() {
                        @Override
                        public void onNext(CurrentBean currentBean) {
                            getCurrentBeanMutableLiveData().postValue(currentBean);
                        }

                        @Override
                        public void onError(String code, String error) {
                            // Same failure handling as the general endpoint, so observers cannot
                            // tell which branch failed.
                            getCurrentBeanMutableLiveData().postValue(null);
                        }
                    }, false));
        }
    }
}
