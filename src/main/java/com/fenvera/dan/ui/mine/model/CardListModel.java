/*
 * Loads two kinds of data for a card list screen and exposes each through its own lazily created
 * LiveData holder: an adopt list and a single CurrentBean. Each request goes through getApi(), is
 * composed with Transformer.switchSchedulers() and is consumed by a DataObserverClient wrapping a
 * RequestCallBack that posts results with postValue. The adopt list reports failures through the
 * shared getError() holder. The CurrentBean request instead reports failure by posting null into
 * its own holder, so observers of that holder must accept null.
 */
package com.fenvera.dan.ui.mine.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.AdoptListBean;
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;

public class CardListModel extends BaseDKModel {

    private MutableLiveData<AdoptListBean> listBeanMutableLiveData;
    private MutableLiveData<CurrentBean> currentBeanMutableLiveData;

    /**
     * Created on first call and kept afterwards, so every caller observes the same instance;
     * getCurrentBeanMutableLiveData works the same way.
     */
    public MutableLiveData<AdoptListBean> getListBeanMutableLiveData() {
        if (listBeanMutableLiveData == null) {
            listBeanMutableLiveData = new MutableLiveData<>();
        }
        return listBeanMutableLiveData;
    }

    public MutableLiveData<CurrentBean> getCurrentBeanMutableLiveData() {
        if (currentBeanMutableLiveData == null) {
            currentBeanMutableLiveData = new MutableLiveData<>();
        }
        return currentBeanMutableLiveData;
    }

    public void getListBean() {
        getApi().getAdoptList()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<AdoptListBean>(new RequestCallBack<AdoptListBean>() {

                    @Override
                    public void onNext(AdoptListBean bean) {
                        getListBeanMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onError(String code, String message) {
                        ErrorBean bean = new ErrorBean(code, message);
                        // The no-network flag is copied from the bean's own isNetError check, so
                        // observers of getError() can tell connectivity failures apart from other
                        // failures.
                        bean.setNoNet(bean.isNetError());
                        getError().postValue(bean);
                    }

                }, true));
    }

    public void getCurrentBean(String cabinetId) {
        // TextUtils.isEmpty is true for both null and "", so either one picks the general
        // endpoint; any other id goes to the cabinet-specific request.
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
                            // Failure posts null rather than an error bean, so the holder's latest
                            // value becomes null.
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

}
