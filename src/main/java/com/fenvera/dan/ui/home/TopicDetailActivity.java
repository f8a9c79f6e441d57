/*
 * Shows one topic's detail screen: a header with the topic image, name, moment count and follow
 * button, above a draggable bottom sheet holding two paged moment lists for the topic. Topic data
 * is requested in doBusiness after a short delay and arrives through the view model's LiveData.
 * The observer then fills the header and brand list, tints the header from the image's palette,
 * sizes the sheet and records header geometry in initTopXY. Each sheet slide feeds onTopicSlide,
 * which interpolates from those recorded values, so initTopXY's results are read on every slide.
 * Layout click ids 0 to 4 reach onClick and route to follow, share, publish, brand navigation and
 * closing.
 */
package com.fenvera.dan.ui.home;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.MomentGuideBean;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.bean.SearchToyBean;
import com.fenvera.dan.bean.TopicDetailBean;
import com.fenvera.dan.bean.request.PublishRequestBean;
import com.fenvera.dan.databinding.ActivityTopicDetailBinding;
import com.fenvera.dan.ui.MainInfoModel;
import com.fenvera.dan.ui.dan.BrandDanActivity;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.home.adapter.BrandAdapter;
import com.fenvera.dan.ui.home.model.TopicModel;
import com.fenvera.dan.ui.publish.PublishActivity;
import com.fenvera.dan.ui.share.TopicShareActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dklib.SDKApplication;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.base.BasePagerAdapter;
import com.fenvera.dklib.base.OnExtraPageChangeListener;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.behavior.ViewPagerBottomSheetBehavior;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Screen for a single topic; the layout binding calls onClick with an id, and the base class
 * supplies binding, viewModel and the content/empty view switching.
 */
public class TopicDetailActivity extends BaseActivity<TopicModel, ActivityTopicDetailBinding> {

    /**
     * Tab labels in the same order as the fragments built in initView: index 0 is the TOPICALL
     * list, index 1 the TOPICHOT list; the array length sets the tab count.
     */
    private static String[] titles = new String[]{"全部", "热门"};
    private ViewPagerBottomSheetBehavior<View> behavior;
    private BrandAdapter brandAdapter;
    private HomeListFragment homeListFragment;
    private MainInfoModel mainInfoModel;

    private String topicId;
    private String topicName;
    /**
     * Stays null until the detail arrives, and is set back to null when the detail is null;
     * shareDialog does nothing while it is null.
     */
    private TopicDetailBean topicBean;
    /**
     * Local follow state, loaded from the detail and flipped on each follow tap without waiting
     * for the server.
     */
    private boolean follow;
    /**
     * One entry per brand group, holding a label and the brand id; while it is empty the brand
     * button does nothing and is not shown when the sheet expands.
     */
    private List<ItemBean> itemBeans = new ArrayList<>();

    /**
     * Header geometry, zero until initTopXY runs; onTopicSlide reads these as start values and
     * deltas for the collapsed-to-expanded interpolation.
     */
    private float diffWidth = 0f, diffX = 0f, diffFocusWidth = 0f, diffFocusHeight = 0f, imgBottomY = 0f, imgBottomX = 0f;
    private float maxWidth = 0f;
    private int maxFocusWidth = 0, maxFocusHeight = 0, minWidth = 0;
    private float maxNameWidth = 0f, diffNameWidth = 0f, diffNameY = 0f, diffFocusY = 0f;
    private float tvFocusBottomX = 0f, diffFocusX = 0f;

    /**
     * Both extras are read back in initView; topicName is used for publishing until the loaded
     * title replaces it.
     */
    public static void openActivity(Context context, String topicId, String topicName) {
        Intent intent = new Intent(context, TopicDetailActivity.class);
        intent.putExtra("topicId", topicId);
        intent.putExtra("topicName", topicName);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_topic_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Exposes this activity to the layout so its views can call onClick(id).
        binding.setModel(this);
        mainInfoModel = new ViewModelProvider(this).get(MainInfoModel.class);
        getWindow().setBackgroundDrawableResource(R.color.color_transparent);

        topicId = getIntent().getStringExtra("topicId");
        topicName = getIntent().getStringExtra("topicName");

        // Starts with dark status bar icons; setCardBackgroundColor re-applies this once the
        // header colour is known.
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true).navigationBarColor(R.color.color_ffffff).init();
        initStatusBarSpaceHeight(binding.spaceView);
        initBack(binding.imgBack);

        List<Fragment> fragments = new ArrayList<>();
        // Only the hot-list fragment is kept in a field, because it is the source of share data.
        fragments.add(HomeListFragment.newInstance(EnumConfig.MomentType.TOPICALL, topicId));
        fragments.add(homeListFragment = HomeListFragment.newInstance(EnumConfig.MomentType.TOPICHOT, topicId));
        // With two pages, a limit of one keeps both fragments alive while switching tabs.
        binding.viewPagerContent.setOffscreenPageLimit(1);
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, fragments);

        initTabLayout();
        behavior = ViewPagerBottomSheetBehavior.from(binding.llyBottomSheet);

        adapter.setOnExtraPageChangeListener(new OnExtraPageChangeListener() {
            @Override
            public void onExtraPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onExtraPageSelected(int position) {
                // Posted so it runs after the page switch, letting the sheet behavior pick up the
                // scrolling list of the newly selected page.
                binding.viewPagerContent.post(behavior::invalidateScrollingChild);
            }

            @Override
            public void onExtraPageScrollStateChanged(int state) {

            }
        });
        behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // The brand button appears only in the expanded state and only when brands exist;
                // every other state hides it.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {

                    if (!itemBeans.isEmpty()) {
                        showAdd(binding.imgDan);
                    }
                } else {
                    hideAdd();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // slideOffset goes from 0 when collapsed to 1 when expanded and drives the whole
                // header animation.
                onTopicSlide(slideOffset);
            }
        });
        brandAdapter = new BrandAdapter(1);
        binding.recyclerView.setAdapter(brandAdapter);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(manager);
        brandAdapter.setBrandOnClickListener(new BrandAdapter.BrandOnClickListener() {
            @Override
            public void toBranDetail(String toyBrandId) {
                BrandDanActivity.openActivity(TopicDetailActivity.this, toyBrandId);
            }

            @Override
            public void toUserDetail(String userId) {
                UserDetailActivity.openActivity(TopicDetailActivity.this, userId, false);
            }
        });
        // Registers these views with the base class so showContentView and showNoErrorView can
        // switch between them.
        bindContentView(binding.coordinator);
        bindEmptyView(binding.emptyView);
    }

    public void onClick(int id) {
        switch (id) {
            case 3:
                // With no brands the tap is ignored; one brand opens directly; several open a
                // single-choice picker.
                if (itemBeans.isEmpty()) {
                    return;
                }
                if (itemBeans.size() == 1) {
                    toDanDetail(itemBeans.get(0).getValue());
                } else {
                    showSelectDialog();
                }
                break;
            case 1:
                if (!CheckLoginUtil.checkLogin()) {
                    return;
                }
                shareDialog();
                break;
            case 0:
                if (!CheckLoginUtil.checkLogin()) {
                    return;
                }
                // The model receives the state from before the tap; the local flag is then
                // inverted, the button redrawn, and the new state broadcast on the event bus.
                viewModel.postFollowTopic(topicId, follow);
                follow = !follow;
                setFocus();
                DKEventBusManager.getInstance().postEventTopic(topicId, follow);
                break;
            case 2:
                if (!CheckLoginUtil.checkLogin()) {
                    return;
                }
                toPublish();
                break;
            case 4:
                finish();
                break;
        }
    }

    private void shareDialog() {
        // Both the loaded topic and the hot-list fragment are needed; otherwise the share tap does
        // nothing.
        if (topicBean != null && homeListFragment != null) {
            TopicShareActivity.openActivity(this, homeListFragment.getShareData(), topicBean);
        }
    }

    private void showSelectDialog() {
        // Single-selection dialog over itemBeans; its listener opens the first selected brand and
        // returns when the selection is null or empty.
        MultipleDialog.Builder builder = new MultipleDialog.Builder(this)
                .setCancelable(true).setCanceledOnTouchOutside(true)
                .setData(itemBeans).setMaxSelectCount(1).setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> selectItemList) {
                        if (selectItemList == null || selectItemList.isEmpty()) {
                            return;
                        }
                        toDanDetail(selectItemList.get(0).value());
                    }
                });
        builder.show();
    }

    private void toDanDetail(String toyBrandId) {
        BrandDanActivity.openActivity(this, toyBrandId);
    }

    private void toPublish() {
        // Prefills the publish screen with this topic only; the request code lets onActivityResult
        // recognise the return.
        PublishRequestBean requestBean = new PublishRequestBean();
        List<HomeBean.TopicBean> topicBeans = new ArrayList<>();
        // This local variable shadows the topicBean field; only the id and current name are copied
        // in.
        HomeBean.TopicBean topicBean = new HomeBean.TopicBean();
        topicBean.setTopicId(topicId);
        topicBean.setTitle(topicName);
        topicBeans.add(topicBean);
        requestBean.setTopicList(topicBeans);
        PublishActivity.openActivity(this, requestBean, EnumConfig.REQUESET_PUBLISH_CLICK);
    }

    private void initTabLayout() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // The colour-transition title blends between the normal and selected colours as
                // the pager scrolls.
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(17f);
                titleView.setNormalColor(Color.parseColor("#AAAFB7"));
                titleView.setSelectedColor(Color.parseColor("#2C3033"));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the pager to the matching page index.
                        binding.viewPagerContent.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator line is as wide as the title text instead of the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#554CE1"), Color.parseColor("#7067FF"));
                indicator.setRoundRadius(8);
                return indicator;
            }
        });
        binding.indicator.setNavigator(navigator);
        // Forwards the pager's scroll and selection events to the indicator so the tabs follow
        // swipes.
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A null detail shows the error view; otherwise the header, brands, colours and sheet are
        // set up in sequence.
        viewModel.getTopicDetailBeanMutableLiveData().observe(this, new Observer<TopicDetailBean>() {
            @Override
            public void onChanged(TopicDetailBean topicDetailBean) {
                topicBean = topicDetailBean;
                if (topicDetailBean == null) {
                    showNoErrorView("话题不存在");
                } else {
                    binding.imgShare.setEnabled(true);
                    ImageLoader.getInstance().displayImageRounded(TopicDetailActivity.this, topicDetailBean.getThumb(), R.drawable.ic_default_topic,
                            R.drawable.ic_default_topic, DisplayUtil.dp2px(8), binding.imgHead);
                    binding.tvName.setText(topicDetailBean.getTitle());
                    // Replaces the intent's name so toPublish uses the server title.
                    topicName = topicDetailBean.getTitle();
                    binding.tvCount.setText(topicDetailBean.getMomentCount() + " 条相关内容");
                    follow = topicDetailBean.isFollow();
                    setFocus();
                    List<SearchToyBean.ToyBrandGroupBean> brandGroupList = topicDetailBean.getBrandGroupList();
                    if (brandGroupList != null) {
                        itemBeans.clear();
                        for (SearchToyBean.ToyBrandGroupBean toyBrandGroupBean : brandGroupList) {
                            SearchToyBean.ToyBrandBean brandBean = toyBrandGroupBean.getBrand();
                            // The label embeds the brand title; the value is the brand id later
                            // passed to toDanDetail.
                            ItemBean itemBean = new ItemBean("前往 " + brandBean.getTitle() + " 的[DAN]生录", brandBean.getId());
                            itemBeans.add(itemBean);
                        }

                        brandAdapter.clear();
                        brandAdapter.addAll(brandGroupList);
                        brandAdapter.notifyDataSetChanged();
                    } else {
                        // Without a brand list the brand button is hidden and itemBeans keeps its
                        // earlier contents.
                        binding.imgDan.setVisibility(View.GONE);
                    }
                    showAdd(binding.imgAdd);
                    // Loads the image again to pick a header colour asynchronously; the colour is
                    // applied whenever the palette result arrives.
                    getBitmapBackColor(topicDetailBean.getThumb());
                    showContentView();
                    initBottomHeight();
                    // Positions are read after the next layout pass, from the header's uncollapsed
                    // layout. This is valid only while the sheet sits at offset 0.
                    binding.coordinator.post(TopicDetailActivity.this::initTopXY);
                }
            }
        });
        //设置最大高度
        ViewGroup.LayoutParams layoutParams = binding.llyBottomSheet.getLayoutParams();
        // Sheet height is the real screen height minus the visible navigation bar, the status bar
        // and 48dp; e.g. 2400 px screen, hidden nav bar, 80 px status bar, 48dp = 144 px gives
        // 2176 px.
        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(this);
        int visibilityNav;
        if (!DisplayUtil.checkNavigationBarShow(this, getWindow())) {
            visibilityNav = 0;
        } else {
            visibilityNav = navigationBarHeight;
        }
        // The navigation bar height counts only if both the window check and the app-wide flag say
        // it is visible.
        visibilityNav = SDKApplication.navigationBarVisible ? visibilityNav : 0;
        layoutParams.height = DisplayUtil.getRealHight(this) - visibilityNav - DisplayUtil.getStatusBarHeight(this) - DisplayUtil.dp2px(48);
    }

    /**
     * Computes start values and deltas for onTopicSlide; e.g. at density 3: logo 135 to 66 px,
     * follow 240x120 to 162x90 px, so diffWidth 69, diffFocusWidth 78, diffFocusHeight 30.
     */
    private void initTopXY() {
        //logo
        int maxWidth = DisplayUtil.dp2px(45);
        minWidth = DisplayUtil.dp2px(22);
        this.maxWidth = maxWidth;

        //关注
        maxFocusWidth = DisplayUtil.dp2px(80);
        int minFocusWidth = DisplayUtil.dp2px(54);
        maxFocusHeight = DisplayUtil.dp2px(40);
        int minFocusHeight = DisplayUtil.dp2px(30);

        diffFocusWidth = maxFocusWidth - minFocusWidth;
        diffFocusHeight = maxFocusHeight - minFocusHeight;

        // Name and follow Y positions are stored relative to the logo top, so during the slide
        // they move with the logo.
        imgBottomY = binding.imgHead.getY();
        diffNameY = binding.tvName.getY() - imgBottomY;
        diffFocusY = binding.tvFocus.getY() - imgBottomY;

        //名称可用的最大宽度
        int margin = DisplayUtil.dp2px(48);
        // Width left for the name when collapsed; e.g. 1080 px screen, 144 px margins: 1080 - 288
        // - 66 - 162 = 564 px.
        int max = DisplayUtil.getScreenWidth(this) - 2 * margin - minWidth - minFocusWidth;

        //显示名称
        maxNameWidth = binding.tvName.getWidth();
        Paint paint = binding.tvName.getPaint();
        float textWidth = paint.measureText(binding.tvName.getText().toString());
        // A short name gets 16dp of padding (300 becomes 348 px); a long one is capped at max less
        // 8dp (564 - 24 = 540 px).
        if (textWidth < max) {
            textWidth = textWidth + DisplayUtil.dp2px(16);
        } else {
            textWidth = max - DisplayUtil.dp2px(8);
        }
        diffNameWidth = maxNameWidth - textWidth;

        // Left edge that centres logo, name and follow button together; e.g. 540 - (66 + 348 +
        // 162) / 2 = 252 px.
        int start = (int) (DisplayUtil.getScreenWidth(this) / 2 - (minWidth + textWidth + minFocusWidth) / 2);

        tvFocusBottomX = binding.tvFocus.getX();
        // Distance the follow button travels left so it ends right after the collapsed name, at
        // start + minWidth + textWidth.
        diffFocusX = tvFocusBottomX - (minWidth + start + textWidth);

        //图片缩放 X 坐标
        imgBottomX = DisplayUtil.dp2px(16);
        diffWidth = this.maxWidth - minWidth;
        // Logo moves from 16dp (48 px) to the centred start, so diffX is 252 - 48 = 204 px in the
        // example.
        diffX = start - imgBottomX;

    }

    /**
     * Each size is max minus delta times offset, reaching the minimum at 1; e.g. at 0.5 the logo
     * is round(135 - 69 * 0.5) = 101 px.
     */
    private void onTopicSlide(float slideOffset) {
        // The count text fades out completely as the sheet expands.
        binding.tvCount.setAlpha(1 - slideOffset);

        int topWidth = Math.round(maxWidth - diffWidth * slideOffset);
        ViewGroup.LayoutParams layoutParams = binding.imgHead.getLayoutParams();
        layoutParams.width = topWidth;
        layoutParams.height = topWidth;
        binding.imgHead.setLayoutParams(layoutParams);

        int tvNameWidth = Math.round(maxNameWidth - diffNameWidth * slideOffset);
        ViewGroup.LayoutParams tvNameLayoutParams = binding.tvName.getLayoutParams();
        tvNameLayoutParams.width = tvNameWidth;
        binding.tvName.setLayoutParams(tvNameLayoutParams);

        int tvFocusWidth = Math.round(maxFocusWidth - diffFocusWidth * slideOffset);
        int tvFocusHeight = Math.round(maxFocusHeight - diffFocusHeight * slideOffset);
        ViewGroup.LayoutParams tvFocusLayout = binding.tvFocus.getLayoutParams();
        tvFocusLayout.width = tvFocusWidth;
        tvFocusLayout.height = tvFocusHeight;
        binding.tvFocus.setLayoutParams(tvFocusLayout);

        int imgX = Math.round(imgBottomX + diffX * slideOffset);
        binding.imgHead.setX(imgX);
        // At offset 0 the logo stays at its measured top; at 1 its top sits at half the collapsed
        // logo width, e.g. 33 px.
        int imgY = (int) ((Math.round(imgBottomY - imgBottomY * slideOffset)) + minWidth * slideOffset / 2);
        binding.imgHead.setY(imgY);

        // The name follows the logo's current right edge, so it never overlaps the shrinking
        // image.
        binding.tvName.setX(imgX + topWidth);
        // The name's vertical offset from the logo shrinks to zero at full expansion.
        binding.tvName.setY(imgY + diffNameY * (1 - slideOffset));

        // While sliding, the button is also raised by half the height it has lost; at offset 0
        // that term is zero, so both branches give the same value there.
        if (slideOffset > 0f) {
            binding.tvFocus.setY(imgY + diffFocusY * (1 - slideOffset) - diffFocusHeight * slideOffset / 2);
        } else {
            binding.tvFocus.setY(imgY + diffFocusY * (1 - slideOffset));
        }
        binding.tvFocus.setX(tvFocusBottomX - diffFocusX * slideOffset);
    }

    private void setFocus() {
        // The checked state picks the entry from the button's colour state list set in
        // setCardBackgroundColor.
        binding.tvFocus.setChecked(follow);
        if (follow) {
            binding.tvFocus.setText("已关注");
        } else {
            binding.tvFocus.setText("关注");
        }
        binding.tvFocus.setVisibility(View.VISIBLE);
    }

    /**
     * Loads the image as a bitmap, extracts palette colours through DKColorUtil, wraps them in a
     * MomentGuideBean and passes that to setCardBackgroundColor.
     */
    private void getBitmapBackColor(String url) {
        GlideApp.with(this).asBitmap().load(url).error(R.drawable.ic_default_topic).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                DKColorUtil.getInstance().getColorRGB(resource, new Consumer<PaletteSwatchBean>() {
                    @Override
                    public void accept(PaletteSwatchBean paletteSwatchBean) throws Exception {
                        MomentGuideBean momentGuideBean = new MomentGuideBean();
                        momentGuideBean.setImgUrl(url);
                        momentGuideBean.setTitleColor(paletteSwatchBean.getTitleTextColor());
                        momentGuideBean.setBodyColor(paletteSwatchBean.getBodyTextColor());
                        momentGuideBean.setRgb(paletteSwatchBean.getRgb());
                        setCardBackgroundColor(momentGuideBean);
                    }
                });
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    private void setCardBackgroundColor(MomentGuideBean colors) {
        // ArgbEvaluator blends colour channels; without it ofInt would step through raw integers
        // and flash unrelated colours between grey and the palette colour.
        ValueAnimator animator = ObjectAnimator.ofInt(binding.viewContent, "backgroundColor",
                new int[]{Color.parseColor("#E9ECEF"), colors.getRgb()});
        animator.setDuration(250);
        animator.setEvaluator(new ArgbEvaluator());
        animator.start();
        // Luminance is in 0..1; at 0.5 or above the header counts as light and gets dark icons,
        // text and status bar font, otherwise white ones.
        double luminance = ColorUtils.calculateLuminance(colors.getRgb());
        if (luminance >= 0.5) {
            //亮色
            binding.imgShare.setColorFilter(ContextCompat.getColor(this, R.color.color_2C3033));
            binding.imgBack.setColorFilter(ContextCompat.getColor(this, R.color.color_2C3033));
            binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.color_2C3033));
            binding.tvCount.setTextColor(ContextCompat.getColor(this, R.color.color_2C3033));
            binding.tvFocus.setBackgroundResource(R.drawable.btn_focus);
            ColorStateList colorStateList = ContextCompat.getColorStateList(this, R.color.color_focus);
            binding.tvFocus.setTextColor(colorStateList);
            ImmersionBar.with(this).transparentStatusBar()
                    .statusBarDarkFont(true).navigationBarColor(R.color.color_ffffff).init();
        } else {
            binding.imgShare.setColorFilter(ContextCompat.getColor(this, R.color.color_ffffff));
            binding.imgBack.setColorFilter(ContextCompat.getColor(this, R.color.color_ffffff));
            binding.tvName.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            binding.tvCount.setTextColor(ContextCompat.getColor(this, R.color.color_ffffff));
            binding.tvFocus.setBackgroundResource(R.drawable.btn_focus2);
            ColorStateList colorStateList = ContextCompat.getColorStateList(this, R.color.color_focus2);
            binding.tvFocus.setTextColor(colorStateList);
            ImmersionBar.with(this).transparentStatusBar()
                    .statusBarDarkFont(false).navigationBarColor(R.color.color_ffffff).init();
        }
    }

    /**
     * Peek height is the coordinator's free space below the header, never under 128dp; e.g. 2000 -
     * 1500 = 500 px is kept, 2000 - 1800 = 200 px becomes 384 px at density 3.
     */
    private void initBottomHeight() {
        final int defaultHeight = DisplayUtil.dp2px(128);//定义初始高度
        // Posted so both heights are read after layout; before that getHeight returns 0.
        binding.coordinator.post(new Runnable() {
            @Override
            public void run() {
                int coHeight = binding.coordinator.getHeight();
                int layoutHeight = binding.conLayout.getHeight();
                int peekHeight = layoutHeight > coHeight ? defaultHeight : coHeight - layoutHeight;
                if (peekHeight < defaultHeight) {
                    peekHeight = defaultHeight;
                }
                behavior.setPeekHeight(peekHeight);//设置初始高度
                // Drops the sheet down by the peek height instantly, makes it visible, then slides
                // it up over 200 ms for an entry animation.
                binding.llyBottomSheet.animate().translationY(peekHeight).setDuration(0).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        binding.llyBottomSheet.setVisibility(View.VISIBLE);
                        binding.llyBottomSheet.animate().translationY(1).setDuration(200).start();
                    }
                }).start();
            }
        });
        // showAdd returns early when the view is already visible.
        showAdd(binding.imgAdd);
    }

    /**
     * Returns if the view is already visible; otherwise it jumps 300 px down, becomes visible,
     * slides up over 250 ms, and then tries the guide.
     */
    private void showAdd(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        view.animate().translationY(300).setDuration(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                view.setVisibility(View.VISIBLE);
                view.animate().translationY(300).translationY(1).setDuration(250).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        showGuide();
                    }
                }).start();
            }
        }).start();
    }

    private void showGuide() {
        // Returns as soon as GuideTipsUtil reports the "topicDetail" key, so the guide is not
        // built again; it runs after both the add and the brand buttons appear.
        if (GuideTipsUtil.isShow("topicDetail")) {
            return;
        }
        // Posted so the guide measures the add button after it has been laid out.
        binding.imgAdd.post(new Runnable() {
            @Override
            public void run() {
                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(TopicDetailActivity.this);
                builder.addGuideBean(GuideConfig.with(binding.imgAdd, "topicDetail").setYOffset(10)
                        .setPadding(2).setShowSkip(false).setStrokeWidth(6).setTitle("立即发布玩具动态，参与话题~").setAnchor(4).setFitPosition(32)
                        .setStyle(2).builder());
                builder.show();
            }
        });
    }

    /**
     * Only the brand button is hidden; it slides 300 px down over 250 ms before becoming GONE, and
     * a call while already GONE does nothing.
     */
    private void hideAdd() {
        if (binding.imgDan.getVisibility() == View.GONE) {
            return;
        }
        binding.imgDan.animate().translationY(300).setDuration(250).withEndAction(new Runnable() {
            @Override
            public void run() {
                binding.imgDan.setVisibility(View.GONE);
            }
        }).start();
    }

    @Override
    protected void doBusiness() {
        // The detail request fires 350 ms after doBusiness on the thread's looper; the result
        // returns through the LiveData observed in initData.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                viewModel.getTopicDetail(topicId);
            }
        }, 350);
    }

    @Override
    protected TopicModel initViewModel() {
        return createModel(TopicModel.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful publish started by toPublish is handled, and only when result data is
        // present.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == EnumConfig.REQUESET_PUBLISH_CLICK) {
            if (data != null) {
                boolean publishState = data.getBooleanExtra("publishState", false);
                // The publish flag (false when absent) goes to the refresh LiveData of the
                // MainInfoModel scoped to this activity.
                mainInfoModel.getRefreshLiveData().postValue(publishState);
            }
        }
    }
}
