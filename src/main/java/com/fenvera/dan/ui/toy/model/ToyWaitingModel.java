/*
 * getWaitData sends the CreateToyBean as the request and posts the returned waiting list into a
 * LiveData built on first use. A failed request posts nothing, so observers keep the last list
 * they received.
 */
package com.fenvera.dan.ui.toy.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.WaitingList;
import com.fenvera.dan.bean.request.CreateToyBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

/**
 * The adoption waiting list of a toy.
 */
public class ToyWaitingModel extends BaseDKModel {

    private MutableLiveData<List<WaitingList>> waitingListLiveData;

    public MutableLiveData<List<WaitingList>> getWaitingListLiveData() {
        if (waitingListLiveData == null) {
            waitingListLiveData = new MutableLiveData<>();
        }
        return waitingListLiveData;
    }

    /**
     * The same CreateToyBean type that ToyModel.createToy sends is used here as the request body
     * for the list query.
     */
    public void getWaitData(CreateToyBean bean) {
        getApi().waiting(bean).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<WaitingList>>() {
                    @Override
                    public void onNext(List<WaitingList> entity) {
                        getWaitingListLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, false));
    }
}
