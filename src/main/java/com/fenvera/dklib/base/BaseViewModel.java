/*
 * Base ViewModel that gives subclasses a loading/dialog signal and an error channel, each a
 * LiveData created on first use, and collects RxJava subscriptions so they end with the ViewModel.
 * Subclasses call showLoading, showDialog or hideLoading, which push a DialogBean through the
 * shared EmptyLiveData, and the package-level observe methods let the hosting screen subscribe.
 * onCleared disposes the subscriptions and drops both LiveData fields.
 */
package com.fenvera.dklib.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.fenvera.dklib.net.bean.BaseBean;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel<T extends BaseBean> extends ViewModel {
    private EmptyLiveData<DialogBean> showEmptyView;
    private MutableLiveData<Object> error;

    private CompositeDisposable compositeDisposable;
    public void addDisposable(Disposable d) {
        // A disposed CompositeDisposable disposes anything added to it later at once, so a fresh
        // container is made here.
        if (compositeDisposable == null || compositeDisposable.isDisposed()) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(d);
    }
    protected MutableLiveData<Object> getError() {
        if (error == null) {
            error = new MutableLiveData<>();
        }
        return error;
    }

    private EmptyLiveData<DialogBean> getShowEmptyView() {
        if (showEmptyView == null) {
            showEmptyView = new EmptyLiveData<DialogBean>();
        }
        return showEmptyView;
    }

    void getShowEmptyView(LifecycleOwner lifecycleOwner, Observer<DialogBean> observer) {
        getShowEmptyView().observe(lifecycleOwner, observer);
    }


    void getError(LifecycleOwner lifecycleOwner, Observer<Object> observer) {
        getError().observe(lifecycleOwner, observer);
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        // Unlike clear in cleanDisposable, dispose leaves the container unusable; nulling it lets
        // addDisposable build a new one.
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        showEmptyView = null;
        error = null;
    }

    public void cleanDisposable() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    protected void showLoading(String msg) {
        getShowEmptyView().setValue(1, msg);
    }

    protected void showDialog(String msg) {
        getShowEmptyView().setValue(2, msg);
    }

    protected void hideLoading() {
        getShowEmptyView().setValue(0);
    }

}
