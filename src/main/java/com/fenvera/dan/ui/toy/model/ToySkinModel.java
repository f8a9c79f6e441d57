package com.fenvera.dan.ui.toy.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.bean.SkinBean;
import com.fenvera.dan.bean.request.SkinIdBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

/**
 * The cabinet skins: all skins, one skin's detail and choosing the skin in use, beside the current
 * skin and banners of the cabinet.
 */
public class ToySkinModel extends ToyModel {

    private MutableLiveData<List<SkinBean>> listMutableLiveData;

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

    public void getSkinDetail(String skinId) {
        getApi().getSkinDetail(skinId).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<CurrentBean>() {
                    @Override
                    public void onNext(CurrentBean entity) {
                        getSkinData().postValue(entity);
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
                        getStringMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, false));
    }
}
