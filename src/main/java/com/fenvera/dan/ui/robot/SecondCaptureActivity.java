/*
 * Edits the list of toys for second-hand capture: each row has a price range, and the whole list
 * is submitted in one batch. The view model loads the saved list. The search screen, started for
 * result 1001, returns JSON rows to append. The result LiveData either confirms the batch or names
 * a row to remove. A settings popup toggles push, which resubmits the batch, and translation,
 * which is saved locally and posted. Once rows are laid out, a one-time guide highlights the
 * settings icon and fields in the first row.
 */
package com.fenvera.dan.ui.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ConcatAdapter;

import com.alibaba.fastjson.JSON;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.SecondCaptureBean;
import com.fenvera.dan.bean.UserDetailBean;
import com.fenvera.dan.bean.request.SecondBatchBean;
import com.fenvera.dan.databinding.ActivitySecondCaptureBinding;
import com.fenvera.dan.ui.guide.GuideBean;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideEnum;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.robot.adapter.CaptureSpaceAdapter;
import com.fenvera.dan.ui.robot.adapter.SecondCaptureAdapter;
import com.fenvera.dan.ui.robot.adapter.SecondCaptureTipAdapter;
import com.fenvera.dan.ui.robot.model.SecondCaptureModel;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.widget.ExampleCardPopup;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class SecondCaptureActivity extends BaseActivity<SecondCaptureModel, ActivitySecondCaptureBinding> implements SecondCaptureAdapter.onSecondCaptureClickListener {

    /**
     * Plain launch; no result is expected back.
     */
    public static void openActivity(Context context) {
        Intent intent = new Intent(context, SecondCaptureActivity.class);
        context.startActivity(intent);
    }

    private SecondCaptureAdapter secondCaptureAdapter;
    private SecondCaptureTipAdapter secondCaptureTipAdapter;
    private CaptureSpaceAdapter captureSpaceAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Transparent status bar with dark icons, so the light background behind the bar stays
        // readable.
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).statusBarColor(R.color.color_F5F6F5).init();
        //状态栏高度占位
        initStatusBarSpaceHeight(binding.spaceView);
        //底部虚拟键盘占位
        initNavigationBarSpaceHeight(binding.spaceBottomView);
        initBack(binding.imgBack);
        secondCaptureAdapter = new SecondCaptureAdapter();
        secondCaptureAdapter.setOnSecondCaptureClickListener(this);
        // Header list, one tip row and one spacer row are shown as a single list through
        // ConcatAdapter.
        secondCaptureTipAdapter = new SecondCaptureTipAdapter(0);
        captureSpaceAdapter = new CaptureSpaceAdapter();
        // Adapter order sets the row order, so the capture rows always come first and recyclerView
        // child 0 is a capture row, which showGuideList relies on.
        ConcatAdapter mergeAdapter = new ConcatAdapter(secondCaptureAdapter, secondCaptureTipAdapter, captureSpaceAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(mergeAdapter);
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);

        binding.etContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1001 must match the check in onActivityResult, or the returned rows
                // are ignored.
                SecondCaptureSearchActivity.openActivity(SecondCaptureActivity.this, 1001);
            }
        });

        binding.tvSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The main button always submits with push enabled, whatever the popup checkbox
                // shows.
                submit(true);
            }
        });

        binding.imgSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTipDialog();
            }
        });
    }

    /**
     * Builds the settings popup from a fresh inflation each time, reading the translate flag from
     * the locally cached user detail.
     */
    private void showTipDialog() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_second_setting, null);
        UserDetailBean userDetailBean = UserBiz.getInstance().getUserDetail();
        boolean translate = userDetailBean.isTranslate();
        CheckBox pushCheckBox = rootView.findViewById(R.id.cb_1);
        pushCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Toggling push resubmits the whole list, so the same price-range checks apply and
                // an invalid row blocks the change.
                submit(isChecked);
            }
        });
        CheckBox translateCheckBox = rootView.findViewById(R.id.cb_2);
        translateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (viewModel != null) {
                    // The cached user detail is updated and saved before the server call, so the
                    // local flag changes even if the post fails.
                    UserDetailBean userDetail = UserBiz.getInstance().getUserDetail();
                    userDetail.setTranslate(isChecked);
                    UserBiz.getInstance().saveUserDetail(userDetail);
                    viewModel.postTranslate(isChecked);
                }
            }
        });
        translateCheckBox.setChecked(translate);
        ExampleCardPopup settingsPopup = new ExampleCardPopup(this, rootView);
        settingsPopup.setFocusable(false);
        // Anchored to the settings icon and raised by 26 dp.
        settingsPopup.showOnAnchor(binding.imgSet, 2, 4, 0, -DisplayUtil.dp2px(26), false);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getSecondCaptureLiveData().observe(this, new Observer<List<SecondCaptureBean>>() {
            @Override
            public void onChanged(List<SecondCaptureBean> secondCaptureBeans) {
                // A null or empty list shows the empty state, which also disables the submit
                // button through the override below.
                if (secondCaptureBeans == null || secondCaptureBeans.isEmpty()) {
                    showNoErrorView("");
                } else {
                    // The capture rows are fully replaced, and the spacer is reset to one row, so
                    // the list ends with the tip and spacer rows.
                    secondCaptureAdapter.clear();
                    secondCaptureAdapter.addAll(secondCaptureBeans);
                    secondCaptureAdapter.notifyDataSetChanged();
                    secondCaptureTipAdapter.add("");
                    secondCaptureTipAdapter.notifyDataSetChanged();
                    captureSpaceAdapter.clear();
                    captureSpaceAdapter.add("");
                    captureSpaceAdapter.notifyDataSetChanged();
                    showContentView();
                    showGuideList();
                }
            }
        });
        viewModel.getResultMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // An empty string means the batch was saved: step 2 is broadcast on the event bus,
                // a toast is shown and the screen closes.
                if (TextUtils.isEmpty(s)) {
                    DKEventBusManager.getInstance().postEventFetchStep(2);
                    showToast("设置成功");
                    finish();
                } else {
                    if (secondCaptureAdapter != null) {
                        // Any other string is handed to deleteItem as the row to drop; once the
                        // last row is gone, the empty state and the disabled button return.
                        secondCaptureAdapter.deleteItem(s);
                        if (secondCaptureAdapter.getItemCount() == 0) {
                            showNoErrorView("");
                        }
                    }
                }
            }
        });
    }

    /**
     * The tag secondCatch_2 marks the whole guide as done; otherwise each step is added only if
     * its own key has not been shown yet.
     */
    private void showGuideList() {
        if (GuideTipsUtil.isShow("secondCatch_2")) {
            return;
        }
        Handler handler = new Handler();
        // Waits 250 ms and then posts to the RecyclerView, so the rows are laid out and their
        // widths and heights are measured before any highlight is built.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                        ArrayList<GuideBean> guideBeans = new ArrayList<>();
                        //设置
                        if (!GuideTipsUtil.isShow("secondCatch_1")) {
                            guideBeans.add(
                                    GuideConfig.with(binding.imgSet, "secondCatch_1")
                                            .setStyle(GuideEnum.Style.CIRCLE)
                                            .setPadding(10)
                                            .setYOffset(140)
                                            .setLayoutId(R.layout.dialog_second_setting_guide)
                                            .setTitle("在这里可以开启/关闭各种设置哦~")
                                            .setDesc("如果希望第一时间收到玩具相关信息，记<br/>得要打开推送通知提醒哦~")
                                            .builder()
                            );
                        }

                        // The first laid-out child, a capture row by adapter order; it is null
                        // when no row has been laid out, and then only the settings step can be
                        // added.
                        View itemRootView = binding.recyclerView.getChildAt(0);
                        if (itemRootView != null) {
                            View tv_price = itemRootView.findViewById(R.id.tv_usd);
                            View rmb = itemRootView.findViewById(R.id.tv_rmb);
                            if (!GuideTipsUtil.isShow("secondCatch_2_1")) {
                                guideBeans.add(
                                        GuideConfig.with(tv_price, "secondCatch_2_1")
                                                .setPadding(4)
                                                .setYOffset(10)
                                                .addWidth(rmb.getWidth() + DisplayUtil.dp2px(6))
                                                .setTitle("此处玩具价格仅供参考")
                                                .setDesc("根据玩具批次和货币类型可能导<br/>致价格有所浮动，仅供参考哦~")
                                                .builder()
                                );
                            }

                            View dewu = itemRootView.findViewById(R.id.tv_desc);
                            View lly_min = itemRootView.findViewById(R.id.lly_min);
                            if (!GuideTipsUtil.isShow("secondCatch_2_2")) {
                                guideBeans.add(
                                        GuideConfig.with(dewu, "secondCatch_2_2")
                                                .setPadding(4)
                                                .setYOffset(10)
                                                .addHeight(lly_min.getHeight() + DisplayUtil.dp2px(16))
                                                .setTitle("根据此处设置的二手价格范围针对性捕捉")
                                                .setDesc("填写了二手价格范围，会在此价格区间内捕捉；<br/>不填写的话则所有价格的二手玩具都会被捕捉。")
                                                .builder()
                                );
                            }
                        }

                        // With every step already seen, nothing is shown and the secondCatch_2 tag
                        // is not set here.
                        if (guideBeans.isEmpty()) {
                            return;
                        }
                        GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(SecondCaptureActivity.this);
                        builder.setTag("secondCatch_2");
                        for (GuideBean guideBean : guideBeans) {
                            builder.addGuideBean(guideBean);
                        }
                        builder.show();
                    }
                });

            }
        }, 250);

    }

    @Override
    protected SecondCaptureModel initViewModel() {
        return createModel(SecondCaptureModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_second_capture;
    }

    @Override
    protected void doBusiness() {
        // Starts loading the saved list; the result arrives in the observer registered in
        // initData.
        viewModel.getFetchInfo();
    }

    @Override
    protected void showNoErrorView(String message) {
        super.showNoErrorView(message);
        // Keeps the submit button disabled while there are no rows.
        binding.tvSetting.setText("还没有设置玩具哦");
        binding.tvSetting.setEnabled(false);
    }

    @Override
    protected void showContentView() {
        super.showContentView();
        binding.tvSetting.setText("设置好啦");
        binding.tvSetting.setEnabled(true);
    }

    /**
     * Validates every row before sending anything. Min and max are compared as ints, and equal
     * values pass. For example, min 200 and max 100 shows a toast with that row's title and posts
     * nothing, even if earlier rows were valid. An empty list still posts a body with an empty
     * item list. The prices are sent as strings.
     */
    private void submit(boolean isPush) {
        if (secondCaptureAdapter == null) {
            return;
        }
        List<SecondCaptureBean> data = secondCaptureAdapter.getData();
        SecondBatchBean body = new SecondBatchBean();
        body.setPush(isPush);
        List<SecondBatchBean.SecondItemBean> dataBody = new ArrayList<>();
        for (SecondCaptureBean bean : data) {
            int min = bean.getMinPrice();
            int max = bean.getMaxPrice();
            String title = bean.getTitle();
            if (min > max) {
                showToast(title + "价格范围输入有误");
                return;
            }
            SecondBatchBean.SecondItemBean itemBean = new SecondBatchBean.SecondItemBean();
            itemBean.setToyId(bean.getId());
            itemBean.setMaxPrice(String.valueOf(max));
            itemBean.setMinPrice(String.valueOf(min));
            dataBody.add(itemBean);
        }
        body.setItemList(dataBody);
        viewModel.postSecondBatch(body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are dropped, whatever the request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1001) {
            if (data == null) {
                return;
            }
            String jsonStr = data.getStringExtra("data");

            // Malformed JSON is skipped before fastjson parses it, so a bad extra adds no rows.
            if (!new JsonCheckUtil().validate(jsonStr)) {
                return;
            }
            List<SecondCaptureBean> secondCaptureBeans = JSON.parseArray(jsonStr, SecondCaptureBean.class);
            if (secondCaptureBeans != null && secondCaptureAdapter != null) {
                // Unlike initData, the tip adapter is cleared before its single row is added, so
                // repeated additions do not stack tip rows.
                secondCaptureAdapter.addSecondData(secondCaptureBeans);
                secondCaptureTipAdapter.clear();
                secondCaptureTipAdapter.add("");
                secondCaptureTipAdapter.notifyDataSetChanged();
                captureSpaceAdapter.clear();
                captureSpaceAdapter.add("");
                captureSpaceAdapter.notifyDataSetChanged();
                showContentView();
                showGuideList();
            }
        }
    }

    @Override
    public void onDelete(String fetchId) {
        // The row is not removed here; it disappears only when the result observer receives a
        // non-empty string and passes it to deleteItem.
        viewModel.postNotCatchSecond(fetchId);
    }
}
