/*
 * Builds a location share card on the shared topic layout, with a two-column grid of moments or an
 * empty placeholder, a location header, a QR code and a background image. setData stores the
 * preview flag, sizes the layout through setPreviewUI, and fills a new TopicShareAdapter through
 * resetData. setLocationDetail reads that stored flag for its corner radius, so it belongs after
 * setData. setCode and setPath fill the QR image and background independently.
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
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dan.databinding.LayoutShareTopicBinding;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.ZxingUtil;
import com.fenvera.dklib.widget.BlurTransformation;
import com.fenvera.dklib.widget.CommonItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class LocationShareView extends FrameLayout {

    private LayoutShareTopicBinding binding;
    private TopicShareAdapter topicShareAdapter;
    /**
     * Pixel values for 16dp and 10dp, computed once in initView and used as the full-size and
     * preview spacing pair.
     */
    private int space16;
    private int space10;
    /**
     * Defaults to false until setData runs; setLocationDetail chooses its image radius from it.
     */
    private boolean isPreview;

    public LocationShareView(Context context) {
        super(context);
        initView(context);
    }

    public LocationShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context mContext) {
        space10 = DisplayUtil.dp2px(10);
        space16 = DisplayUtil.dp2px(16);
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_share_topic, null);
        view.setTag("layout/layout_share_topic_0");
        binding = DataBindingUtil.bind(view);
        // The type label is written on two lines, and the location header row is made visible
        // because this card reuses the topic layout.
        binding.tvTypeName.setText("地理\n位置");
        binding.conLayout.setVisibility(View.VISIBLE);
        addView(view);
    }

    public void setData(ArrayList<HomeBean.ContentBean> contentBeans, boolean isPreview) {
        this.isPreview = isPreview;
        setPreviewUI(isPreview);
        if (contentBeans != null && !contentBeans.isEmpty()) {
            // A new adapter is created on every call; resetData fills it, so the span lookup below
            // reads this adapter's items.
            topicShareAdapter = new TopicShareAdapter(isPreview);
            binding.flEmptyView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            // With the grid neither enabled nor nested-scrolling, it lays out inside the card as
            // static content.
            binding.recyclerView.setEnabled(false);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setAdapter(topicShareAdapter);
            binding.tvTips.setText("下载APP看看更多有爱玩具动态吧");
            GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // Span width comes from each item: a single moment spans both columns, while
                    // multiple moments take one column each, giving two per row.
                    return topicShareAdapter.getData().get(position).getSpanSize();
                }
            });
            binding.recyclerView.setLayoutManager(manager);
            resetData(contentBeans, isPreview);

            // With exactly one moment, the tips line gets the same top margin as the empty state:
            // 10dp in preview, 16dp otherwise.
            if (contentBeans.size() == 1) {
                if (isPreview) {
                    ((ConstraintLayout.LayoutParams) binding.tvTips.getLayoutParams()).setMargins(0, space10, 0, 0);
                } else {
                    ((ConstraintLayout.LayoutParams) binding.tvTips.getLayoutParams()).setMargins(0, space16, 0, 0);
                }
            }
        } else {
            binding.flEmptyView.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.tvTips.setText("下载APP发布第一条玩具动态吧");
            if (isPreview) {
                ((ConstraintLayout.LayoutParams) binding.tvTips.getLayoutParams()).setMargins(0, space10, 0, 0);
            } else {
                ((ConstraintLayout.LayoutParams) binding.tvTips.getLayoutParams()).setMargins(0, space16, 0, 0);
            }
        }
    }

    public void setPath(String path) {
        // A null path leaves the background unchanged; otherwise the image is loaded into the same
        // view that setBlurBackground targets.
        if (path != null) {
           ImageLoader.getInstance().displayImage(getContext(), path, binding.imgBackground);
        }
    }

    public View getShareView() {
        return findViewById(R.id.layout_normal);
    }

    public void setLocationDetail(LocationInfoBean bean) {
        if (bean != null) {
            // Corner radius matches the mode's spacing: 10dp in preview, 16dp otherwise. A null
            // bean leaves the header untouched.
            int radius = isPreview ? space10 : space16;
            ImageLoader.getInstance().displayImageRounded(getContext(), bean.getThumb(), R.drawable.ic_default_topic_width,
                    R.drawable.ic_default_topic_width, radius, binding.tvTopicImg);
            binding.tvTitle.setText(bean.getTitle());
        }
    }

    public void setCode(String url) {
        // The given URL is encoded at size 300, and ZxingUtil.addLogo combines the result with the
        // round launcher icon before it is displayed.
        Bitmap QRCodeBitmap = ZxingUtil.createQRCode(url, 300);
        Bitmap logoBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        Bitmap logoQRCodeBitmap = ZxingUtil.addLogo(QRCodeBitmap, logoBitmap);
        binding.code.setImageBitmap(logoQRCodeBitmap);
    }

    private void setBlurBackground(String url) {
        GlideApp.with(this)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //设置默认透明动画
                .transition(DrawableTransitionOptions.withCrossFade())
                .transform(new BlurTransformation(getContext(), 34))
                .into(binding.imgBackground);
    }

    private void resetData(ArrayList<HomeBean.ContentBean> contentBeans, boolean isPreview) {
        List<TopicShareItem> topicShareItems = new ArrayList<>();
        boolean isSingle;
        if (contentBeans.size() == 1) {
            isSingle = true;
        } else {
            isSingle = false;
        }
        // Gaps are added only when there are several items. Each call with several items adds
        // another decoration to the same RecyclerView.
        if (!isSingle) {
            int space = isPreview ? space10 : space16;
            binding.recyclerView.addItemDecoration(new CommonItemDecoration(0, space, space));
        }

        for (HomeBean.ContentBean contentBean : contentBeans) {
            TopicShareItem item;
            if (isSingle) {
                item = new TopicShareItem(TopicShareItem.SINGLE, 2);
            } else {
                item = new TopicShareItem(TopicShareItem.MULTIPLE, 1);
            }
            item.setContentBean(contentBean);
            topicShareItems.add(item);
        }
        // The list is cleared, refilled and then refreshed in full, so the adapter holds exactly
        // this call's items in input order.
        topicShareAdapter.clear();
        topicShareAdapter.addAll(topicShareItems);
        topicShareAdapter.notifyDataSetChanged();
    }

    private void setPreviewUI(boolean isPreview) {
        int dp10 = DisplayUtil.dp2px(10);
        int dp8 = DisplayUtil.dp2px(8);
        int screenWidth = DisplayUtil.getScreenWidth(getContext());
        if (isPreview) {
            binding.tvTitle.setTextSize(20);
            binding.tvTypeName.setTextSize(14);
            binding.tvTips.setTextSize(10);
            binding.font1.setTextSize(10);

            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvTopicImg.getLayoutParams();
            layoutParams.width = DisplayUtil.dp2px(48);
            layoutParams.height = DisplayUtil.dp2px(48);
            layoutParams.setMargins(dp10, DisplayUtil.dp2px(24),0,0);

            FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) binding.flEmptyView.getLayoutParams();
            // The empty placeholder height scales with the screen width: at 1080px and density 3,
            // (1080 − 396) × 1.37 = 937.08, truncated to 937px.
            layoutParams1.height = (int) ((screenWidth - DisplayUtil.dp2px(132)) * 1.37);
            layoutParams1.setMargins(dp10, dp10, dp10, 0);
            binding.flEmptyView.setLayoutParams(layoutParams1);

            ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams)binding.tvTypeName.getLayoutParams();
            layoutParams3.width = DisplayUtil.dp2px(48);
            layoutParams3.height = DisplayUtil.dp2px(48);
            layoutParams3.setMargins(0,0,dp10,0);
            binding.tvTypeName.setBackgroundResource(R.drawable.shape_round_green_8_10);

            ((ConstraintLayout.LayoutParams) binding.layoutBot.getLayoutParams()).setMargins(0, dp10, 0, 0);
            binding.layoutBot.setPadding(dp8*2, dp8*2, 0,0);
            ViewGroup.LayoutParams layoutParams4 = binding.logo.getLayoutParams();
            layoutParams4.width = DisplayUtil.dp2px(27);
            layoutParams4.height = DisplayUtil.dp2px(27);

            ConstraintLayout.LayoutParams layoutParams5 = (ConstraintLayout.LayoutParams) binding.logo2.getLayoutParams();
            layoutParams5.height = DisplayUtil.dp2px(21);
            layoutParams5.setMargins(DisplayUtil.dp2px(4), 0, 0, 0);

            ViewGroup.LayoutParams layoutParams6 = binding.cardViewCode.getLayoutParams();
            layoutParams6.width = DisplayUtil.dp2px(46);
            layoutParams6.height = DisplayUtil.dp2px(46);
            ConstraintLayout.LayoutParams conLayoutParams = (ConstraintLayout.LayoutParams) binding.conLayout.getLayoutParams();
            conLayoutParams.height = DisplayUtil.dp2px(36);
            conLayoutParams.setMargins(dp10,dp10, dp10, 0);
            binding.conLayout.setPadding(dp10, 0, dp10, 0);
            binding.conText.setTextSize(13);
        } else {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.flEmptyView.getLayoutParams();
            // Full-size placeholder: at 1080px and density 3, (1080 − 96) × 1.37 = 1348.08,
            // truncated to 1348px. The params are changed in place without a setLayoutParams call.
            layoutParams.height = (int) ((screenWidth - DisplayUtil.dp2px(32)) * 1.37);
        }
    }
}
