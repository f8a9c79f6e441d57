/*
 * Shows a user's hunter contribution list. The screen reads a user id and a display name from its
 * launch Intent, and falls back to the signed-in user when the id is missing. It asks a
 * ToyHunterModel to load that user's list, then fills a RecyclerView adapter and a summary text
 * when the LiveData result arrives. The title bar starts fully transparent and gains opacity as
 * the collapsing app bar scrolls away; openActivity is the entry point that supplies both extras.
 */
package com.fenvera.dan.ui.hunter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.HunterListPageBean;
import com.fenvera.dan.databinding.ActivityToysHunterPageBinding;
import com.fenvera.dan.ui.hunter.adapter.HunterListAdapter;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;

public class HunterListActivity extends BaseActivity<ToyHunterModel, ActivityToysHunterPageBinding> {

    HunterListAdapter adapter;
    String id;

    @Override
    protected int bindLayout() {
        return R.layout.activity_toys_hunter_page;
    }

    @Override
    protected ToyHunterModel initViewModel() {
        return new ToyHunterModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.color_transparent).init();
        initStatusBarSpaceHeight(binding.viewSpace);
        initBack(binding.back);
        adapter = new HunterListAdapter();
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebActivity.openActivity(HunterListActivity.this, "", "https://m.toyapp.example/hunter");
            }
        });
        // mutate() keeps the alpha change on this view's drawable instead of state shared with
        // other users of the same drawable.
        binding.layoutTitle.getBackground().mutate().setAlpha(0);
        // Fade the title bar background in as the app bar collapses
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero when the bar is expanded and negative while it collapses,
                // hence the absolute value.
                int absValue = Math.abs(verticalOffset);
                // Alpha grows linearly so that 180dp of scroll maps to 255; with 3 px per dp,
                // 180dp is 540 px, the rate is about 0.472, and a 270 px offset gives alpha 127.
                double rate = 255.0 / DisplayUtil.dp2px(180.0F);
                // Offsets under 10 px keep the bar fully transparent.
                if (absValue >= 10) {
                    binding.layoutTitle.getBackground().mutate().setAlpha((int) (absValue * rate));
                } else {
                    binding.layoutTitle.getBackground().mutate().setAlpha(0);
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getHunterListPageBeanMutableLiveData().observe(this, new Observer<HunterListPageBean>() {
            @Override
            public void onChanged(HunterListPageBean hunterListPageBean) {
                // Each result replaces the whole list rather than appending to it.
                adapter.clear();
                adapter.addAll(hunterListPageBean.getHunterList());
                adapter.notifyDataSetChanged();
                String name = getIntent().getStringExtra("name");
                // id is already set here because the only post into this LiveData comes from
                // hunterList, which doBusiness calls after assigning id.
                boolean isMine = id.equals(UserBiz.getInstance().getUserId());
                // When the page belongs to the current user, the name from the Intent is replaced
                // by the second-person pronoun.
                if (isMine) {
                    name = "你";
                }
                binding.desc.setText(name + "已为「DAN生录」贡献了 " + hunterListPageBean.getFindCount() + " 款新玩具资料，帮助补全了 " + hunterListPageBean.getFillCount() + " 款已有玩具的玩具信息( \u2022\u0300\u1107\u2022 \u0301)\u2727");
            }
        });
    }

    @Override
    protected void doBusiness() {
        // An absent or empty extra falls back to the current user's id.
        id = getIntent().getStringExtra("userId");
        if (TextUtils.isEmpty(id)) {
            id = UserBiz.getInstance().getUserId();
        }
        viewModel.hunterList(id);
    }

    public static void openActivity(Context context, String id, String name) {
        Intent intent = new Intent(context, HunterListActivity.class);
        intent.putExtra("userId", id);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }
}
