/*
 * MutableLiveData that emits one reused DialogBean, rewritten with a show code and message before
 * each setValue; the one-argument form blanks the message.
 */
package com.fenvera.dklib.base;

import androidx.lifecycle.MutableLiveData;

public class EmptyLiveData<T> extends MutableLiveData<T> {

    private DialogBean bean = new DialogBean();

    public void setValue(int show) {
        bean.setShow(show);
        bean.setMsg("");
        super.setValue((T) bean);
    }

    public void setValue(int show, String msg) {
        bean.setShow(show);
        bean.setMsg(msg);
        super.setValue((T) bean);
    }

}
