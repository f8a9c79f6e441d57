/*
 * Fetches message data into two independent LiveData holders: a MessageBean from the count
 * request, and a paged list of MessageListBean entries for a given message type. Both requests
 * override only onNext, so only successful results are posted and failures are not handled here.
 */
package com.fenvera.dan.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.MessageBean;
import com.fenvera.dan.bean.MessageListBean;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

public class MessageModel extends BaseDKModel {

    private MutableLiveData<MessageBean> messageBeanMutableLiveData;
    private MutableLiveData<PageBean<List<MessageListBean>>> listMutableLiveData;

    public MutableLiveData<PageBean<List<MessageListBean>>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public MutableLiveData<MessageBean> getMessageBeanMutableLiveData() {
        if (messageBeanMutableLiveData == null) {
            messageBeanMutableLiveData = new MutableLiveData<>();
        }
        return messageBeanMutableLiveData;
    }


    /**
     * Each call posts the whole bean as received; a later response replaces the earlier value in
     * the holder.
     */
    public void getMegCount() {
        getApi().getMsgCount()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<MessageBean>(new RequestCallBack<MessageBean>() {
                    @Override
                    public void onNext(MessageBean data) {
                        getMessageBeanMutableLiveData().postValue(data);
                    }

                }));
    }

    /**
     * messageType, pageIndex and pageSize go to the endpoint unchanged; the whole PageBean is
     * posted, so the observer gets the page wrapper and not only its list.
     */
    public void getMsgList(String messageType, String pageIndex, String pageSize) {
        getApi().getMessageList(messageType, pageIndex, pageSize)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<PageBean<List<MessageListBean>>>(new RequestCallBack<PageBean<List<MessageListBean>>>() {

                    @Override
                    public void onNext(PageBean<List<MessageListBean>> data) {
                        getListMutableLiveData().postValue(data);
                    }

                }));
    }
}
