/*
 * Shows one location's detail screen: a map centred on the location with a single marker, under a
 * draggable bottom sheet that pages between two moment lists for that location. The location id
 * comes in as an intent extra, and doBusiness asks LocationDetailModel for the details. The
 * observed result flows into setData, which fills the header text, like state, map marker and
 * share data. The bottom sheet's state decides whether the floating add button shows, which
 * location icon is visible, and whether a location-icon tap recentres the map or starts
 * navigation. Sharing saves a map screenshot and passes it, with the hot list's data, to the share
 * screen. A successful publish result is posted to MainInfoModel's refresh live data.
 */
package com.fenvera.dan.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.LocationInfoBean;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.bean.request.PublishRequestBean;
import com.fenvera.dan.databinding.ActivityLocationDetailBinding;
import com.fenvera.dan.ui.MainInfoModel;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.home.model.LocationDetailModel;
import com.fenvera.dan.ui.publish.PublishActivity;
import com.fenvera.dan.ui.share.LocationShareActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.MapNavigationUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.base.BasePagerAdapter;
import com.fenvera.dklib.base.OnExtraPageChangeListener;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.upload.UploadUtil;
import com.fenvera.dklib.widget.behavior.ViewPagerBottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.util.BitmapUtil;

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

/**
 * The generic arguments fix the view model type returned by initViewModel and the generated
 * binding type behind every `binding` reference below.
 */
public class LocationDetailActivity extends BaseActivity<LocationDetailModel, ActivityLocationDetailBinding> {

    /**
     * Assigned in initMap during initView. addMask, animateCamera and getStyleData all use it.
     */
    private AMap aMap;
    private String locationId;
    /**
     * Stays null until the first non-null setData. animateCamera and navigation in onImgClick both
     * read it.
     */
    private LatLng latLng;
    /**
     * Taken from llyBottomSheet. Its state drives showAdd/hideAdd, the icon cross-fade and the
     * branch chosen in onImgClick.
     */
    private ViewPagerBottomSheetBehavior<View> behavior;
    /**
     * A local like flag, seeded from the server in setData and flipped at once by postLike,
     * without waiting for the request.
     */
    private boolean isLike;
    /**
     * Used as the destination name passed to navigation. Null until data arrives.
     */
    private String title;
    /**
     * Non-null only after setData has run, so shareDialog does nothing before the location loads.
     */
    private ShareBean shareBean;
    /**
     * Holds the second ("hot") list fragment, whose getShareData supplies the moments sent to the
     * share screen.
     */
    private HomeListFragment homeListFragment;
    private LocationInfoBean locationInfoBean;
    /**
     * Scoped to this activity by ViewModelProvider(this). It is used only to post the publish
     * refresh flag in onActivityResult.
     */
    private MainInfoModel mainInfoModel;

    /**
     * Order must match fragmentList in initView: index 0 is the LOCATIONALL list and index 1 is
     * the LOCATIONHOT list. The indicator's tab count comes from this array's length.
     */
    private static final String[] titles = new String[]{"全部", "热门"};

    /**
     * The "locationId" extra key must match the key read back in initView.
     */
    public static void openActivity(Context context, String locationId) {
        Intent intent = new Intent(context, LocationDetailActivity.class);
        intent.putExtra("locationId", locationId);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_location_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mainInfoModel = new ViewModelProvider(this).get(MainInfoModel.class);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.color_ffffff)
                .statusBarDarkFont(true)
                .init();
        initStatusBarSpaceHeight(binding.spaceView);
        locationId = getIntent().getStringExtra("locationId");
        binding.mapView.onCreate(savedInstanceState);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(HomeListFragment.newInstance(EnumConfig.MomentType.LOCATIONALL, locationId));
        // The assignment inside add keeps a reference to the hot fragment for sharing, while the
        // fragment still lands at pager index 1.
        fragmentList.add(homeListFragment = HomeListFragment.newInstance(EnumConfig.MomentType.LOCATIONHOT, locationId));
        // A limit of 2 keeps both pages alive, so switching tabs does not rebuild either list.
        binding.viewPagerContent.setOffscreenPageLimit(2);
        BasePagerAdapter adapter = new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, fragmentList);
        initTabLayout();
        behavior = ViewPagerBottomSheetBehavior.from(binding.llyBottomSheet);
        adapter.setOnExtraPageChangeListener(new OnExtraPageChangeListener() {
            @Override
            public void onExtraPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onExtraPageSelected(int i) {
                // After a page switch, the bottom sheet must re-find the scrolling child of the
                // new page, or dragging would follow the old list. It is posted so it runs after
                // the pager has settled on the new page.
                binding.viewPagerContent.post(behavior::invalidateScrollingChild);
            }

            @Override
            public void onExtraPageScrollStateChanged(int i) {

            }
        });
        behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // Only the fully expanded state shows the add button. Collapsed, dragging and
                // settling states all hide it.
                if (i == BottomSheetBehavior.STATE_EXPANDED) {
                    showAdd();
                } else {
                    hideAdd();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float slideOffset) {
                // Cross-fades the two location icons by slide offset. At 0 (collapsed) imgLocation
                // has alpha 1 and imgLocation2 alpha 0. At 0.25 they are 0.75 and 0.25. At 1
                // (expanded) the values are reversed.
                binding.imgLocation.setAlpha(1 - slideOffset);
                binding.imgLocation2.setAlpha(slideOffset);
                // At or below 0, the second icon is removed from layout. Any positive offset makes
                // it visible again for the fade.
                if (slideOffset <= 0) {
                    binding.imgLocation.setVisibility(View.VISIBLE);
                    binding.imgLocation2.setVisibility(View.GONE);
                } else {
                    binding.imgLocation2.setVisibility(View.VISIBLE);
                }
            }
        });
        initMap(savedInstanceState);
        initBack(binding.imgClose);
        binding.imgLike.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                postLike();
            }
        });
        binding.imgShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog();
            }
        });
        binding.imgLocation2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onImgClick();
            }
        });
        binding.imgLocation.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onImgClick();
            }
        });
        binding.imgAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toPublish();
            }
        });
        binding.imgLine.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the sheet. Any state other than collapsed, such as expanded, is sent to
                // collapsed.
                behavior.setState(behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_COLLAPSED);
            }
        });
    }

    /**
     * The screenshot is taken asynchronously, and the share screen opens only from its callback.
     * The file name comes from UploadUtil.getTag under the external cache directory.
     */
    private void shareDialog() {
        if (shareBean != null && homeListFragment != null) {
            String tag = UploadUtil.getTag();
            String path = getExternalCacheDir() + tag + ".jpg";
            binding.mapView.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
                /**
                 * 地图截屏回调
                 *
                 * @param bitmap 截屏返回的图片
                 */
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    // The image is written before the share screen opens, so the path it receives
                    // already points to the saved screenshot.
                    BitmapUtil.savePhotoToSD(bitmap, path);
                    ArrayList<HomeBean.ContentBean> contentBeanList = homeListFragment.getShareData();
                    LocationShareActivity.openActivity(LocationDetailActivity.this, contentBeanList, locationInfoBean, path);
                }

                /**
                 * 地图截屏的回调
                 *
                 * @param bitmap
                 * @param i      了解截屏时的地图渲染状态
                 */
                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {

                }
            });
        }

    }

    /**
     * The user must be logged in, and location data must have loaded. Otherwise a toast is shown
     * and nothing opens.
     */
    private void toPublish() {
        if (!CheckLoginUtil.checkLogin()) return;
        if (locationInfoBean == null) {
            showToast("地理位置有误");
            return;
        }
        PublishRequestBean publishRequestBean = new PublishRequestBean();
        publishRequestBean.setLocation(locationInfoBean);
        // The request code here is the one onActivityResult checks to forward the publish result.
        PublishActivity.openActivity(this, publishRequestBean, EnumConfig.REQUESET_PUBLISH_CLICK);
    }

    /**
     * Returns early when already visible, so repeated expanded callbacks do not replay the
     * animation. A zero-duration step first moves the hidden button 300 px down. The end action
     * then makes it visible and slides it up over 200 ms. The guide is shown only after the
     * slide-in ends, so it anchors to the final position.
     */
    private void showAdd() {
        if (binding.imgAdd.getVisibility() == View.VISIBLE) return;
        binding.imgAdd.animate().translationY(300).setDuration(0).withEndAction(new Runnable() {
            @Override
            public void run() {
                binding.imgAdd.setVisibility(View.VISIBLE);
                // The later translationY(1) replaces the 300 target, so the button slides from 300
                // px to 1 px.
                binding.imgAdd.animate().translationY(300).translationY(1).setDuration(200).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        showGuide();
                    }
                }).start();
            }
        }).start();

    }

    private void showGuide() {
        // Skips the tip when GuideTipsUtil.isShow reports true for the "locationDetail" key.
        if (GuideTipsUtil.isShow("locationDetail")) {
            return;
        }
        // Posted to the button's queue, so the guide is built after the button's current layout
        // pass.
        binding.imgAdd.post(new Runnable() {
            @Override
            public void run() {
                GuideTipsUtil.GuideBuilder guideBuilder = new GuideTipsUtil.GuideBuilder(LocationDetailActivity.this);
                com.fenvera.dan.ui.guide.GuideBean builder = GuideConfig.with(binding.imgAdd, "locationDetail")
                        .setYOffset(10)
                        .setPadding(2)
                        .setTitle("玩具到此一游，立即发布动态~")
                        .setShowSkip(false)
                        .setStrokeWidth(6)
                        .setAnchor(4)
                        .setFitPosition(32)
                        .setStyle(2)
                        .builder();
                guideBuilder.addGuideBean(builder);
                guideBuilder.show();
            }
        });
    }

    /**
     * Slides the button 300 px down over 250 ms and sets it to GONE only when the animation ends.
     * Returns early if it is already GONE.
     */
    private void hideAdd() {
        if (binding.imgAdd.getVisibility() == View.GONE) return;
        binding.imgAdd.animate().translationY(300).setDuration(250).withEndAction(new Runnable() {
            @Override
            public void run() {
                binding.imgAdd.setVisibility(View.GONE);
            }
        }).start();
    }

    /**
     * The result depends on sheet state. Expanded collapses the sheet and recentres the map.
     * Collapsed asks MapNavigationUtil to navigate to latLng and shows any non-empty message it
     * returns as a toast. Dragging and settling states are ignored.
     */
    private void onImgClick() {
        int state = behavior.getState();
        if (state == BottomSheetBehavior.STATE_EXPANDED) {
            animateCamera();
        } else if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            String navigation = MapNavigationUtil.getInstance().navigation(LocationDetailActivity.this, latLng, title);
            if (!TextUtils.isEmpty(navigation)) {
                showToast(navigation);
            }
        }
    }

    private void postLike() {
        if (!CheckLoginUtil.checkLogin()) return;
        // The view model receives the state before the toggle. For example, if isLike is false, it
        // is sent false and the icon then switches to the liked drawable.
        viewModel.postLike(isLike, locationId);
        isLike = !isLike;
        setLike(isLike);
    }

    private void setLike(boolean like) {
        if (like) {
            binding.imgLike.setImageResource(R.drawable.ic_collect);
        } else {
            binding.imgLike.setImageResource(R.drawable.ic_uncollect);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every location emitted by the model goes through setData, including later re-emissions.
        viewModel.getLocationInfoBeanMutableLiveData().observe(this, new Observer<LocationInfoBean>() {
            @Override
            public void onChanged(LocationInfoBean locationInfoBean) {
                setData(locationInfoBean);
            }
        });
    }

    /**
     * A null value is ignored and the previous data stays. latLng must be set before addMask,
     * because the marker and camera use it.
     */
    private void setData(LocationInfoBean locationInfoBean) {
        if (locationInfoBean != null) {
            this.locationInfoBean = locationInfoBean;
            title = locationInfoBean.getTitle();
            ImageLoader.getInstance().displayImageRounded(this, locationInfoBean.getThumb(), R.drawable.ic_default_map_white, R.drawable.ic_default_map_white, 16, binding.imgHead);
            // The name shows city and title separated by a space. The address joins city, district
            // and address with no separator.
            binding.tvName.setText(locationInfoBean.getCity() + " " + locationInfoBean.getTitle());
            binding.tvAddress.setText(locationInfoBean.getCity() + locationInfoBean.getDistrict() + locationInfoBean.getAddress());
            binding.tvTitle.setText(locationInfoBean.getTitle());
            isLike = locationInfoBean.isLike();
            setLike(isLike);
            latLng = new LatLng(locationInfoBean.getLatitude(), locationInfoBean.getLongitude());
            addMask();
            showContentLayout();
            // A new ShareBean is built on every update, so the share text always carries the
            // latest title.
            shareBean = new ShareBean();
            shareBean.setImage(locationInfoBean.getThumb());
            shareBean.setTitle("分享#" + locationInfoBean.getTitle() + "#");
            shareBean.setDesc("原来有这么多玩具来过这里鸭~(๑°ㄥ°๑)ᵎᵎᵎ 不知道哪些地方还有玩具的踪影呢？");
            shareBean.setUrl("https://m.toyapp.example/local?locationId=" + locationId);
            shareBean.setWeiBo("分享#" + locationInfoBean.getTitle() + "#："
                    + "https://m.toyapp.example/local?locationId=" + locationId
                    + "  ，原来有这么多玩具来过这里鸭~(๑°ㄥ°๑)ᵎᵎᵎ（不知道哪些地方还有玩具的踪影呢？下载@Toyland APP找找看吧：https://m.toyapp.example/?id=" + UserBiz.getInstance().getUserId() + "）");
            shareBean.setPyq("原来有这么多玩具来过这里鸭~(๑°ㄥ°๑)ᵎᵎᵎ MARK下来圣地巡礼走一波~");
        }
    }

    /**
     * Collapses the sheet, then animates back to the marker at the same 13.9 zoom that addMask
     * uses.
     */
    private void animateCamera() {
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, 13.9f);
        aMap.animateCamera(cu);
    }

    /**
     * Uses the same pattern as showAdd: it jumps 600 px down in 250 ms, becomes visible, then
     * slides up to 1 px over 300 ms.
     */
    private void showContentLayout() {
        binding.conLayout.animate().translationY(600).setDuration(250).withEndAction(new Runnable() {
            @Override
            public void run() {
                binding.conLayout.setVisibility(View.VISIBLE);
                binding.conLayout.animate().translationY(600).translationY(1).setDuration(300).start();
            }
        }).start();
    }

    private void addMask() {
        // Clearing first means repeated data updates leave exactly one marker on the map.
        aMap.clear();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(LayoutInflater.from(this).inflate(R.layout.item_comment_map_location, null));
        MarkerOptions markerOption = new MarkerOptions()
                .position(latLng)
                .icon(bitmapDescriptor)
                .anchor(0.5f, 0.5f);
        aMap.addMarker(markerOption);

        CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(latLng, 13.9f);
        aMap.animateCamera(cu);
    }

    @Override
    protected void doBusiness() {
        // Starts the detail request. The result reaches the screen only through the observer
        // registered in initData.
        viewModel.getLocationDetail(locationId);
    }

    @Override
    protected LocationDetailModel initViewModel() {
        return createModel(LocationDetailModel.class);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to the map view, pairing with onPause and onDestroy below.
        binding.mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause(),实现地图生命周期管理
        binding.mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        binding.mapView.onDestroy();
    }

    /**
     * Builds one title per entry in titles. A title tap selects that pager index, and
     * ViewPagerHelper.bind keeps the indicator in step with swipes.
     */
    private void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between the normal and selected colours as
                // the pager scrolls between the two pages.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#AAAFB7"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2C3033"));
                simplePagerTitleView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.viewPagerContent.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // In wrap-content mode the line is as wide as the title text. The two colours are
                // passed as the indicator's colour list.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#554CE1"), Color.parseColor("#7067FF"));
                linePagerIndicator.setRoundRadius(8);
                return linePagerIndicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    private void initMap(Bundle savedInstanceState) {
        binding.mapView.onCreate(savedInstanceState);
        // aMap must be obtained here before getStyleData, which applies the custom style to it.
        aMap = binding.mapView.getMap();
        // 获取地图的UI设置类对象
        UiSettings mUiSettings = aMap.getUiSettings();
        //隐藏地图的缩放按键
        mUiSettings.setZoomControlsEnabled(false);
        // Rotation is turned off, so the map keeps its default orientation.
        mUiSettings.setRotateGesturesEnabled(false);
        getStyleData();
    }

    /**
     * Reads both style assets whole, into arrays sized by available(). Any IOException leaves at
     * least one buffer null, and the map keeps its default style. Both streams are closed in
     * finally, whether or not reading succeeded.
     */
    private void getStyleData() {
        byte[] buffer1 = null;
        byte[] buffer2 = null;
        InputStream is1 = null;
        InputStream is2 = null;
        try {
            is1 = getAssets().open("style.data");
            int lenght = is1.available();
            buffer1 = new byte[lenght];
            is1.read(buffer1);
            is2 = getAssets().open("style_extra.data");
            int lenght2 = is2.available();
            buffer2 = new byte[lenght2];
            is2.read(buffer2);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (is1 != null) {
                    is1.close();
                }
                if (is2 != null) {
                    is2.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // The style is applied only when both files were read, because the style data and extra
        // data are set together.
        if (buffer1 != null && buffer2 != null) {
            aMap.setCustomMapStyle(new CustomMapStyleOptions()
                    .setEnable(true)
                    .setStyleData(buffer1)
                    .setStyleExtraData(buffer2));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is ignored.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == EnumConfig.REQUESET_PUBLISH_CLICK && data != null) {
            // The flag defaults to false if the extra is missing, and the value is posted to the
            // refresh live data either way.
            boolean publishState = data.getBooleanExtra("publishState", false);
            mainInfoModel.getRefreshLiveData().postValue(publishState);
        }
    }
}
