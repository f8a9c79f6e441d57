/*
 * Shows a two-tab screen that pairs a ViewPager of blocked users and blocked moments with a
 * MagicIndicator tab bar. initView builds the two fragments, hands them and the pager to
 * BasePagerAdapter, then draws one tab per entry in titles. ViewPagerHelper keeps the tab
 * highlight and the pager position in step. The order of titles must match the order of the
 * fragments: index 0 is the users list, index 1 is the moments list.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.databinding.ActivityShieldBinding;
import com.fenvera.dan.ui.home.SearchUserFragment;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.fenvera.dklib.base.BasePagerAdapter;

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

public class ShieldActivity extends BaseNoModelActivity<ActivityShieldBinding> {

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, ShieldActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_shield;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.imgBack);
        // The first page reuses the user-search fragment in its SHIELD list mode with an empty
        // query string.
        List fragments = new ArrayList<>();
        fragments.add(SearchUserFragment.newInstance(EnumConfig.UserListType.SHIELD, ""));
        fragments.add(ShieldMomentFragment.newInstance());
        // A limit of 2 keeps both pages in memory, so switching tabs does not rebuild either
        // fragment.
        binding.viewPagerContent.setOffscreenPageLimit(2);
        // The adapter instance is not stored; it only receives the fragment manager, pager and
        // fragment list.
        new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, fragments);
        initTabLayout();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

    /**
     * The tab count comes from this array's length, so it must stay equal to the number of
     * fragments added in initView.
     */
    private static String[] titles = new String[]{"用户", "动态"};

    private void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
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
                // The line under a tab is as wide as the title text, with rounded ends. The two
                // colours are the line colours the library picks from by page position.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#554CE1"), Color.parseColor("#7067FF"));
                indicator.setRoundRadius(8);
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Binding must come after setNavigator so that scroll events reach the navigator that was
        // just built.
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }
}
