/*
 * Base fragment that inflates its layout through data binding, caches the root in mContentView and
 * calls the subclass hooks in lifecycle order: initData with the arguments from onViewCreated,
 * then initView and doBusiness from onActivityCreated. It saves its hidden flag so a recreated
 * instance re-applies hide or show, and keeps the models built by createModel until onDestroy. It
 * offers the same dialog, empty-view and window-overlay helpers as the activity base, guarded
 * against running while detached.
 */
package com.fenvera.dklib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.fenvera.dklib.SDKApplication;
import com.fenvera.dklib.util.BarUtils;
import com.fenvera.dklib.util.ToastUtil;
import com.fenvera.dklib.widget.EmptyView;
import com.fenvera.dklib.widget.dialog.LoadingDialog;

public abstract class BaseNoModelFragment<DB extends ViewDataBinding> extends Fragment {

    protected DB binding;

    private View mContentView;

    protected abstract int bindLayout();

    protected abstract void initView(Bundle savedInstanceState, View view);

    protected abstract void initData(Bundle arguments);

    protected abstract void doBusiness();

    // 恢复重建前的显示/隐藏状态
    private String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on recreation: the saved flag re-applies hide or show through a new transaction,
        // and a fresh instance skips this.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // While the cached root is still attached, it is detached and reused without rebinding.
        // After onDestroyView has removed it, the parent is null, so the else branch inflates a
        // new binding, and in BaseFragment a new view model.
        if (mContentView != null && (mContentView.getParent() != null)) {
            ((ViewGroup) mContentView.getParent()).removeView(mContentView);
        } else {
            // Uses the activity's inflater rather than the one passed in; container only supplies
            // layout params, since attachToRoot is false.
            binding = initDataBinding(getActivity().getLayoutInflater(), bindLayout(), container);
            mContentView = binding.getRoot();
        }
        return mContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData runs here, before onActivityCreated calls initView, which is the reverse of the
        // activity base's order.
        initData(getArguments());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContext and mActivity both hold getActivity() and stay null until this callback.
        mContext = getActivity();
        mActivity = (Activity) mContext;

        // Receives the cached root, the same view that onCreateView returned.
        initView(savedInstanceState, mContentView);

        doBusiness();
    }

    // 本页面创建的view model，页面销毁时清理
    private final ViewModelStore modelStore = new ViewModelStore();
    private int modelCount;

    protected <T extends ViewModel> T createModel(Class<T> cls) {
        // Each call builds a new instance under its own key; onDestroy clears them all.
        return new ViewModelProvider(modelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(SDKApplication.getInstance()))
                .get(cls.getName() + ":" + modelCount++, cls);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Models from createModel live until the fragment itself is destroyed, not just its view.
        modelStore.clear();
    }

    protected DB initDataBinding(LayoutInflater inflater, int resource, ViewGroup container) {
        return DataBindingUtil.inflate(inflater, resource, container, false);
    }

    protected Context mContext;
    protected Activity mActivity;

    @Override
    public void onDestroyView() {
        if (mContentView != null) {
            ViewGroup parent = (ViewGroup) mContentView.getParent();
            if (parent != null) {
                // Leaves mContentView set but without a parent, which makes the next onCreateView
                // inflate afresh.
                parent.removeView(mContentView);
            }
        }

        super.onDestroyView();
    }

    /**
     * Null means no dialog is open; showDialog updates an open one and dismissDialog resets the
     * field to null.
     */
    private LoadingDialog loadingDialog;

    private EmptyView emptyView;
    private View contentView;

    protected void bindEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    protected void bindContentView(View contentView) {
        this.contentView = contentView;
    }

    protected void showDialog(String msg) {
        // Skipped while detached, since the dialog is shown on the activity.
        if (getActivity() == null) {
            return;
        }

        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance(msg);
            loadingDialog.show(getActivity());
        } else {
            loadingDialog.setMsg(msg);
        }
    }

    protected void dismissDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    protected void showToast(String msg) {
        ToastUtil.showToastLong(getContext(), msg);
    }

    protected void showNetErrorView(String msg) {
        if (contentView != null && emptyView != null) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showNoNet(msg);
        }
    }

    protected void showNoErrorView(String msg) {
        if (contentView != null && emptyView != null) {
            // Unlike the activity base, the content view stays visible beside the empty view here.
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showNoData(msg);
        }
    }

    /**
     * Empty hook that BaseFragment calls for show code 1.
     */
    protected void showLoadingView() {

    }

    protected void showContentView() {
        if (contentView != null && emptyView != null) {
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    public void initStatusBarSpaceHeight(View view) {
        // No-op while detached; otherwise it only changes the existing params without calling
        // setLayoutParams, so call it before layout.
        if (getContext() == null) {
            return;
        }

        int statusBarHeight =  BarUtils.getStatusBarHeight(getContext());

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusBarHeight;
    }

    protected FrameLayout guideContentView;

    public void addGuideView() {
        // Needs an attached fragment with a live context and activity; the overlay then goes on
        // the activity's decor view and covers the whole window rather than just this fragment.
        if (!isAdded()) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        // At most one overlay per fragment.
        if (guideContentView != null) {
            return;
        }

        guideContentView = new FrameLayout(getContext());
        guideContentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ViewGroup viewGroup = (ViewGroup) getActivity().getWindow().getDecorView();
        // The empty listener makes the overlay clickable, so it swallows taps meant for the views
        // beneath.
        guideContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        viewGroup.addView(guideContentView);
    }

    public void removeGuideView() {
        // Returns early while detached, leaving any existing overlay on the window and in the
        // field.
        if (!isAdded()) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        if (guideContentView == null) {
            return;
        }

        ViewGroup parentContentView = (ViewGroup) guideContentView.getParent();
        if (parentContentView != null) {
            parentContentView.removeView(guideContentView);
        }

        // Clearing the field lets addGuideView create a new overlay later.
        guideContentView = null;
    }
}
