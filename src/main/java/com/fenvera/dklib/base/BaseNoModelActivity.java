/*
 * Base activity that inflates its layout through data binding and drives subclasses through a
 * fixed startup order: bindLayout, initView, initData with the intent extras, then doBusiness. It
 * registers with AppManager on create and is finished there on destroy, ties ImageLoader pause and
 * resume to its own pause and resume, and clears the view models built by createModel when
 * destroyed. Shared helpers keep at most one loading dialog, toggle a bound content/empty view
 * pair for error states, lay a tap-blocking overlay over the whole window, and size spacer views
 * to the status and navigation bars.
 */
package com.fenvera.dklib.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.SDKApplication;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.ToastUtil;
import com.fenvera.dklib.widget.EmptyView;
import com.fenvera.dklib.widget.dialog.LoadingDialog;

public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends AppCompatActivity {

    public DB binding;

    protected abstract int bindLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void initData(Bundle arguments);

    protected abstract void doBusiness();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The manager's finishActivity is called for this same instance in onDestroy.
        AppManager.getInstance().addActivity(this);
        // 初始化界面
        setContentView(bindLayout());
        // 初始化View
        initView(savedInstanceState);

        // 处理具体的逻辑
        initData(getIntent().getExtras());
        doBusiness();

    }

    @Override
    protected void onResume() {
        super.onResume();
        ImageLoader.getInstance().resumeRequests(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        ImageLoader.getInstance().pauseRequests(this);
    }

    @Override
    public void setContentView(int res) {
        // Overriding the int overload routes the layout through initDataBinding, where
        // BaseActivity also builds its view model, and sets binding before initView runs; the root
        // goes straight to the window.
        binding = initDataBinding(res);
        getWindow().setContentView(binding.getRoot());
    }

    // 本页面创建的view model，页面销毁时清理
    private final ViewModelStore modelStore = new ViewModelStore();
    /**
     * Increases with each createModel call so every key is unique; for one class, the first two
     * calls get keys ending in :0 and :1.
     */
    private int modelCount;

    protected <T extends ViewModel> T createModel(Class<T> cls) {
        // Each call builds a new instance under its own key, not one retained by the activity's
        // ViewModelStore, so it does not survive recreation; onDestroy clears them all.
        return new ViewModelProvider(modelStore, ViewModelProvider.AndroidViewModelFactory.getInstance(SDKApplication.getInstance()))
                .get(cls.getName() + ":" + modelCount++, cls);
    }

    protected DB initDataBinding(int resource) {
        return DataBindingUtil.inflate(LayoutInflater.from(this), resource, null, false);
    }

    @Override
    public Resources getResources() {
        // Each call builds a fresh default Configuration and applies it, so fontScale returns to 1
        // along with every other field.
        Resources resources = super.getResources();//重置为默认配置，忽略系统字体大小设置
        Configuration configuration = new Configuration();
        configuration.setToDefaults();

        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls onCleared on every model created through createModel.
        modelStore.clear();
        AppManager.getInstance().finishActivity(this);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // UI_HIDDEN means the app's UI has left the screen; the image memory cache is then dropped
        // entirely, and the level-based trim still runs afterwards.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            ImageLoader.getInstance().clearMemory(this);
        }
        ImageLoader.getInstance().trimMemory(this, level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        ImageLoader.getInstance().clearMemory(this);
    }

    /**
     * Null means no dialog is open; showDialog reuses an open one by updating its text, and
     * dismissDialog dismisses it and resets the field to null.
     */
    private LoadingDialog loadingDialog;

    protected void showDialog(String msg) {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog.newInstance(msg);
            loadingDialog.show(this);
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
        ToastUtil.showToastLong(this, msg);
    }

    private EmptyView emptyView;
    private View contentView;

    protected void bindEmptyView(EmptyView emptyView) {
        this.emptyView = emptyView;
    }

    protected void bindContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Both views must first be bound with bindEmptyView and bindContentView; until then these
     * toggles do nothing.
     */
    protected void showNetErrorView(String msg) {
        if (contentView != null && emptyView != null) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showNoNet(msg);
        }
    }

    protected void showNoErrorView(String msg) {
        if (contentView != null && emptyView != null) {
            contentView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.showNoData(msg);
        }
    }

    /**
     * Empty hook; BaseActivity calls it for show code 1, so nothing appears unless a subclass
     * overrides it.
     */
    protected void showLoadingView() {

    }

    protected void showContentView() {
        if (contentView != null && emptyView != null) {
            contentView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        }
    }

    protected void initBack(View view) {
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });
        }
    }

    protected void initStatusBarSpaceHeight(View view) {
        int statusBarHeight =  DisplayUtil.getStatusBarHeight(this);

        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Only changes the existing params, without calling setLayoutParams, so the view must
        // already have params and this should run before the first layout, for example from
        // initView.
        layoutParams.height = statusBarHeight;
    }

    protected void initNavigationBarSpaceHeight(View space) {
        if (space == null) {
            return;
        }

        int navigationBarHeight =  DisplayUtil.getNavigationBarHeight(this);

        boolean isShow = DisplayUtil.checkNavigationBarShow(this, getWindow());
        if (!isShow) {
            navigationBarHeight = 0;
        }

        if (!SDKApplication.navigationBarVisible) {
            navigationBarHeight = 0;
        }

        // The spacer gets the bar height plus a 16dp margin, or just the margin when the bar is
        // hidden or disabled. For example, with dp2px(16) = 48 px and a 126 px bar it becomes 174
        // px, and with the bar hidden it is 48 px.
        int marginBottom = DisplayUtil.dp2px(16);
        if (navigationBarHeight == marginBottom) {
            navigationBarHeight = marginBottom * 2;
        } else {
            navigationBarHeight = (navigationBarHeight + marginBottom);
        }

        final int finalNavigationBarHeight = navigationBarHeight;
        //动态计算底部的虚拟导航栏的高度
        runOnUiThread(new Runnable() {
            public void run() {
                ViewGroup.LayoutParams layoutParams = space.getLayoutParams();
                layoutParams.height = finalNavigationBarHeight;
                // Unlike initStatusBarSpaceHeight, this calls setLayoutParams, so the new height
                // also takes effect on a view that has already been laid out.
                space.setLayoutParams(layoutParams);
            }
        });
    }

    protected FrameLayout guideContentView;

    /**
     * Does nothing while an overlay already exists, so repeated calls add at most one.
     */
    public void addGuideView() {
        if (guideContentView != null) {
            return;
        }

        guideContentView = new FrameLayout(this);
        guideContentView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ViewGroup viewGroup = (ViewGroup) getWindow().getDecorView();
        // The empty listener makes the overlay clickable, so it consumes taps instead of passing
        // them to the views beneath.
        guideContentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        viewGroup.addView(guideContentView);
    }

    public void removeGuideView() {
        if (guideContentView == null) {
            return;
        }

        ViewGroup parentContentView = (ViewGroup) guideContentView.getParent();
        if (parentContentView != null) {
            parentContentView.removeView(guideContentView);
        }

        // Clearing the field lets a later addGuideView add a new overlay.
        guideContentView = null;
    }
}
