/*
 * Inflates a data-bound card layout and switches it between two looks. With a non-empty list, the
 * card is white and holds at most the first four capture items in a fixed-height list with dark
 * text. With a null or empty list, the list is hidden and the card turns transparent, showing
 * three background images and white text. Skip and settings taps reach the listener with the fixed
 * position 3.
 */
package com.fenvera.dan.ui.robot.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CaptureListBean;
import com.fenvera.dan.databinding.ItemRobotGuideSecondBinding;
import com.fenvera.dan.ui.robot.adapter.CaptureListAdapter;
import com.fenvera.dklib.util.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

public class RobotSecondView extends FrameLayout {
    /**
     * Stays null until the first call to setDataList with a non-empty list, then is reused.
     */
    private CaptureListAdapter captureListAdapter;
    private OnRobotGuideClickListener onRobotGuideClickListener;
    private ItemRobotGuideSecondBinding binding;

    public void setOnRobotGuideClickListener(OnRobotGuideClickListener onRobotGuideClickListener) {
        this.onRobotGuideClickListener = onRobotGuideClickListener;
    }

    public RobotSecondView(Context context) {
        super(context);
        init(context);
    }

    public RobotSecondView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    private void init(Context context) {
        // The same inflate, tag and bind steps as RobotGuideView; the tag lets
        // DataBindingUtil.bind find this layout's binding.
        View view = LayoutInflater.from(context).inflate(R.layout.item_robot_guide_second, null);
        view.setTag("layout/item_robot_guide_second_0");
        binding = DataBindingUtil.bind(view);
        addView(view);
        binding.tvSkip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRobotGuideClickListener != null) {
                    // The position is always 3 here, whatever list is shown.
                    onRobotGuideClickListener.onSkip(3);
                }
            }
        });
        binding.tvSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRobotGuideClickListener != null) {
                    onRobotGuideClickListener.onSet(3);
                }
            }
        });
    }


    /**
     * Both branches set every colour and visibility they touch, so repeated calls can switch
     * freely between the list and empty looks.
     */
    public void setDataList(List<CaptureListBean> data) {
        if (data != null && !data.isEmpty()) {
            ArrayList<CaptureListBean> temps = new ArrayList<>();
            // The list is capped at four items: 7 items keep items 0 to 3, and 2 items are kept as
            // they are.
            if (data.size() >= 4) {
                for (int i = 0; i < 4; i++) {
                    temps.add(data.get(i));
                }
            } else {
                temps.addAll(data);
            }
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2C3033));
            binding.tvDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2C3033));
            // The height is computed from the capped count, so 4 items give about 306dp (4 × 60 +
            // 66) and no more.
            int allHeight = DisplayUtil.dp2px(60) * temps.size() + DisplayUtil.dp2px(66);
            binding.recyclerView.getLayoutParams().height = allHeight;
            binding.recyclerView.setVisibility(VISIBLE);
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
            binding.imgBg.setVisibility(GONE);
            binding.imgBgWhite.setVisibility(GONE);
            binding.imgBg2.setVisibility(GONE);
            if (captureListAdapter == null) {
                captureListAdapter = new CaptureListAdapter();
                binding.recyclerView.setAdapter(captureListAdapter);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            }
            captureListAdapter.clear();
            captureListAdapter.addAll(temps);
            captureListAdapter.notifyDataSetChanged();
        } else {
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
            binding.tvDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
            binding.recyclerView.setVisibility(GONE);
            binding.cardView.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_transparent));
            binding.imgBg.setVisibility(VISIBLE);
            binding.imgBgWhite.setVisibility(VISIBLE);
            binding.imgBg2.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides skip and gives settings a 16dp start margin, written into the existing params without
     * a setLayoutParams call.
     */
    public void hideSkipView() {
        binding.tvSkip.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvSetting.getLayoutParams();
        layoutParams.setMarginStart(DisplayUtil.dp2px(16));
    }

}
