package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ActivityLikeListBinding;
import com.fenvera.dan.ui.home.HomeListFragment;
import com.fenvera.dan.ui.home.SearchToyFragment;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.fenvera.dklib.base.BasePagerAdapter;
import com.gyf.immersionbar.ImmersionBar;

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

public class LikeListActivity extends BaseNoModelActivity<ActivityLikeListBinding> {

    private static String[] titles = new String[]{"喜欢的动态","喜欢的玩具","喜欢的位置"};


    public static void openActivity(Context context) {
        Intent intent = new Intent(context, LikeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_like_list;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.color_ffffff).init();
        initStatusBarSpaceHeight(binding.spaceView);
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(HomeListFragment.newInstance(10,""));
        fragmentList.add(SearchToyFragment.newInstance(1));
        fragmentList.add(LikeAddressFragment.newInstance());
        binding.viewPagerContent.setOffscreenPageLimit(2);
        new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent,fragmentList);
        initTabLayout();
        initBack(binding.imgBack);
    }

    private void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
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
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setColors(Color.parseColor("#554CE1"),Color.parseColor("#7067FF"));
                linePagerIndicator.setRoundRadius(8);
                return linePagerIndicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
