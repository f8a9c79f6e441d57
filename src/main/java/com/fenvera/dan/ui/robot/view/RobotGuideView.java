/*
 * Inflates a data-bound layout into this FrameLayout and shows it in one of two modes: three
 * scrolling image rows filled from a RobotToyBean list by setData, or a fixed-height list of
 * CaptureListBean items by setDataList. The type field picks the title, description, mask image
 * and, for non-zero values, a dark style. It is also the position passed to the listener when skip
 * or settings is tapped. Adapters are created on first use, then cleared and refilled on each
 * later call. onResume and onPause reach the three rows only while the first row is not GONE.
 */
package com.fenvera.dan.ui.robot.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CaptureListBean;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.databinding.LayoutRobotGuideViewBinding;
import com.fenvera.dan.ui.robot.adapter.CaptureListAdapter;
import com.fenvera.dan.ui.robot.adapter.RobotImgAdapter;
import com.fenvera.dklib.util.DisplayUtil;

import java.util.List;

public class RobotGuideView extends FrameLayout {

    /**
     * Set once in init, which every constructor calls; every other method dereferences it without
     * a null check.
     */
    private LayoutRobotGuideViewBinding binding;
    /**
     * One adapter per image row. Rows 1 and 3 are built with (true, false) and row 2 with (true,
     * true); all stay null until the first setData call that passes its guard.
     */
    private RobotImgAdapter robotImgAdapter1;
    private RobotImgAdapter robotImgAdapter2;
    private RobotImgAdapter robotImgAdapter3;
    /**
     * Only 0 takes the first branch of setType; any other value gets the dark style. The same
     * value is reported as the position on skip and settings clicks.
     */
    private int type = 0;//0-玩具 1--展会
    private CaptureListAdapter captureListAdapter;
    /**
     * May stay null; clicks are then ignored.
     */
    private OnRobotGuideClickListener onRobotGuideClickListener;

    public void setOnRobotGuideClickListener(OnRobotGuideClickListener onRobotGuideClickListener) {
        this.onRobotGuideClickListener = onRobotGuideClickListener;
    }

    public RobotGuideView(Context context) {
        super(context);
        init(context);
    }

    /**
     * type is assigned before init so that init's setType call applies it.
     */
    public RobotGuideView(Context context, int type) {
        super(context);
        this.type = type;
        init(context);
    }

    /**
     * The XML constructor leaves type at 0.
     */
    public RobotGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Inflating with a null parent ignores the root's layout_* attributes, so addView below
        // gives the root FrameLayout's default MATCH_PARENT params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_robot_guide_view, null);
        // DataBindingUtil.bind matches a view to its generated binding class by this root tag, so
        // the tag is set before binding.
        view.setTag("layout/layout_robot_guide_view_0");
        binding = DataBindingUtil.bind(view);
        // This must run after binding is assigned, since setType writes straight into binding's
        // views.
        setType(type);
        addView(view);
        // The listener is read at click time, so setOnRobotGuideClickListener can be called after
        // construction.
        binding.tvSkip.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRobotGuideClickListener != null) {
                    onRobotGuideClickListener.onSkip(type);
                }
            }
        });
        binding.tvSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRobotGuideClickListener != null) {
                    onRobotGuideClickListener.onSet(type);
                }
            }
        });
    }

    //0-玩具 1--展会
    public void setType(int type) {
        // Branch 0 sets only the text and mask. Colours and background left by the other branch or
        // by setDataList are not reset here.
        this.type = type;
        if (type == 0) {
            binding.tvTitle.setText("捕捉玩具信息");
            binding.tvDesc.setText("为你「智能捕捉并推送」你喜欢的玩具的每一条新信息（如新品、抽选、售卖等）");
            binding.imgMask.setImageResource(R.drawable.bg_robot_toy_mask);
        } else {
            binding.tvTitle.setText("捕捉展会信息");
            binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
            binding.tvDesc.setText("为你「智能捕捉并推送」你想参加的展会的每一条新信息（如开票、参展方等）");
            binding.tvDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
            binding.conContent.setBackgroundColor(Color.parseColor("#42474A"));
            binding.imgMask.setImageResource(R.drawable.bg_robot_toy_mask2);
        }
    }

    /**
     * Hides skip and gives settings a 16dp start margin. The margin is written into the existing
     * params object, and no setLayoutParams call follows.
     */
    public void hideSkipView() {
        binding.tvSkip.setVisibility(View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvSetting.getLayoutParams();
        layoutParams.setMarginStart(DisplayUtil.dp2px(16));
    }

    /**
     * Does nothing when list is null or empty, or when lineNum is 0. Row 1 takes list positions
     * 0..lineNum-1, row 2 takes lineNum..2*lineNum-1, and row 3 takes 2*lineNum..3*lineNum-1. Each
     * row then passes its own data back to addAll. Example with 5 items and lineNum 3: row 1 gets
     * items 0,1,2, row 2 gets 3,4,0, and row 3 gets 0,1,2.
     */
    public void setData(List<RobotToyBean> list, int lineNum) {
        if (list != null && !list.isEmpty() && lineNum != 0)  {
            // Re-applies the type's text and mask, and for a non-zero type its colours, which
            // setDataList may have overwritten.
            setType(type);
            ViewGroup.LayoutParams layoutParams = binding.llyContent.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            binding.llyContent.setLayoutParams(layoutParams);
            binding.scrollView1.setVisibility(View.VISIBLE);
            binding.scrollView2.setVisibility(View.VISIBLE);
            binding.scrollView3.setVisibility(View.VISIBLE);
            binding.imgMask.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            // Posted so the width is read after layout. Row 2 is widened by 54dp and shifted left
            // by the same amount, so its left 54dp sit before the view's start edge.
            binding.scrollView2.post(new Runnable() {
                @Override
                public void run() {
                    int width = binding.scrollView2.getWidth();
                    binding.scrollView2.getLayoutParams().width = width + DisplayUtil.dp2px(54);
                    binding.scrollView2.setTranslationX(-DisplayUtil.dp2px(54));
                }
            });
            // The rows are cleared first, so calling setData again replaces them.
            if (robotImgAdapter1 == null) {
                robotImgAdapter1 = new RobotImgAdapter(true, false);
                binding.scrollView1.setAdapter(robotImgAdapter1);
            }
            robotImgAdapter1.clear();
            int listSize = list.size();
            int index = 0;
            // index counts only the wrapped slots, so in each row wrapping restarts at list item 0
            // rather than continuing from the overflow position.
            for (int i = 0; i < lineNum; i++) {
                if (i < listSize) {
                    RobotToyBean clow1 = list.get(i);
                    robotImgAdapter1.add(clow1);
                } else {
                    robotImgAdapter1.add(list.get(index % listSize));
                    index++;
                }
            }
            List<RobotToyBean> data1 = robotImgAdapter1.getData();
            robotImgAdapter1.addAll(data1);

            if (robotImgAdapter2 == null) {
                robotImgAdapter2 = new RobotImgAdapter(true, true);
                binding.scrollView2.setAdapter(robotImgAdapter2);
            }
            robotImgAdapter2.clear();
            index = 0;
            for (int i = lineNum; i < lineNum*2; i++) {
                if (i < listSize) {
                    RobotToyBean clow1 = list.get(i);
                    robotImgAdapter2.add(clow1);
                } else {
                    robotImgAdapter2.add(list.get(index % listSize));
                    index++;
                }
            }
            List<RobotToyBean> data2 = robotImgAdapter2.getData();
            robotImgAdapter2.addAll(data2);

            if (robotImgAdapter3 == null) {
                robotImgAdapter3 = new RobotImgAdapter(true, false);
                binding.scrollView3.setAdapter(robotImgAdapter3);
            }
            robotImgAdapter3.clear();
            index = 0;
            for (int i = lineNum*2; i < lineNum*3; i++) {
                if (i < listSize) {
                    RobotToyBean clow1 = list.get(i);
                    robotImgAdapter3.add(clow1);
                } else {
                    robotImgAdapter3.add(list.get(index % listSize));
                    index++;
                }
            }
            List<RobotToyBean> data3 = robotImgAdapter3.getData();
            robotImgAdapter3.addAll(data3);
            //刷新数据
            robotImgAdapter1.notifyDataSetChanged();
            robotImgAdapter2.notifyDataSetChanged();
            robotImgAdapter3.notifyDataSetChanged();
            // The rows are resumed after their data is in place.
            binding.scrollView1.onResume();
            binding.scrollView2.onResume();
            binding.scrollView3.onResume();
        }
    }

    /**
     * Switches to list mode: the rows and mask are hidden, the content wraps its height, and the
     * card gets a white background with dark text. data must be non-null, because size() is called
     * on it.
     */
    public void setDataList(List<CaptureListBean> data) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.scrollView1.setVisibility(View.GONE);
        binding.scrollView2.setVisibility(View.GONE);
        binding.scrollView3.setVisibility(View.GONE);
        binding.imgMask.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = binding.llyContent.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.llyContent.setLayoutParams(layoutParams);
        binding.conContent.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
        binding.tvTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2C3033));
        binding.tvDesc.setTextColor(ContextCompat.getColor(getContext(), R.color.color_2C3033));
        if (captureListAdapter == null) {
            captureListAdapter = new CaptureListAdapter();
            binding.recyclerView.setAdapter(captureListAdapter);
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        }
        // 60dp per item plus 66dp, with no cap on the count; for example, 3 items give about
        // 246dp.
        int allHeight = DisplayUtil.dp2px(60) * data.size() + DisplayUtil.dp2px(66);
        binding.recyclerView.getLayoutParams().height = allHeight;

        captureListAdapter.clear();
        captureListAdapter.addAll(data);
        captureListAdapter.notifyDataSetChanged();
        binding.llyContent.postInvalidate();

        // This view must already have layout params, as it does once added to a parent; otherwise
        // getLayoutParams returns null here.
        ViewGroup.LayoutParams layoutParams1 = getLayoutParams();
        layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setLayoutParams(layoutParams1);
        postInvalidate();
    }

    public void onResume(){
        // setDataList hides all three rows together, so checking the first row stands for all of
        // them.
        if (binding.scrollView1.getVisibility() == GONE) return;
        binding.scrollView1.onResume();
        binding.scrollView2.onResume();
        binding.scrollView3.onResume();
    }

    public void onPause(){
        if (binding.scrollView1.getVisibility() == GONE) return;
        binding.scrollView1.onPause();
        binding.scrollView2.onPause();
        binding.scrollView3.onPause();
    }
}
