/*
 * Shows badge details in a sliding content panel that pages through badges with a ViewPager2.
 * doBusiness reads the "id" and "userId" extras and picks which load to start. The badge observer
 * then fills the adapter, with every badge for the signed-in user but only obtained badges for
 * anyone else, and may jump to a later page. Each page selection passes the current item to
 * disPoseData, which sets the indicator, status text, colours and the action button's target. The
 * "2" target starts a second load, and its LiveData opens one of two toy screens.
 */
package com.fenvera.dan.ui.badge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BadgeDetailBase;
import com.fenvera.dan.bean.BadgeDetailBean;
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.databinding.ActivityBadgeDetailBinding;
import com.fenvera.dan.ui.MainActivity;
import com.fenvera.dan.ui.badge.adapter.BadgeDetailAdapter;
import com.fenvera.dan.ui.badge.model.BadgeDetailModel;
import com.fenvera.dan.ui.login.UserUpdateActivity;
import com.fenvera.dan.ui.mine.FansListActivity;
import com.fenvera.dan.ui.publish.PublishActivity;
import com.fenvera.dan.ui.toy.ToyActivity;
import com.fenvera.dan.ui.toy.ToyActivity2;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.AnimationUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.widget.ViewPager2PagerListener;
import com.gyf.immersionbar.ImmersionBar;

public class BadgeDetailActivity extends BaseActivity<BadgeDetailModel, ActivityBadgeDetailBinding> {

    BadgeDetailAdapter adapter;

    /**
     * Written in doBusiness and read again by the badge observer, so both use the same
     * own-or-other test.
     */
    private String userId;

    @Override
    protected BadgeDetailModel initViewModel() {
        return new BadgeDetailModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.transparent)
                .init();


        // The isFinishing check stops a second onBackPressed once the activity is already closing.
        binding.layoutContent.setOnFinishListener(() -> {
            if (isFinishing()) {
                return;
            }

            onBackPressed();
        });

        AnimationUtil.with().bottomMoveToViewLocation(binding.layoutContent, 300);

        adapter = new BadgeDetailAdapter();
        binding.viewPager.setAdapter(adapter);
        // For pages within one width of the centre, the image moves against the swipe by half its
        // width times the position; for example, a 200 px image at position 0.5 gets translationX
        // -50. The division is integer, so a width of 201 gives 100 before multiplying.
        binding.viewPager.setPageTransformer((page, position) -> {
            View image = page.findViewById(R.id.image);
            if (position < -1) {
                page.setAlpha(1);
            } else if (position <= 1) {
                image.setTranslationX(-position * (image.getWidth() / 2));
            } else {
                page.setAlpha(1);
            }
        });

        binding.pagerIndicator.setPager(new ViewPager2PagerListener(binding.viewPager));

        // The position indexes the adapter's own list, which for another user holds only obtained
        // badges.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                BadgeDetailBean badgeDetailBean = adapter.getData().get(position);
                disPoseData(badgeDetailBean);
            }
        });

        // Closing goes through the content layout's scrollBottom rather than calling finish
        // directly.
        binding.close.setOnClickListener(v -> binding.layoutContent.scrollBottom());
    }

    /**
     * Runs on every page selection and sets the click listener again each time, so the button
     * always acts on the badge of the page being shown.
     */
    private void disPoseData(BadgeDetailBean badgeDetailBean) {
        // INVISIBLE keeps the indicator's space in the layout, so a list of zero or one badge does
        // not shift the other views.
        if (adapter.getData().size() <= 1) {
            binding.pagerIndicator.setVisibility(View.INVISIBLE);
        }else {
            binding.pagerIndicator.setVisibility(View.VISIBLE);
        }

        if (badgeDetailBean.isShowGet()) {
            binding.btGet.setVisibility(View.VISIBLE);
        } else {
            binding.btGet.setVisibility(View.INVISIBLE);
        }

        // An obtained badge hides the button even when isShowGet asked for it to be shown, because
        // this check runs after the one above.
        if (badgeDetailBean.isGet()) {
            binding.btGet.setVisibility(View.INVISIBLE);
            binding.time.setText("- " + DateTimeUtil.getTimeFormat("yyyy.MM.dd", badgeDetailBean.getCreateTime()) + "  获得  -");
            binding.layoutContent.setBackground(getResources().getDrawable(R.drawable.gradient_green_24dp));
            binding.iconType.setImageDrawable(getResources().getDrawable(R.mipmap.toy_hint));
        } else {
            binding.layoutContent.setBackground(getResources().getDrawable(R.drawable.gradient_grey_24dp));
            binding.iconType.setImageDrawable(getResources().getDrawable(R.mipmap.toy_hint2));
            // A finished activity relabels the button, and the listener below sends it to the
            // badge's link instead of the target switch.
            if (badgeDetailBean.isFinish()) {
                binding.time.setText("- 未获得 -");
                binding.btGet.setText("查看活动详情");
            } else {
                if (badgeDetailBean.isTimeLimit()) {
                    binding.time.setText("- 限时徽章活动进行中 -");
                } else {
                    binding.time.setText("- 未获得 -");
                }
                binding.btGet.setText("去获得");
            }
        }

        // The target code is compared as a string; codes not listed, such as "5", go to the same
        // main screen as "1".
        binding.btGet.setOnClickListener(v -> {
            if (badgeDetailBean.isFinish()) {
                WebActivity.openActivity(this, "活动详情", badgeDetailBean.getLink());
            } else {
                switch (badgeDetailBean.getGetTarget()) {
                    case "1":
                        MainActivity.openActivity(this, false, 0);
                        break;
                    case "2":
                        // Does not open a screen here; the screen opens once the current-bean
                        // observer below receives the result.
                        viewModel.getCurrentBean("");
                        break;
                    case "3":
                        UserUpdateActivity.openActivity(BadgeDetailActivity.this);
                        break;
                    case "4":
                        PublishActivity.openActivity(BadgeDetailActivity.this, null, 0);
                        break;
                    case "6":
                        FansListActivity.openActivity(this, UserBiz.getInstance().getUserId());
                        break;
                    case "9":
                        WebActivity.openActivity(this, "活动详情", badgeDetailBean.getLink());
                        break;
                    default:
                        MainActivity.openActivity(this, false, 0);
                        break;
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getBadgeBeanMutableLiveData().observe(this, new Observer<BadgeDetailBase>() {
            @Override
            public void onChanged(BadgeDetailBase badgeDetailBase) {

                // Stays 0 unless an obtained badge is found. The loop keeps the last obtained
                // index in the loaded list, so flags false, true, false, true give 3.
                int position = 0;

                if (TextUtils.isEmpty(userId) || UserBiz.getInstance().getUserId().equals(userId)) {
                    adapter.addAll(badgeDetailBase.getList());
                } else {
                    for (int x = 0; x < badgeDetailBase.getList().size(); x++) {
                        if (badgeDetailBase.getList().get(x).isGet()) {
                            adapter.add(badgeDetailBase.getList().get(x));
                        }
                    }
                }

                for (int i = 0; i < badgeDetailBase.getList().size(); i++) {
                    if (badgeDetailBase.getList().get(i).isGet()) {
                        position = i;
                    }
                }

                // Page 0 is already shown, so no jump is made for it. The jump is posted for 300
                // ms later, which runs after notifyDataSetChanged below.
                if (position != 0) {
                    int finalPosition = position;
                    new Handler().postDelayed(() -> binding.viewPager.setCurrentItem(finalPosition), 300);
                }

                adapter.notifyDataSetChanged();
            }
        });

        // A null result opens ToyActivity without extras; any other result opens ToyActivity2 with
        // the bean attached.
        viewModel.getCurrentBeanMutableLiveData().observe(this, new Observer<CurrentBean>() {
            @Override
            public void onChanged(CurrentBean currentBean) {
                if (currentBean != null) {
                    Intent intent = new Intent(BadgeDetailActivity.this, ToyActivity2.class);
                    intent.putExtra("currentBean", currentBean);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(BadgeDetailActivity.this, ToyActivity.class));
                }
            }
        });
    }

    @Override
    protected void doBusiness() {
        String id = getIntent().getStringExtra("id");
        userId = getIntent().getStringExtra("userId");
        // An empty userId or the signed-in user's own id loads by badge id alone; any other id
        // loads that user's badges.
        if (TextUtils.isEmpty(userId) || UserBiz.getInstance().getUserId().equals(userId)) {
            viewModel.getBadgeData(id);
        } else {
            viewModel.getBadgeData(userId, id);
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_badge_detail;
    }
}
