/*
 * Shows three robot guide panels fed by CaptureModel live data and sends each panel's set action
 * to the matching capture-setting screen. initView sets up the panels and works out one fixed
 * panel height, initData subscribes to five live data streams, and onResume asks the model to
 * fetch again, so the panels refresh every time the user comes back from a child screen. Each
 * panel's height switches between the fixed value and WRAP_CONTENT, depending on which stream
 * delivered last and whether its list is empty.
 */
package com.fenvera.dan.ui.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CaptureListBean;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.databinding.ActivityCaptureSettingBinding;
import com.fenvera.dan.ui.robot.model.CaptureModel;
import com.fenvera.dan.ui.robot.view.OnRobotGuideClickListener;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.CalcUtils;
import com.fenvera.dklib.util.DisplayUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class CaptureSettingActivity extends BaseActivity<CaptureModel, ActivityCaptureSettingBinding> implements OnRobotGuideClickListener {

    /**
     * Fixed panel height in pixels, computed once in initView and applied through setHeight.
     */
    private int itemMaxHeight;

    public static void openActivity(Context context){
        context.startActivity(new Intent(context, CaptureSettingActivity.class));
    }

    @Override
    protected CaptureModel initViewModel() {
        return createModel(CaptureModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_capture_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(R.color.color_564DE2);
        ImmersionBar.with(this)
                .transparentBar()
                .init();
        initStatusBarSpaceHeight(binding.spaceView);
        initBack(binding.imgBack);

        // These type values come back through onSet: 0 opens the toy screen and 1 opens the
        // exhibition screen. robotSecond gets no type here, and any value other than 0 or 1 opens
        // the second-hand screen.
        binding.robotToy.setType(0);
        binding.robotExhibition.setType(1);

        binding.robotExhibition.hideSkipView();
        binding.robotToy.hideSkipView();
        binding.robotSecond.hideSkipView();

        binding.robotSecond.setOnRobotGuideClickListener(this);
        binding.robotToy.setOnRobotGuideClickListener(this);
        binding.robotExhibition.setOnRobotGuideClickListener(this);

        // Takes the screen width minus 16dp and divides it by 0.8, which is 1.25 times that width.
        // For example, at 1080px wide with dp2px(16) = 48, this gives 1032 / 0.8 = 1290px.
        // intValue then drops any fraction.
        itemMaxHeight = CalcUtils.divide(Double.valueOf(DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(16)),0.8).intValue();
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getToyMutableLiveData().observe(this, new Observer<List<RobotToyBean>>() {
            @Override
            public void onChanged(List<RobotToyBean> data) {
                // Each summary list fills its panel and pins the panel to itemMaxHeight.
                binding.robotToy.setData(data, 8);
                setHeight(binding.robotToy);
            }
        });

        viewModel.getToyListLiveData().observe(this, new Observer<List<CaptureListBean>>() {
            @Override
            public void onChanged(List<CaptureListBean> data) {
                binding.robotToy.setDataList(data);
                binding.robotSecond.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });

        viewModel.getExMutableLiveData().observe(this, new Observer<List<RobotToyBean>>() {
            @Override
            public void onChanged(List<RobotToyBean> data) {
                binding.robotExhibition.setData(data, 8);
                setHeight(binding.robotExhibition);
            }
        });

        viewModel.getExhibitionListLiveData().observe(this, new Observer<List<CaptureListBean>>() {
            @Override
            public void onChanged(List<CaptureListBean> data) {
                binding.robotExhibition.setDataList(data);
                binding.robotSecond.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
        });

        viewModel.getSecondListLiveData().observe(this, new Observer<List<CaptureListBean>>() {
            @Override
            public void onChanged(List<CaptureListBean> data) {
                binding.robotSecond.setDataList(data);
                // A null or empty second-hand list keeps the panel at the fixed height. Any other
                // list lets it wrap its content.
                if (data == null || data.isEmpty()){
                    setHeight(binding.robotSecond);
                }else {
                    binding.robotSecond.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                }

            }
        });
    }

    /**
     * Only the existing layout params are changed, so the view must already have them, as views
     * inflated from the layout do.
     */
    private void setHeight(View view) {
       view.getLayoutParams().height = itemMaxHeight;
    }

    @Override
    public void onSkip(int type) {

    }

    @Override
    public void onSet(int type) {
        // Maps the panel type to its settings screen. Every type other than 0 and 1 falls through
        // to SecondCaptureActivity.
        if(type == 0){
            ToyCaptureActivity.openActivity(this);
        }else if(type == 1){
            ExhibitionCaptureActivity.openActivity(this);
        }else{
            SecondCaptureActivity.openActivity(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching again on each resume picks up changes saved in the capture screens opened from
        // onSet.
        viewModel.getFetchInfo();
        binding.robotExhibition.postInvalidate();
        binding.robotExhibition.postInvalidate();
        binding.robotExhibition.postInvalidate();
    }
}
