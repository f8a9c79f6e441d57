/*
 * Lets the user search for a place near their position in a paged list and hands the tapped
 * LocationInfoBean back to the caller under "locationInfoBean" with RESULT_OK. The permission
 * dialog leads to a location request, and each location fix stores the coordinates and calls
 * getData. Typing, the keyboard search action, pull-to-refresh and load-more also call getData.
 * The observer in initData either replaces or appends the list. The fields keyword, pageIndex,
 * requestPage, isSaveSearchRecord and the coordinates are shared by these callbacks, and getData
 * reads them at the moment it is called.
 */
package com.fenvera.dan.ui.publish;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dan.databinding.ActivityLocationListBinding;
import com.fenvera.dan.ui.publish.adapter.LocationAdapter;
import com.fenvera.dan.ui.publish.model.LocationModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.base.adapter.OnItemClickListener;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.util.permission.PermissionUtil;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dklocation.LocationUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.List;

public class LocationListActivity extends BaseActivity<LocationModel, ActivityLocationListBinding> {

    /**
     * Starts as an empty string, so requests sent before any typing carry an empty keyword.
     */
    private String keyword = "";
    private LocationAdapter locationAdapter;
    /**
     * The page the next getData asks for; it moves forward only when a response arrives and is
     * reset to 1 by every new query or refresh.
     */
    private int pageIndex = 1;
    /**
     * Snapshot of the page that was actually requested, so the observer can tell a first page
     * (replace) from a later one (append) even if pageIndex changes meanwhile.
     */
    private int requestPage = 1;
    /**
     * A response with fewer items than this marks the end of the data.
     */
    private int pageSize = 20;

    /**
     * Both stay 0.0 until the first location fix, so earlier requests send "0.0" as the
     * coordinates.
     */
    private double latitude;
    private double longitude;
    /**
     * Sent as "1" only after an explicit keyboard search; each other trigger sets "0" before
     * requesting.
     */
    private String isSaveSearchRecord = "0";

    /**
     * The caller receives the chosen place in onActivityResult under this requestCode.
     */
    public static void openActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, LocationListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_location_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.tvCancel);
        locationAdapter = new LocationAdapter();
        binding.recyclerView.setAdapter(locationAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // pageIndex is left as is here, so load-more asks for the page after the last one
                // received.
                isSaveSearchRecord = "0";
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                isSaveSearchRecord = "0";
                getData();
            }
        });
        locationAdapter.setOnItemClickListener(new OnItemClickListener<LocationInfoBean>() {
            @Override
            public void onClick(LocationInfoBean itemData, int position) {
                onResult(itemData);
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit restarts at page 1; because getData cancels the previous request,
                // only the latest keyword's response reaches the list.
                pageIndex = 1;
                keyword = s.toString();
                isSaveSearchRecord = "0";
                getData();
            }
        });
        binding.etContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search on an empty field is consumed without doing anything; returning true
                // keeps the keyboard from handling the action itself.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(binding.etContent.getText().toString())) {
                        return true;
                    }
                    KeyboardUtil.hideKeyboard(binding.etContent);
                    isSaveSearchRecord = "1";
                    pageIndex = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        bindContentView(binding.recyclerView);
        bindEmptyView(binding.emptyView);
        // Starts the chain permission → location → first getData.
        checkPermission();
    }

    private void onResult(LocationInfoBean bean) {
        Intent intent = new Intent();
        intent.putExtra("locationInfoBean", bean);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void checkPermission() {
        // The dialog shows when a location permission is missing; both the dialog's confirm button
        // and the other branch lead to the same permission request.
        if (PermissionUtil.lacksPermissions(this, Permission.Group.LOCATION)) {
            new AlertDialog.Builder(this)
                    .setTitle("DAN酱不能确定你的位置")
                    .setMessage("开启GPS定位和无线网络可以获得你的地理位置")
                    .setNegativeButton("取消", () -> {
                        // Declining means location() is never called, so the coordinates stay 0.0
                        // and nothing loads until the user types or refreshes.
                        showToast("定位服务未开启");
                    })
                    .setPositiveButton("确定", () -> {
                        requestBasicPermission();
                    })
                    .show();
        } else {
            requestBasicPermission();
        }
    }

    private void requestBasicPermission() {
        // Both outcomes start location, so a fix is attempted whether or not the permissions were
        // granted.
        PermissionUtil.checkPermission(this, new RequestCallBack<String>() {
            @Override
            public void onNext(String result) {
                location();
            }

            @Override
            public void onError(String code, String msg) {
                location();
            }

        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION);
    }

    private void location() {
        // Every callback overwrites the coordinates and requests again with the current pageIndex,
        // without resetting it.
        LocationUtil.newInstance().startLocation(this, new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                latitude = aMapLocation.getLatitude();
                longitude = aMapLocation.getLongitude();
                getData();
            }
        });
    }

    private void getData() {
        // Drops any request still in flight so that a stale page cannot arrive after a new query.
        viewModel.cleanDisposable();
        requestPage = pageIndex;
        viewModel.getLocationListData(keyword, String.valueOf(longitude), String.valueOf(latitude), String.valueOf(pageIndex), String.valueOf(pageSize), isSaveSearchRecord);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getListMutableLiveData().observe(this, new Observer<List<LocationInfoBean>>() {
            @Override
            public void onChanged(List<LocationInfoBean> list) {
                // A first page that is empty returns early, so pageIndex is not advanced and stays
                // 1.
                if (requestPage == 1) {
                    if (list.isEmpty()) {
                        showNoErrorView("非常抱歉 ( >﹏<。)，DAN酱没有找到这个地址...");
                        binding.emptyView.hideEmptyImg();
                        // Load-more is disabled here and re-enabled when a first page returns data.
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        stopSmartRefresh();
                        return;
                    }
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                    locationAdapter.clear();
                }
                locationAdapter.addAll(list);
                locationAdapter.notifyDataSetChanged();
                stopSmartRefresh();
                // With pageSize 20, a page of 20 items keeps load-more open; a page of 13 marks no
                // more data.
                if (list.size() < pageSize) {
                    binding.smartRefreshLayout.setNoMoreData(true);
                } else {
                    binding.smartRefreshLayout.setNoMoreData(false);
                }
                // Example: requestPage 3 returned, so the next load-more asks for page 4.
                pageIndex = requestPage + 1;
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

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates so their callback no longer triggers requests once the screen is
        // gone.
        LocationUtil.newInstance().stopLocation();
    }

    @Override
    protected LocationModel initViewModel() {
        return createModel(LocationModel.class);
    }
}
