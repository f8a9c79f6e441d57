/*
 * Builds a shareable topic card from a data-bound layout, which callers fill through setData,
 * setTopicDetail and setCode. setTopicDetail reads the isPreview flag that setData stores, so
 * setData should be called first. setData first resizes the card for preview or full mode, then
 * shows either an empty placeholder or a two-column grid of posts whose column widths come from
 * each TopicShareItem's span size. Preview mode uses 10dp spacing and smaller text, and full mode
 * uses 16dp. getShareView returns the inner view with id layout_normal.
 */
package com.fenvera.dan.ui.share.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.TopicDetailBean;
import com.fenvera.dan.databinding.LayoutShareTopicBinding;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.ZxingUtil;
import com.fenvera.dklib.widget.BlurTransformation;
import com.fenvera.dklib.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情分享页面
 */
public class TopicShareView extends FrameLayout {

    /**
     * Every child view is reached through this binding, which is created in initView.
     */
    private LayoutShareTopicBinding binding;
    /**
     * A new adapter is created on each non-empty setData call, and the span lookup reads the
     * current adapter's data.
     */
    private TopicShareAdapter topicShareAdapter;
    /**
     * These are 10dp and 16dp in pixels, computed once. Preview mode uses space10 and full mode
     * uses space16 for margins, corner radius and grid spacing.
     */
    private int space10, space16;
    /**
     * setData stores this flag. Until then it is false, so setTopicDetail would use the 16dp
     * radius.
     */
    private boolean isPreview;

    public TopicShareView(Context context) {
        super(context);
        initView(context);
    }

    public TopicShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        space10 = DisplayUtil.dp2px(10);
        space16 = DisplayUtil.dp2px(16);
        // The layout is inflated without a parent, so the root's layout attributes are ignored and
        // addView gives it the FrameLayout default params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_share_topic, null);
        // DataBindingUtil.bind finds the generated binding class from this layout tag, so the tag
        // must match the layout name.
        view.setTag("layout/layout_share_topic_0");
        binding = DataBindingUtil.bind(view);
        addView(view);
    }

    public void setData(ArrayList<HomeBean.ContentBean> datas, boolean isPreview) {
        this.isPreview = isPreview;
        //设置预览框
        setPreviewUI(isPreview);
        //设置显示动态
        if (datas == null || datas.isEmpty()) {
            // A null or empty list shows the placeholder in place of the grid.
            binding.flEmptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvTips.setText("下载APP发布第一条玩具动态吧");
            if (isPreview) {
                ((ConstraintLayout.LayoutParams) binding.tvTips.getLayoutParams()).setMargins(0, space10, 0, 0);
            } else {
                ((ConstraintLayout.LayoutParams) binding.tvTips.getLayoutParams()).setMargins(0, space16, 0, 0);
            }
        } else {
            topicShareAdapter = new TopicShareAdapter(isPreview);
            binding.flEmptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // The list is disabled and has no nested scrolling, so it renders as static content
            // inside the card.
            binding.recyclerView.setEnabled(false);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setAdapter(topicShareAdapter);
            binding.tvTips.setText("下载APP看看更多有爱玩具动态吧");
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
            // The grid has two columns. A single post has span 2 and fills the row, while each of
            // several posts has span 1. For example, 3 posts lay out as a row of 2 and then a row
            // of 1.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return topicShareAdapter.getData().get(position).getSpanSize();
                }
            });
            binding.recyclerView.setLayoutManager(layoutManager);
            // This has to run after setAdapter because it fills topicShareAdapter.
            resetData(datas, isPreview);
            // The tips margin is only adjusted when there is exactly one post. With several posts
            // the margin keeps its layout value.
            if (datas.size() == 1) {
                if (isPreview) {
                    ((ConstraintLayout.LayoutParams) binding.tvTips.getLayoutParams()).setMargins(0, space10, 0, 0);
                } else {
                    ((ConstraintLayout.LayoutParams) binding.tvTips.getLayoutParams()).setMargins(0, space16, 0, 0);
                }
            }
        }
    }

    public View getShareView() {
        return findViewById(R.id.layout_normal);
    }

    //设置话题详情
    public void setTopicDetail(TopicDetailBean topicDetail) {
        if (topicDetail != null) {
            // The corner radius follows the same spacing as the current mode.
            int radius = isPreview ? space10 : space16;
            // The same thumb URL feeds both the blurred backdrop and the rounded topic image.
            setBlurBackground(topicDetail.getThumb());
            ImageLoader.getInstance().displayImageRounded(getContext(), topicDetail.getThumb(),
                    R.drawable.ic_default_topic_width, R.drawable.ic_default_topic_width, radius, binding.tvTopicImg);
            binding.tvTitle.setText(topicDetail.getTitle());
        }
    }

    public void setCode(String content) {
        Bitmap qrCode = ZxingUtil.createQRCode(content, 300);
        // The round launcher icon is decoded from resources and added onto the QR bitmap before it
        // is shown.
        qrCode = ZxingUtil.addLogo(qrCode, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round));
        binding.code.setImageBitmap(qrCode);
    }

    private void setBlurBackground(String imageUrl) {
        // Glide caches both source and transformed images on disk and cross-fades the blurred
        // result into the background view.
        GlideApp.with(this).load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new BlurTransformation(getContext(), 34))
                .into(binding.imgBackground);
    }

    /**
     * Wraps each post in a TopicShareItem whose type and span depend on the post count, then
     * replaces the adapter contents.
     */
    private void resetData(ArrayList<HomeBean.ContentBean> datas, boolean isPreview) {
        List<TopicShareItem> dataList = new ArrayList<>();
        boolean isSingleSize = datas.size() == 1;
        // Grid spacing is added only when there are several posts, because a single full-width
        // post needs none.
        if (!isSingleSize) {
            int space = isPreview ? space10 : space16;
            binding.recyclerView.addItemDecoration(new CommonItemDecoration(0, space, space));
        }
        TopicShareItem shareItem;
        for (HomeBean.ContentBean data : datas) {
            if (isSingleSize) {
                shareItem = new TopicShareItem(TopicShareItem.SINGLE, 2);
            } else {
                shareItem = new TopicShareItem(TopicShareItem.MULTIPLE, 1);
            }
            shareItem.setContentBean(data);
            dataList.add(shareItem);
        }
        // The adapter is cleared first, so repeated calls replace the list instead of appending to
        // it.
        topicShareAdapter.clear();
        topicShareAdapter.addAll(dataList);
        topicShareAdapter.notifyDataSetChanged();
    }

    /**
     * Preview mode shrinks text, icons and spacing, while full mode only resizes the empty
     * placeholder and keeps the layout's other values.
     */
    private void setPreviewUI(boolean isPreview) {
        // space8 is used only here.
        int space8 = DisplayUtil.dp2px(8);
        int screenWidth = DisplayUtil.getScreenWidth(getContext());
        if (isPreview) {
            binding.tvTitle.setTextSize(20);
            binding.tvTypeName.setTextSize(14);
            binding.tvTips.setTextSize(10);
            binding.font1.setTextSize(10);
            ConstraintLayout.LayoutParams topicImgParams = (ConstraintLayout.LayoutParams) binding.tvTopicImg.getLayoutParams();
            topicImgParams.width = DisplayUtil.dp2px(48);
            topicImgParams.height = DisplayUtil.dp2px(48);
            topicImgParams.setMargins(space10, DisplayUtil.dp2px(24), 0, 0);
            FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) binding.flEmptyView.getLayoutParams();
            // The placeholder height is 1.37 times the width left after 132dp. For example, on a
            // 1080px-wide screen at density 3, 132dp is 396px, so (1080 - 396) * 1.37 = 937.08,
            // which truncates to 937px.
            frameLayoutParams.height = (int) ((screenWidth - DisplayUtil.dp2px(132)) * 1.37);
            frameLayoutParams.setMargins(space10, space10, space10, 0);
            binding.flEmptyView.setLayoutParams(frameLayoutParams);
            ConstraintLayout.LayoutParams lpTypeName = (ConstraintLayout.LayoutParams) binding.tvTypeName.getLayoutParams();
            lpTypeName.width = DisplayUtil.dp2px(48);
            lpTypeName.height = DisplayUtil.dp2px(48);
            lpTypeName.setMargins(0, 0, space10, 0);
            binding.tvTypeName.setBackgroundResource(R.drawable.shape_round_green_8_10);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.layoutBot.getLayoutParams();
            layoutParams.setMargins(0, space10, 0, 0);
            ConstraintLayout constraintLayout = binding.layoutBot;
            // Uses 2 * 8dp, which is 16dp of left and top padding.
            constraintLayout.setPadding(2 * space8, 2 * space8, 0, 0);
            ViewGroup.LayoutParams lpLogo = binding.logo.getLayoutParams();
            lpLogo.width = DisplayUtil.dp2px(27);
            lpLogo.height = DisplayUtil.dp2px(27);
            ConstraintLayout.LayoutParams lpLogo2 = (ConstraintLayout.LayoutParams) binding.logo2.getLayoutParams();
            lpLogo2.height = DisplayUtil.dp2px(21);
            lpLogo2.setMargins(DisplayUtil.dp2px(4), 0, 0, 0);
            ViewGroup.LayoutParams lpCodeCard = binding.cardViewCode.getLayoutParams();
            lpCodeCard.width = DisplayUtil.dp2px(46);
            lpCodeCard.height = DisplayUtil.dp2px(46);
        } else {
            FrameLayout.LayoutParams emptyParams = (FrameLayout.LayoutParams) binding.flEmptyView.getLayoutParams();
            // Full mode leaves only 32dp out of the width. On the same 1080px, density-3 screen,
            // (1080 - 96) * 1.37 = 1348.08, which truncates to 1348px.
            emptyParams.height = (int) ((screenWidth - DisplayUtil.dp2px(32)) * 1.37);
        }
    }
}
