/*
 * Fragment counterpart of BaseActivity. It builds the view model whenever a binding is inflated
 * and observes it with the fragment as lifecycle owner, sending loading-state codes to the dialog
 * helpers and errors to showError.
 */
package com.fenvera.dklib.base;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.fenvera.dklib.net.bean.ErrorBean;

public abstract class BaseFragment<VM extends BaseViewModel, DB extends ViewDataBinding> extends BaseNoModelFragment<DB> {

    protected VM viewModel;

    @Override
    protected DB initDataBinding(LayoutInflater inflater, int layoutId, ViewGroup container) {
        DB binding = super.initDataBinding(inflater, layoutId, container);
        // Runs inside onCreateView each time a new binding is inflated, so re-inflation after
        // onDestroyView yields a new model and new observers; a null model skips observing.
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

        viewModel.getError(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                showError(o);
            }
        });
    }

    protected abstract VM initViewModel();

    /**
     * Strings only toast. An ErrorBean may toast and then shows the no-network or no-data view,
     * and for no-data the fragment base keeps the content visible. The guide overlay is removed
     * for any input.
     */
    protected void showError(Object o) {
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
