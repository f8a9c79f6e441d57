/*
 * Lists exhibitions grouped by the adapter, lets the user tick them, and submits the ticked ids
 * through ExhibitionModel.postToyBatch. doBusiness asks the model for the exhibition group. Each
 * emission of the mediator live data replaces the adapter contents, updates the confirm button and
 * may show a two-step guide. A successful result posts a fetch-step event, shows a toast and
 * closes the screen. The event bus is registered in onCreate and unregistered in onDestroy, so a
 * REFRESHFETCHEXHIBITION event reloads the list while the screen exists.
 */
package com.fenvera.dan.ui.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ExhibitionBean;
import com.fenvera.dan.bean.ExhibitionItem;
import com.fenvera.dan.databinding.ActivityExhibitionCaptureBinding;
import com.fenvera.dan.ui.guide.GuideBean;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.robot.adapter.ExhibitionCaptureAdapter;
import com.fenvera.dan.ui.robot.adapter.OnCaptureClickListener;
import com.fenvera.dan.ui.robot.model.ExhibitionModel;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExhibitionCaptureActivity extends BaseActivity<ExhibitionModel,ActivityExhibitionCaptureBinding> implements OnCaptureClickListener {

    /**
     * Created in initView. Until then getChooseToy returns null, which onSelect treats as nothing
     * chosen.
     */
    private ExhibitionCaptureAdapter exhibitionCaptureAdapter;

    public static void openActivity(Context context){
        Intent intent = new Intent(context,ExhibitionCaptureActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ExhibitionModel initViewModel() {
        return createModel(ExhibitionModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_exhibition_capture;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .statusBarDarkFont(true)
                .init();
        getWindow().setBackgroundDrawableResource(R.color.color_F5F8FB);
        initStatusBarSpaceHeight(binding.spaceView);
        initNavigationBarSpaceHeight(binding.spaceBottomView);
        initBack(binding.imgBack);

        exhibitionCaptureAdapter = new ExhibitionCaptureAdapter();
        exhibitionCaptureAdapter.setOnCaptureClickListener(this);
        binding.recyclerView.setAdapter(exhibitionCaptureAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collects the ids of every ticked exhibition at the moment of the click and sends
                // them as one batch.
                List<String> chooseToy = getChooseToy();
                viewModel.postToyBatch(true,chooseToy);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getListMediatorLiveData().observe(this, new Observer<List<ExhibitionItem>>() {
            @Override
            public void onChanged(List<ExhibitionItem> data) {
                // Clearing before addAll makes each emission replace the list rather than append
                // to it. onSelect then recomputes the button from the new data, because the ticks
                // come from the new items.
                exhibitionCaptureAdapter.clear();
                exhibitionCaptureAdapter.addAll(data);
                exhibitionCaptureAdapter.notifyDataSetChanged();
                onSelect();
                showGuide();
            }
        });

        viewModel.getResultMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // The event goes out before finish so listeners elsewhere on the event bus can
                // react to the saved settings.
                DKEventBusManager.getInstance().postEventFetchStep(1);
                showToast("捕捉设置成功");
                finish();
            }
        });
    }

    private void showGuide() {
        // Returns early only when both guide keys have already been shown. If either one is still
        // pending, setup continues.
        if(GuideTipsUtil.isShow("exhibitionCatch_1") && GuideTipsUtil.isShow("exhibitionCatch_2")){
            return;
        }
        // The 350 ms delay gives the RecyclerView time to lay out its children after
        // notifyDataSetChanged. Before that, getChildAt can return null and the guide is skipped.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The guide targets the first row inside the second child of the list. If that
                // child is missing or is not a nested RecyclerView, no guide is shown.
                View childAt = binding.recyclerView.getChildAt(1);
                if (childAt == null){
                    return;
                }
                if(childAt instanceof RecyclerView){
                    RecyclerView recyclerView = (RecyclerView) childAt;
                    View childAt1 = recyclerView.getChildAt(0);
                    List<GuideBean> guideBeans = new ArrayList<>();
                    // Each step is added only if its key has not been shown yet and its target
                    // view is found by id. A missing view drops just that step.
                    if(!GuideTipsUtil.isShow("exhibitionCatch_1")){
                        View cbChoose = childAt1.findViewById(R.id.cb_choose);
                        if(cbChoose != null){
                            guideBeans.add(GuideConfig
                                    .with(cbChoose,"exhibitionCatch_1")
                                    .setYOffset(10f)
                                    .setPositioningView(cbChoose, R.drawable.ic_circle_whitebg_guide)
                                    .setPadding(6)
                                    .setTitle("戳戳看这个位置吧！")
                                    .setDesc("在这里可以勾选你想要捕捉信息的<br/>展会哦~")
                                    .builder());
                        }
                    }

                    if(!GuideTipsUtil.isShow("exhibitionCatch_2")){
                        View cbChoose = childAt1.findViewById(R.id.con_content);
                        if(cbChoose != null){
                            guideBeans.add(GuideConfig
                                    .with(cbChoose,"exhibitionCatch_2")
                                    .setYOffset(10f)
                                    .setPadding(4)
                                    .setTitle("戳一下展会看看吧！")
                                    .setDesc("点击展会可进入该展会的捕捉设置<br/>页面，里面会有更丰富的内容哦~")
                                    .builder());
                        }
                    }

                    // Nothing is shown when both steps were dropped, either because they were
                    // already seen or because their views were not found.
                    if (guideBeans.isEmpty()){
                        return;
                    }
                    // All pending steps go into one builder and are displayed with a single show
                    // call.
                    GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(ExhibitionCaptureActivity.this);
                    for (GuideBean item : guideBeans){
                        builder.addGuideBean(item);
                    }
                    builder.show();
                }
            }
        },350);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent messageEvent) {
        // Null events and every event type other than REFRESHFETCHEXHIBITION are ignored.
        if (messageEvent != null) {
            switch (messageEvent.getEventType()) {
                case DKMessageEvent.EventType.REFRESHFETCHEXHIBITION:
                    doBusiness();
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregister in onDestroy, so the bus never keeps
        // delivering to a destroyed screen.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void doBusiness() {
        viewModel.getExhibitionGroup();
    }

    @Override
    public void onDetail(String id, int rgb, View view) {
        // Only the id is used. rgb and view are ignored, and an empty string is passed as the
        // first argument.
        RobotExhibitionDetailActivity.openActivity(this, "", id);
    }

    @Override
    public void onSelect() {
        // Both a null list (adapter not yet created) and an empty list (nothing ticked) disable
        // the button and show the empty-state text.
        if (getChooseToy() == null || getChooseToy().isEmpty()) {
            binding.tvSetting.setEnabled(false);
            binding.tvSetting.setText("还没有捕捉展会哦");
        } else {
            binding.tvSetting.setEnabled(true);
            binding.tvSetting.setText("确认捕捉这些展会");
        }
    }

    /**
     * Walks only CONTENT items and their nested beans, skipping null bean lists. For example, rows
     * holding [a ticked, b not] and [c ticked] give ["a", "c"]. Returns null only while the
     * adapter is absent.
     */
    private List<String> getChooseToy() {
        if (exhibitionCaptureAdapter != null) {
            List<ExhibitionItem> data = exhibitionCaptureAdapter.getData();
            List<String> arrayList = new ArrayList<>();
            for (ExhibitionItem exhibitionItem : data) {
                if (exhibitionItem.getItemType() == ExhibitionItem.CONTENT) {
                    List<ExhibitionBean> exhibitionBeans = exhibitionItem.getExhibitionBeans();
                    if (exhibitionBeans != null) {
                        for (ExhibitionBean item : exhibitionBeans) {
                            if (item.isChoose()) {
                                arrayList.add(item.getId());
                            }
                        }
                    }
                }
            }
            return arrayList;
        }
        return null;
    }

}
