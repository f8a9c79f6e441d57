/*
 * Shows one paged, two-column list of items collected by a "robot", and the data source and
 * behaviour depend on the robotType argument. initView reads the arguments and wires
 * pull-to-refresh, then init picks either a setup tip panel or the list. The tip panel is used for
 * types "1", "2" and "3" when the user is logged out or lacks the matching fetch flag. initData
 * subscribes to RobotModel and to the activity-scoped MainInfoModel and GuideModel, whose values
 * drive paging, empty states, switching between tip panel and list, and delayed guide overlays
 * measured from the first rendered cards. pageIndex is the shared paging state: it is reset to 1
 * before a fresh load and incremented after each delivered page. EventBus events, received between
 * onViewCreated and onDestroyView, patch single items in the adapter.
 */
package com.fenvera.dan.ui.robot;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ExhibitionBean;
import com.fenvera.dan.bean.FetchInfoBean;
import com.fenvera.dan.bean.RobotInfoBean;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.bean.SecondCaptureBean;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.bean.UserDetailBean;
import com.fenvera.dan.databinding.FragmentRobotListBinding;
import com.fenvera.dan.ui.MainInfoModel;
import com.fenvera.dan.ui.guide.GuideActivity;
import com.fenvera.dan.ui.guide.GuideBean;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideEnum;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.robot.adapter.FooterAdapter;
import com.fenvera.dan.ui.robot.adapter.OnRobotClickListener;
import com.fenvera.dan.ui.robot.adapter.RobotAdapter;
import com.fenvera.dan.ui.robot.model.CalendarModel;
import com.fenvera.dan.ui.robot.model.CaptureModel;
import com.fenvera.dan.ui.robot.model.GuideModel;
import com.fenvera.dan.ui.robot.model.RobotModel;
import com.fenvera.dan.ui.robot.view.OnRobotGuideClickListener;
import com.fenvera.dan.ui.robot.view.RobotGuideView;
import com.fenvera.dan.ui.robot.view.RobotSecondView;
import com.fenvera.dan.ui.share.ShareDialog;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.DialogHelp;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.CommonItemDecoration;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements both the guide-view callbacks and the list-row callbacks, so the tip panel and every
 * adapter row report back to this fragment.
 */
public class RobotListFragment extends BaseFragment<RobotModel, FragmentRobotListBinding> implements OnRobotGuideClickListener, OnRobotClickListener {

    /**
     * 1-based number of the next page to request. onRefresh, the reload path of initListView,
     * showContentList and the step events reset it to 1. The list observer increments it after
     * each page, so a page-1 result replaces the list and later results append to it.
     */
    private int pageIndex = 1;
    /**
     * Fixed page size; a result with fewer items than this is treated as the last page.
     */
    private int pageSize = 20;

    /**
     * Read from the "robotType" argument in initView and compared as a string throughout; it must
     * be non-null before getData, init or any observer runs, since equals is called on it.
     */
    private String robotType;

    /**
     * Guide views added to flFirst by initTipView; robotGuideView is only ever assigned for types
     * "1" and "2", and robotSecondView only for type "3".
     */
    private RobotSecondView robotSecondView;
    private RobotGuideView robotGuideView;
    private CalendarModel calendarModel;

    private RobotAdapter robotAdapter;
    private FooterAdapter footerAdapter;

    /**
     * Kept so onResume can dismiss a menu dialog that is still open.
     */
    private MultipleDialog multipleDialog;

    private MainInfoModel mainInfoModel;
    private GuideModel guideModel;

    /**
     * Baseline heights captured once in a post after the tip panel lays out; both stay 0 until
     * then, and setGuideFragmentHeight ignores height changes while guideFragmentHeight is 0 or
     * less.
     */
    private int guideFragmentHeight;
    private int spaceBottomViewHeight;

    /**
     * Optional arguments: a missing key leaves exhibitionId null and isLimit false. They are used
     * only by the "5" and "6" requests and by the exhibition guide check.
     */
    private String exhibitionId;
    private boolean isLimit;

    /**
     * Puts only robotType into the arguments; a caller that needs exhibitionId or isLimit must add
     * those keys to the bundle itself.
     */
    public static RobotListFragment newInstance(String robotType) {
        RobotListFragment fragment = new RobotListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("robotType", robotType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected RobotModel initViewModel() {
        return createModel(RobotModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_robot_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {

        // getArguments() is expected to be non-null here, which holds when the fragment comes from
        // newInstance.
        robotType = getArguments().getString("robotType");
        if (getArguments().containsKey("exhibitionId")) {
            exhibitionId = getArguments().getString("exhibitionId");
        }

        if (getArguments().containsKey("isLimit")) {
            isLimit = getArguments().getBoolean("isLimit");
        }

        // Separate model used only by onAddCalendarClick.
        calendarModel = createModel(CalendarModel.class);

        bindEmptyView(binding.emptyView);

        bindContentView(binding.recyclerView);

        // Load-more requests whatever page pageIndex already points to, since the observer
        // advanced it after the last page. Refresh resets it to 1, so the observer clears and
        // replaces the list.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });

        init();
    }

    private void getData() {
        // Picks the endpoint: type "5" passes exhibitionId and isLimit, type "6" passes
        // exhibitionId, and every other type passes itself as a filter. All three deliver through
        // the same list live data observed in initData.
        if (robotType.equals("5")) { // 展会
            viewModel.getRobotExhibition(exhibitionId, isLimit, pageIndex, pageSize);
        } else if (robotType.equals("6")) { // 心愿单
            viewModel.getWishList(exhibitionId, pageIndex, pageSize);
        } else {
            viewModel.getRobotList(robotType, pageIndex, pageSize);
        }
    }

    /**
     * When logged in, types "2", "1" and "3" show the tip panel unless the user detail's
     * isFetchExhibition, isFetchToy or isFetchSecondhand flag respectively is set. When logged
     * out, those three always get the tip panel. Every other type goes straight to the list. The
     * user detail is used without a null check when logged in.
     */
    private void init() {
        if (LoginBiz.getInstance().isLogin()) {
            UserDetailBean userDetail = UserBiz.getInstance().getUserDetail();
            if (robotType.equals("2")) {
                if (!userDetail.isFetchExhibition()) {
                    initTipView();
                } else {
                    initListView();
                }
            } else if (robotType.equals("1")) {
                if (!userDetail.isFetchToy()) {
                    initTipView();
                } else {
                    initListView();
                }
            } else if (robotType.equals("3")) {
                if (!userDetail.isFetchSecondhand()) {
                    initTipView();
                } else {
                    initListView();
                }
            } else {
                initListView();
            }
        } else {
            if (robotType.equals("2") || robotType.equals("1") || robotType.equals("3")) {
                initTipView();
            } else {
                initListView();
            }
        }
    }

    private void initListView() {
        // The adapter acts as a built-once marker. A second call only reloads page 1, so item
        // decorations and adapters are never stacked onto the RecyclerView.
        if (robotAdapter != null) {
            pageIndex = 1;
            getData();
            return;
        }

        robotAdapter = new RobotAdapter();
        robotAdapter.setOnRobotClickListener(this);

        footerAdapter = new FooterAdapter();

        // The same 16dp pixel value is passed for all three spacing arguments of the decoration.
        int spaceDp = DisplayUtil.dp2px(16);
        binding.recyclerView.addItemDecoration(new CommonItemDecoration(spaceDp, spaceDp, spaceDp));

        // Two staggered columns, so cards of different heights pack without gaps.
        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);

        // The footer adapter comes after the robot adapter, so its single row, present only when
        // the observer adds one, sits at the end of the list.
        ConcatAdapter mergeAdapter = new ConcatAdapter(robotAdapter, footerAdapter);
        binding.recyclerView.setAdapter(mergeAdapter);

        // Swaps the tip panel out for the list and empties flFirst. The guide view fields are not
        // cleared, so they still refer to the removed views.
        binding.smartRefreshLayout.setVisibility(View.VISIBLE);
        binding.nestedScrollView.setVisibility(View.GONE);

        // 移除
        binding.flFirst.removeAllViews();

        // Types "5" and "6" turn off pull-to-refresh and nested scrolling and switch on the
        // adapter's desire and exhibition flags; "6" also sets wish-list mode. Other types only
        // set the empty-state image.
        if (robotType.equals("5")) { // 展会
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.smartRefreshLayout.setNestedScrollingEnabled(false);
            robotAdapter.setShowDesire(true);
            robotAdapter.setExhibition(true);
        } else if (robotType.equals("6")) { // 心愿单
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.smartRefreshLayout.setNestedScrollingEnabled(false);
            robotAdapter.setShowDesire(true);
            robotAdapter.setWishList(true);
            robotAdapter.setExhibition(true);


        } else {
            binding.emptyView.setEmptyImg(R.drawable.ic_robot_empty);
        }

        // Loads pageIndex, which is 1 on the first build.
        getData();
    }

    private void initTipView() {
        // Returns while detached or without a Context, because the guide views below are
        // constructed from getContext().
        if (!isAdded()) {
            return;
        }

        if (getContext() == null) {
            return;
        }

        // Makes the call idempotent: repeated fetch-info callbacks for a type with no settings
        // would otherwise add a second guide view to flFirst.
        if (binding.nestedScrollView.getVisibility() == View.VISIBLE) {
            return;
        }

        // The list is hidden rather than removed; showContentList treats any state other than
        // VISIBLE as needing a switch back.
        binding.smartRefreshLayout.setVisibility(View.INVISIBLE);
        binding.nestedScrollView.setVisibility(View.VISIBLE);

        // A new model is created on each call. Type "1" requests toy images, type "2" requests
        // exhibition images, and type "3" requests nothing and uses a RobotSecondView instead.
        CaptureModel captureModel = createModel(CaptureModel.class);
        if (robotType.equals("1")) {
            binding.tvDesc.setText("还没有设置任何要捕捉的玩具~请先设置");
            robotGuideView = new RobotGuideView(getContext(), 0);
            robotGuideView.hideSkipView();
            robotGuideView.setEnabled(false);
            robotGuideView.setOnRobotGuideClickListener(this);
            // 添加view
            binding.flFirst.addView(robotGuideView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            // 请求引导信息
            captureModel.getRobotToyImg();
        } else if (robotType.equals("2")) {
            binding.tvDesc.setText("还没有设置任何要捕捉的展会~请先设置");
            robotGuideView = new RobotGuideView(getContext(), 1);
            robotGuideView.hideSkipView();
            robotGuideView.setOnRobotGuideClickListener(this);
            // 添加view
            binding.flFirst.addView(robotGuideView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            captureModel.getExhibitionImg();
        } else if (robotType.equals("3")) {
            binding.tvDesc.setText("还没有设置任何要捕捉的二手玩具~请先设置");
            robotSecondView = new RobotSecondView(getContext());
            robotSecondView.hideSkipView();
            robotSecondView.setOnRobotGuideClickListener(this);
            // 添加view
            binding.flFirst.addView(robotSecondView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        }

        // Both observers feed robotGuideView with a fixed second argument of 8. For type "3"
        // robotGuideView is never assigned, so they do nothing.
        captureModel.getToyMutableLiveData().observe(this, new Observer<List<RobotToyBean>>() {
            @Override
            public void onChanged(List<RobotToyBean> robotToyBeans) {
                if (robotGuideView != null) {
                    robotGuideView.setData(robotToyBeans, 8);
                }
            }
        });

        captureModel.getExMutableLiveData().observe(this, new Observer<List<RobotToyBean>>() {
            @Override
            public void onChanged(List<RobotToyBean> robotToyBeans) {
                if (robotGuideView != null) {
                    robotGuideView.setData(robotToyBeans, 8);
                }
            }
        });

        // 测量
        binding.flFirst.post(new Runnable() {
            @Override
            public void run() {
                // Runs after layout so getHeight returns measured sizes; these become the
                // baselines that setGuideFragmentHeight adds to and subtracts from.
                guideFragmentHeight = binding.flFirst.getHeight();
                spaceBottomViewHeight = binding.spaceBottomView.getHeight();

            }
        });

    }

    @Override
    public void onResume() {
        // Forwards the resume to the guide view and closes any menu dialog. For logged-in users of
        // types "1" to "3" it then refetches fetch info, and the fetch-info observer decides again
        // between tip panel and list.
        super.onResume();
        if (robotGuideView != null) {
            robotGuideView.onResume();
        }

        if (multipleDialog != null) {
            multipleDialog.dimiss();
        }

        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }

        if (robotType.equals("1") || robotType.equals("2") || robotType.equals("3")) {
            viewModel.getFetchInfo2();
        }

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The observer for every list request. On page 1 it clears the adapter first. An empty
        // page 1 disables load-more, shows a type-specific empty message, removes the footer and
        // returns without advancing pageIndex, so the next load asks for page 1 again.
        viewModel.getMutableLiveData().observe(this, new Observer<List<RobotInfoBean>>() {
            @Override
            public void onChanged(List<RobotInfoBean> robotInfoBeans) {
                stopSmartRefresh();
                if (pageIndex == 1) {
                    robotAdapter.clear();
                    if (robotInfoBeans == null || robotInfoBeans.isEmpty()) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        if (robotType.equals("1")) {
                            showNoErrorView("很抱歉\n机器人暂时木有捕捉到符合条件的玩具资讯");
                        } else if (robotType.equals("2")) {
                            showNoErrorView("很抱歉\n机器人暂时木有捕捉到符合条件的展会资讯");
                        } else if (robotType.equals("3")) {
                            showNoErrorView("很抱歉\n二手机器人目前还在紧急调教中，暂不可用哦");
                        } else if (robotType.equals("6")) {
                            showNoErrorView("空无一「DAN」\n\n把展会上的玩具放进心愿单里这\n里才会有内容哦");
                            // Only the type "6" empty message switches the empty view text to the
                            // white colour resource.
                            binding.emptyView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_ffffff));
                        } else {
                            showNoErrorView("");
                        }

                        footerAdapter.clear();
                        footerAdapter.notifyDataSetChanged();
                        robotAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                // positionStart is taken before addAll so the insert notification covers exactly
                // the new rows. For example, with 20 rows present and 20 arriving on page 2, rows
                // 20 to 39 are inserted. Page 1 uses a full refresh because the list was just
                // cleared.
                int positionStart = robotAdapter.getItemCount();
                robotAdapter.addAll(robotInfoBeans);
                if (pageIndex == 1) {
                    robotAdapter.notifyDataSetChanged();
                } else {
                    robotAdapter.notifyItemRangeInserted(positionStart, robotInfoBeans.size());
                }

                // A short page is the last one. For example, 7 items against a pageSize of 20
                // disables load-more and, for types other than "5" and "6", shows the footer by
                // giving it one empty-string entry. A full page re-enables load-more, and on page
                // 1 it clears any footer left from an earlier load.
                if (robotInfoBeans.size() < pageSize) {
                    if (!robotType.equals("5") && !robotType.equals("6")) {
                        footerAdapter.clear();
                        footerAdapter.add("");
                        footerAdapter.notifyDataSetChanged();
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    if (pageIndex == 1) {
                        footerAdapter.clear();
                        footerAdapter.notifyDataSetChanged();
                    }
                }

                // The wish-list guide is only tried after the first non-empty page of type "6".
                if (robotType.equals("6") && pageIndex == 1) {
                    if (!robotInfoBeans.isEmpty()) {
                        // 显示
                        showWishListGuide();
                    }
                }

                // Advanced only after a page is handled, so a failed request leaves the same page
                // to be retried by the next load-more.
                pageIndex++;
                showContentView();
            }
        });

        // Only the arrival of a catch result matters; its string is ignored and a fetch event is
        // broadcast instead.
        viewModel.getCatchLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                DKEventBusManager.getInstance().postEventFetchSimple();
            }
        });

        // Everything below needs activity-scoped models. Without an activity, none of the
        // remaining observers, including fetch info, are registered.
        if (getActivity() == null) {
            return;
        }

        // 获取主页的信息监听
        if (mainInfoModel == null) {
            // ViewModelProvider on the activity returns the instance the activity and its other
            // fragments share, so guide lists posted here reach whoever observes MainInfoModel.
            mainInfoModel = new ViewModelProvider(getActivity()).get(MainInfoModel.class);
        }

        // When the main current item becomes 1, only the type "0" fragment measures its first card
        // for the main guide.
        mainInfoModel.getCurrentItemLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null && integer == 1) {
                    if (robotType.equals("0")) {
                        measureGuideBean();
                    }
                }
            }
        });

        // When the robot current item becomes 4, only the type "4" fragment shows the fresh-item
        // guide.
        mainInfoModel.getRobotCurrentItemLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null && integer == 4) {
                    if (robotType.equals("4")) {
                        showFreshGuide();
                    }
                }
            }
        });

        // Only types "1" to "3" have a tip panel whose height is adjusted.
        mainInfoModel.getHeightChangeLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer height) {
                if (robotType.equals("1")
                        || robotType.equals("2")
                        || robotType.equals("3")) {
                    setGuideFragmentHeight(height);
                }
            }
        });

        if (guideModel == null) {
            guideModel = new ViewModelProvider(getActivity()).get(GuideModel.class);
        }

        // Only type "5" without isLimit reacts, and it stops if GuideTipsUtil.isShow is true for
        // either key. Otherwise, after 300 ms, it reads the first laid-out row and posts a list
        // built from it, or null when there is no row, so a GuideModel observer always gets a
        // reply.
        guideModel.getMeasureLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean measured) {
                if (robotType.equals("5") && !isLimit) {
                    if (GuideTipsUtil.isShow("exhibitionCatchDetail")) {
                        return;
                    }

                    if (GuideTipsUtil.isShow("exhibitionCatchDetail_4")) {
                        return;
                    }

                    binding.recyclerView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getChildAt(0) is the first attached child view, which is not
                            // necessarily adapter position 0 once the list has scrolled.
                            View child = binding.recyclerView.getChildAt(0);
                            if (child != null) {
                                List<GuideBean> list = new ArrayList<>();
                                View cardView = child.findViewById(R.id.card_view);
                                View tvContent = child.findViewById(R.id.tv_content);
                                View desireView = child.findViewById(R.id.img_desire);
                                // When card_view is missing, an empty list is posted rather than
                                // null.
                                if (cardView != null) {
                                    list.add(GuideConfig.with(cardView, "exhibitionCatchDetail_4")
                                            .setPositioningView(desireView, R.drawable.ic_mark_purplebg_guide)
                                            .setYOffset(10)
                                            .setPadding(4)
                                            .addHeight(tvContent.getHeight())
                                            .setTitle("遇上心仪的玩具就戳这个按钮吧~")
                                            .setDesc("点击“心愿单”按钮，可以将心仪的玩具加<br/>入心愿单做记录用哦~")
                                            .builder());
                                }
                                guideModel.getGuideLivaData().postValue(list);
                            } else {
                                guideModel.getGuideLivaData().postValue(null);
                            }
                        }
                    }, 300);

                }
            }
        });

        // Only the list matching this fragment's type matters: exhibitions for "2", toys for "1",
        // second-hand for "3". Non-empty switches to the list; null or empty shows the tip panel.
        // The bean itself is used without a null check.
        viewModel.getFetchInfoLiveData().observe(this, new Observer<FetchInfoBean>() {
            @Override
            public void onChanged(FetchInfoBean fetchInfoBean) {
                List<ExhibitionBean> ex = fetchInfoBean.getExhibitionList();
                List<RobotToyBean> toy = fetchInfoBean.getToyList();
                List<SecondCaptureBean> secondhand = fetchInfoBean.getSecondhandList();

                if (ex != null && !ex.isEmpty()) {
                    if (robotType.equals("2")) {
                        showContentList();
                    }
                } else {
                    if (robotType.equals("2")) {
                        // 初始化引导界面
                        initTipView();
                    }
                }

                if (toy != null && !toy.isEmpty()) {
                    if (robotType.equals("1")) {
                        showContentList();
                    }
                } else {
                    if (robotType.equals("1")) {
                        // 初始化引导界面
                        initTipView();
                    }
                }

                if (secondhand != null && !secondhand.isEmpty()) {
                    if (robotType.equals("3")) {
                        showContentList();
                    }
                } else {
                    if (robotType.equals("3")) {
                        // 初始化引导界面
                        initTipView();
                    }
                }
            }
        });

    }

    /**
     * Does nothing while the list is visible. It builds the list on first use, and otherwise
     * reveals the list and reloads page 1.
     */
    private void showContentList() {
        if (binding.smartRefreshLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (robotAdapter == null) {
            initListView();
            return;
        }
        binding.smartRefreshLayout.setVisibility(View.VISIBLE);
        binding.nestedScrollView.setVisibility(View.GONE);
        pageIndex = 1;
        getData();
    }

    /**
     * Grows flFirst by height and shrinks the spacer by the same amount, keeping their sum fixed.
     * For example, baselines of 600 and 200 with a height of 50 give 650 and 150. Each call starts
     * from the baselines, so repeated calls replace earlier ones instead of adding up, and a
     * negative height shrinks the panel.
     */
    private void setGuideFragmentHeight(int height) {
        if (guideFragmentHeight <= 0) {
            return;
        }

        ViewGroup.LayoutParams params = binding.flFirst.getLayoutParams();
        params.height = guideFragmentHeight + height;
        binding.flFirst.setLayoutParams(params);

        ViewGroup.LayoutParams bottomParams = binding.spaceBottomView.getLayoutParams();
        bottomParams.height = spaceBottomViewHeight - height;
        binding.spaceBottomView.setLayoutParams(bottomParams);
    }

    /**
     * The guide is skipped once GuideTipsUtil.isShow("wishList") is true. The 500 ms delay lets
     * the first page lay out. Unlike the exhibition guide, this one is shown directly through a
     * GuideBuilder rather than posted to a shared model.
     */
    private void showWishListGuide() {
        if (GuideTipsUtil.isShow("wishList")) {
            return;
        }

        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                View child = binding.recyclerView.getChildAt(0);
                if (child != null) {
                    List<GuideBean> list = new ArrayList<>();
                    View cardView = child.findViewById(R.id.card_view);
                    View desireView = child.findViewById(R.id.img_desire);
                    if (cardView != null) {
                        list.add(GuideConfig.with(cardView, "wishList")
                                .setPositioningView(desireView, R.drawable.ic_mark_on_purplebg_guide)
                                .setYOffset(10)
                                .setPadding(4)
                                .setTitle("加错玩具了也没事哒！")
                                .setDesc("再次点击“心愿单”按钮，可以将玩具移出<br/>心愿单列表哦~")
                                .builder());
                    }
                    if (!list.isEmpty()) {
                        GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(getActivity());
                        for (GuideBean guideBean : list) {
                            builder.addGuideBean(guideBean);
                        }
                        builder.show();
                    }
                }
            }
        }, 500);
    }

    private void measureGuideBean() {
        // When isShow("robot_3") is true, an empty list is posted at once so the MainInfoModel
        // observer still receives a reply.
        if (GuideTipsUtil.isShow("robot_3")) {
            mainInfoModel.getGuideLivaData().postValue(new ArrayList<>());
            return;
        }

        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<GuideBean> list = new ArrayList<>();
                // 测量内容
                View child = binding.recyclerView.getChildAt(0);
                // When the list has no laid-out row after 300 ms, nothing is posted at all.
                if (child == null) {
                    return;
                }
                View cardView = child.findViewById(R.id.card_view);
                View tvContent = child.findViewById(R.id.tv_content);
                if (cardView != null) {
                    list.add(GuideConfig.with(cardView, "robot_3")
                            .setYOffset(10)
                            .setPadding(4)
                            .addHeight(tvContent.getHeight())
                            .setFitPosition(GuideEnum.Fit.FIT_START)
                            .setTitle("为你捕捉到的内容都在这里呈现哦~")
                            .setDesc("如果盒DAN机器人捕捉到相应内容，会<br/>放在这个页面集中显示，点击可查看详情")
                            .builder());
                }
                mainInfoModel.getGuideLivaData().postValue(list);
            }
        }, 300);

    }

    /**
     * Needs a logged-in user, and isShow must be false for both "robotAll" and "robot_4".
     */
    private void showFreshGuide() {
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }

        if (GuideTipsUtil.isShow("robotAll")) {
            return;
        }

        if (GuideTipsUtil.isShow("robot_4")) {
            return;
        }

        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The list must have more than two attached children, and the guide targets the
                // second one at index 1.
                if (binding.recyclerView.getChildCount() > 2) {
                    View child = binding.recyclerView.getChildAt(1);
                    View cardView = child.findViewById(R.id.card_view);
                    View tvContent = child.findViewById(R.id.tv_content);
                    View menuView = child.findViewById(R.id.img_menu);
                    if (menuView != null) {
                        // The row's menu view is clicked from code before the guide activity
                        // opens, so any handler bound to that view runs first.
                        menuView.performClick();
                    }
                    if (cardView != null && menuView != null) {
                        ArrayList<GuideBean> list = new ArrayList<>();
                        list.add(GuideConfig.with(cardView, "robot_4")
                                .setPositioningView(menuView, R.drawable.ic_more_purplebg_guide)
                                .setYOffset(10)
                                .setPadding(4)
                                .setShowSkip(false)
                                .addHeight(tvContent.getHeight())
                                .setAnchorSkip(GuideEnum.Anchor.ANCHOR_TOP)
                                .setTitle("盒DAN也会为你自动捕捉“新鲜”玩具")
                                .setDesc("如果你对<font color='#ffffff'>Fresh类</font>的推送玩具有兴趣，可以<br/>点击这里，设置捕捉这款玩具哦~")
                                .builder());
                        GuideActivity.openActivity(getContext(),  list);
                    }
                }
            }
        }, 500);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void showError(Object obj) {
        super.showError(obj);
        // Stops both indicators so a failed request does not leave a refresh or load-more spinner
        // running.
        stopSmartRefresh();
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onSet(int fetchSet) {
        // Returns early unless CheckLoginUtil.checkLogin() passes. Then 0 opens toy capture, 1
        // opens exhibition capture, and any other value opens second-hand capture.
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }

        if (fetchSet == 0) {
            ToyCaptureActivity.openActivity(getContext());
        } else if (fetchSet == 1) {
            ExhibitionCaptureActivity.openActivity(getContext());
        } else {
            SecondCaptureActivity.openActivity(getContext());
        }
    }

    @Override
    public void onSkip(int fetchSet) {

    }

    @Override
    public void onToDetailClick(RobotInfoBean robotInfoBean, View view) {
        // Type 2 opens the exhibition detail with the exhibition and series ids; every other type
        // opens the toy detail by its series id.
        if (robotInfoBean.getType() == 2) {
            RobotExhibitionDetailActivity.openActivity(getContext(), robotInfoBean.getExhibitionId(), robotInfoBean.getExhibitionSeriesId());
        } else {
            RobotToyDetailActivity.openActivity(getContext(), robotInfoBean.getToySeriesId());
        }
    }

    @Override
    public void onMenuClick(RobotInfoBean robotInfoBean) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }

        // The option with value "1" is added only for fresh items, so the menu has two or three
        // entries, with report coloured differently.
        List<ItemBean> list = new ArrayList<>();

        if (robotInfoBean.isFresh()) {
            String content = "让机器人捕捉 " + robotInfoBean.getTitle();
            ItemBean bean = new ItemBean(content, "1", R.color.color_2C3033);
            list.add(bean);
        }

        ItemBean bean2 = new ItemBean("分享这条资讯", "2", R.color.color_2C3033);
        list.add(bean2);
        ItemBean bean3 = new ItemBean("举报", "3", R.color.color_EF424E);
        list.add(bean3);

        // A single-select dialog. The listener given to setPositiveButton receives the selected
        // entries and acts on the value of the first one: "1" catches, "2" shares, "3" reports.
        multipleDialog = new MultipleDialog.Builder(getActivity())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(list)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> list) {
                        if (list != null && !list.isEmpty()) {
                            String value = list.get(0).value();
                            if ("1".equals(value)) {
                                // 捕捉
                                robotCatch(robotInfoBean.getToySeriesId());
                            } else if ("2".equals(value)) {
                                shareRobotInfo(robotInfoBean);
                            } else if ("3".equals(value)) {
                                // 举报
                                toReportDialog(robotInfoBean.getId());
                            } else if ("4".equals(value)) {
                                // 不再捕捉
                                fetchIgnore(robotInfoBean.getId());
                            }
                        }
                    }
                }).show();
    }

    private void shareRobotInfo(RobotInfoBean robotInfoBean) {
        ShareBean shareBean = new ShareBean();
        shareBean.setImage(robotInfoBean.getThumb());
        shareBean.setTitle("分享我喜欢的玩具资讯 " + robotInfoBean.getTitle());
        shareBean.setDesc(robotInfoBean.getDescription());
        // Type 2 items share an exhibition path keyed by exhibition id; all others share a source
        // path keyed by robot id. Both are appended to the same fixed base address.
        String url = (2 == robotInfoBean.getType() ? "exhibition?exhibitionId=" + robotInfoBean.getExhibitionId() : "source?robotId=" + robotInfoBean.getId());
        shareBean.setUrl("https://m.app.example/" + url);
        // The long-text variant repeats the share URL and appends the current user's id to a
        // download link.
        shareBean.setWeiBo("分享我喜欢的玩具资讯 " + robotInfoBean.getTitle() + "："
                + shareBean.getUrl()
                + "    ~（更多玩具资讯信息，通通都在@盒DAN APP，下载来玩儿：https://m.app.example/?id=" + UserBiz.getInstance().getUserId() + "）");
        shareBean.setPyq("分享我喜欢的玩具资讯 " + robotInfoBean.getTitle());
        ShareDialog.Builder builder = new ShareDialog.Builder(getActivity());
        builder.setShareData(shareBean);
        builder.show();
    }

    private void fetchIgnore(String id) {
        // The row is removed locally right after the request is sent, without waiting for its
        // result.
        viewModel.postFetchIgnore(id);
        if (robotAdapter != null) {
            robotAdapter.removeData(id);
        }
    }

    private void robotCatch(String id) {
        // The fresh flag for the series is set on screen as soon as the catch request is sent.
        viewModel.postCatchToy(id, true);
        if (robotAdapter != null) {
            robotAdapter.refreshFresh(id, true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView ties event delivery to the view's
        // lifetime, so handlers that touch the adapter and binding run only while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so adapter updates are safe to make directly. Toy and
     * exhibition events set the fresh flag by series id from isCache(). Wish events update the
     * wish flag by robot id, and calendar events always clear the calendar flag. Step events with
     * fetchSet 0, 1 or 2 reload the list for type "1", "2" or "3" respectively.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent event) {
        if (event != null) {
            int eventType = event.getEventType();
            if (eventType == DKMessageEvent.EventType.REFRESHFETCHTOY) {
                String id = event.getToySeriesId();
                boolean isFresh = event.isCache();
                if (robotAdapter != null) {
                    robotAdapter.refreshFresh(id, isFresh);
                }
            } else if (eventType == DKMessageEvent.EventType.REFRESHFETCHEXHIBITION) {
                // 展会
                String id = event.getExhibitionSeriesId();
                boolean isFresh = event.isCache();
                if (robotAdapter != null) {
                    robotAdapter.refreshFresh(id, isFresh);
                }
            } else if (eventType == DKMessageEvent.EventType.REFRESHWISH) {
                // 心愿单
                String id = event.getRobotId();
                boolean isWish = event.isWish();
                if (robotAdapter != null) {
                    robotAdapter.refreshWish(id, isWish);
                }
            } else if (eventType == DKMessageEvent.EventType.REFRESHCALENDAR) {
                String id = event.getRobotId();
                if (robotAdapter != null) {
                    robotAdapter.refreshCalendar(id, false);
                }
            } else if (eventType == DKMessageEvent.EventType.REFRESHFETCHSTEP) {
                int fetchSet = event.getFetchSet();
                if (fetchSet == 0) {
                    if (robotType.equals("1")){
                        // pageIndex is reset before initListView, so the response is handled as
                        // page 1 whether the list is built now or only reloaded.
                        pageIndex = 1;
                        initListView();
                    }
                } else if (fetchSet == 1) {
                    if (robotType.equals("2")){
                        pageIndex = 1;
                        initListView();
                    }
                } else if (fetchSet == 2){
                    if (robotType.equals("3")){
                        pageIndex = 1;
                        initListView();
                    }
                }
            }
        }
    }

    private void toReportDialog(String id) {
        // Opens the shared report dialog for this id, tagged with the "robot" category string.
        DialogHelp.getInstance().onReportDialog(getActivity(), id, "robot");
    }

    @Override
    public void onToWebClick(RobotInfoBean robotInfoBean) {
        // Delegates with the item's title and buy link as the page title and address.
        onToWebClick(robotInfoBean.getTitle(), robotInfoBean.getBuyLink(), robotInfoBean);
    }

    @Override
    public void onToWebClick(String title, String url, RobotInfoBean bean) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        WebActivity.openActivity(getContext(), title, url, bean);
    }

    @Override
    public void onAddCalendarClick(RobotInfoBean robotInfoBean, View descView) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }

        // The first tap while isShow("robot_5") is false and descView is given only shows the
        // calendar tip and returns. A later tap sends the add request and marks the row right
        // away.
        if (descView != null && !GuideTipsUtil.isShow("robot_5")) {
            GuideTipsUtil.GuideBuilder tipsBuilder = new GuideTipsUtil.GuideBuilder(getActivity());
            tipsBuilder.addGuideBean(GuideConfig.with(descView, "robot_5")
                    .setYOffset(10)
                    .setPadding(6)
                    .setShowSkip(false)
                    .setTitle("让你不会错过抽选、售卖的神奇日历")
                    .setDesc("点击此按钮，可一键将抽选/售卖类玩具<br/>的开售时间加入到手机系统日历中提醒你")
                    .builder());
            tipsBuilder.show();
            return;
        }

        calendarModel.postAddCalendar(robotInfoBean.getId());
        if (robotAdapter != null) {
            robotAdapter.refreshCalendar(robotInfoBean.getId(), true);
        }
    }

    @Override
    public void onToCalendarClick(RobotInfoBean robotInfoBean) {
        // Opens the calendar list only after the login check passes.
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }

        CalendarListActivity.openActivity(getContext());
    }

    @Override
    public void onWishClick(RobotInfoBean robotInfoBean) {
        // The wish flag is read before the request and passed unchanged both to postWish and to
        // the update below. In wish-list mode ("6") the row is removed and an event is broadcast
        // so other lists can update the same item; elsewhere the row is refreshed in place.
        boolean isWish = robotInfoBean.isWish();
        viewModel.postWish(robotInfoBean.getExhibitionId(), robotInfoBean.getId(), robotInfoBean.isWish());
        if (robotType.equals("6")) {
            if (robotAdapter != null) {
                robotAdapter.removeData(robotInfoBean.getId());
            }
            DKEventBusManager.getInstance().postEventWish(robotInfoBean.getId(), isWish);
        } else {
            if (robotAdapter != null) {
                robotAdapter.refreshWish(robotInfoBean.getId(), isWish);
            }
        }
    }
}
