/*
 * Loads one of three kinds of popup entries (badges, skins or icons) from the same getBadgeList
 * endpoint, choosing the kind by the type string it passes. Each bean in a response is tagged with
 * its type, and the list is posted to the single shared holder. Observers therefore see whichever
 * kind arrived last and can read getPopupType to tell the kinds apart. On failure, the inherited
 * callback handling runs first and then null is posted, so observers must accept a null list.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.PopupBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

/**
 * 〈获取徽章图标列表〉
 */
public class PopupModel extends BaseDKModel {

    private MutableLiveData<List<PopupBean>> listMutableLiveData;

    public MutableLiveData<List<PopupBean>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    /**
     * The type string sent to the server is the same one resetData writes into each bean; the skin
     * and icon loaders below differ only in this string.
     */
    public void getBadgeList() {
        getApi().getBadgeList("badge").compose(Transformer.<List>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<PopupBean>>() {
                    @Override
                    public void onNext(List<PopupBean> userBadgeBeanList) {
                        resetData("badge", userBadgeBeanList);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        // Null marks failure here, but a successful call with a null body also
                        // posts null, so the value alone does not distinguish the two.
                        getListMutableLiveData().postValue(null);
                    }
                }, true));
    }

    public void getSkinList() {
        getApi().getBadgeList("skin").compose(Transformer.<List>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<PopupBean>>() {
                    @Override
                    public void onNext(List<PopupBean> userBadgeBeanList) {
                        resetData("skin", userBadgeBeanList);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        getListMutableLiveData().postValue(null);
                    }
                }, true));
    }

    public void getIconList() {
        getApi().getBadgeList("icon").compose(Transformer.<List>switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<PopupBean>>() {
                    @Override
                    public void onNext(List<PopupBean> userBadgeBeanList) {
                        resetData("icon", userBadgeBeanList);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        super.onError(code, msg);
                        getListMutableLiveData().postValue(null);
                    }
                }, true));
    }

    /**
     * Tags each bean with the type in place and then posts the same list; a null list skips the
     * loop and is posted as null.
     */
    private void resetData(String type, List<PopupBean> userBadgeBeanList) {
        if (userBadgeBeanList != null) {
            for (PopupBean popupBean : userBadgeBeanList) {
                popupBean.setPopupType(type);
            }
        }
        getListMutableLiveData().postValue(userBadgeBeanList);
    }

}
