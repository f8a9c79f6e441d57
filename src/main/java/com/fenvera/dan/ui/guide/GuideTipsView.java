/*
 * Runs a step-by-step overlay: for each GuideBean a mask highlights a rectangle or circle, and a
 * tip card with title, description and button is placed beside it. setData shows the first bean,
 * and each button tap calls checkNext, which shows the next bean or, after the last, may start
 * that bean's target activity and then removes the overlay. The index field links the two:
 * showGuideView advances it, so checkNext always sees it one past the step on screen. Step tags,
 * or the page tag on skip, are written as true booleans through NBSharedPreferencesUtil, and the
 * listener hears onShow for each step and onDismiss on removal.
 */
package com.fenvera.dan.ui.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.LayoutGuideTipsBinding;
import com.fenvera.dklib.SDKApplication;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.cache.NBSharedPreferencesUtil;
import com.fenvera.dklib.widget.dialog.AlertDialog;

import java.util.List;

/**
 * 引导页
 */
public class GuideTipsView extends FrameLayout {
    private LayoutGuideTipsBinding binding;
    /**
     * Real screen height in pixels, used to flip the tip card above the highlight when too little
     * room is left below it.
     */
    private int screenHight;
    private int screenWidth;

    /**
     * Position of the next bean to show, not of the one on screen.
     */
    private int index = 0;
    private OnVisibilityChangedListener onVisibilityChangedListener;

    void setCallback(OnVisibilityChangedListener onVisibilityChangedListener) {
        this.onVisibilityChangedListener = onVisibilityChangedListener;
    }

    private List<GuideBean> guideBeans;
    /**
     * Written instead of the step tags when the user confirms skipping the whole guide.
     */
    private String tagPage;

    public GuideTipsView(Context context) {
        super(context);
        initView(context);
    }

    public GuideTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setTagPage(String tagPage) {
        this.tagPage = tagPage;
    }

    /**
     * The context must be an Activity, because it is cast to one for the navigation bar height.
     */
    private void initView(Context context) {
        screenWidth = DisplayUtil.getScreenWidth(getContext());
        screenHight = DisplayUtil.getRealHight(getContext());
        View view = LayoutInflater.from(context).inflate(R.layout.layout_guide_tips, null);
        // DataBindingUtil.bind finds the generated binding by the root view's tag, so it must
        // match the tag data binding gives this layout.
        view.setTag("layout/layout_guide_tips_0");
        binding = DataBindingUtil.bind(view);
        binding.tvJump.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showAlertDialog();
            }
        });

        binding.guideView.tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                checkNext();
            }
        });

        // Setting any listener makes the content clickable, so taps are consumed here instead of
        // reaching views under the overlay.
        binding.flContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //不能消失
            }
        });

        int padding = DisplayUtil.dp2px(16);
        int height = DisplayUtil.getStatusBarHeight(getContext());
        int bottomHeight = DisplayUtil.getNavigationBarHeight((Activity) getContext());
        if (!SDKApplication.navigationBarVisible) {
            bottomHeight = 0;
        }
        ((FrameLayout.LayoutParams) binding.tvJump.getLayoutParams()).setMargins(padding, padding + height, padding, bottomHeight + padding);
        addView(view);
    }

    public void setData(List<GuideBean> guideBeans) {
        this.guideBeans = guideBeans;
        // The list must be non-empty, since get(0) throws on an empty one.
        GuideBean guideBean = guideBeans.get(0);
        showGuideView(guideBean);
    }


    private void checkNext() {
        // With 3 beans, after the third is shown index is 3, so the tap reads bean 2's target
        // class and closes the guide.
        if (index >= guideBeans.size()) {
            GuideBean guideBean = guideBeans.get(index - 1);
            Class clazz = guideBean.getToClass();
            if (clazz != null) {
                Intent intent = new Intent(getContext(), clazz);
                getContext().startActivity(intent);
            }
            onClean();
            return;
        }
        showGuideView(guideBeans.get(index));
    }

    private void showGuideView(final GuideBean guideBean) {
        saveTag(guideBean.getTag());
        float left = guideBean.getX();
        float top = guideBean.getY();
        float width = guideBean.getWidth();
        float height = guideBean.getHeight();

        // Offsets and paddings are converted from dp to pixels, while x, y, width and height are
        // used as given.
        float xOffset = DisplayUtil.dp2px(guideBean.getXOffset());
        float yOffset = DisplayUtil.dp2px(guideBean.getYOffset());
        float paddingRight = DisplayUtil.dp2px(guideBean.getPaddingRight());
        float paddingTop = DisplayUtil.dp2px(guideBean.getPaddingTop());
        float paddingLeft = DisplayUtil.dp2px(guideBean.getPaddingLeft());
        float paddingBottom = DisplayUtil.dp2px(guideBean.getPaddingBottom());

        String title = guideBean.getTitle();
        String desc = guideBean.getDesc();
        final String buttonText = guideBean.getSubmit();

        if (!TextUtils.isEmpty(title)) {
            binding.guideView.tvTitle.setText(Html.fromHtml(title));
            binding.guideView.tvTitle.setVisibility(VISIBLE);
        } else {
            binding.guideView.tvTitle.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(desc)) {
            binding.guideView.tvDesc.setText(Html.fromHtml(desc));
            binding.guideView.tvDesc.setVisibility(VISIBLE);
        } else {
            binding.guideView.tvDesc.setVisibility(GONE);
        }
        if (!TextUtils.isEmpty(buttonText)) {
            binding.guideView.tvSubmit.setText(buttonText);
        } else {
            // Default button text when the bean gives none.
            binding.guideView.tvSubmit.setText("我知道了");
        }
        boolean isShowSkip = guideBean.isShowSkip();
        binding.tvJump.setVisibility(isShowSkip ? VISIBLE : GONE);
        if (GuideEnum.Anchor.ANCHOR_TOP == guideBean.getAnchorSkip()) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.tvJump.getLayoutParams();
            layoutParams.gravity = Gravity.TOP;
            binding.tvJump.setLayoutParams(layoutParams);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.tvJump.getLayoutParams();
            layoutParams.gravity = Gravity.BOTTOM;
            binding.tvJump.setLayoutParams(layoutParams);
        }
        // The highlight box grows by each padding, and xOffset moves only its left edge; left
        // 100px with paddingLeft 10px and xOffset 0 gives 90.
        float adjustLeft = left - paddingLeft + xOffset;
        float adjustRight = left + width + paddingRight;
        float adjustTop = top - paddingTop;
        float adjustBottom = top + height + paddingBottom;

        float radius = 0;
        if (guideBean.getStyle() == GuideEnum.Style.CIRCLE) {
            float x = adjustLeft + (adjustRight - adjustLeft) / 2;
            // The radius is half the larger side minus half paddingTop: width 80, height 60,
            // paddingTop 8 gives 40 - 4 = 36.
            radius = Math.max(width, height) / 2 - paddingTop / 2;
            float y = adjustTop + (adjustBottom - adjustTop) / 2;
            binding.mask.setCircle(x, y, radius, guideBean.getStrokeWidth());
            // The right edge now follows the circle, so FIT_END and the right-overflow fallback
            // line up with it.
            adjustRight = x + radius;
        } else {
            binding.mask.setRound(adjustLeft, adjustTop, adjustRight, adjustBottom, guideBean.getRadius());
        }
        int layoutIds = guideBean.getLayoutIds();
        if (layoutIds > 0) {
            View view = LayoutInflater.from(getContext()).inflate(layoutIds, null);
            view.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            binding.flContent2.addView(view);
        } else {
            binding.flContent2.removeAllViews();
        }

        final GuideImageBean guideImageBean = guideBean.getGuideImageBean();
        if (guideImageBean == null) {
            binding.imgPosition.setVisibility(GONE);
        } else {
            int imgIds = guideImageBean.getImgIds();
            binding.imgPosition.setImageResource(imgIds);
            // Posted so the image view's measured size is known, letting the image be centred on
            // the bean's image x and y.
            binding.imgPosition.post(new Runnable() {
                @Override
                public void run() {
                    int imageviewWidth = binding.imgPosition.getWidth();
                    int imageviewHeight = binding.imgPosition.getHeight();
                    binding.imgPosition.setTranslationX(guideImageBean.getX() - imageviewWidth / 2);
                    binding.imgPosition.setTranslationY(guideImageBean.getY() - imageviewHeight / 2);
                    binding.imgPosition.setVisibility(VISIBLE);
                }
            });
        }

        int anchor = guideBean.getAnchor();
        int fitPosition = guideBean.getFitPosition();
        // Copies for the anonymous Runnable, because radius and adjustRight are reassigned above
        // and so are not effectively final.
        float finalRadius = radius;
        float finalRight = adjustRight;
        // Posted so the tip card is measured before its size is used for placement.
        binding.guideView.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // If anchor matches neither case, the card starts at the highlight's top-left
                // corner.
                float translationY = adjustTop;
                float translationX = adjustLeft;
                int localWidth = binding.guideView.getRoot().getWidth();
                int localHeight = binding.guideView.getRoot().getHeight();
                //3 显示在图形下方，4 显示在图形上方
                switch (anchor) {
                    case GuideEnum.Anchor.ANCHOR_BOTTOM:
                        translationY = adjustBottom + yOffset;
                        break;
                    case GuideEnum.Anchor.ANCHOR_TOP:
                        translationY = adjustTop - localHeight - yOffset;
                        break;
                }
                switch (fitPosition) {
                    case GuideEnum.Fit.FIT_START:
                        translationX = adjustLeft;
                        break;
                    case GuideEnum.Fit.FIT_CENTER:
                        // Centres the card on the highlight: left 100, width 80 and a card 200
                        // wide give 140 - 100 = 40.
                        translationX = ((adjustLeft + width / 2) - localWidth / 2);
                        break;
                    case GuideEnum.Fit.FIT_END:
                        translationX = (finalRight - localWidth);
                        break;
                }

                if ((translationX + localWidth) >= screenWidth) {//超出屏幕右侧
                    // The card's right edge moves to the highlight's right edge, shifted left by a
                    // further quarter of the circle's size (0 for a rectangle).
                    translationX = (finalRight - localWidth - finalRadius / 2);
                }
                if (translationX <= 0) {//超出屏幕左侧
                    translationX = DisplayUtil.dp2px(16);
                }
                // With a 2000px screen, translationY 1800 and a card 200 tall, 0 is under 80dp, so
                // the card moves above the highlight.
                if (screenHight - (translationY + localHeight) < DisplayUtil.dp2px(80)) {
                    //超出屏幕底部  上移
                    translationY = adjustTop - localHeight - yOffset;
                }
                binding.guideView.getRoot().setTranslationY(translationY);
                binding.guideView.getRoot().setTranslationX(translationX);
                binding.guideView.getRoot().setVisibility(VISIBLE);
                if (binding.flContent2.getChildCount() > 0) {
                    // The extra content is right-aligned with the tip card and placed just below
                    // the highlight.
                    float translationX2 = (translationX + localWidth) - binding.flContent2.getWidth();
                    if (translationX2 <= 0) {//超出屏幕左侧，改为 16dp
                        translationX2 = DisplayUtil.dp2px(16);
                    }
                    binding.flContent2.setTranslationX(translationX2);
                    binding.flContent2.setTranslationY(adjustBottom);
                    View contentView = binding.flContent2.getChildAt(0);
                    contentView.setVisibility(VISIBLE);
                }
            }
        });
        // Advanced after scheduling the layout, so the next checkNext call shows the following
        // bean.
        index++;
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onShow();
        }
    }

    /**
     * "跳过" stores the page tag and removes the overlay, while the other button keeps the guide
     * open on its current step.
     */
    private void showAlertDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("真的要跳过新手引导吗？")
                .setMessage("跳过后如果在使用DAN酱的过程中遇到问题，可以前往<font color='#564DE2'>帮助与反馈</font>页面查阅。依依不舍地挥手告别( >﹏<。)")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("跳过", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        saveTag(tagPage);
                        onClean();
                    }
                })
                .setPositiveButton("那还是看看吧", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {

                    }
                }).show();
    }

    private void saveTag(String tag) {
        // Null or empty tags write nothing.
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        NBSharedPreferencesUtil.putBoolean("guideName", tag, true);
    }

    /**
     * Safe to call when already detached, and the listener is told of the dismissal either way.
     */
    public void onClean() {
        if (getParent() != null) {
            ViewGroup viewGroup = (ViewGroup) getParent();
            viewGroup.removeView(this);
        }
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onDismiss();
        }
    }
}
