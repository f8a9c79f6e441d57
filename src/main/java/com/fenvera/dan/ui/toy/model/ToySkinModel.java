/*
 * Builds on ToyModel, reusing its request pattern and LiveData getters. It adds a list of all
 * skins and a second current-skin LiveData named skinData. getSkinDetail posts into the inherited
 * currentBean LiveData, while the overridden getCurrentBean posts into skinData, so a previewed
 * skin and the applied skin never overwrite each other. Both of these go through the private skin
 * helper, which drops failures. use reports through the inherited string LiveData.
 */
package com.fenvera.dan.ui.toy.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.bean.SkinBean;
import com.fenvera.dan.bean.request.SkinIdBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.BaseResponse;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

import io.reactivex.Observable;

/**
 * The cabinet skins: all skins, one skin's detail and choosing the skin in use, beside the current
 * skin and banners of the cabinet.
 */
public class ToySkinModel extends ToyModel {

    private MutableLiveData<List<SkinBean>> listMutableLiveData;

    /**
     * Kept apart from the inherited currentBeanMutableLiveData, which getSkinDetail fills with the
     * previewed skin.
     */
    private MutableLiveData<CurrentBean> skinData;

    public MutableLiveData<List<SkinBean>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public MutableLiveData<CurrentBean> getSkinData() {
        if (skinData == null) {
            skinData = new MutableLiveData<>();
        }
        return skinData;
    }

    /**
     * The full skin list goes to listMutableLiveData. A failure posts nothing, so the previous
     * list stays.
     */
    public void getSkinBean() {
        getApi().getSkinBean().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<SkinBean>>() {
                    @Override
                    public void onNext(List<SkinBean> entity) {
                        getListMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, false));
    }

    /** A tapped skin card's skin: ToySkinActivity opens its preview. */
    public void getSkinDetail(String skinId) {
        skin(getApi().getSkinDetail(skinId), getCurrentBeanMutableLiveData());
    }

    /** After a skin is applied, the skin in use: ToySkinActivity reopens the cabinet in it on leaving. */
    @Override
    public void getCurrentBean(String userId) {
        // userId is ignored: this always requests the logged-in user's own skin, never
        // getCabinetCurrentBean. Unlike the parent method, it posts nothing on failure.
        skin(getApi().getCurrentBean(), getSkinData());
    }

    /**
     * Subscribes the given request and posts a successful bean into the given LiveData. Errors are
     * swallowed, so `into` keeps its old value.
     */
    private void skin(Observable<BaseResponse<CurrentBean>> call, MutableLiveData<CurrentBean> into) {
        call.compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<CurrentBean>() {
                    @Override
                    public void onNext(CurrentBean entity) {
                        into.postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, false));
    }

    public void use(SkinIdBean bean) {
        getApi().use(bean).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String entity) {
                        // Same LiveData that createToy in ToyModel posts into.
                        getStringMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, false));
    }
}
