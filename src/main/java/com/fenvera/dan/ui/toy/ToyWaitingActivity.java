/*
 * Candidate picker shown after a wrong recognition. It takes a CreateToyBean from the "data"
 * extra, asks the view model for possible toys, and shows them in a three-column grid. Confirming
 * a checked toy returns RESULT_OK with that bean, now carrying source "2" and the chosen toy id.
 * The error button opens ToyWaiting2Activity for a result and closes this screen when that result
 * has data.
 */
package com.fenvera.dan.ui.toy;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.WaitingList;
import com.fenvera.dan.bean.request.CreateToyBean;
import com.fenvera.dan.databinding.ActivityToyWattingBinding;
import com.fenvera.dan.ui.toy.adapter.ToyWaitAdapter;
import com.fenvera.dan.ui.toy.model.ToyWaitingModel;
import com.fenvera.dklib.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 玩具待识别
 */
public class ToyWaitingActivity extends BaseActivity<ToyWaitingModel, ActivityToyWattingBinding> {

    ToyWaitAdapter adapter;
    /**
     * Received from the launching Intent, then changed in place and returned as the result.
     */
    CreateToyBean createToyBean;

    @Override
    protected ToyWaitingModel initViewModel() {
        return new ToyWaitingModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.color_ffffff).init();
        initStatusBarSpaceHeight(binding.viewSpace);

        adapter = new ToyWaitAdapter();
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.hint.setText(Html.fromHtml("非常抱歉，DAN酱识别错了你要登记录入的玩具，请看下这个页面中有你想要登记录入的<font color='#6960f7'>正确玩具</font>吗？"));

        binding.error.setOnClickListener(v -> {
            // Request code 1; onActivityResult does not check it.
            startActivityForResult(new Intent(this, ToyWaiting2Activity.class), 1);
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        createToyBean = (CreateToyBean) getIntent().getSerializableExtra("data");
        viewModel.getWaitData(createToyBean);
        binding.correct.setOnClickListener(v -> {
            // The first checked item wins, and the return stops the scan: with [A, B checked, C
            // checked] the result holds B's id.
            if (adapter.getData() != null && adapter.getData().size() > 0) {
                for (int i = 0; i < adapter.getData().size(); i++) {
                    if (adapter.getData().get(i).isCheck()) {
                        createToyBean.setSource("2");
                        createToyBean.setToyId(adapter.getData().get(i).getId());
                        setResult(RESULT_OK, new Intent().putExtra("data", createToyBean));
                        finish();
                        return;
                    }
                }
            }
            // 未选中任何玩具时提示
            showToast("请选择玩具");
        });
        viewModel.getWaitingListLiveData().observe(this, waitingLists -> {
            adapter.addAll(waitingLists);
            // Three blank WaitingList entries follow the fetched items each time the list emits.
            adapter.add(new WaitingList());
            adapter.add(new WaitingList());
            adapter.add(new WaitingList());
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a non-null result closes this screen; requestCode and resultCode are ignored, and a
        // return with no data keeps it open.
        if (data!=null){
            finish();
        }
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_toy_watting;
    }

    @Override
    protected void doBusiness() {

    }

}
