/*
 * Shows a paged three-column grid of toys: either search results for a keyword, or a "liked toys"
 * list, depending on the toyType argument. Search keywords arrive through a SearchFilterModel
 * scoped to the host activity. Each change that can load resets to page one and requests data.
 * Results come back through the view model's LiveData, where the observer handles page one,
 * appends the items, enables load-more only after a full page, and advances pageIndex. Refresh
 * resets pageIndex to 1, while load-more reuses whatever the observer last advanced it to.
 */
package com.fenvera.dan.ui.home;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.SearchKeyBean;
import com.fenvera.dan.bean.TipsBean;
import com.fenvera.dan.bean.ToyItem;
import com.fenvera.dan.databinding.FragmentSearchListBinding;
import com.fenvera.dan.ui.dan.BrandDanActivity;
import com.fenvera.dan.ui.dan.DanActivity;
import com.fenvera.dan.ui.home.adapter.ToyAdapter;
import com.fenvera.dan.ui.home.model.SearchFilterModel;
import com.fenvera.dan.ui.home.model.SearchToyModel;
import com.fenvera.dan.ui.home.model.TipsModel;
import com.fenvera.dan.ui.hunter.ToyHunterActivity;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.CommonItemDecoration;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class SearchToyFragment extends BaseFragment<SearchToyModel, FragmentSearchListBinding>
        implements ToyAdapter.OnToyClickListener {

    private TipsModel tipsModel;
    /**
     * Read from the arguments in initView. getData and doBusiness compare it with
     * EnumConfig.ToyType.SEARCHTOY and METOY.
     */
    private int toyType = 0;//0：普通玩具  1：猜你喜欢的玩具
    /**
     * The next page to request. It starts at 1, is reset to 1 by refresh or a new filter, and is
     * advanced only after a page has been shown.
     */
    private int pageIndex = 1;
    /**
     * Also the full-page threshold: a reply with fewer than 20 items turns load-more off.
     */
    private int pageSize = 20;

    private String keyword;
    private ToyAdapter toyAdapter;
    /**
     * Starts as "0" and is replaced by each accepted filter's value. It is passed through
     * unchanged to the search request.
     */
    private String isSaveSearchRecord = "0";
    private SearchFilterModel searchFilterModel;


    /**
     * Stores toyType in the arguments Bundle, so initView can read it back when the fragment is
     * recreated.
     */
    public static SearchToyFragment newInstance(int toyType) {
        SearchToyFragment fragment = new SearchToyFragment();
        Bundle arg = new Bundle();
        arg.putInt("toyType", toyType);
        fragment.setArguments(arg);
        return fragment;
    }

    @Override
    protected SearchToyModel initViewModel() {
        return createModel(SearchToyModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_search_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        // Must be read before the adapter is set up, because whether prices are hidden depends on
        // it.
        toyType = getArguments().getInt("toyType");
        toyAdapter = new ToyAdapter();
        toyAdapter.setHidePrice(toyType == EnumConfig.ToyType.METOY);
        toyAdapter.setOnToyClickListener(this);
        binding.recyclerView.setAdapter(toyAdapter);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // The grid has 3 spans and each item reports its own width. For example, an item returning
        // 3 fills a whole row, and one returning 1 takes a third.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return toyAdapter.getData().get(position).getSpanSize();
            }
        });
        int space16 = DisplayUtil.dp2px(16);
        binding.recyclerView.addItemDecoration(new CommonItemDecoration(space16, 0, space16));
        binding.recyclerView.setLayoutManager(layoutManager);
        DefaultItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // A change duration of 0 makes item-change updates apply at once, with no cross-fade.
        defaultItemAnimator.setChangeDuration(0);
        binding.recyclerView.setItemAnimator(defaultItemAnimator);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // No reset here: pageIndex was already advanced after the previous page, so this
                // asks for the following one.
                getData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });
        bindEmptyView(binding.emptyView);
        bindContentView(binding.recyclerView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Scoping the provider to the activity gives every fragment of that activity the same
        // filter instance.
        searchFilterModel = new ViewModelProvider(getActivity()).get(SearchFilterModel.class);
        searchFilterModel.getSearchFilters().observe(this, new Observer<SearchKeyBean>() {
            @Override
            public void onChanged(SearchKeyBean searchKeyBean) {
                // Changes whose isCanLoad is false are ignored and leave the current list as is.
                if (searchKeyBean.isCanLoad()) {
                    pageIndex = 1;
                    keyword = searchKeyBean.getKey();
                    isSaveSearchRecord = searchKeyBean.getIsSaveSearchRecord();
                    getData();
                }
            }
        });

        tipsModel = createModel(TipsModel.class);
        tipsModel.getTipsBeanMutableLiveData().observe(this, new Observer<List<TipsBean>>() {
            @Override
            public void onChanged(List<TipsBean> tipsBeans) {
                if (tipsBeans != null) {
                    for (TipsBean tipsBean : tipsBeans) {
                        // Only tips whose page is "1" set the adapter's WeChat number; if several
                        // match, the last one wins.
                        if ("1".equals(tipsBean.getPage())) {
                            // toyAdapter is created in initView; the null check covers an update
                            // that arrives without it.
                            if (toyAdapter != null) {
                                toyAdapter.setWeChatNumber(tipsBean.getContent());
                            }
                        }
                    }
                }
            }
        });

        viewModel.getToyItemMutableLiveData().observe(this, new Observer<List<ToyItem>>() {
            @Override
            public void onChanged(List<ToyItem> toyItems) {
                // On page one the old rows are cleared first, so a refresh or a new keyword
                // replaces the list instead of appending to it.
                if (pageIndex == 1) {
                    toyAdapter.clear();
                    // For the liked list, an empty first page shows the empty message and returns
                    // before pageIndex++, so the next request still asks for page 1.
                    if (toyType == EnumConfig.ToyType.METOY) {
                        if (toyItems == null || toyItems.isEmpty()) {
                            binding.smartRefreshLayout.setEnableLoadMore(false);
                            stopSmartRefresh();
                            showNoErrorView("你喜欢的玩具会出现在这里");
                            return;
                        }
                    }
                }
                toyAdapter.addAll(toyItems);
                // For example, 20 items keep load-more on and 7 items turn it off.
                if (toyItems.size() < pageSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
                stopSmartRefresh();
                // Advancing only after a page has been shown keeps load-more asking for the page
                // after the last one displayed.
                pageIndex++;
            }
        });
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    private void getData() {
        viewModel.cleanDisposable();
        // Only SEARCHTOY uses keyword and isSaveSearchRecord; every other type loads the liked
        // list.
        if (toyType == EnumConfig.ToyType.SEARCHTOY) {
            //正常搜索
            viewModel.getData(keyword, pageIndex, pageSize, isSaveSearchRecord);
        } else {
            //猜你喜欢的玩具
            viewModel.getMeLikeData(pageIndex, pageSize);
        }
    }

    @Override
    protected void doBusiness() {
        // tipsModel is created in initData, so the null check covers it being absent.
        if (tipsModel != null) {
            //获取提示
            tipsModel.getTipsData();
        }
        // Only the liked list loads on start; the search type waits for a filter from
        // SearchFilterModel.
        if (toyType == EnumConfig.ToyType.METOY) {
            //猜你喜欢的玩具
            viewModel.getMeLikeData(pageIndex, pageSize);
        }
    }


    @Override
    public void toDANDetail(String danId) {
        DanActivity.openActivity(getContext(), danId);
    }

    @Override
    public void toBranDetail(String dan_com_id) {
        BrandDanActivity.openActivity(getContext(), dan_com_id);
    }

    @Override
    public void toUserDetail(String userId) {
        UserDetailActivity.openActivity(getContext(), userId, false);
    }

    @Override
    public void onCopyWeChatNumber(String weChatNumber) {
        // Needs an attached activity. The weChatNumber argument is not used; the method opens
        // ToyHunterActivity instead.
        if (getActivity() == null) {
            return;
        }
        ToyHunterActivity.openActivity(getActivity(), 4, false);
    }

    @Override
    public void onCancel() {
        if (getActivity() == null) {
            return;
        }
        // Only acts when hosted by SearchActivity; under any other host the cancel does nothing.
        if (getActivity() instanceof SearchActivity) {
            SearchActivity searchActivity = (SearchActivity) getActivity();
            searchActivity.cancel();
        }
    }
}
