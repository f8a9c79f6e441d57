/*
 * Skin picker for the toy screen that shows skins in a two-column grid: an optional full-width
 * banner row, a built-in default skin with id "0", then the skins from the view model. Choosing a
 * skin calls viewModel.use, and its success message reloads the list and the current bean. When
 * getSkinData emits, both toy screens are finished and a relaunch intent is prepared. Leaving
 * through exit() then starts that intent, so the toy screen reopens with the new skin. A separate
 * path sends a preview request through getSkinDetail and opens ToyActivity2 in preview mode
 * whenever the current-bean LiveData emits a non-null bean.
 */
package com.fenvera.dan.ui.toy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.bean.SkinBean;
import com.fenvera.dan.bean.request.SkinIdBean;
import com.fenvera.dan.databinding.ActivitySkinBinding;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.toy.adapter.ToySkinAdapter;
import com.fenvera.dan.ui.toy.model.ToySkinModel;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * 玩具换肤
 */
public class ToySkinActivity extends BaseActivity<ToySkinModel, ActivitySkinBinding> {

    private ToySkinAdapter adapter;
    /**
     * The toy screen to start on leaving. onClick sets it, and the getSkinData observer may
     * replace it; exit() uses it only after isUpdate is set.
     */
    Intent intent;

    /**
     * Becomes true only when getSkinData emits; until then exit() just finishes without
     * relaunching anything.
     */
    private boolean isUpdate = false;

    public static void openActivity(Context activity) {
        activity.startActivity(new Intent(activity, ToySkinActivity.class));
    }

    @Override
    protected ToySkinModel initViewModel() {
        return new ToySkinModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.color_ffffff).init();
        initStatusBarSpaceHeight(binding.viewSpace);

        binding.back.setOnClickListener(v -> exit());
        adapter = new ToySkinAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setAdapter(adapter);
        ((GridLayoutManager) binding.recyclerView.getLayoutManager()).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Rows with headType 0 (the banner row) fill both columns, and every skin takes
                // one. The position must index adapter data, so the data and the adapter count
                // have to stay in step.
                return adapter.getData().get(position).getHeadType() == 0 ? 2 : 1;
            }
        });
        adapter.setOnActionClickListener(new ToySkinAdapter.OnActionClickListener() {
            @Override
            public void onClick(String id) {
                // The built-in skin "0" maps to ToyActivity2 and any other id to ToyActivity; this
                // is a provisional target until getSkinData emits.
                intent = new Intent(ToySkinActivity.this,
                        "0".equals(id)?ToyActivity2.class:
                        ToyActivity.class);
                viewModel.use(new SkinIdBean(id));
            }

            @Override
            public void onPre(String skinId) {
                viewModel.getSkinDetail(skinId);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebinds all rows on return, so states changed on other screens show up.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getListMutableLiveData().observe(this, skinList -> {
            // The default skin is marked current only if no fetched skin is current; for example,
            // three fetched skins all with isCurrent false make the default current.
            boolean isCurrent = true;
            for (int i = 0; i < skinList.size(); i++) {
                if (skinList.get(i).isCurrent()) {
                    isCurrent = false;
                    break;
                }
            }
            // clear() would drop the banner row, and banners arrive through their own LiveData in
            // any order, so an existing banner row is saved here and put back first.
            SkinBean bannerList = null;
            if (adapter.getData().size() > 0 && adapter.getData().get(0).getHeadType() == 0) {
                bannerList = adapter.getData().get(0);
            }
            adapter.clear();
            SkinBean defaultSkin = new SkinBean();
            defaultSkin.setUnLock(true);
            defaultSkin.setSkinId("0");
            defaultSkin.setTitle("默认皮肤");
            defaultSkin.setCurrent(isCurrent);
            if (bannerList != null) {
                adapter.add(bannerList);
            }
            // Final order is banner row (if any), default skin, then the fetched skins; showGuide
            // relies on this order.
            adapter.add(defaultSkin);
            adapter.addAll(skinList);
            adapter.notifyDataSetChanged();
            showGuide();
        });
        viewModel.getStringMutableLiveData().observe(this, msg -> {
            // After a successful use, the list is fetched again so the current flags refresh.
            viewModel.getSkinBean();
            viewModel.getCurrentBean("");
            ToastUtil.showToastLong(this, "更换成功，去看看吧");
        });
        viewModel.getCurrentBeanMutableLiveData().observe(this, bean -> {
            if (bean != null) {
                ToyActivity2.openPreActivity(this, bean.getTitle(), bean.getSkinId(), bean);
            }
        });
        viewModel.getBannerMutableLiveData().observe(this, ads -> {
            if (ads != null && ads.size() > 0) {
                SkinBean skinBean = new SkinBean();
                skinBean.setHeadType(0);
                skinBean.setBannerBeans(ads);
                // The banner row is inserted at index 0 of the current data, ahead of the default
                // skin.
                adapter.getData().add(0, skinBean);
                adapter.notifyDataSetChanged();
            }
        });

        viewModel.getSkinData().observe(this, new Observer<CurrentBean>() {
            @Override
            public void onChanged(CurrentBean currentBean) {
                isUpdate = true;
                // Any open toy screens are closed, so the one started by exit() is the only one
                // that shows the new skin.
                AppManager.getInstance().finishActivity(ToyActivity.class);
                AppManager.getInstance().finishActivity(ToyActivity2.class);
                if (currentBean != null) {
                    // A non-null bean goes to ToyActivity2 under the "currentBean" extra; a null
                    // bean falls back to ToyActivity with no extras.
                    intent = new Intent(ToySkinActivity.this, ToyActivity2.class);
                    intent.putExtra("currentBean",currentBean);
                } else {
                    intent = new Intent(ToySkinActivity.this, ToyActivity.class);
                }
            }
        });
    }

    private void showGuide() {
        // Skipped when GuideTipsUtil.isShow reports the "toyCabinetSkin" guide as already shown.
        if (GuideTipsUtil.isShow("toyCabinetSkin")) return;
        // The 500 ms delay gives the RecyclerView time to lay out children before getChildAt is
        // read.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter == null) return;
                List<SkinBean> data = adapter.getData();
                if (data == null || data.isEmpty()) return;
                // Targets the first fetched skin, just past the default: with [default, A] that is
                // index 1, and with [banner, default, A] it is index 2. getChildAt counts attached
                // child views, not adapter positions.
                int index = 1;
                if (data.get(0).getHeadType() == 0) {
                    index = 2;
                }
                View view = binding.recyclerView.getChildAt(index);
                if (view != null) {
                    View root = view.findViewById(R.id.fl_content);
                    View title = view.findViewById(R.id.title);
                    if (root != null) {
                        GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(ToySkinActivity.this);
                        builder.addGuideBean(GuideConfig.with(root, "toyCabinetSkin")
                                .setYOffset(10)
                                .setPadding(6)
                                .addHeight(title.getHeight() + DisplayUtil.dp2px(8))
                                .setShowSkip(false)
                                .setTitle("点击这里可以预览该皮肤哦~")
                                .builder());
                        builder.show();
                    }
                }
            }
        }, 500);
    }

    @Override
    protected void doBusiness() {
        // Starts both loads; the list and banner observers in initData then assemble the rows as
        // each result arrives.
        viewModel.getSkinBean();
        viewModel.getBannerData("2");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_skin;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // The back key always goes through exit() and is always consumed, so the framework's
            // default back handling never runs here.
            case KeyEvent.KEYCODE_BACK: //监控返回键
                if (exit()) {
                }
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * With isUpdate set it starts the prepared intent and then finishes; if no intent is prepared
     * it returns true and the screen stays open. In every other case it finishes and returns
     * false.
     */
    private boolean exit(){
        if (isUpdate) {
            if (intent == null) return true;
            startActivity(intent);
            finish();
        }else {
            finish();
        }
        return false;
    }
}
