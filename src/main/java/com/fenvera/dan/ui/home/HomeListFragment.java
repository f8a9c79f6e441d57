/*
 * Shows one paged list of moments: the home follow or find feed, search results, or a location,
 * topic, user or own-likes timeline, chosen by the "type" argument. initData reads the arguments
 * and subscribes to HomeModel's LiveData, and doBusiness sends the first request. Pull-to-refresh,
 * load-more and a tap on the empty view go through onRefreshList or onLoadMoreList, which pick a
 * getXxx request by type. Each reply arrives in onChangedList, which clears or appends rows, moves
 * the page counters and turns load-more on or off. The fields pageIndex, pageIndexAll, isFollow
 * and hasMorePages carry the paging state between these calls, and EventBus messages update rows
 * already shown.
 */
package com.fenvera.dan.ui.home;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.HomeItem;
import com.fenvera.dan.bean.HomeLoadTypeBean;
import com.fenvera.dan.bean.PopupBean;
import com.fenvera.dan.bean.SearchKeyBean;
import com.fenvera.dan.databinding.FragmentHomeListBinding;
import com.fenvera.dan.ui.MainInfoModel;
import com.fenvera.dan.ui.dan.BrandDanActivity;
import com.fenvera.dan.ui.dan.DanActivity;
import com.fenvera.dan.ui.dan.DanBrandDetailActivity;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.guide.OnVisibilityChangedListener;
import com.fenvera.dan.ui.home.adapter.HomeAdapter;
import com.fenvera.dan.ui.home.model.HomeModel;
import com.fenvera.dan.ui.home.model.PopupModel;
import com.fenvera.dan.ui.home.model.SearchFilterModel;
import com.fenvera.dan.ui.robot.ExhibitionCaptureActivity;
import com.fenvera.dan.ui.robot.RobotExhibitionDetailActivity;
import com.fenvera.dan.ui.robot.RobotToyDetailActivity;
import com.fenvera.dan.ui.robot.ToyCaptureActivity;
import com.fenvera.dan.ui.share.DynamicShareActivity;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.DialogHelp;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.widget.EmptyView;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.fenvera.dkpush.PushUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the adapter's click listener, so every row, banner and menu tap in the list ends
 * up in one of the callbacks near the end of this class.
 */
public class HomeListFragment extends BaseFragment<HomeModel, FragmentHomeListBinding> implements HomeAdapter.OnClickListener {

    /**
     * One of the EnumConfig.MomentType values, read from the arguments in initData; every dispatch
     * method and most branches of onChangedList switch on it.
     */
    private int type;
    /**
     * Sent only by the location, topic and user requests, as the id of the location, topic or user
     * whose moments are listed.
     */
    private String id;
    private HomeAdapter homeAdapter;

    /**
     * Built only for SEARCH, and scoped to the activity, so the activity and this list observe the
     * same search filter LiveData.
     */
    private SearchFilterModel searchModel;
    /**
     * Passed through to the keyword search request; it is replaced by each accepted SearchKeyBean
     * and starts as "0" until one arrives.
     */
    private String isSaveSearchRecord = "0";
    /**
     * Next page to ask for; a reply that arrives while it is 1 is treated as a first page and
     * replaces the list. In HOMEATTENTION it counts follow-feed pages, and in SEARCH it is shared
     * by keyword and recommendation pages.
     */
    private int pageIndex = 1;
    /**
     * Page counter for the "all" feed that HOMEATTENTION moves on to after the follow feed; only
     * getAllData reads it.
     */
    private int pageIndexAll = 1;
    /**
     * Chooses which source the next request uses: in HOMEATTENTION, true means the follow feed and
     * false the "all" feed; in SEARCH, true means keyword results and false recommendations. The
     * onTopicDialog parameter and the onMessageEvent local of the same name hide this field inside
     * those methods.
     */
    private boolean isFollow = true;
    /**
     * Page size sent with every request; a reply with fewer items than this is taken as the last
     * page.
     */
    private int pageSize = 10;
    /**
     * Set only in onChangedList; checkExistData reads it to decide whether a thinned list may pull
     * in the next page.
     */
    private boolean hasMorePages;
    private String keyword = "";
    /**
     * Non-null only for HOMEFIND when the user was logged in at initData time; the delayed badge
     * request checks it for null for that reason.
     */
    private PopupModel popupModel;

    /**
     * The values go into the arguments bundle under "type" and "id", the keys initData reads back,
     * so they survive fragment recreation.
     */
    public static HomeListFragment newInstance(int type, String id) {
        HomeListFragment fragment = new HomeListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected HomeModel initViewModel() {
        return createModel(HomeModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        homeAdapter = new HomeAdapter();
        // A vertical LinearLayoutManager keeps adapter order on screen, so showGuide can map the
        // adapter index of a row to a child index, and scrollToPosition(0) goes to the top.
        binding.recyclerView.setAdapter(homeAdapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        homeAdapter.setOnClickListener(this);

        // Pull-down starts again from page 1; pull-up asks for the next page with the counters and
        // isFollow left by the last reply.
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                onLoadMoreList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onRefreshList();
            }
        });

        // The recycler and the empty view are handed to the base fragment; the showContentView and
        // showNoErrorView calls in onChangedList rely on that.
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);

        // A tap on the empty view retries the list from page 1.
        binding.emptyView.setOnEmptyListener(new EmptyView.onEmptyListener() {
            @Override
            public void onClick() {
                onRefreshList();
            }
        });

        // Only the home find tab gets the guide overlay, and addGuideView below skips it once the
        // "home" guide is reported as shown.
        if (type == EnumConfig.MomentType.HOMEFIND) {
            addGuideView();
        }
    }


    /**
     * Continues paging without resetting anything. In HOMEATTENTION the isFollow flag left by
     * onChangedList decides whether the follow feed or the "all" feed goes on; for example, after
     * the follow feed has run out, load-more calls getAllData with pageIndexAll.
     */
    private void onLoadMoreList() {
        if (type == EnumConfig.MomentType.HOMEATTENTION) {
            if (isFollow) {
                getFollowData();
            } else {
                getAllData();
            }
        } else if (type == EnumConfig.MomentType.HOMEFIND) {
            getFindData();
        } else if (type == EnumConfig.MomentType.SEARCH) {
            getSearchData();
        } else if (type == EnumConfig.MomentType.LOCATIONHOT) {
            getLocationHot();
        } else if (type == EnumConfig.MomentType.LOCATIONALL) {
            getLocationAll();
        } else if (type == EnumConfig.MomentType.TOPICALL) {
            getTopicAll();
        } else if (type == EnumConfig.MomentType.TOPICHOT) {
            getTopicHot();
        } else if (type == EnumConfig.MomentType.USERORIGINAL) {
            getUserAll();
        } else if (type == EnumConfig.MomentType.USERLIKE) {
            getUserHot();
        } else if (type == EnumConfig.MomentType.MEFOLLOW) {
            getMeList();
        } else if (type == EnumConfig.MomentType.USERRELAY) {
            getUserRelay();
        }
    }

    /**
     * Resets both counters so that onChangedList treats the reply as a first page and clears the
     * old rows before adding the new ones.
     */
    private void onRefreshList() {
        pageIndex = 1;
        pageIndexAll = 1;
        if (type == EnumConfig.MomentType.HOMEATTENTION) {
            getFollowData();
        } else if (type == EnumConfig.MomentType.HOMEFIND) {
            getFindData();
        } else if (type == EnumConfig.MomentType.SEARCH) {
            // Search goes back to keyword results on refresh, even if the last pages came from
            // recommendations.
            isFollow = true;
            getSearchData();
        } else if (type == EnumConfig.MomentType.LOCATIONHOT) {
            getLocationHot();
        } else if (type == EnumConfig.MomentType.LOCATIONALL) {
            getLocationAll();
        } else if (type == EnumConfig.MomentType.TOPICALL) {
            getTopicAll();
        } else if (type == EnumConfig.MomentType.TOPICHOT) {
            getTopicHot();
        } else if (type == EnumConfig.MomentType.USERORIGINAL) {
            getUserAll();
        } else if (type == EnumConfig.MomentType.USERLIKE) {
            getUserHot();
        } else if (type == EnumConfig.MomentType.MEFOLLOW) {
            getMeList();
        } else if (type == EnumConfig.MomentType.USERRELAY) {
            getUserRelay();
        }
    }

    /**
     * Handles every page that HomeModel posts. When pageIndex is 1 it clears the old rows first,
     * and for the location, topic, user and own lists an empty first page shows an empty message
     * and stops paging. It then appends the rows, stops the indicators, moves the counters for the
     * list type and updates load-more, and for HOMEFIND it may schedule the badge popup and the
     * guide.
     */
    private void onChangedList(HomeLoadTypeBean homeLoadTypeBean) {

        List<HomeItem> homeItems = homeLoadTypeBean.getHomeItems();
        if (type == EnumConfig.MomentType.HOMEATTENTION) {
            if (pageIndex == 1) {
                homeAdapter.clear();
            }
        } else if (type == EnumConfig.MomentType.HOMEFIND) {
            if (pageIndex == 1) {
                // HOMEFIND uses cleanFindData instead of clear; its banner rows are set on their
                // own through setBannerData.
                homeAdapter.cleanFindData();
            }
        } else if (type == EnumConfig.MomentType.SEARCH) {
            if (pageIndex == 1) {
                homeAdapter.clear();
            }
        } else {
            if (pageIndex == 1) {
                homeAdapter.clear();
                // The indicators are stopped here because the early return for an empty list skips
                // the stopSmartRefresh call after addAll.
                stopSmartRefresh();
                if (homeItems.isEmpty()) {
                    if (type == EnumConfig.MomentType.USERLIKE) {
                        showNoErrorView("还没有喜欢任何动态");
                    } else if (type == EnumConfig.MomentType.MEFOLLOW) {
                        showNoErrorView("你喜欢的动态会出现在这里");
                    } else if (type == EnumConfig.MomentType.USERRELAY) {
                        showNoErrorView("还没有转发任何动态");
                    } else {
                        showNoErrorView("还没有发布任何动态");
                    }
                    // doBusiness turns nested scrolling off for the location, topic and user
                    // lists, and it is turned back on here when the list is empty. The refresh
                    // observer in initData reads this flag to choose between autoRefresh and a
                    // direct onRefreshList.
                    binding.smartRefreshLayout.setNestedScrollingEnabled(true);
                    hasMorePages = false;
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    return;
                }
            }
        }
        // After a clear on page 1 this is the whole list; otherwise the page is appended below the
        // rows already shown.
        homeAdapter.addAll(homeItems);

        stopSmartRefresh();
        // A loadType of 0 with isNeedAll means the follow feed has run out. pageIndex is raised
        // first so the "all" reply is appended, not cleared, and the "all" feed is requested at
        // once. Example: refresh, follow page 1 returns 0/needAll, pageIndex becomes 2 and
        // getAllData asks for page 1; that reply has loadType 1, so pageIndexAll becomes 2 and
        // later load-more asks for "all" page 2.
        if (type == EnumConfig.MomentType.HOMEATTENTION) {
            int loadType = homeLoadTypeBean.getLoadType();
            if (loadType == 0 && homeLoadTypeBean.isNeedAll()) {//全部
                isFollow = false;
                pageIndex++;
                getAllData();
            } else if (loadType == 1) {
                isFollow = false;
                pageIndexAll++;
            } else {
                isFollow = true;
                pageIndex++;
            }
        } else if (type == EnumConfig.MomentType.SEARCH) {
            // A loadType of 3 with isNeedAll switches to recommendations and sets pageIndex back
            // to 1, so the recommendation reply is handled as a first page and clears the list
            // before it is added. loadType 3 alone is one more keyword page; any other loadType is
            // a recommendation page, and search stays in that mode.
            int loadType = homeLoadTypeBean.getLoadType();
            if (loadType == 3 && homeLoadTypeBean.isNeedAll()) {
                isFollow = false;
                pageIndex = 1;
                getSearchData();
            } else if (loadType == 3) {
                isFollow = true;
                pageIndex++;
            } else {
                pageIndex++;
                isFollow = false;
            }
            // Example: with pageSize 10, a reply of 7 items turns load-more off, and one of 10
            // keeps it on.
            if (homeItems.size() < pageSize) {
                hasMorePages = false;
                binding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                hasMorePages = true;
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
        } else {
            // This branch covers HOMEFIND and the location, topic, user and own lists. A short
            // page adds a SPACE item as a footer and ends paging; a full page leaves load-more on.
            pageIndex++;
            if (homeItems.size() < pageSize) {
                //底部
                HomeItem homeItem = new HomeItem(HomeItem.SPACE);
                homeAdapter.add(homeItem);
                hasMorePages = false;
                binding.smartRefreshLayout.setEnableLoadMore(false);
            } else {
                hasMorePages = true;
                binding.smartRefreshLayout.setEnableLoadMore(true);
            }
        }

        // A single full notify after all additions, the footer included.
        homeAdapter.notifyDataSetChanged();

        // pageIndex is 2 only right after the first find page has been added, so the badge popup
        // request runs once per refresh, two seconds later, and only for a logged-in user.
        if (type == EnumConfig.MomentType.HOMEFIND && pageIndex == 2) {
            if (LoginBiz.getInstance().isLogin()) {
                if (popupModel != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            popupModel.getBadgeList();
                        }
                    },2000);
                }
            }
        }

        showContentView();
        if (type == EnumConfig.MomentType.HOMEFIND) {
            showGuide();
        }
    }

    /**
     * When GuideTipsUtil.isShow("home") is true, the base overlay is not added.
     */
    @Override
    public void addGuideView() {
        if (GuideTipsUtil.isShow("home")) {
            return;
        }
        super.addGuideView();
    }

    /**
     * Waits 250 ms after the list changes, finds the first normal or relay row, and anchors a tip
     * to that row's more-images icon. It gives up silently if the guide was already shown, the
     * child view isn't there, or the row has no such icon.
     */
    private void showGuide() {
        if (GuideTipsUtil.isShow("home")) {
            return;
        }
        if (homeAdapter == null) {
            return;
        }
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The row is found when the guide shows, as the banner row, which arrives on its
                // own, may have been put in above the moments since this page loaded.
                List<HomeItem> data = homeAdapter.getData();
                int i = 0;
                // If no such item exists, i ends equal to the list size and the lookup below finds
                // no child and does nothing.
                for (HomeItem item : data) {
                    int itemType = item.getItemType();
                    if (itemType == HomeItem.NORMALITEM || itemType == HomeItem.RELAYITEM) {
                        break;
                    }
                    i++;
                }
                // getChildAt counts laid-out child views, so adapter index i is used as the child
                // index.
                View childAt = binding.recyclerView.getChildAt(i);
                if (childAt == null) {
                    return;
                }
                View img_more = childAt.findViewById(R.id.img_list_more);
                if (img_more == null) {
                    return;
                }
                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(getActivity());
                builder.addGuideBean(GuideConfig.with(img_more, "home")
                        .setYOffset(20)
                        .setPositioningView(img_more, R.drawable.ic_home_imgs_guide)
                        .setTitle("关于标识")
                        .setDesc("如果动态拥有这个标识，则代表包含该动态包含多<br/>张图片，点击进入详情页后可以查看更多图片哦~")
                        .setShowSkip(false)
                        .setAnchor(3)
                        .setFitPosition(Gravity.TOP)
                        .setStyle(2)
                        .builder());
                // Dismissing the tip removes the overlay that addGuideView added, so both are torn
                // down together.
                builder.setListener(new OnVisibilityChangedListener() {
                            @Override
                            public void onShow() {
                            }

                            @Override
                            public void onDismiss() {
                                removeGuideView();
                            }
                        }).show();
            }
        }, 250);
    }

    /**
     * Reads the arguments, creates the optional search and popup models, and subscribes to every
     * LiveData with this fragment as the lifecycle owner, so callbacks stop when the fragment's
     * lifecycle ends.
     */
    @Override
    protected void initData(Bundle arguments) {
        type = arguments.getInt("type");
        id = arguments.getString("id");

        if (type == EnumConfig.MomentType.SEARCH) {
            // The activity scope lets the search input elsewhere in the activity send filters to
            // this list.
            searchModel = new ViewModelProvider(getActivity()).get(SearchFilterModel.class);
        } else if (type == EnumConfig.MomentType.HOMEFIND) {
            if (LoginBiz.getInstance().isLogin()) {
                // Fragment scope: this popup model belongs to this list alone.
                popupModel = new ViewModelProvider(this).get(PopupModel.class);
            }
        }

        viewModel.getBannerMutableLiveData().observe(this, new Observer<List<BannerBean>>() {
            @Override
            public void onChanged(List<BannerBean> bannerBeans) {
                if (bannerBeans != null) {
                    // Banner data replaces what the adapter holds; a null post is ignored and the
                    // current banner stays.
                    homeAdapter.setBannerData(bannerBeans);
                }
            }
        });

        viewModel.getHomeItemMutableLiveData().observe(this, new Observer<HomeLoadTypeBean>() {
            @Override
            public void onChanged(HomeLoadTypeBean homeLoadTypeBean) {
                // Every list reply for every type goes through onChangedList.
                onChangedList(homeLoadTypeBean);
            }
        });

        // After a user is shielded, the change is broadcast so other lists drop the user's moments
        // too, and checkExistData then refills this list if too few rows remain.
        viewModel.getShieldUserLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String userId) {
                DKEventBusManager.getInstance().postShieldUserEvent(userId);
                checkExistData();
            }
        });

        // Same as above, for a single shielded moment.
        viewModel.getShieldMomentLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String momentId) {
                DKEventBusManager.getInstance().postShieldMomentEvent(momentId);
                checkExistData();
            }
        });

        if (searchModel != null) {
            // A filter change starts a fresh keyword search from page 1, but only when the bean
            // says it can load. This observer is the only place that sets keyword, and doBusiness
            // sends no search request.
            searchModel.getSearchFilters().observe(this, new Observer<SearchKeyBean>() {
                @Override
                public void onChanged(SearchKeyBean searchKeyBean) {
                    if (searchKeyBean.isCanLoad()) {
                        keyword = searchKeyBean.getKey();
                        isSaveSearchRecord = searchKeyBean.getIsSaveSearchRecord();
                        pageIndex = 1;
                        isFollow = true;
                        getSearchData();
                    }
                }
            });
        }

        if (getActivity() != null) {
            MainInfoModel infoModel = new ViewModelProvider(getActivity()).get(MainInfoModel.class);
            // When the shared refresh signal is true, the list scrolls to the top and reloads.
            // autoRefresh runs the pull-to-refresh animation, whose onRefresh callback calls
            // onRefreshList; lists with nested scrolling turned off call onRefreshList directly.
            infoModel.getRefreshLiveData().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isRefresh) {
                    if (isRefresh) {
                        binding.recyclerView.scrollToPosition(0);
                        if (binding.smartRefreshLayout.isNestedScrollingEnabled()) {
                            binding.smartRefreshLayout.autoRefresh();
                        } else {
                            onRefreshList();
                        }
                    }
                }
            });
        }

        if (LoginBiz.getInstance().isLogin()) {
            if (type == EnumConfig.MomentType.HOMEFIND) {
                // A non-empty badge list opens PopupActivity with that list; empty or null posts
                // show nothing.
                popupModel.getListMutableLiveData().observe(this, new Observer<List<PopupBean>>() {
                    @Override
                    public void onChanged(List<PopupBean> popupBeans) {
                        if (popupBeans != null && !popupBeans.isEmpty()) {
                            PopupActivity.openActivity(getContext(), (ArrayList<PopupBean>) popupBeans);
                        }
                    }
                });
            }
        }
    }

    /**
     * Counts only NORMALITEM rows that are still in the adapter. With none left it reloads from
     * page 1; with some left, more pages available and fewer than pageSize, it loads the next
     * page. Example: pageSize 10, hasMorePages true, a shield leaves 6 normal rows, so load-more
     * runs after 300 ms; without more pages only an empty list is reloaded.
     */
    private void checkExistData() {
        if (homeAdapter != null) {
            List<HomeItem> data = homeAdapter.getData();
            int i = 0;
            for (HomeItem item : data) {
                int itemType = item.getItemType();
                if (itemType == HomeItem.NORMALITEM) {
                    i++;
                }
            }
            if (hasMorePages) {
                if (i == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onRefreshList();
                        }
                    }, 300);
                } else if (i < pageSize) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onLoadMoreList();
                        }
                    }, 300);
                }
            } else {
                if (i == 0) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onRefreshList();
                        }
                    }, 300);
                }
            }
        }
    }

    /**
     * Both indicators are finished because the caller doesn't know whether a refresh or a
     * load-more was running.
     */
    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    /**
     * The follow feed pages with pageIndex, and the "all" feed below pages with pageIndexAll.
     */
    private void getFollowData() {
        viewModel.getFollowListData(String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    private void getAllData() {
        viewModel.getAllListData(String.valueOf(pageIndexAll), String.valueOf(pageSize));
    }

    /**
     * The banner is fetched again with every find page, load-more pages included. For a logged-in
     * user the push alias is set to the user id on each of these requests.
     */
    private void getFindData() {
        viewModel.getBannerData("1");
        viewModel.getFindListData(String.valueOf(pageIndex), String.valueOf(pageSize));
        if (LoginBiz.getInstance().isLogin()) {
            PushUtil.setAlias(LoginBiz.getInstance().getUserId());
        }
    }

    /**
     * One pageIndex serves both modes, which is why onChangedList sets it back to 1 when it
     * switches from keyword results to recommendations.
     */
    private void getSearchData() {
        viewModel.cleanDisposable();
        if (isFollow) {
            viewModel.getSearchComment(keyword, pageIndex, pageSize, isSaveSearchRecord);
        } else {
            viewModel.getSearchRecommend(pageIndex, pageSize);
        }
    }

    /**
     * The location and topic requests differ only in the sort value sent; id names the location or
     * topic, and pageIndex is moved on by onChangedList.
     */
    private void getLocationAll() {//sortType   1-最新2-最热
        viewModel.cleanDisposable();
        viewModel.getLocationMoment(id, "1", String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    private void getLocationHot() {//sortType   1-最新2-最热
        viewModel.cleanDisposable();
        viewModel.getLocationMoment(id, "2", String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    private void getTopicAll() {//sortType   1-最新2-最热
        viewModel.cleanDisposable();
        viewModel.getTopicMoment(id, "1", String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    private void getTopicHot() {//sortType   1-最新2-最热
        viewModel.cleanDisposable();
        viewModel.getTopicMoment(id, "2", String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    /**
     * The three user requests differ only in the type string; id from the arguments names the user
     * whose moments are listed.
     */
    private void getUserAll() {//type	  original-原创   like-喜欢 relay-转发
        viewModel.cleanDisposable();
        viewModel.getUserMoment("original", id, String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    private void getUserHot() {//type	  original-原创   like-喜欢 relay-转发
        viewModel.cleanDisposable();
        viewModel.getUserMoment("like", id, String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    private void getUserRelay() {//type	  original-原创   like-喜欢 relay-转发
        viewModel.cleanDisposable();
        viewModel.getUserMoment("relay", id, String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    /**
     * The own list sends no id, only the paging values.
     */
    private void getMeList() {
        viewModel.cleanDisposable();
        viewModel.getMeMoment(String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    /**
     * Sends the first request. For the location, topic and user lists it also turns off
     * pull-to-refresh and nested scrolling. The topic and user requests are posted with a 350 ms
     * delay, while the location, follow, find and own requests go out at once. SEARCH sends
     * nothing here; its first load comes from the search filter observer.
     */
    @Override
    protected void doBusiness() {
        if (type == EnumConfig.MomentType.HOMEATTENTION) {
            getFollowData();
        } else if (type == EnumConfig.MomentType.HOMEFIND) {
            getFindData();
        } else if (type == EnumConfig.MomentType.LOCATIONHOT) {
            getLocationHot();
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        } else if (type == EnumConfig.MomentType.LOCATIONALL) {
            getLocationAll();
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        } else if (type == EnumConfig.MomentType.TOPICALL) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getTopicAll();
                }
            }, 350);
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        } else if (type == EnumConfig.MomentType.TOPICHOT) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getTopicHot();
                }
            }, 350);
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        } else if (type == EnumConfig.MomentType.USERORIGINAL) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getUserAll();
                }
            }, 350);
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        } else if (type == EnumConfig.MomentType.USERLIKE) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getUserHot();
                }
            }, 350);
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        } else if (type == EnumConfig.MomentType.MEFOLLOW) {
            getMeList();
        } else if (type == EnumConfig.MomentType.USERRELAY) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    getUserRelay();
                }
            }, 350);
            binding.smartRefreshLayout.setEnableRefresh(false);
            binding.smartRefreshLayout.setNestedScrollingEnabled(false);
        }
    }

    /**
     * Collects up to 6 shareable moments in list order from normal and relay rows. A relay whose
     * parent moment is null or deleted is skipped without being counted. index counts accepted
     * moments, so after 6 the loop goes on but adds nothing. Example: normal, relay with deleted
     * parent, normal gives the first and third.
     */
    public ArrayList<HomeBean.ContentBean> getShareData() {
        ArrayList<HomeBean.ContentBean> shareList = new ArrayList<>();
        if (homeAdapter != null) {
            List<HomeItem> data = homeAdapter.getData();
            int index = 0;
            for (HomeItem item : data) {
                int itemType = item.getItemType();
                if (itemType == HomeItem.RELAYITEM || itemType == HomeItem.NORMALITEM) {
                    HomeBean.ContentBean contentBean = item.getContentBean();
                    if (contentBean != null) {
                        if (!TextUtils.isEmpty(contentBean.getParentId())) {
                            HomeBean.ContentBean parentMoment = contentBean.getParentMoment();
                            if (parentMoment != null && !parentMoment.isDelete()) {
                                if (index < 6) {
                                    shareList.add(item.getContentBean());
                                }
                            } else {
                                continue;
                            }
                        } else {
                            if (index < 6) {
                                shareList.add(item.getContentBean());
                            }
                        }
                        index++;
                    }
                }
            }
        }
        return shareList;
    }

    /**
     * 首页发生点击动作与监听
     */
    @Override
    public void onBannerClick(BannerBean bannerBean) {
        if (bannerBean != null) {
            String type = bannerBean.getType();
            String domainId = bannerBean.getDomainId();
            String domainTitle = bannerBean.getDomainTitle();
            if ("1".equals(type)) {
                String link = bannerBean.getLink();
                WebActivity.openActivity(getContext(), "", link);
            } else if ("2".equals(type)) {
                TopicDetailActivity.openActivity(getContext(), domainId, domainTitle);
            } else if ("3".equals(type)) {
                LocationDetailActivity.openActivity(getContext(), domainId);
            } else if ("4".equals(type)) {
                BrandDanActivity.openActivity(getContext(), domainId);
            } else if ("5".equals(type)) {
                DanActivity.openActivity(getContext(), domainId);
            } else if ("6".equals(type)) {
                DynamicDetailActivity.openActivity(getContext(), domainId);
            } else if ("7".equals(type)) {
                RobotToyDetailActivity.openActivity(getContext(), domainId);
            } else if ("8".equals(type)) {
                RobotExhibitionDetailActivity.openActivity(getContext(), "", domainId);
            } else if ("9".equals(type)) {
                UserDetailActivity.openActivity(getContext(), domainId, false);
            } else if ("10".equals(type)) {
                DanBrandDetailActivity.openActivity(getContext(), domainId, domainTitle);
            } else if ("11".equals(type)) {
                ToyCaptureActivity.openActivity(getContext());
            } else if ("12".equals(type)) {
                ExhibitionCaptureActivity.openActivity(getContext());
            }
        }
    }

    @Override
    public void onUserClick(String userId) {
        UserDetailActivity.openActivity(getContext(), userId, false);
    }

    @Override
    public void onTopic(String topicId, String topicTitle) {
        TopicDetailActivity.openActivity(getContext(), topicId, topicTitle);
    }

    /**
     * The false passed on is the current follow state, so followUser broadcasts "now following"
     * and sends a follow request.
     */
    @Override
    public void onFollow(String userId) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        followUser(userId, false);
    }

    @Override
    public void onClick(int position, String momentId) {
        DynamicDetailActivity.openActivity(getContext(), momentId);
    }

    @Override
    public void onClickRelay(int position, String momentId) {
        DynamicDetailActivity.openActivity(getContext(), momentId);
    }

    @Override
    public void onGalleryClick(int position, String momentId) {
        DynamicGalleryActivity.openActivity(getContext(), momentId, 0, "");
    }

    @Override
    public void onCommentsClick(int position, HomeBean.ContentBean contentBean) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        CommentActivity.openActivity(getContext(), "commentOrRelay", contentBean);
    }

    @Override
    public void onCommentListClick(int position, String momentId) {
        DynamicDetailActivity.openActivity(getContext(), momentId);
    }

    @Override
    public void onForwardingClick(int position, HomeBean.ContentBean contentBean) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        CommentActivity.openActivity(getContext(), "relayOrComment", contentBean);
    }

    /**
     * isLike is the row's current state: the request receives it and the broadcast receives its
     * opposite, so rows listening for REFRESHCOMMENTLIKE show the new state.
     */
    @Override
    public void onCollection(int position, String momentId, boolean isLike) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        viewModel.postLikeMoment(momentId, isLike);
        DKEventBusManager.getInstance().postMomentLikeEvent(momentId, !isLike);
    }

    /**
     * 话题关注
     */
    @Override
    public void onTopicDialog(int itemPosition, String topicId, String topicTitle, boolean isFollow) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        List<ItemBean> data = new ArrayList<>();
        if (isFollow) {
            data.add(new ItemBean("不再关注 " + topicTitle, "0", R.color.color_2C3033));
        } else {
            data.add(new ItemBean("关注 " + topicTitle, "1", R.color.color_2C3033));
        }
        new MultipleDialog.Builder(getActivity())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(data)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> results) {
                        if (results != null && !results.isEmpty()) {
                            String value = results.get(0).value();
                            followTopic(itemPosition, topicId, "0".equals(value));
                        }
                    }
                }).show();
    }

    /**
     * 动态的更多操作
     */
    @Override
    public void onMore(int position, HomeBean.ContentBean contentBean) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        String userId = contentBean.getUserId();
        if (userId.equals(UserBiz.getInstance().getUserId())) {
            // 我自己
            showMeMore(position, contentBean);
        } else {
            // 他人
            showOtherMore(position, contentBean);
        }
    }


    @Override
    public void onLocation(String locationId) {
        LocationDetailActivity.openActivity(getContext(), locationId);
    }

    /**
     * Delete ("0") is always offered. Share ("1") is left out only for a relay whose parent is
     * present and deleted; a relay with a null parent may still be shared here, unlike in
     * getShareData.
     */
    private void showMeMore(final int itemPosition, HomeBean.ContentBean contentBean) {
        List<ItemBean> data = new ArrayList<>();
        data.add(new ItemBean("删除这条动态", "0", R.color.color_2C3033));
        if (!TextUtils.isEmpty(contentBean.getParentId())) {
            HomeBean.ContentBean parentMoment = contentBean.getParentMoment();
            if (parentMoment != null) {
                if (!parentMoment.isDelete()) {
                    data.add(new ItemBean("分享这条动态", "1", R.color.color_2C3033));
                }
            } else {
                data.add(new ItemBean("分享这条动态", "1", R.color.color_2C3033));
            }
        } else {
            data.add(new ItemBean("分享这条动态", "1", R.color.color_2C3033));
        }
        new MultipleDialog.Builder(getActivity())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(data)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> results) {
                        if (results != null && !results.isEmpty()) {
                            String value = results.get(0).value();
                            if ("0".equals(value)) {
                                deleteMoment(itemPosition, contentBean.getMomentId());
                            } else if ("1".equals(value)) {
                                shareDialog(contentBean);
                            }
                        }
                    }
                }).show();
    }

    /**
     * Option values: "0" follow or unfollow the author, "1" shield, "2" share (same relay rule as
     * the own menu), "3" report, shown in a different colour.
     */
    private void showOtherMore(int itemPosition, HomeBean.ContentBean contentBean) {
        List<ItemBean> data = new ArrayList<>();
        String nickname = contentBean.getNickname();
        String followLabel = "";
        if (contentBean.isFollow()) {
            followLabel = "不再关注" + nickname;
        } else {
            followLabel = "关注" + nickname;
        }
        data.add(new ItemBean(followLabel, "0", R.color.color_2C3033));
        data.add(new ItemBean("屏蔽", "1", R.color.color_2C3033));
        if (!TextUtils.isEmpty(contentBean.getParentId())) {
            HomeBean.ContentBean parentMoment = contentBean.getParentMoment();
            if (parentMoment != null) {
                if (!parentMoment.isDelete()) {
                    data.add(new ItemBean("分享这条动态", "2", R.color.color_2C3033));
                }
            } else {
                data.add(new ItemBean("分享这条动态", "2", R.color.color_2C3033));
            }
        } else {
            data.add(new ItemBean("分享这条动态", "2", R.color.color_2C3033));
        }
        data.add(new ItemBean("举报", "3", R.color.color_EF424E));
        new MultipleDialog.Builder(getActivity())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(data)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> results) {
                        if (results != null && !results.isEmpty()) {
                            String value = results.get(0).value();
                            if ("0".equals(value)) {
                                // isFollow is passed as the current state, so a followed author is
                                // unfollowed.
                                followUser(contentBean.getUserId(), contentBean.isFollow());
                            } else if ("1".equals(value)) {
                                shieldingDialog(itemPosition, contentBean.getUserId(), contentBean.getMomentId());
                            } else if ("2".equals(value)) {
                                shareDialog(contentBean);
                            } else if ("3".equals(value)) {
                                toReportDialog(contentBean.getMomentId());
                            }
                        }
                    }
                }).show();
    }

    /**
     * 屏蔽弹窗
     */
    private void shieldingDialog(final int itemPosition, final String userId, final String momentId) {
        List<ItemBean> data = new ArrayList<>();
        data.add(new ItemBean("屏蔽该用户", "0", R.color.color_2C3033));
        data.add(new ItemBean("屏蔽这条动态", "1", R.color.color_2C3033));
        new MultipleDialog.Builder(getActivity())
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(data)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> results) {
                        if (results != null && !results.isEmpty()) {
                            String value = results.get(0).value();
                            if ("0".equals(value)) {
                                shieldingDialog(itemPosition, userId, momentId, true);
                            } else if ("1".equals(value)) {
                                shieldingDialog(itemPosition, userId, momentId, false);
                            }
                        }
                    }
                }).show();
    }

    /**
     * 屏蔽弹窗
     */
    private void shieldingDialog(final int itemPosition, final String userId, final String momentId, final boolean isUser) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        String title = "";
        String desc = "";
        if (isUser) {
            title = "屏蔽该用户";
            desc = "屏蔽后，除非主动搜索或访问其个人主页，你将不会看到该用户发布、转发的动态。屏蔽不影响你的喜欢和关注列表 ";
        } else {
            title = "屏蔽该条动态";
            desc = "屏蔽后，除非主动搜索或访问用户的个人主页，你将不会看到该动态及其转发。屏蔽不影响你的喜欢列表";
        }
        builder.setTitle(title)
                .setMessage(desc)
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
                        postShielding(itemPosition, userId, momentId, isUser);
                    }
                })
                .show();
    }

    /**
     * isUser picks the request: user shielding sends userId, and moment shielding sends momentId.
     */
    private void postShielding(int itemPosition, String userId, String momentId, boolean isUser) {
        if (isUser) {
            viewModel.postShieldUser(userId);
        } else {
            viewModel.postShieldMoment(momentId);
        }
    }


    private void shareDialog(final HomeBean.ContentBean contentBean) {
        DynamicShareActivity.openActivity(getContext(), contentBean);
    }


    private void toReportDialog(String momentId) {
        DialogHelp.getInstance().onReportDialog(getActivity(), momentId, "moment");
    }

    /**
     * isFollow is the current state. The new state is broadcast first, so every list, this one
     * included through REFRESHUSERFOLLOW, flips the button, and then the request is sent.
     */
    private void followUser(String userHeadId, boolean isFollow) {
        DKEventBusManager.getInstance().postFollowUserEvent(userHeadId, !isFollow);
        viewModel.postFollowUser(0, userHeadId, isFollow);
    }

    /**
     * Same pattern for topics: REFRESHTOPICLIKE is broadcast with the new state, and the request
     * gets the current one.
     */
    private void followTopic(int itemPosition, String topicId, boolean isFollow) {
        DKEventBusManager.getInstance().postEventTopic(topicId, !isFollow);
        viewModel.postFollowTopic(topicId, isFollow);
    }


    /**
     * Asks for confirmation and then sends the delete request; no row is removed from the adapter
     * in this method.
     */
    private void deleteMoment(final int itemPosition, final String momentId) {
        new AlertDialog.Builder(getContext())
                .setTitle("删除动态")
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
     * Stops both indicators so a failed request doesn't leave a spinner running.
     */
    @Override
    protected void showError(Object obj) {
        super.showError(obj);
        stopSmartRefresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here on, DKMessageEvent posts reach onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and updates rows in place by event type: follow state, comment and
     * relay counts, likes, topic follow, removal of shielded moments or of all moments by a
     * shielded user, and a reload of avatars. Each branch checks for a null adapter first.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent event) {
        if (event != null) {
            int eventType = event.getEventType();
            if (eventType == DKMessageEvent.EventType.REFRESHUSERFOLLOW) {
                String userId = event.getUserId();
                boolean isFollow = event.isFollow();
                if (homeAdapter != null) {
                    homeAdapter.refreshUserFollow(userId, isFollow);
                }
            } else if (eventType == DKMessageEvent.EventType.REFRESHCOMMENTCOUNT) {
                String momentId = event.getMomentId();
                String count = event.getCount();
                if (homeAdapter != null) {
                    homeAdapter.refreshMomentCount(momentId, count);
                }
            } else if (eventType == DKMessageEvent.EventType.REFRESHCOMMENTRELAY) {
                String momentId = event.getMomentId();
                String count = event.getCount();
                if (homeAdapter != null) {
                    homeAdapter.refreshRelayCount(momentId, count);
                }
            } else if (eventType == DKMessageEvent.EventType.REFRESHCOMMENTLIKE) {
                String momentId = event.getMomentId();
                boolean isLike = event.isLike();
                if (homeAdapter != null) {
                    homeAdapter.refreshUserLike(momentId, isLike);
                }
            } else if (eventType == DKMessageEvent.EventType.REFRESHTOPICLIKE) {
                String topicId = event.getTopicId();
                boolean isFollow = event.isFollow();
                if (homeAdapter != null) {
                    homeAdapter.refreshTopicFollow(topicId, isFollow);
                }
            } else if (eventType == DKMessageEvent.EventType.SHIELDMOMENT) {
                String momentId = event.getMomentId();
                if (homeAdapter != null) {
                    homeAdapter.deleteMoment(momentId);
                }
            } else if (eventType == DKMessageEvent.EventType.SHIELDUSER) {
                String userId = event.getUserId();
                if (homeAdapter != null) {
                    homeAdapter.deleteUserMoment(userId);
                }
            } else if (eventType == DKMessageEvent.EventType.REFRESHHEAD) {//用户头像修改
                if (homeAdapter != null) {
                    homeAdapter.refreshUserHead();
                }
            }
        }
    }
}
