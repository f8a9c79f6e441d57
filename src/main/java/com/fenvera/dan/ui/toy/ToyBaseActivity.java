/*
 * Abstract base screen that pairs ToyModel with the toy layout and also receives upload callbacks
 * keyed by file id. Every lifecycle hook and upload callback here has an empty body and
 * initViewModel returns null, so a subclass supplies behaviour only by overriding them.
 */
package com.fenvera.dan.ui.toy;

import android.os.Bundle;

import com.fenvera.dan.databinding.ActivityToyBinding;
import com.fenvera.dan.ui.toy.model.ToyModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.upload.OnUploadListener;

public abstract class ToyBaseActivity extends BaseActivity<ToyModel, ActivityToyBinding> implements OnUploadListener {

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected ToyModel initViewModel() {
        return null;
    }

    /**
     * Per-file callbacks carry the fileId of one upload; onAllSuccess and onAllFailed take no id
     * and report on the whole batch.
     */
    @Override
    public void onThreadProgressChange(String fileId, int progress) {

    }

    @Override
    public void onThreadInterrupted(String fileId) {

    }

    @Override
    public void onThreadFinish(String fileId, String url) {

    }

    @Override
    public void onThreadCancel(String fileId) {

    }

    @Override
    public void onAllSuccess() {

    }

    @Override
    public void onAllFailed() {

    }

}
