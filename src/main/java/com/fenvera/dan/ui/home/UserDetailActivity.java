/*
 * Shows a user's profile, filled from the model's user-page live data and kept in userPageBean,
 * which later clicks and follow toggles read. initView reads the user id and isFull extras. It
 * builds three HomeListFragment pages in a view pager under a tab strip, and sets up horizontal
 * badge, brand and hunter lists. doBusiness then shows the loading view and requests the detail. A
 * follow answer inverts the cached follow flag locally and posts a follow event carrying the new
 * state. onClick dispatches small integer codes and is public, and the activity is handed to the
 * binding as its model.
 */
package com.fenvera.dan.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.UserPageBean;
import com.fenvera.dan.databinding.ActivityUserDetailBinding;
import com.fenvera.dan.ui.badge.BadgeActivity;
import com.fenvera.dan.ui.dan.BrandDanActivity;
import com.fenvera.dan.ui.home.adapter.BadgeAdapter;
import com.fenvera.dan.ui.home.adapter.BrandAdapter;
import com.fenvera.dan.ui.home.adapter.UserHunterAdapter;
import com.fenvera.dan.ui.home.model.UserDetailModel;
import com.fenvera.dan.ui.hunter.HunterListActivity;
import com.fenvera.dan.ui.mine.FansListActivity;
import com.fenvera.dan.ui.mine.FollowListActivity;
import com.fenvera.dan.ui.share.UserDetailShareActivity;
import com.fenvera.dan.ui.toy.ToyActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.DialogHelp;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.base.BasePagerAdapter;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.behavior.ViewPagerBottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's profile: header, badges, brands, hunter history and the user's moments (own, liked,
 * relayed) in a bottom sheet.
 */
public class UserDetailActivity extends BaseActivity<UserDetailModel, ActivityUserDetailBinding> {

    /**
     * Tab labels, in the same order as the three fragments built in initView; getCount uses this
     * length, so a new tab needs both a title here and a fragment there.
     */
    private static final String[] titles = new String[]{"原创", "喜欢", "转发"};

    /**
     * Id of the profiled user from the intent; passed to every page and sub-screen, and compared
     * with the logged-in user's id to hide the follow button and to choose between share and
     * report.
     */
    private String userId;
    /**
     * When true, the bottom sheet is expanded each time profile data is delivered; the extra
     * defaults to false.
     */
    private boolean isFull;
    /**
     * Null until the first non-null answer; clicks that need it return early until then, and its
     * follow flag is inverted locally on each follow answer.
     */
    private UserPageBean userPageBean;
    private BadgeAdapter badgeAdapter;
    private BrandAdapter brandAdapter;
    private UserHunterAdapter hunterAdapter;
    /**
     * Taken from the bottom-sheet layout in initView, so it is null before initView runs.
     */
    private ViewPagerBottomSheetBehavior behavior;

    /**
     * Starts a profile for userId; the brand list's user click reuses this with isFull false, so
     * profiles can stack on each other.
     */
    public static void openActivity(Context context, String userId, boolean isFull) {
        Intent intent = new Intent(context, UserDetailActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("isFull", isFull);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_user_detail;
    }

    @Override
    protected UserDetailModel initViewModel() {
        return createModel(UserDetailModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Gives the layout this activity as its model variable, so layout expressions can reach
        // its public members.
        binding.setModel(this);
        userId = getIntent().getStringExtra("userId");
        isFull = getIntent().getBooleanExtra("isFull", false);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        initStatusBarSpaceHeight(binding.spaceView);

        List<Fragment> fragments = new ArrayList<>();
        // The add order fixes page indexes: 0 own moments, 1 liked, 2 relayed; onClick code 3
        // relies on page 0 being the user's own moments.
        fragments.add(HomeListFragment.newInstance(EnumConfig.MomentType.USERORIGINAL, userId));
        fragments.add(HomeListFragment.newInstance(EnumConfig.MomentType.USERLIKE, userId));
        fragments.add(HomeListFragment.newInstance(EnumConfig.MomentType.USERRELAY, userId));
        // With three pages, a limit of 2 keeps every created fragment alive, so switching tabs
        // does not rebuild them.
        binding.viewPagerContent.setOffscreenPageLimit(2);
        new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, fragments);
        initTabLayout();
        // Must run after the layout is inflated and before the first profile answer, because the
        // initData observer may expand the sheet.
        behavior = ViewPagerBottomSheetBehavior.from(binding.llyBottomSheet);

        badgeAdapter = new BadgeAdapter();
        binding.recyclerViewBadge.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewBadge.setAdapter(badgeAdapter);
        brandAdapter = new BrandAdapter(1);
        binding.recyclerViewBrand.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewBrand.setAdapter(brandAdapter);
        // Brand rows lead either to a brand page or to another user's profile, which opens
        // collapsed.
        brandAdapter.setBrandOnClickListener(new BrandAdapter.BrandOnClickListener() {
            @Override
            public void toBranDetail(String id) {
                BrandDanActivity.openActivity(UserDetailActivity.this, id);
            }

            @Override
            public void toUserDetail(String id) {
                openActivity(UserDetailActivity.this, id, false);
            }
        });
        hunterAdapter = new UserHunterAdapter();
        binding.recyclerViewHunter.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewHunter.setAdapter(hunterAdapter);
        bindContentView(binding.coordinator);
        bindEmptyView(binding.emptyView);
    }

    /**
     * Builds the tab strip over the content pager: one colour-transition title per entry of
     * titles, each selecting its page on click, plus a wrap-content gradient underline;
     * ViewPagerHelper.bind keeps strip and swipes in step.
     */
    private void initTabLayout() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(17f);
                titleView.setNormalColor(Color.parseColor("#AAAFB7"));
                titleView.setSelectedColor(Color.parseColor("#2C3033"));
                titleView.setOnClickListener(v -> binding.viewPagerContent.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#554CE1"), Color.parseColor("#7067FF"));
                indicator.setRoundRadius(8);
                return indicator;
            }
        });
        binding.indicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    @Override
    protected void initData(Bundle arguments) {
        viewModel.getUserPageBeanMutableLiveData().observe(this, bean -> {
            // A null answer only reveals the error panel; nothing else on the screen is changed.
            if (bean == null) {
                binding.llyUserError.setVisibility(View.VISIBLE);
                return;
            }
            userPageBean = bean;
            setUser(bean);
            // Runs on every delivery, so a reload re-expands the sheet when isFull is set.
            if (isFull) {
                behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
            }
        });
        // The answer's content is not read; any answer counts as the follow toggle having
        // succeeded. Example: isFollow false, tap follow, answer arrives, the flag becomes true,
        // the button shows followed and the event is posted with true.
        viewModel.getUserBeanMutableLiveData().observe(this, bean -> {
            // A follow answer before any profile has loaded is dropped.
            if (userPageBean == null) {
                return;
            }
            userPageBean.setFollow(!userPageBean.isFollow());
            setFocus();
            DKEventBusManager.getInstance().postFollowUserEvent(userId, userPageBean.isFollow());
        });
    }

    @Override
    protected void doBusiness() {
        // The answer arrives later through the first observer in initData, which calls setUser.
        showLoadingView();
        viewModel.getUserDetail(userId);
    }

    /**
     * Fills the header, counts and the three horizontal lists from one answer; it is called again
     * on each delivery, so the lists are cleared before refilling.
     */
    private void setUser(UserPageBean bean) {
        showContentView();
        binding.tvName.setText(bean.getNickname());
        binding.tvNameTop.setText(bean.getNickname());
        ImageLoader.getInstance().displayImageCircleCrop(this, bean.getAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.imgHead);
        ImageLoader.getInstance().displayImage(this, bean.getBackground(), binding.imgBg);
        binding.imgReal.setVisibility(bean.isBlueAuth() ? View.VISIBLE : View.GONE);
        binding.imgReal2.setVisibility(bean.isAuthentication() ? View.VISIBLE : View.GONE);
        // An empty introduction falls back to a fixed placeholder text.
        binding.tvInfo.setText(TextUtils.isEmpty(bean.getIntroduction()) ? "这个人很懒，什么都没留下" : bean.getIntroduction());
        binding.tvReal.setVisibility(TextUtils.isEmpty(bean.getAuthIntro()) ? View.GONE : View.VISIBLE);
        // The title copies the visibility just set on tvReal, so it must follow that line; both
        // hide when the auth intro is empty.
        binding.tvRealTitle.setVisibility(binding.tvReal.getVisibility());
        binding.tvReal.setText(bean.getAuthIntro());
        // The area is shown when present, otherwise the country.
        binding.tvCity.setText(TextUtils.isEmpty(bean.getArea()) ? bean.getCountry() : bean.getArea());
        binding.tvMomentCount.setText(bean.getMomentCount());
        binding.tvFollowCount.setText(bean.getFollowCount());
        binding.tvFansCount.setText(bean.getFansCount());
        binding.tvCabinetCount.setText(bean.getCabinetCount());
        // Hides the follow button on the user's own profile; a null userId keeps it visible.
        binding.tvFocus.setVisibility(userId != null && userId.equals(UserBiz.getInstance().getUserId()) ? View.GONE : View.VISIBLE);
        setFocus();

        badgeAdapter.clear();
        // A null badge or brand list leaves that row empty rather than failing.
        if (bean.getBadgeList() != null) {
            badgeAdapter.addAll(bean.getBadgeList());
        }
        badgeAdapter.notifyDataSetChanged();
        brandAdapter.clear();
        if (bean.getBrandGroupList() != null) {
            brandAdapter.addAll(bean.getBrandGroupList());
        }
        brandAdapter.notifyDataSetChanged();
        hunterAdapter.clear();
        hunterAdapter.addAll(bean.getHunterList());
        hunterAdapter.notifyDataSetChanged();
    }

    /**
     * Treats a missing profile as not followed; the checked state and the label both come from the
     * same flag.
     */
    private void setFocus() {
        boolean follow = userPageBean != null && userPageBean.isFollow();
        binding.tvFocus.setChecked(follow);
        binding.tvFocus.setText(follow ? "已关注" : "关注");
    }

    /**
     * Codes: -1 scroll to top, 0 close, 1 share or report, 2 follow toggle, 3 show own moments
     * with the sheet expanded, 4 follow list, 5 fans list, 6 ToyActivity, 7 badges, 8 hunter list;
     * any other code does nothing.
     */
    public void onClick(int id) {
        switch (id) {
            case -1:
                binding.nestedScrollView.smoothScrollTo(0, 0);
                break;
            case 0:
                finish();
                break;
            case 1:
                if (userPageBean == null || !CheckLoginUtil.checkLogin()) {
                    return;
                }
                // Own profile opens the share screen with the loaded bean; any other user gets a
                // report dialog of type "user".
                if (userId.equals(UserBiz.getInstance().getUserId())) {
                    UserDetailShareActivity.openActivity(this, userPageBean);
                } else {
                    DialogHelp.getInstance().onReportDialog(this, userId, "user");
                }
                break;
            case 2:
                if (userPageBean == null || !CheckLoginUtil.checkLogin()) {
                    return;
                }
                // Sends the current follow state; the local flag is inverted only when the answer
                // reaches the second observer in initData.
                viewModel.postFollowUser(0, userId, userPageBean.isFollow());
                break;
            case 3:
                binding.viewPagerContent.setCurrentItem(0);
                behavior.setState(ViewPagerBottomSheetBehavior.STATE_EXPANDED);
                break;
            case 4:
                FollowListActivity.openActivity(this, userId);
                break;
            case 5:
                FansListActivity.openActivity(this, userId);
                break;
            case 6:
                // Codes 6 to 8 need the loaded nickname (and avatar for 6 and 7), so they are
                // ignored before the profile arrives.
                if (userPageBean != null) {
                    ToyActivity.openActivity(this, userId, userPageBean.getNickname(), userPageBean.getAvatar());
                }
                break;
            case 7:
                if (userPageBean != null) {
                    BadgeActivity.openActivity(this, userId, userPageBean.getNickname(), userPageBean.getAvatar());
                }
                break;
            case 8:
                if (userPageBean != null) {
                    HunterListActivity.openActivity(this, userId, userPageBean.getNickname());
                }
                break;
        }
    }
}
