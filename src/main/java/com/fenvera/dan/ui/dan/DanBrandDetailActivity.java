/*
 * Shows a vertical list for one brand. doBusiness reads the brand id and name from the intent,
 * passes the name to the adapter and asks DanBrandDetailModel to load. The model's live data then
 * appends the results to the adapter. initView also wires a description overlay toggled from the
 * setting button and shows a one-time guide tip anchored on that button.
 */
package com.fenvera.dan.ui.dan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BriskBean;
import com.fenvera.dan.databinding.ActivityDanBrandDetailBinding;
import com.fenvera.dan.ui.dan.adapter.BrandDetailAdapter;
import com.fenvera.dan.ui.dan.model.DanBrandDetailModel;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideEnum;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.util.AnimationUtil;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * Shows the badge users for one brand id. A placeholder BriskBean is always the first item, and
 * loaded users are added after it.
 */
public class DanBrandDetailActivity extends BaseActivity<DanBrandDetailModel, ActivityDanBrandDetailBinding> {

    /**
     * brandName is only passed when brandId is present.
     */
    public static void openActivity(Context mContext, String brandId, String brandName) {
        // Brand values travel under the "userId" and "userName" keys, the same ones doBusiness
        // reads back.
        Intent intent = new Intent(mContext, DanBrandDetailActivity.class);
        if (!TextUtils.isEmpty(brandId)){
            intent.putExtra("userId", brandId);
            intent.putExtra("userName", brandName);
        }
        mContext.startActivity(intent);
    }

    BrandDetailAdapter adapter;

    @Override
    protected DanBrandDetailModel initViewModel() {
        return new DanBrandDetailModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar()
                .navigationBarColor(R.color.color_ffffff).init();
        initStatusBarSpaceHeight(binding.viewSpace);

        binding.back.setOnClickListener(view -> onBackPressed());

        adapter = new BrandDetailAdapter();
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Acts as a toggle: tapping again while the overlay is visible slides it away instead of
        // reopening it.
        binding.setting.setOnClickListener(view -> {
            if (binding.layoutDescParent.getVisibility() == View.VISIBLE){
                hideView();
                return;
            }

            binding.layoutDescParent.setVisibility(View.VISIBLE);
            AnimationUtil.with().showTranslate(binding.layoutDesc, 300);
        });


        binding.layoutDescParent.setOnClickListener(view -> {
            hideView();
        });


        //占位
        adapter.add(new BriskBean());

        showGuide();

    }

    /**
     * Slides layoutDesc out over 300 ms and hides the parent after the same delay, so the panel
     * finishes leaving before its backdrop disappears. Both the backdrop tap and the setting
     * toggle use it.
     */
    private void hideView(){
        AnimationUtil.with().hideTranslate(binding.layoutDesc, 300);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.layoutDescParent.setVisibility(View.GONE);
            }
        }, 300);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        viewModel.getListMutableLiveData().observe(this, new Observer<List<BriskBean>>() {
            @Override
            public void onChanged(List<BriskBean> badgeUserBeans) {
                // Null or empty results are ignored; otherwise users are appended after the
                // placeholder rather than replacing it.
                if (badgeUserBeans != null && badgeUserBeans.size() > 0){
                    adapter.addAll(badgeUserBeans);
                    adapter.notifyDataSetChanged();
                }
            }
        });

    }

    /**
     * Skipped once GuideTipsUtil.isShow reports the "activeAdopter" key. The builder is posted to
     * binding.setting's queue so it runs after that view has been laid out and has a position for
     * the bottom-anchored circular highlight.
     */
    private void showGuide() {
        if (GuideTipsUtil.isShow("activeAdopter"))
            return;

        binding.setting.post(new Runnable() {
            @Override
            public void run() {
                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(DanBrandDetailActivity.this);
                builder.addGuideBean(GuideConfig.with(binding.setting, "activeAdopter")
                        .setYOffset(10)
                        .setShowSkip(false)
                        .setPadding(6)
                        .setPositioningView(binding.setting, R.drawable.ic_question_whitebg)
                        .setTitle("如何成为“活跃领养员”？")
                        .setDesc("点击这里查阅“成为活跃领养员的一千种方<br/>式”（并没有一千种")
                        .setAnchor(GuideEnum.Anchor.ANCHOR_BOTTOM)
                        .setStyle(GuideEnum.Style.CIRCLE)
                        .builder());
                builder.show();
            }
        });
    }

    @Override
    protected void doBusiness() {
        String brandId = getIntent().getStringExtra("userId");
        String brandName = getIntent().getStringExtra("userName");

        // Set even when brandId is missing, so the adapter has the name before any data loads.
        adapter.setUserName(brandName);

        // Without a brand id no load is requested, so the list keeps only the placeholder.
        if (TextUtils.isEmpty(brandId))
            return;

        viewModel.getBadgeUserData(brandId);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_dan_brand_detail;
    }
}
