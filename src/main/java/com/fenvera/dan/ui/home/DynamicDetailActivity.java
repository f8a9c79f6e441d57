/*
 * Shows the detail screen for one moment: the author header, the moment's own content or a relay
 * with its quoted parent, an image strip, an optional location map, and a bottom sheet with three
 * tabs for comments, relays and likes. initView wires the clicks and builds the map, tabs and
 * pager. initData observes the model's live data, and each moment bean flows into setData, which
 * fills the views and then sizes the bottom sheet through initBottomHeight. Like, follow, shield
 * and delete actions call the model and broadcast events through DKEventBusManager, while
 * onMessageEvent takes events from other screens to keep follow, like and count state in step.
 * contentBean is shared state that stays null until the first load, and most click handlers ignore
 * taps until it is set.
 */
package com.fenvera.dan.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.CommentRefreshBean;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dan.bean.SearchUserBean;
import com.fenvera.dan.databinding.ActivityMomentDetailBinding;
import com.fenvera.dan.ui.home.adapter.MomentGuideAdapter;
import com.fenvera.dan.ui.home.model.MomentModel;
import com.fenvera.dan.ui.share.DynamicShareActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.DialogHelp;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.base.BasePagerAdapter;
import com.fenvera.dklib.base.OnExtraPageChangeListener;
import com.fenvera.dklib.base.adapter.OnItemClickListener;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.RecyclerViewPagerListener;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.behavior.ViewPagerBottomSheetBehavior;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.fenvera.dklib.widget.ricktextview.listener.SpanAtUserCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanExpandCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanTopicCallBack;
import com.gyf.immersionbar.ImmersionBar;

import java.io.IOException;
import java.io.InputStream;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 动态详情
 */
public class DynamicDetailActivity extends BaseActivity<MomentModel, ActivityMomentDetailBinding> implements AMap.OnMarkerClickListener, SpanAtUserCallBack, SpanTopicCallBack {

    /**
     * Map controller taken from the MapView in initMap; it is used for the custom style, the
     * location marker and camera moves.
     */
    private AMap aMap;
    /**
     * Id of the shown moment, read from the "momentId" extra in initView; it is passed to the
     * three tab fragments and to every model request.
     */
    private String momentId;
    /**
     * Latest moment detail handed to setData; it stays null until the first load, which is why the
     * click handlers test it before acting.
     */
    private HomeBean.ContentBean contentBean;
    /**
     * Local like state that drives the heart icon through setLike; it flips on tap before the
     * request finishes and is overwritten by setData and by like events from other screens.
     */
    private boolean isLike;
    /**
     * Behavior of the bottom sheet that holds the tab pager; initBottomHeight sets its peek
     * height.
     */
    private ViewPagerBottomSheetBehavior<View> behavior;
    private MomentGuideAdapter momentGuideAdapter;
    private int childHeight;
    private boolean nestedScroll = false;
    private boolean behaviorScroll = false;
    /**
     * Coordinator height, measured after layout in initBottomHeight.
     */
    private int heightContent = 0;
    /**
     * Visible height of the collapsed bottom sheet; it is also copied to spaceBottomView so the
     * content above can scroll clear of the sheet.
     */
    private int peekHeight = 0;
    private int scrollBottomY = 0;
    /**
     * Measured height of the moment content above the sheet, compared with heightContent to pick
     * peekHeight.
     */
    private int layoutContentHeight = 0;
    /**
     * Tab navigator; setData calls notifyDataSetChanged on it so its titles are rebuilt from
     * titles.
     */
    private CommonNavigator commonNavigator;
    /**
     * Tab labels in pager order: comments, relays, likes. The array is static, so the count
     * suffixes that setData writes stay in the shared array for any later instance until they are
     * overwritten.
     */
    private static String[] titles = {"评论", "转发", "喜欢"};
    /**
     * Set before a re-fetch caused by a count change. While it is true, setData only refreshes the
     * tab counts and posts the comment count. Nothing here clears it, so every later setData takes
     * the count-only path.
     */
    private boolean refreshCommentCount;

    /**
     * Starts the screen for one moment; the id travels in the "momentId" extra that initView
     * reads.
     */
    public static void openActivity(Context context, String momentId) {
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("momentId", momentId);
        context.startActivity(intent);
    }

    @Override
    protected MomentModel initViewModel() {
        // Obtained through ViewModelProvider with this activity as owner, so the same MomentModel
        // instance survives configuration changes.
        return new ViewModelProvider(this).get(MomentModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Sets a transparent status bar with dark icons and a white navigation bar.
        ImmersionBar.with(this)
                .transparentStatusBar()//透明状态栏
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_ffffff)
                .init();

        initStatusBarSpaceHeight(binding.spaceView);
        // Horizontal image strip; tapping an image opens the gallery for this moment at that
        // index, passing the tapped image's data.
        momentGuideAdapter = new MomentGuideAdapter();
        binding.recyclerView.setAdapter(momentGuideAdapter);
        momentGuideAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onClick(String data, int position) {
                DynamicGalleryActivity.openActivity(DynamicDetailActivity.this, momentId, position, data);
            }
        });
        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The page dots follow the scroll position of the horizontal RecyclerView.
        binding.pagerIndicator.setPager(new RecyclerViewPagerListener(binding.recyclerView));

        momentId = getIntent().getStringExtra("momentId");
        initBack(binding.imgClose);
        binding.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckLoginUtil.checkLogin()) return;
                if (contentBean != null) {
                    // The model receives the state from before the toggle. The icon then flips at
                    // once and other screens learn the new state through postMomentLikeEvent,
                    // without waiting for the request.
                    viewModel.postLikeMoment(momentId, isLike);
                    isLike = !isLike;
                    setLike();
                    postMomentLikeEvent();
                }
            }
        });
        binding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckLoginUtil.checkLogin()) return;
                if (contentBean != null) {
                    // The author gets the delete and share menu; anyone else gets share, shield
                    // and report.
                    if (contentBean.getUserId().equals(UserBiz.getInstance().getUserId())) {
                        showMeMore(contentBean);
                    } else {
                        showOtherMore(contentBean);
                    }
                }
            }
        });

        binding.imgTranspond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBean != null) {
                    // Opens the relay-or-comment composer for this moment.
                    CommentActivity.openActivity(DynamicDetailActivity.this, "relayOrComment", contentBean);
                }
            }
        });

        binding.tvFocus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckLoginUtil.checkLogin()) return;
                if (contentBean != null) {
                    // Sends the follow state from before the change. Unfollowing clears both the
                    // follow and mutual flags and redraws the button. Following only sets the
                    // follow flag. Both branches broadcast the new state.
                    viewModel.postFollowUser(0, contentBean.getUserId(), contentBean.isFollow());
                    if (contentBean.isFollow() || contentBean.isFollowEach()) {
                        contentBean.setFollow(false);
                        contentBean.setFollowEach(false);
                        refreshFollow(contentBean.isFollowEach(), contentBean.isFollow());
                        postFollowUserEvent();
                    } else {
                        contentBean.setFollow(true);
                        postFollowUserEvent();
                    }
                }
            }
        });
        binding.conHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBean != null) {
                    UserDetailActivity.openActivity(DynamicDetailActivity.this, contentBean.getUserId(), false);
                }
            }
        });

        // The own-content and relay text views send at-user and topic span taps to this activity's
        // two onClick overloads.
        binding.tvContent.setSpanAtUserCallBackListener(this);
        binding.tvContent.setSpanTopicCallBackListener(this);
        binding.tvRelayContent.setSpanAtUserCallBackListener(this);
        binding.tvRelayContent.setSpanTopicCallBackListener(this);

        binding.tvRelayContent2.setSpanAtUserCallBackListener(this);
        binding.tvRelayContent2.setSpanTopicCallBackListener(this);
        // Tapping the quoted parent block opens the parent moment in a new instance of this
        // screen; nothing happens when there is no parent id.
        binding.llyContent2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBean != null) {
                    String parentId = contentBean.getParentId();
                    if (!TextUtils.isEmpty(parentId)) {
                        openActivity(DynamicDetailActivity.this, parentId);
                    }
                }
            }
        });
        // The "全文" link in the quoted text also opens the parent moment; the expand toggle
        // callback does nothing here.
        binding.tvRelayContent2.setSpanExpandCallBackListener(new SpanExpandCallBack() {
            @Override
            public void onClick(boolean expand) {

            }

            @Override
            public void onAllClick() {
                String parentId = contentBean.getParentId();
                if (!TextUtils.isEmpty(parentId)) {
                    openActivity(DynamicDetailActivity.this, parentId);
                }
            }
        });
        binding.tvRelayContent2.setExpandTxt("全文");
        // Width the text view uses to decide where to fold its text: the screen width minus 32dp.
        binding.tvRelayContent2.setTextViewWidth(DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(32));
        bindContentView(binding.coordinator);
        bindEmptyView(binding.emptyView);

        // initMap runs here so that aMap exists before setData places a location marker.
        initMap(savedInstanceState);
        // Page order must match the titles array: comments, relays, likes.
        List<Fragment> pageList = new ArrayList<>();
        pageList.add(DynamicCommentFragment.newInstance(momentId, "", false));
        pageList.add(DynamicRelayFragment.newInstance(momentId));
        pageList.add(DynamicUserLikeFragment.newInstance(momentId));
        // With three pages, a limit of 2 keeps every fragment alive, so switching tabs does not
        // recreate them.
        binding.viewPagerContent.setOffscreenPageLimit(2);
        BasePagerAdapter pagerAdapter = new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, pageList);
        initTabLayout();
        behavior = ViewPagerBottomSheetBehavior.from(binding.llyBottomSheet);
        pagerAdapter.setOnExtraPageChangeListener(new OnExtraPageChangeListener() {
            @Override
            public void onExtraPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onExtraPageSelected(int i) {
                // Posted so that the sheet re-reads its scrolling child after the new page is in
                // place, and its drag handling follows the selected page's list.
                binding.viewPagerContent.post(behavior::invalidateScrollingChild);
            }

            @Override
            public void onExtraPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Builds the tab strip from titles. Each tab click selects the page at the same index, and
     * ViewPagerHelper keeps the strip and the pager in sync in both directions.
     */
    private void initTabLayout() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title colour moves between the normal grey and the selected dark colour as
                // the pager scrolls.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#AAAFB7"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2C3033"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPagerContent.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator line width follows the width of the title text.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#554CE1"), Color.parseColor("#7067FF"));
                indicator.setRoundRadius(8f);
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    private void initMap(Bundle savedInstanceState) {
        // MapView.onCreate must receive the saved state before getMap is used; the other lifecycle
        // calls are forwarded in onResume, onPause and onDestroy.
        binding.mapView.onCreate(savedInstanceState);
        aMap = binding.mapView.getMap();
        aMap.setOnMarkerClickListener(this);

        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.getUiSettings().setRotateGesturesEnabled(false);
        // All gestures are off, so the map acts as a fixed preview that addMask centres on the
        // location.
        aMap.getUiSettings().setAllGesturesEnabled(false);

        getStyleData();
    }

    /**
     * Reads the two custom style assets into memory and applies them together. If either read
     * throws IOException, no custom style is set and the map keeps its default look.
     */
    private void getStyleData() {
        InputStream styleIs = null;
        InputStream extraStyleIs = null;
        byte[] styleData = null;
        byte[] extraStyleData = null;
        try {
            styleIs = getAssets().open("style.data");
            // The buffer is sized from available() on the asset stream and then filled by a single
            // read.
            styleData = new byte[styleIs.available()];
            styleIs.read(styleData);

            extraStyleIs = getAssets().open("style_extra.data");
            extraStyleData = new byte[extraStyleIs.available()];
            extraStyleIs.read(extraStyleData);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whether or not reading succeeded; a null stream means its
            // open never ran or failed.
            try {
                if (styleIs != null) {
                    styleIs.close();
                }
                if (extraStyleIs != null) {
                    extraStyleIs.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Both buffers are required because the style options take the main data and the extra
        // data together.
        if (styleData != null && extraStyleData != null) {
            aMap.setCustomMapStyle(new CustomMapStyleOptions().setEnable(true).setStyleData(styleData).setStyleExtraData(extraStyleData));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        binding.mapView.onDestroy();
        // Pairs with the register call in onCreate, so this activity stops receiving events once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each moment value from the model goes to setData, which either rebuilds the screen or,
        // after a count refresh, updates only the counts.
        viewModel.getContentBeanMutableLiveData().observe(this, new Observer<HomeBean.ContentBean>() {
            @Override
            public void onChanged(HomeBean.ContentBean bean) {
                setData(bean);
            }
        });
        // After a successful user shield, the event is broadcast and the activity finishes; the
        // moment shield below works the same way.
        viewModel.getShieldUserLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                postShieldUserEvent();
            }
        });
        viewModel.getShieldMomentLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                postShieldMomentEvent();
            }
        });
        viewModel.getUserBeanMutableLiveData().observe(this, new Observer<SearchUserBean>() {
            @Override
            public void onChanged(SearchUserBean searchUserBean) {
                // The mutual state comes from the returned user bean, while the plain follow state
                // comes from contentBean.
                refreshFollow(searchUserBean.isFollowEach(), contentBean.isFollow());
            }
        });
        viewModel.getRefreshCountLiveData().observe(this, new Observer<CommentRefreshBean>() {
            @Override
            public void onChanged(CommentRefreshBean commentRefreshBean) {
                // A count change re-fetches the moment in count-only mode and asks like lists
                // elsewhere to refresh.
                refreshCommentCount = true;
                doBusiness();
                DKEventBusManager.getInstance().postEventLikeList();
            }
        });
    }

    /**
     * Mutual follow takes priority over plain follow. (true, any) shows "互相关注" checked, (false,
     * true) shows "已关注" checked, and (false, false) shows "关注" unchecked.
     */
    private void refreshFollow(boolean bothFollow, boolean follow) {
        if (bothFollow) {
            binding.tvFocus.setText("互相关注");
            binding.tvFocus.setChecked(true);
        } else {
            if (follow) {
                binding.tvFocus.setText("已关注");
                binding.tvFocus.setChecked(true);
            } else {
                binding.tvFocus.setText("关注");
                binding.tvFocus.setChecked(false);
            }
        }
    }

    private void setData(HomeBean.ContentBean bean) {
        if (bean != null) {
            // Tab labels get live counts; for example, a commentCount of 12 gives "评论 12". The
            // navigator must be notified before the new titles are drawn.
            titles[0] = "评论 " + bean.getCommentCount();
            titles[1] = "转发 " + bean.getRelayCount();
            titles[2] = "喜欢 " + bean.getLikeCount();
            commonNavigator.notifyDataSetChanged();

            contentBean = bean;
            // Count-only path: only the tabs are updated and the new comment count is broadcast.
            // The other views and the bottom-sheet sizing at the end of the method are skipped.
            if (refreshCommentCount) {
                DKEventBusManager.getInstance().postEventCount(momentId, bean.getCommentCount());
                return;
            }
            ImageLoader.getInstance().displayImageCircleCrop(this, bean.getAvatar(), R.drawable.ic_default_head2, R.drawable.ic_default_head2, binding.imgHead);
            binding.tvName.setText(bean.getNickname());
            refreshFollow(bean.isFollowEach(), bean.isFollow());
            boolean authentication = bean.isAuthentication();
            boolean blueAuth = bean.isBlueAuth();
            // Blue verification takes priority over yellow; with neither flag set, the badge is
            // hidden.
            if (blueAuth) {
                binding.imgReal.setImageResource(R.drawable.ic_real_blue);
                binding.imgReal.setVisibility(View.VISIBLE);
            } else {
                if (authentication) {
                    binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
                    binding.imgReal.setVisibility(View.VISIBLE);
                } else {
                    binding.imgReal.setVisibility(View.GONE);
                }
            }
            String introduction = bean.getIntroduction();
            // An empty or null introduction falls back to a default signature line.
            if (TextUtils.isEmpty(introduction)) {
                binding.tvUserInfo.setText("这个人一心盘娃，无心写签名 ( •̅_•̅ )");
            } else {
                binding.tvUserInfo.setText(introduction);
            }

            binding.tvFocus.setVisibility(View.VISIBLE);
            // On your own moment the follow button is hidden and follow is forced to true.
            if (UserBiz.getInstance().getUserId().equals(bean.getUserId())) {
                bean.setFollow(true);
                binding.tvFocus.setVisibility(View.GONE);
            }
            isLike = bean.isLike();
            setLike();
            // No parent id means an original moment with its own text, images and location.
            // Otherwise the moment is a relay, which shows the relay text and a quoted parent.
            if (TextUtils.isEmpty(bean.getParentId())) {
                binding.llyContent.setVisibility(View.VISIBLE);
                binding.llyContent2.setVisibility(View.GONE);
                binding.tvTime2.setVisibility(View.GONE);

                // The at-user and topic lists are converted to rich-text models so names and
                // topics become clickable spans.
                bean.setNameModuleList(RichTextUtil.atUserToRichUser(bean.getAtUserList()));
                bean.setTopicModuleList(RichTextUtil.topicToRichTopic(bean.getTopicList()));
                binding.tvContent.setExpandTxt("展开");
                binding.tvContent.setRichText(bean.getContent(), bean.getNameModuleList(), bean.getTopicModuleList());

                List<String> imgList = bean.getImage();
                if (imgList != null) {
                    momentGuideAdapter.clear();
                    momentGuideAdapter.addAll(imgList);
                    momentGuideAdapter.notifyDataSetChanged();
                    // The page dots appear only for two or more images. A null list leaves the
                    // adapter contents as they were and hides the dots.
                    if (!imgList.isEmpty() && imgList.size() > 1) {
                        binding.pagerIndicator.setVisibility(View.VISIBLE);
                    } else {
                        binding.pagerIndicator.setVisibility(View.GONE);
                    }
                } else {
                    binding.pagerIndicator.setVisibility(View.GONE);
                }

                LocationInfoBean locationBean = bean.getLocation();
                // The map card is shown only for a location with a non-empty id, because that id
                // is what a marker tap opens.
                if (locationBean != null && !TextUtils.isEmpty(locationBean.getId())) {
                    binding.cardMap.setVisibility(View.VISIBLE);
                    addMask(locationBean);
                } else {
                    binding.cardMap.setVisibility(View.GONE);
                }
            } else {
                binding.llyContent.setVisibility(View.GONE);
                binding.llyContent2.setVisibility(View.VISIBLE);
                binding.tvTime2.setVisibility(View.VISIBLE);
                bean.setNameModuleList(RichTextUtil.atUserToRichUser(bean.getAtUserList()));
                bean.setTopicModuleList(RichTextUtil.topicToRichTopic(bean.getTopicList()));
                binding.tvRelayContent.setRichText(bean.getContent(), bean.getNameModuleList(), bean.getTopicModuleList());

                HomeBean.ContentBean parentMoment = bean.getParentMoment();
                // A missing or deleted parent shows the deleted notice instead of the quote.
                if (parentMoment != null && !parentMoment.isDelete()) {
                    binding.tvIsDelete.setVisibility(View.GONE);
                    binding.tvTime2.setVisibility(View.VISIBLE);
                    binding.tvRelayContent2.setVisibility(View.VISIBLE);
                    binding.cardImg.setVisibility(View.VISIBLE);
                    List<String> imgList = parentMoment.getImage();
                    // The parent moment may carry no image list; a null or empty list loads no
                    // image.
                    if (imgList != null && !imgList.isEmpty()) {
                        ImageLoader.getInstance().displayImage(this, imgList.get(0), R.drawable.ic_default, R.drawable.ic_default, binding.imgContent);
                        // Only the first parent image is displayed; the "more" marker shows when
                        // the list holds more than one.
                        if (imgList.size() > 1) {
                            binding.imgListMore.setVisibility(View.VISIBLE);
                        } else {
                            binding.imgListMore.setVisibility(View.GONE);
                        }
                    }
                    String parentUserId = parentMoment.getUserId();
                    // The quote text is built as "@nickname : content "; for example, nickname
                    // "Ann" and content "hi" give "@Ann : hi ". Adding a model for "@Ann" with the
                    // parent's user id makes that prefix a span that opens the parent author's
                    // profile.
                    String parentNickName = "@" + parentMoment.getNickname();
                    String parentContent = parentNickName + " : " + parentMoment.getContent() + " ";
                    parentMoment.setRelayContent(parentContent);
                    List<RichUserModel> atUserList = RichTextUtil.atUserToRichUser(parentMoment.getAtUserList());
                    atUserList.add(new RichUserModel(parentNickName, parentUserId));
                    parentMoment.setNameModuleList(atUserList);
                    binding.tvRelayContent2.setExpandTxt("全文");
                    binding.tvRelayContent2.setRichText(parentMoment.getRelayContent(), parentMoment.getNameModuleList(), parentMoment.getTopicModuleList());
                } else {
                    binding.tvIsDelete.setVisibility(View.VISIBLE);
                    binding.tvRelayContent2.setVisibility(View.GONE);
                    binding.tvTime2.setVisibility(View.GONE);
                    binding.cardImg.setVisibility(View.GONE);
                    // With no parent to show, the quote block loses its click handler and the
                    // forward button is disabled and given the greyed forward icon.
                    binding.llyContent2.setOnClickListener(null);
                    binding.imgTranspond.setEnabled(false);
                    binding.imgTranspond.setImageResource(R.drawable.ic_forward_n);
                }
            }

            // The same formatted creation time goes into both time views; tvTime2 is visible only
            // in the relay layout.
            String time = DateTimeUtil.fromToday5(bean.getCreateTime()).toString();
            binding.tvTime.setText(time);
            binding.tvTime2.setText(time);
        }
        // Runs even when bean is null, so the sheet is still sized from the current layout.
        initBottomHeight();
    }

    /**
     * Sizes and reveals the bottom sheet after layout. peekHeight is the space the content leaves
     * free in the coordinator, and never less than 80dp. Example at 3x density, where the minimum
     * is 240px: a coordinator of 2000 and content of 1500 give 500; content of 1900 gives 100,
     * which is raised to 240; content of 2100 is larger than the coordinator and gives 240
     * directly.
     */
    private void initBottomHeight() {
        int minHeight = DisplayUtil.dp2px(80);

        // Posted so that both views have been measured; heights read directly during setData could
        // be stale or zero.
        binding.coordinator.post(new Runnable() {
            @Override
            public void run() {
                heightContent = binding.coordinator.getHeight();
                layoutContentHeight = binding.layoutContent.getHeight();

                if (layoutContentHeight > heightContent) {
                    peekHeight = minHeight;
                } else {
                    peekHeight = heightContent - layoutContentHeight;
                }
                if (peekHeight < minHeight) {
                    peekHeight = minHeight;
                }
                behavior.setPeekHeight(peekHeight);
                // The sheet is first pushed down by peekHeight with no animation, then made
                // visible and slid up to translationY 1 over 200ms.
                binding.llyBottomSheet.animate().translationY(peekHeight).setDuration(0)
                        .withEndAction(new Runnable() {
                            @Override
                            public void run() {
                                binding.llyBottomSheet.setVisibility(View.VISIBLE);
                                binding.llyBottomSheet.animate().translationY(1).setDuration(200).start();
                            }
                        })
                        .start();
                // After the same 200ms, the bottom spacer grows to peekHeight so the end of the
                // content can scroll above the collapsed sheet.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams layoutParams = binding.spaceBottomView.getLayoutParams();
                        layoutParams.height = peekHeight;
                        binding.spaceBottomView.setLayoutParams(layoutParams);
                    }
                }, 200);
            }
        });
    }

    /**
     * Adds a marker at the location, using an inflated title view as its icon, and animates the
     * camera there at zoom 13.9. An anchor v of 1.5 puts the icon's bottom edge half an icon
     * height above the point. The bean is attached to the marker so onMarkerClick can open its
     * location page.
     */
    private void addMask(LocationInfoBean bean) {
        View layout = LayoutInflater.from(this).inflate(R.layout.item_comment_map, null);
        TextView tvTitle = layout.findViewById(R.id.tv_title);
        tvTitle.setText(bean.getTitle());
        BitmapDescriptor icon = BitmapDescriptorFactory.fromView(layout);
        LatLng latLng = new LatLng(bean.getLatitude(), bean.getLongitude());
        MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon(icon).anchor(0.5f, 1.5f);
        Marker mask = aMap.addMarker(markerOptions);
        mask.setObject(bean);

        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, 13.9f);
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * The like icon is drawn only here, so every change to isLike is followed by a call to this
     * method.
     */
    private void setLike() {
        if (isLike) {
            binding.imgLike.setImageResource(R.drawable.ic_collect);
        } else {
            binding.imgLike.setImageResource(R.drawable.ic_uncollect);
        }
    }

    /**
     * Requests the detail for momentId from the model; it is also called again after count changes
     * so the tabs get fresh numbers.
     */
    @Override
    protected void doBusiness() {
        viewModel.getMomentDetail(momentId);
    }

    /**
     * Menu for your own moment. Delete ("0") is always offered. Share ("1") is left out only for a
     * relay whose parent is present and deleted. The choice arrives through the listener on the
     * "取消" button, which acts on the first selected item.
     */
    private void showMeMore(HomeBean.ContentBean contentBean) {
        List<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new ItemBean("删除这条动态", "0", R.color.color_2C3033));
        String parentId = contentBean.getParentId();
        if (!TextUtils.isEmpty(parentId)) {
            HomeBean.ContentBean parentMoment = contentBean.getParentMoment();
            if (parentMoment != null) {
                if (!parentMoment.isDelete()) {
                    itemBeans.add(new ItemBean("分享这条动态", "1", R.color.color_2C3033));
                }
            } else {
                itemBeans.add(new ItemBean("分享这条动态", "1", R.color.color_2C3033));
            }
        } else {
            itemBeans.add(new ItemBean("分享这条动态", "1", R.color.color_2C3033));
        }
        new MultipleDialog.Builder(DynamicDetailActivity.this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(itemBeans)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> list) {
                        if (list != null && !list.isEmpty()) {
                            String value = list.get(0).value();
                            if ("0".equals(value)) {
                                deleteMoment(contentBean.getMomentId());
                            } else if ("1".equals(value)) {
                                shareDialog();
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * Menu for someone else's moment. It uses the same share rule under value "2", then adds
     * shield ("1") and report ("3", shown in red).
     */
    private void showOtherMore(HomeBean.ContentBean contentBean) {
        List<ItemBean> itemBeans = new ArrayList<>();
        String parentId = contentBean.getParentId();
        if (!TextUtils.isEmpty(parentId)) {
            HomeBean.ContentBean parentMoment = contentBean.getParentMoment();
            if (parentMoment != null) {
                if (!parentMoment.isDelete()) {
                    itemBeans.add(new ItemBean("分享这条动态", "2", R.color.color_2C3033));
                }
            } else {
                itemBeans.add(new ItemBean("分享这条动态", "2", R.color.color_2C3033));
            }
        } else {
            itemBeans.add(new ItemBean("分享这条动态", "2", R.color.color_2C3033));
        }
        itemBeans.add(new ItemBean("屏蔽", "1", R.color.color_2C3033));
        itemBeans.add(new ItemBean("举报", "3", R.color.color_EF424E));
        new MultipleDialog.Builder(DynamicDetailActivity.this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(itemBeans)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> list) {
                        if (list != null && !list.isEmpty()) {
                            String value = list.get(0).value();
                            if ("1".equals(value)) {
                                shieldingDialog(contentBean.getUserId(), contentBean.getMomentId());
                            } else if ("2".equals(value)) {
                                shareDialog();
                            } else if ("3".equals(value)) {
                                toReportDialog(contentBean.getMomentId());
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * Asks for confirmation before the delete request; cancelling does nothing.
     */
    private void deleteMoment(String momentId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("删除动态")
                .setMessage("确定要删除这条动态吗？")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("取消", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                    }
                })
                .setPositiveButton("确定", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        viewModel.postDeleteMoment(momentId);
                    }
                })
                .show();
    }

    /**
     * First step of shielding: choose the user ("0") or this moment ("1"). The choice opens the
     * matching confirmation.
     */
    private void shieldingDialog(String userId, String momentId) {
        List<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new ItemBean("屏蔽该用户", "0", R.color.color_2C3033));
        itemBeans.add(new ItemBean("屏蔽这条动态", "1", R.color.color_2C3033));
        new MultipleDialog.Builder(this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(itemBeans)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> list) {
                        if (list != null && !list.isEmpty()) {
                            String value = list.get(0).value();
                            if ("0".equals(value)) {
                                shieldingDialog(userId, momentId, true);
                            } else if ("1".equals(value)) {
                                shieldingDialog(userId, momentId, false);
                            }
                        }
                    }
                })
                .show();
    }

    /**
     * Confirmation that explains what will be hidden. Confirming sends the shield request, and its
     * result, observed in initData, broadcasts the event and closes the screen.
     */
    private void shieldingDialog(String userId, String momentId, boolean shieldingUser) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        String title;
        String message;
        if (shieldingUser) {
            title = "屏蔽该用户";
            message = "屏蔽后，除非主动搜索或访问其个人主页，你将不会看到该用户发布、转发的动态。屏蔽不影响你的喜欢和关注列表 ";
        } else {
            title = "屏蔽该条动态";
            message = "屏蔽后，除非主动搜索或访问用户的个人主页，你将不会看到该动态及其转发。屏蔽不影响你的喜欢列表";
        }
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("取消", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                    }
                })
                .setPositiveButton("确定", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        postShielding(0, userId, momentId, shieldingUser);
                    }
                })
                .show();
    }

    /**
     * Picks the user shield request or the moment shield request from shieldingUser.
     */
    private void postShielding(int type, String userId, String momentId, boolean shieldingUser) {
        if (shieldingUser) {
            viewModel.postShieldUser(userId);
        } else {
            viewModel.postShieldMoment(momentId);
        }
    }

    /**
     * Opens the share screen for the current moment.
     */
    private void shareDialog() {
        DynamicShareActivity.openActivity(this, contentBean);
    }

    private void toReportDialog(String momentId) {
        DialogHelp.getInstance().onReportDialog(this, momentId, "moment");
    }

    /**
     * Broadcasts the author's new follow state so other screens can update.
     */
    private void postFollowUserEvent() {
        if (contentBean != null) {
            DKEventBusManager.getInstance().postFollowUserEvent(contentBean.getUserId(), contentBean.isFollow());
        }
    }

    private void postMomentLikeEvent() {
        DKEventBusManager.getInstance().postMomentLikeEvent(momentId, isLike);
    }

    /**
     * Broadcasts the shielded author when known, then closes this screen.
     */
    private void postShieldUserEvent() {
        if (contentBean != null) {
            DKEventBusManager.getInstance().postShieldUserEvent(contentBean.getUserId());
        }
        finish();
    }

    /**
     * Broadcasts the shielded moment id, then closes this screen.
     */
    private void postShieldMomentEvent() {
        DKEventBusManager.getInstance().postShieldMomentEvent(momentId);
        finish();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Object object = marker.getObject();
        if (object instanceof LocationInfoBean) {
            LocationInfoBean bean = (LocationInfoBean) object;
            LocationDetailActivity.openActivity(this, bean.getId());
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered after super.onCreate and unregistered in onDestroy, so onMessageEvent
        // receives events for the activity's whole life.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so the handlers can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent event) {
        if (event != null) {
            int eventType = event.getEventType();
            if (eventType == DKMessageEvent.EventType.REFRESHUSERFOLLOW) {
                String userId = event.getUserId();
                boolean follow = event.isFollow();
                boolean followEach = event.isFollowEach();
                // A follow event applies only when it is about this moment's author.
                if (contentBean != null && contentBean.getUserId().equals(userId)) {
                    contentBean.setFollow(follow);
                    contentBean.setFollowEach(followEach);
                    refreshFollow(contentBean.isFollowEach(), contentBean.isFollow());
                }
            } else if (eventType == DKMessageEvent.EventType.REFRESHCOMMENTLIKE) {
                String momentId = event.getMomentId();
                // A like event applies only when it is about this moment.
                if (contentBean != null && contentBean.getMomentId().equals(momentId)) {
                    isLike = event.isLike();
                    setLike();
                }
            } else if (eventType == DKMessageEvent.EventType.REFRESHCOMMENTCOUNT) {
                String count = event.getCount();
                // A non-empty count ends handling here; only an event without a count switches on
                // count-only mode and re-fetches the moment.
                if (!TextUtils.isEmpty(count)) {
                    return;
                }
                refreshCommentCount = true;
                doBusiness();

            } else if (eventType == DKMessageEvent.EventType.REFRESHCOMMENTRELAY) {
                // Relay count events follow the same rule as comment count events.
                String count = event.getCount();
                if (!TextUtils.isEmpty(count)) {
                    return;
                }
                refreshCommentCount = true;
                doBusiness();
            }
        }
    }

    @Override
    public void onClick(View view, RichUserModel richUser) {
        // An at-user span tap from any of the three rich text views opens that user's profile.
        UserDetailActivity.openActivity(this, richUser.getUser_id(), false);
    }

    @Override
    public void onClick(View view, RichTopicModel richTopic) {
        // A topic span tap opens that topic's detail with its id and name.
        TopicDetailActivity.openActivity(this, richTopic.getTopicId(), richTopic.getTopicName());
    }

    @Override
    protected int bindLayout() {
        // Layout from which ActivityMomentDetailBinding is generated.
        return R.layout.activity_moment_detail;
    }
}
