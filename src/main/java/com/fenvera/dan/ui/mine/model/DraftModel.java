/*
 * Lists, clears and deletes drafts, publishing the paged list in one LiveData holder and the
 * outcome of clearing or deleting in a second String holder. List failures become an ErrorBean on
 * getError(), marked no-network when isNetError() says so; clear and delete failures are ignored.
 * Observers of getDraftLiveData() can tell the two writes apart by value: an empty string after
 * clearing all drafts, the deleted id after removing one.
 */
package com.fenvera.dan.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.DraftBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

/**
 * Function:草稿
 */
public class DraftModel extends BaseDKModel {


    private MutableLiveData<PageBean<List<DraftBean>>> listMutableLiveData;

    private MutableLiveData<String> draftLiveData;

    public MutableLiveData<String> getDraftLiveData() {
        if (draftLiveData == null) {
            draftLiveData = new MutableLiveData<>();
        }
        return draftLiveData;
    }

    public MutableLiveData<PageBean<List<DraftBean>>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    /**
     * Page index and size are passed through as strings unchanged, and the whole PageBean is
     * posted, not just its list.
     */
    public void getDraft(String pageIndex, String pageSize) {
        getApi().getDraftList(pageIndex, pageSize)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<PageBean<List<DraftBean>>>(new RequestCallBack<PageBean<List<DraftBean>>>() {
                    @Override
                    public void onNext(PageBean<List<DraftBean>> data) {
                        getListMutableLiveData().postValue(data);
                    }

                    @Override
                    public void onError(String code, String message) {
                        ErrorBean bean = new ErrorBean(code, message);
                        bean.setNoNet(bean.isNetError());
                        getError().postValue(bean);
                    }
                }, true));
    }

    public void cleanDraft() {
        getApi().postCleanDraft()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String data) {
                        // An empty string marks a clear-all; deleting draft "42", by contrast,
                        // posts "42".
                        getDraftLiveData().postValue("");
                    }

                    // Left empty: a failed clear posts nothing, so the draft holder keeps its
                    // previous value.
                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));
    }

    public void deleteDraft(String id) {
        getApi().postDeleteDraft(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String data) {
                        getDraftLiveData().postValue(id);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));
    }
}
