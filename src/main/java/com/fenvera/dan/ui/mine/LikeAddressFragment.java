package com.fenvera.dan.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.maps.model.LatLng;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dan.databinding.FragmentHomeListBinding;
import com.fenvera.dan.ui.home.LocationDetailActivity;
import com.fenvera.dan.ui.mine.adapter.AddressAdapter;
import com.fenvera.dan.ui.mine.model.LikeModel;
import com.fenvera.dan.util.MapNavigationUtil;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class LikeAddressFragment extends BaseFragment<LikeModel, FragmentHomeListBinding> implements AddressAdapter.onAddressClickListener {

    private AddressAdapter addressAdapter;
    private int pageIndex = 1;
    private int pageSize = 20;

    public static LikeAddressFragment newInstance() {
        return new LikeAddressFragment();
    }


    @Override
    protected LikeModel initViewModel() {
        return createModel(LikeModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {
        addressAdapter = new AddressAdapter();
        addressAdapter.setOnAddressClickListener(this);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(addressAdapter);
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                doBusiness();

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                doBusiness();
            }
        });
        bindEmptyView(binding.emptyView);
        bindContentView(binding.recyclerView);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getLocationInfoBeanMutableLiveData().observe(this, new Observer<List<LocationInfoBean>>() {
            @Override
            public void onChanged(List<LocationInfoBean> locationInfoBeans) {
                if (pageIndex == 1) {
                    addressAdapter.clear();
                    if (locationInfoBeans == null || locationInfoBeans.isEmpty()) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        stopSmartRefresh();
                        showNoErrorView("你喜欢的地理位置会出现在这里");
                        return;
                    }
                }
                addressAdapter.addAll(locationInfoBeans);
                addressAdapter.notifyDataSetChanged();
                if (locationInfoBeans.size() < pageSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                }else{
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
                stopSmartRefresh();
                pageIndex += 1;
                showContentView();
            }
        });
    }

    private void stopSmartRefresh() {
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void doBusiness() {
        viewModel.getData(String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    @Override
    public void toDetail(LocationInfoBean locationInfoBean) {
        LocationDetailActivity.openActivity(getContext(), locationInfoBean.getLocationId());
    }

    @Override
    public void onNavigation(LocationInfoBean bean) {
        double latitude = bean.getLatitude();
        double longitude = bean.getLongitude();
        LatLng latLng = new LatLng(latitude, longitude);
        String title = bean.getTitle();
        String navigation = MapNavigationUtil.getInstance().navigation(getActivity(), latLng, title);
        if (!TextUtils.isEmpty(navigation)) {
            showToast(navigation);
        }
    }
}
