/*
 * Shows one exhibition. doBusiness requests its detail by exhibition id and series id, sending
 * empty strings for nulls. Each answer that has an exhibition refills the header, ticket row,
 * catch button and expo list through setDetail. The toy pages and their tab strip are built only
 * on the first such answer, from the exhibition id. Catch state lives in isCatch: it is reset from
 * every detail answer and inverted on every catch answer. The activity is registered with EventBus
 * from onCreate to onDestroy and reloads the detail on the exhibition and wish refresh events.
 */
package com.fenvera.dan.ui.robot;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ExhibitionDetailBean;
import com.fenvera.dan.databinding.ActivityRobotExhibitionDetailBinding;
import com.fenvera.dan.ui.robot.adapter.ExhibitionExpoAdapter;
import com.fenvera.dan.ui.robot.model.RobotExhibitionDetailModel;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.base.BasePagerAdapter;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * One exhibition: its poster, dates, place, halls and tickets, its catch state, and its toys
 * (limited editions and all) below.
 */
public class RobotExhibitionDetailActivity extends BaseActivity<RobotExhibitionDetailModel, ActivityRobotExhibitionDetailBinding> {

    /**
     * Two tabs; in initPages index 0 becomes the limited page (isLimit true) and index 1 the full
     * list.
     */
    private static final String[] titles = new String[]{"展会限定", "全部玩具"};

    /**
     * Either id may be absent from the intent; doBusiness replaces a null with an empty string.
     */
    private String exhibitionId;
    private String exhibitionSeriesId;
    /**
     * Null until the first answer with an exhibition; every click handler returns early until
     * then, and its nullness marks that first answer in initData.
     */
    private ExhibitionDetailBean detailBean;
    private ExhibitionExpoAdapter expoAdapter;
    /**
     * Local catch state for the exhibition series, shown by setCatch.
     */
    private boolean isCatch;

    public static void openActivity(Context context, String exhibitionId, String exhibitionSeriesId) {
        Intent intent = new Intent(context, RobotExhibitionDetailActivity.class);
        intent.putExtra("exhibitionId", exhibitionId);
        intent.putExtra("exhibitionSeriesId", exhibitionSeriesId);
        context.startActivity(intent);
    }

    @Override
    protected RobotExhibitionDetailModel initViewModel() {
        return createModel(RobotExhibitionDetailModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_robot_exhibition_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        exhibitionId = getIntent().getStringExtra("exhibitionId");
        exhibitionSeriesId = getIntent().getStringExtra("exhibitionSeriesId");
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        initStatusBarSpaceHeight(binding.spaceView);
        initBack(binding.imgBack);
        expoAdapter = new ExhibitionExpoAdapter();
        binding.recyclerViewBrand.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerViewBrand.setAdapter(expoAdapter);
        bindContentView(binding.coordinator);
        bindEmptyView(binding.emptyView);

        // Uses the series id from the loaded detail, not the intent's exhibitionSeriesId; the
        // button changes only when the model's catch answer arrives.
        binding.tvCatch.setOnClickListener(v -> {
            if (detailBean == null || !CheckLoginUtil.checkLogin()) {
                return;
            }
            String seriesId = detailBean.getExhibition().getSeriesId();
            if (isCatch) {
                viewModel.postCancelCatchExhibition(seriesId);
            } else {
                viewModel.postCatchExhibition(seriesId, true);
            }
        });
        // Opens the wish list for the loaded exhibition's id, and only for a logged-in user.
        binding.imgDesire.setOnClickListener(v -> {
            if (detailBean != null && CheckLoginUtil.checkLogin()) {
                WishListActivity.openActivity(this, detailBean.getExhibition().getId());
            }
        });
        // One listener shared by two views; both open the exhibition list with the whole detail
        // bean.
        View.OnClickListener toList = v -> {
            if (detailBean != null) {
                ExhibitionListActivity.openActivity(this, detailBean);
            }
        };
        binding.imgNext.setOnClickListener(toList);
        binding.imgCompas.setOnClickListener(toList);
        // The ticket link value is passed to the web screen as its URL; an empty link ignores the
        // click, and setDetail also hides the row then.
        binding.llyLinks.setOnClickListener(v -> {
            if (detailBean != null && !TextUtils.isEmpty(detailBean.getExhibition().getTicketLinkJson())) {
                WebActivity.openActivity(this, "购买门票", detailBean.getExhibition().getTicketLinkJson());
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getExhibitionDetailBeanMutableLiveData().observe(this, bean -> {
            // An answer without an exhibition is dropped, leaving the screen as it was.
            if (bean == null || bean.getExhibition() == null) {
                return;
            }
            // Read before detailBean is replaced; later reloads from events reach this observer
            // again and must not build a second set of pages.
            boolean first = detailBean == null;
            detailBean = bean;
            setDetail(bean);
            if (first) {
                initPages(bean.getExhibition().getId());
            }
        });
        // The answer value is not read; each answer inverts the flag. Example: isCatch false, tap,
        // catch answer arrives, isCatch becomes true and the button shows the caught label.
        viewModel.getCatchLiveData().observe(this, s -> {
            isCatch = !isCatch;
            setCatch();
        });
    }

    @Override
    protected void doBusiness() {
        showLoadingView();
        // The answer arrives through the first observer in initData.
        viewModel.getExhibitionDetail(exhibitionId == null ? "" : exhibitionId, exhibitionSeriesId == null ? "" : exhibitionSeriesId);
    }

    private void setDetail(ExhibitionDetailBean bean) {
        showContentView();
        ExhibitionDetailBean.ExhibitionBean exhibition = bean.getExhibition();
        binding.tvTitle.setText(exhibition.getSeriesTitle());
        binding.tvName.setText(exhibition.getTitle());
        binding.tvDate.setText(exhibition.getHoldTime());
        binding.tvAddress.setText(exhibition.getAddress());
        ImageLoader.getInstance().displayImage(this, exhibition.getPoster(), binding.imgBg);
        ImageLoader.getInstance().displayImage(this, exhibition.getSeriesThumb(), binding.imgHead);
        // The ticket row is visible only when a link string is present.
        binding.llyLinks.setVisibility(TextUtils.isEmpty(exhibition.getTicketLinkJson()) ? View.GONE : View.VISIBLE);
        // The server's flag overrides the local one on every reload, such as one triggered by a
        // refresh event.
        isCatch = bean.isCatch();
        setCatch();
        expoAdapter.clear();
        if (bean.getExpoList() != null) {
            expoAdapter.addAll(bean.getExpoList());
        }
        expoAdapter.notifyDataSetChanged();
        // Read after the refill, so the brand title hides whenever the expo list ends up empty.
        binding.tvBrandTitle.setVisibility(expoAdapter.getItemCount() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Label and selected state both follow isCatch, so the two cannot disagree.
     */
    private void setCatch() {
        binding.tvCatch.setText(isCatch ? "已捕捉" : "捕捉");
        binding.tvCatch.setSelected(isCatch);
    }

    /**
     * One RobotListFragment per title, each given the exhibition id and whether it is the limited
     * page; the arguments are edited after newInstance, so this needs newInstance to have set a
     * bundle or getArguments would return null here.
     */
    private void initPages(String id) {
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = RobotListFragment.newInstance("5");
            fragment.getArguments().putString("exhibitionId", id);
            fragment.getArguments().putBoolean("isLimit", i == 0);
            fragments.add(fragment);
        }
        // With two pages, a limit of 1 keeps both fragments alive.
        binding.viewPagerContent.setOffscreenPageLimit(1);
        new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, fragments);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so events that arrive while the screen is
        // stopped still trigger a reload.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 1014 (exhibition caught or released elsewhere) and 1015 (wish list changed) reload the detail.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent messageEvent) {
        // Null events are ignored; the reload goes through doBusiness, which shows the loading
        // view again.
        if (messageEvent != null && (messageEvent.getEventType() == DKMessageEvent.EventType.REFRESHFETCHEXHIBITION || messageEvent.getEventType() == DKMessageEvent.EventType.REFRESHWISH)) {
            doBusiness();
        }
    }
}
