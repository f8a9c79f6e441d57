/*
 * Adds a view model to BaseNoModelActivity and routes the model's observed signals to the
 * inherited dialog, toast, error-view and overlay helpers. The model is created and observed
 * inside initDataBinding, which setContentView calls during onCreate, so it is ready before
 * initView runs.
 */
package com.fenvera.dklib.base;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.fenvera.dklib.net.bean.ErrorBean;

public abstract class BaseActivity<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelActivity<DB> {

    protected VM viewModel;

    @Override
    protected DB initDataBinding(int resource) {
        DB binding = super.initDataBinding(resource);
        // initViewModel may return null, and then initObserve registers nothing.
        viewModel = initViewModel();
        initObserve();
        return binding;
    }

    private void initObserve() {
        if (viewModel == null) {
            return;
        }

        viewModel.getShowEmptyView(this, new Observer<DialogBean>() {
            @Override
            public void onChanged(@Nullable DialogBean dialogBean) {
                // Show code 1 calls showLoadingView, 2 opens or updates the loading dialog with
                // msg, and 0 dismisses it; other codes are ignored.
                int show = dialogBean.getShow();
                if (show == 1) {
                    showLoadingView();
                } else if (show == 2) {
                    showDialog(dialogBean.getMsg());
                } else if (show == 0) {
                    dismissDialog();
                }
            }
        });

        viewModel.getError(this, this::showError);
    }

    protected abstract VM initViewModel();

    /**
     * An ErrorBean can both toast and swap in the no-network or no-data view; every call, whatever
     * the argument type, removes the guide overlay.
     */
    public void showError(Object o) {
        if (o instanceof String) {
            showToast(o.toString());
        } else if (o instanceof ErrorBean) {
            ErrorBean errorBean = (ErrorBean) o;
            boolean isToast = errorBean.isToast();
            boolean isNetError = errorBean.isNoNet();

            if (isToast) {
                showToast(errorBean.getErrorMsg());
            }

            if (isNetError) {
                showNetErrorView(errorBean.getErrorMsg());
            } else {
                showNoErrorView(errorBean.getErrorMsg());
            }
        }

        removeGuideView();
    }
}
