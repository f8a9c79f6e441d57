/*
 * Loads the toy groups through ToyCaptureModel and shows them in a three-column grid, followed by
 * one blank spacer row. The confirm button stays in step with the ticked series. The letter bar
 * scrolls the grid to a letter's position, and the search field opens the search screen.
 * Confirming posts the ticked ids, and a successful post sends a fetch step over the event bus and
 * closes the screen. A refresh event on the default EventBus calls doBusiness again, and the data
 * observer rebuilds both adapters on every load.
 */
package com.fenvera.dan.ui.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.bean.ToyCaptureItem;
import com.fenvera.dan.databinding.ActivityToyCaptureBinding;
import com.fenvera.dan.ui.robot.adapter.CaptureSpaceAdapter;
import com.fenvera.dan.ui.robot.adapter.OnCaptureClickListener;
import com.fenvera.dan.ui.robot.adapter.ToyCaptureAdapter;
import com.fenvera.dan.ui.robot.model.ToyCaptureModel;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.LetterBean;
import com.fenvera.dklib.widget.CommonItemDecoration;
import com.fenvera.dklib.widget.LettersView;
import com.fenvera.dklib.widget.TopSmoothScroller;
import com.gyf.immersionbar.ImmersionBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user tick toy series, grouped by letter, and submits the ticked ids as one batch.
 */
public class ToyCaptureActivity extends BaseActivity<ToyCaptureModel, ActivityToyCaptureBinding> implements OnCaptureClickListener {

    /**
     * Holds the toy and header rows; getChooseToy, the span lookup and the letter scroll all read
     * its data list, so these need initView to have run first.
     */
    private ToyCaptureAdapter toyCaptureAdapter;
    /**
     * Holds exactly one blank entry after each load, which gives the trailing full-width spacer
     * row.
     */
    private CaptureSpaceAdapter captureSpaceAdapter;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, ToyCaptureActivity.class));
    }

    @Override
    protected ToyCaptureModel initViewModel() {
        return createModel(ToyCaptureModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_toy_capture;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init();
        initStatusBarSpaceHeight(binding.spaceView);
        initNavigationBarSpaceHeight(binding.spaceBottomView);
        initBack(binding.imgBack);

        toyCaptureAdapter = new ToyCaptureAdapter(false);
        toyCaptureAdapter.setOnToyCaptureClickListener(this);
        captureSpaceAdapter = new CaptureSpaceAdapter();
        // Toy rows come first in the ConcatAdapter, so a position below the toy count is the same
        // in the toy adapter and in the RecyclerView; the span lookup and the letter positions
        // rely on this.
        binding.recyclerView.setAdapter(new ConcatAdapter(toyCaptureAdapter, captureSpaceAdapter));
        int horizontalSpacing = DisplayUtil.dp2px(16);
        binding.recyclerView.addItemDecoration(new CommonItemDecoration(horizontalSpacing, DisplayUtil.dp2px(12), horizontalSpacing));
        // Three columns, so an item whose getSpanSize returns 3 fills a row and one returning 1
        // takes a third of it.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Past the toy data is the spacer row, which takes the whole width.
                if (position >= toyCaptureAdapter.getData().size()) {
                    return 3;
                }
                // The span comes from the item itself; for example, with spans 3, 1, 1, 1 the
                // first item is a full-width row and the next three share the row below.
                return toyCaptureAdapter.getData().get(position).getSpanSize();
            }
        });
        binding.recyclerView.setLayoutManager(layoutManager);

        binding.lettersView.setTextView(binding.tvZmTip);
        binding.lettersView.setOnLettersListViewListener(new LettersView.OnLettersListViewListener() {
            @Override
            public void onLettersListener(LetterBean letter) {
                // The cast below works because GridLayoutManager extends LinearLayoutManager; the
                // letter's position is used directly as a RecyclerView position.
                TopSmoothScroller smoothScroller = new TopSmoothScroller(ToyCaptureActivity.this);
                smoothScroller.setTargetPosition(letter.getPosition());
                ((LinearLayoutManager) binding.recyclerView.getLayoutManager()).startSmoothScroll(smoothScroller);
            }

            @Override
            public void onMove(int x, int y) {
                // Places the letter tip 44 dp left of and 60 dp above the touch point that
                // LettersView reports.
                binding.tvZmTip.setX(x - DisplayUtil.dp2px(44));
                binding.tvZmTip.setY(y - DisplayUtil.dp2px(60));
            }

            @Override
            public void onUp() {
            }
        });

        binding.etContent.setOnClickListener(v -> ToyCaptureSearchActivity.openActivity(this));
        // Sends the ids gathered at click time; the button is disabled by onSelect while none are
        // ticked.
        binding.tvSetting.setOnClickListener(v -> viewModel.postToyBatch(false, true, getChooseToy()));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getMutableLiveData().observe(this, data -> {
            // Clearing before addAll makes each reload replace the list instead of appending to
            // it, which matters when a refresh event loads the groups again.
            toyCaptureAdapter.clear();
            toyCaptureAdapter.addAll(data);
            toyCaptureAdapter.notifyDataSetChanged();
            // Reset to a single entry, so repeated loads never stack extra spacer rows.
            captureSpaceAdapter.clear();
            captureSpaceAdapter.add("");
            captureSpaceAdapter.notifyDataSetChanged();
            // Ticks may differ in the new data, so the button state is worked out again.
            onSelect();
        });
        viewModel.getLetterMutableLiveData().observe(this, letters -> binding.lettersView.setLetterBeans(letters));
        viewModel.getResultMutableLiveData().observe(this, msg -> {
            // Step 0 tells the robot screens that the toy capture has been set.
            DKEventBusManager.getInstance().postEventFetchStep(0);
            showToast("捕捉设置成功");
            finish();
        });
    }

    @Override
    protected void doBusiness() {
        viewModel.getToyGroup();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so the default bus does
        // not keep delivering to a finished activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Event type 1013 (toys changed, e.g. saved from the search screen) reloads the groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent messageEvent) {
        // Runs on the main thread (ThreadMode.MAIN), so doBusiness and the observer it triggers
        // touch the views safely; other event types and null are ignored.
        if (messageEvent != null && messageEvent.getEventType() == DKMessageEvent.EventType.REFRESHFETCHTOY) {
            doBusiness();
        }
    }

    @Override
    public void onDetail(String toyId, int rgb, View view) {
        // Opens the detail screen for the tapped toy id only; the colour and view arguments are
        // not used here.
        RobotToyDetailActivity.openActivity(this, toyId);
    }

    @Override
    public void onSelect() {
        // Called by the adapter through OnCaptureClickListener when a tick changes, and after
        // every load; the button is enabled only while at least one series is ticked.
        if (getChooseToy().isEmpty()) {
            binding.tvSetting.setEnabled(false);
            binding.tvSetting.setText("还没有选择系列");
        } else {
            binding.tvSetting.setEnabled(true);
            binding.tvSetting.setText("确认捕捉这些玩具");
        }
    }

    /**
     * The ids of the ticked toy series (items of type 2), in list order.
     */
    private List<String> getChooseToy() {
        List<String> toys = new ArrayList<>();
        for (ToyCaptureItem item : toyCaptureAdapter.getData()) {
            // Only type-2 items carry a RobotToyBean that is read here; every other type is
            // skipped. For example, [header, toy A ticked, toy B not ticked] gives [A's id].
            if (item.getItemType() == 2) {
                RobotToyBean bean = item.getRobotToyBean();
                if (bean.isChoose()) {
                    toys.add(bean.getId());
                }
            }
        }
        return toys;
    }
}
