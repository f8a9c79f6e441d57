/*
 * Shows a badge list, either for the signed-in user or for another user whose id, name and avatar
 * arrive as Intent extras. openActivity writes those extras, and doBusiness reads them back,
 * passes the image and id to the adapter, and picks which view-model load to start. The observer
 * set up in initData takes the loaded BadgeBean and fills the same adapter, so the adapter built
 * in initView must exist before either of them runs. A settings button toggles a description panel
 * that slides in and out.
 */
package com.fenvera.dan.ui.badge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BadgeBean;
import com.fenvera.dan.bean.BadgeGroupBean;
import com.fenvera.dan.databinding.ActivityBadgeBinding;
import com.fenvera.dan.ui.badge.adapter.BadgeAdapter;
import com.fenvera.dan.ui.badge.model.BadgeModel;
import com.fenvera.dan.util.AnimationUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.gyf.immersionbar.ImmersionBar;

public class BadgeActivity extends BaseActivity<BadgeModel, ActivityBadgeBinding> {

    /**
     * Created in initView and then shared by the LiveData observer and doBusiness, which both
     * write into it.
     */
    BadgeAdapter adapter;

    /**
     * The extras are added only when userId is non-empty, so opening with an empty id leaves all
     * three extras null and doBusiness falls back to the signed-in user's badges.
     */
    public static void openActivity(Context context, String userId, String name, String image) {
        Intent intent = new Intent(context, BadgeActivity.class);
        if (!TextUtils.isEmpty(userId)) {
            intent.putExtra("userId", userId);
            intent.putExtra("name", name);
            intent.putExtra("image", image);
        }
        context.startActivity(intent);
    }

    @Override
    protected BadgeModel initViewModel() {
        return new BadgeModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.color_ffffff)
                .init();

        initStatusBarSpaceHeight(binding.viewSpace);

        binding.back.setOnClickListener(v -> onBackPressed());

        adapter = new BadgeAdapter();
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        // Acts as a toggle: a visible panel is hidden with the delayed hide, otherwise the parent
        // is made visible first so the 300 ms slide-in of layoutDesc can be seen.
        binding.setting.setOnClickListener(v -> {
            if (binding.layoutDescParent.getVisibility() == View.VISIBLE) {
                hideView();
            } else {
                binding.layoutDescParent.setVisibility(View.VISIBLE);
                AnimationUtil.with().showTranslate(binding.layoutDesc, 300);
            }
        });

        binding.layoutDescParent.setOnClickListener(v -> hideView());

        // Puts one empty group into the adapter before any data is loaded, so the list has an item
        // even before the observer runs.
        adapter.add(new BadgeGroupBean());
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Slides layoutDesc out over 300 ms and hides the parent only after the same 300 ms delay, so
     * the parent stays visible until the animation ends; hiding it at once would cut the slide-out
     * short.
     */
    private void hideView() {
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
        // A BadgeBean with a null group list is skipped entirely, so the counts are not updated
        // either; otherwise both counts are set before the groups are added and the whole list is
        // redrawn.
        viewModel.getBadgeBeanMutableLiveData().observe(this, new Observer<BadgeBean>() {
            @Override
            public void onChanged(BadgeBean badgeBean) {
                if (badgeBean.getBadgeGroup() == null) {
                    return;
                }

                adapter.setBadgeCount(badgeBean.getBadgeCount());
                adapter.setTotalBadgeCount(badgeBean.getTotalBadgeCount());
                adapter.addAll(badgeBean.getBadgeGroup());
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void doBusiness() {
        // These may all be null when the activity was opened with an empty userId.
        String userId = getIntent().getStringExtra("userId");
        String image = getIntent().getStringExtra("image");
        String name = getIntent().getStringExtra("name");
        adapter.setImage(image);
        adapter.setUserId(userId);
        // Only a non-empty id that differs from the signed-in user's id loads someone else's
        // badges and shows their name; for example, id "42" while signed in as "7" calls
        // getBadgeUserData("42"), while an empty id or "7" calls getBadgeData().
        if (!TextUtils.isEmpty(userId) && !userId.equals(UserBiz.getInstance().getUserId())) {
            viewModel.getBadgeUserData(userId);
            adapter.setName(name);
        }else {
            viewModel.getBadgeData();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_badge;
    }
}
