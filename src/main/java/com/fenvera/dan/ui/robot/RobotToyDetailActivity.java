/*
 * Shows a toy series and a paged list of robot news rows about it. doBusiness resets to page 1 and
 * requests data, and onLoadMore requests the next page. Each answer updates the header and catch
 * state, clears the rows when on page 1, appends rows through addItems and enables load-more while
 * pages remain. Row actions arrive through the OnRobotClickListener methods. isCatch holds the
 * series' catch state: it is set from each answer and inverted on each catch answer.
 */
package com.fenvera.dan.ui.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.RobotInfoBean;
import com.fenvera.dan.bean.RobotToyDetailItem;
import com.fenvera.dan.databinding.ActivityRobotToyDetailBinding;
import com.fenvera.dan.ui.robot.adapter.OnRobotClickListener;
import com.fenvera.dan.ui.robot.adapter.RobotToyDetailAdapter;
import com.fenvera.dan.ui.robot.model.CalendarModel;
import com.fenvera.dan.ui.robot.model.RobotToyDetailModel;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.DialogHelp;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * A toy series: its picture and description, and the robot's news about it, newest first, paged.
 */
public class RobotToyDetailActivity extends BaseActivity<RobotToyDetailModel, ActivityRobotToyDetailBinding> implements OnRobotClickListener {

    /**
     * Rows asked for per page request.
     */
    private static final int PAGE_SIZE = 10;

    private String toySeriesId;
    /**
     * One-based page last requested; load-more pre-increments it, and doBusiness alone resets it
     * to 1.
     */
    private int pageIndex = 1;
    private RobotToyDetailAdapter adapter;
    /**
     * Separate model used only to add rows to the calendar.
     */
    private CalendarModel calendarModel;
    private boolean isCatch;

    public static void openActivity(Context context, String toySeriesId) {
        Intent intent = new Intent(context, RobotToyDetailActivity.class);
        intent.putExtra("toySeriesId", toySeriesId);
        context.startActivity(intent);
    }

    @Override
    protected RobotToyDetailModel initViewModel() {
        return createModel(RobotToyDetailModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_robot_toy_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        toySeriesId = getIntent().getStringExtra("toySeriesId");
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        initStatusBarSpaceHeight(binding.spaceView);
        initBack(binding.imgBack);
        calendarModel = createModel(CalendarModel.class);
        adapter = new RobotToyDetailAdapter();
        adapter.setOnRobotClickListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Pre-increment keeps pageIndex equal to the page in flight, which the observer
                // then uses to decide between clearing and appending.
                viewModel.getRobotToyDetailData(toySeriesId, ++pageIndex, PAGE_SIZE);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-to-refresh restarts from page 1 through doBusiness.
                doBusiness();
            }
        });
        // Needs only the intent's series id, so it works before any data has loaded; the label
        // changes when the catch answer arrives.
        binding.tvCatch.setOnClickListener(v -> {
            if (!CheckLoginUtil.checkLogin()) {
                return;
            }
            if (isCatch) {
                viewModel.postCancelCatchToy(toySeriesId);
            } else {
                viewModel.postCatchToy(toySeriesId, true);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getRobotToyDetailBeanMutableLiveData().observe(this, bean -> {
            // Both spinners stop before the null check, so a failed answer still ends a refresh or
            // a load-more.
            binding.smartRefreshLayout.finishRefresh();
            binding.smartRefreshLayout.finishLoadMore();
            if (bean == null) {
                return;
            }
            binding.tvTitle.setText(bean.getTitle());
            binding.tvInfo.setText(bean.getInfo());
            ImageLoader.getInstance().displayImage(this, bean.getThumb(), binding.imgThumb);
            isCatch = bean.isCatch();
            setCatch();
            // Page 1 replaces the rows; later pages append to them.
            if (pageIndex == 1) {
                adapter.clear();
            }
            if (bean.getPage() != null && bean.getPage().getList() != null) {
                addItems(bean.getPage().getList());
                // Example: with totalPage 3, load-more stays on at page 2 and turns off at page 3;
                // an answer without a page list leaves the setting unchanged.
                binding.smartRefreshLayout.setEnableLoadMore(pageIndex < bean.getPage().getTotalPage());
            }
            adapter.notifyDataSetChanged();
        });
        // The rows' menu catches this same series, so every catch answer here flips the toggle.
        viewModel.getCatchLiveData().observe(this, s -> {
            isCatch = !isCatch;
            setCatch();
        });
    }

    private void setCatch() {
        binding.tvCatch.setText(isCatch ? "已捕捉" : "捕捉");
        binding.tvCatch.setSelected(isCatch);
    }

    /**
     * Each news row shows its date beside it when the date differs from the row before.
     */
    private void addItems(List<RobotInfoBean> list) {
        String last = adapter.getData().isEmpty() ? "" : adapter.getData().get(adapter.getData().size() - 1).getRobotInfoBean().getCreateTime();
        for (RobotInfoBean info : list) {
            // The row's view type comes from the item's new flag.
            RobotToyDetailItem item = new RobotToyDetailItem(info.isNew() ? RobotToyDetailItem.ISNEW : RobotToyDetailItem.ISOLD);
            item.setRobotInfoBean(info);
            // The rows show the news text and its source, as the robot feed does.
            info.setSpannableStringBuilder(new android.text.SpannableStringBuilder(info.getDescription() + " 来源 : " + info.getSource()));
            // Rows are grouped by a yyyyMMdd key from the unix time; only a row whose key differs
            // from the previous one gets the year and MM/dd marker. Example: rows on 03-01, 03-01
            // and 03-02 give markers on the first and third.
            String day = DateTimeUtil.getTimeFormat("yyyyMMdd", info.getCreateTimeUnix()).toString();
            if (!day.equals(last)) {
                item.setYyyy(DateTimeUtil.getTimeFormat("yyyy", info.getCreateTimeUnix()).toString());
                item.setMmdd(DateTimeUtil.getTimeFormat("MM/dd", info.getCreateTimeUnix()).toString());
            }
            // Updated for every row, so each row compares against its direct predecessor.
            last = day;
            adapter.add(item);
        }
    }

    @Override
    protected void doBusiness() {
        // Resetting here makes the next answer clear the rows before filling them.
        pageIndex = 1;
        viewModel.getRobotToyDetailData(toySeriesId, pageIndex, PAGE_SIZE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 1013: a toy series was caught or released elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent event) {
        // Events without a series id are ignored; a valid event only updates the matching rows
        // with the event's catch flag and neither reloads nor changes isCatch.
        if (event != null && event.getEventType() == DKMessageEvent.EventType.REFRESHFETCHTOY && event.getToySeriesId() != null) {
            adapter.refreshFresh(event.getToySeriesId(), event.isCache());
        }
    }

    @Override
    public void onToDetailClick(RobotInfoBean robotInfoBean, View v) {
        // Only type 2 rows open an exhibition detail; every other type does nothing on this click.
        if (robotInfoBean.getType() == 2) {
            RobotExhibitionDetailActivity.openActivity(this, robotInfoBean.getExhibitionId(), robotInfoBean.getExhibitionSeriesId());
        }
    }

    @Override
    public void onMenuClick(RobotInfoBean robotInfoBean) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        List<ItemBean> list = new ArrayList<>();
        // The catch option is offered only when the row is fresh and the series is not yet caught;
        // report is always offered.
        if (robotInfoBean.isFresh() && !isCatch) {
            list.add(new ItemBean("让机器人捕捉 " + robotInfoBean.getTitle(), "1", R.color.color_2C3033));
        }
        list.add(new ItemBean("举报", "3", R.color.color_EF424E));
        new MultipleDialog.Builder(this).setCancelable(true).setCanceledOnTouchOutside(true)
                .setData(list).setMaxSelectCount(1).setPositiveButton("取消", selected -> {
                    if (selected == null || selected.isEmpty()) {
                        return;
                    }
                    // Value "1" is the catch choice; any other selection opens a report dialog of
                    // type "robot" for the row.
                    if ("1".equals(selected.get(0).value())) {
                        viewModel.postCatchToy(robotInfoBean.getToySeriesId(), true);
                        // The row is marked caught right away, while the header button waits for
                        // the catch answer.
                        adapter.refreshFresh(robotInfoBean.getToySeriesId(), true);
                    } else {
                        DialogHelp.getInstance().onReportDialog(this, robotInfoBean.getId(), "robot");
                    }
                }).show();
    }

    @Override
    public void onAddCalendarClick(RobotInfoBean robotInfoBean, View v) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        // The row shows as added to the calendar at once, without waiting for the model.
        calendarModel.postAddCalendar(robotInfoBean.getId());
        adapter.refreshCalendar(robotInfoBean.getId(), true);
    }

    @Override
    public void onToWebClick(RobotInfoBean robotInfoBean) {
        // Uses the row's title and buy link and passes through the same login check as the
        // three-argument form.
        onToWebClick(robotInfoBean.getTitle(), robotInfoBean.getBuyLink(), robotInfoBean);
    }

    @Override
    public void onToWebClick(String title, String url, RobotInfoBean robotInfoBean) {
        if (CheckLoginUtil.checkLogin()) {
            WebActivity.openActivity(this, title, url, robotInfoBean);
        }
    }

    @Override
    public void onToCalendarClick(RobotInfoBean robotInfoBean) {
        if (CheckLoginUtil.checkLogin()) {
            CalendarListActivity.openActivity(this);
        }
    }

    @Override
    public void onWishClick(RobotInfoBean robotInfoBean) {
        if (CheckLoginUtil.checkLogin()) {
            // Passes the row's current wish flag together with its exhibition id and row id.
            viewModel.postWish(robotInfoBean.getExhibitionId(), robotInfoBean.getId(), robotInfoBean.isWish());
        }
    }
}
