/*
 * Two independent requests, each posting into its own LiveData built on first use. getTradeList
 * forwards the page index and size as given, and on failure posts null in place of the last page.
 * getTradeDetail posts nothing on failure, so its observer keeps its previous detail.
 */
package com.fenvera.dan.ui.wallet.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.WalletBean;
import com.fenvera.dan.bean.WalletDetailBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

/**
 * The wallet's trades: a paged list and one trade's detail.
 */
public class WalletListModel extends BaseDKModel {

    /**
     * Holds the whole PageBean wrapper, not only the list, so observers also get what else
     * PageBean carries about the page.
     */
    private MutableLiveData<PageBean<List<WalletBean>>> listMutableLiveData;

    private MutableLiveData<WalletDetailBean> walletDetailBeanMutableLiveData;

    public MutableLiveData<PageBean<List<WalletBean>>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public MutableLiveData<WalletDetailBean> getWalletDetailBeanMutableLiveData() {
        if (walletDetailBeanMutableLiveData == null) {
            walletDetailBeanMutableLiveData = new MutableLiveData<>();
        }
        return walletDetailBeanMutableLiveData;
    }

    /**
     * A failed load posts null, which the list screen shows as having no trades.
     */
    public void getTradeList(String pageIndex, String pageSize) {
        // Both values go to the API unchanged, as strings, without any range check here.
        getApi().getTradeList(pageIndex, pageSize).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<WalletBean>>>() {
                    @Override
                    public void onNext(PageBean<List<WalletBean>> entity) {
                        getListMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                        // The null replaces the last page held in the LiveData, so observers must
                        // null-check before reading.
                        getListMutableLiveData().postValue(null);
                    }
                }, true));
    }

    public void getTradeDetail(String tradeId) {
        // tradeId is sent as given, for example the id WalletAdapter passes when a trade row is
        // tapped.
        getApi().getTradeDetail(tradeId).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<WalletDetailBean>() {
                    @Override
                    public void onNext(WalletDetailBean entity) {
                        getWalletDetailBeanMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, false));
    }
}
