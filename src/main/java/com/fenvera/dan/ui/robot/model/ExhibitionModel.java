/*
 * Fetches exhibition groups and flattens them into one list for display, and sends batch push
 * requests for exhibition series. Each group becomes a title item holding its area, followed by a
 * content item holding its exhibitions, with one spacer item at the end. postToyBatch posts the
 * server's reply string to resultMutableLiveData on success, and a toast-flagged ErrorBean to
 * getError on failure.
 */
package com.fenvera.dan.ui.robot.model;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.ExhibitionItem;
import com.fenvera.dan.bean.ExhibitionListBean;
import com.fenvera.dan.bean.request.CatchToyBatchBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.ArrayList;
import java.util.List;

public class ExhibitionModel extends BaseDKModel {

    private MutableLiveData<String> resultMutableLiveData;
    public MutableLiveData<String> getResultMutableLiveData() {
        if (resultMutableLiveData == null) resultMutableLiveData = new MutableLiveData<>();
        return resultMutableLiveData;
    }

    private MediatorLiveData<List<ExhibitionItem>> listMediatorLiveData;

    public MediatorLiveData<List<ExhibitionItem>> getListMediatorLiveData() {
        if (listMediatorLiveData == null) listMediatorLiveData = new MediatorLiveData<>();
        return listMediatorLiveData;
    }

    public void getExhibitionGroup() {

        getApi().getExhibitionGroup().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<ExhibitionListBean>>() {
                    @Override
                    public void onNext(List<ExhibitionListBean> exhibitionListBeans) {
                        resetData(exhibitionListBeans);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));

    }

    private void resetData(List<ExhibitionListBean> exhibitionListBeans) {

        List<ExhibitionItem> exhibitionItems = new ArrayList<>();
        // A null or empty response posts an empty list with no spacer; otherwise two groups give
        // five items: title, content, title, content, spacer.
        if (exhibitionListBeans != null && !exhibitionListBeans.isEmpty()) {

            for (ExhibitionListBean exhibitionListBean : exhibitionListBeans) {

                ExhibitionItem item = new ExhibitionItem(ExhibitionItem.TITLE);
                item.setTitle(exhibitionListBean.getArea());

                ExhibitionItem contentItem = new ExhibitionItem(ExhibitionItem.CONTENT);
                contentItem.setExhibitionBeans(exhibitionListBean.getList());

                // The title goes in before the content, so each group's header sits directly above
                // its exhibitions.
                exhibitionItems.add(item);
                exhibitionItems.add(contentItem);
            }

            exhibitionItems.add(new ExhibitionItem(ExhibitionItem.SPACE));

        }
        getListMediatorLiveData().postValue(exhibitionItems);

    }

    public void postToyBatch(boolean isPush, List<String> ids) {

        CatchToyBatchBean catchToyBatchBean = new CatchToyBatchBean();
        // The flag and the series ids travel together in one request body; ids is passed as given,
        // with no check for null or duplicates.
        catchToyBatchBean.setPush(isPush);
        catchToyBatchBean.setExhibitionSeriesIds(ids);

        getApi().postExhibitionBatch(catchToyBatchBean).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        // Only the latest reply is kept, so two quick batches can overwrite each
                        // other's result before observers read it.
                        getResultMutableLiveData().postValue(s);

                    }

                    @Override
                    public void onError(String code, String message) {

                        ErrorBean errorBean = new ErrorBean(code, message);
                        // Unlike the group fetch, failures here are reported: the code and message
                        // are wrapped and flagged for toast display.
                        errorBean.setToast(true);
                        getError().postValue(errorBean);
                    }
                }, true));

    }
}
