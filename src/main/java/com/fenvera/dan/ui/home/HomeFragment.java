/*
 * Builds the home screen as two tabs in a view pager, each holding a HomeListFragment for a
 * different moment type, with a MagicIndicator tab strip kept in step with the pager. The pager
 * opens on the second tab. The search bar opens SearchActivity and shows a hot word that
 * doBusiness requests from HomeModel and the initData observer writes into tvHot. A refresh signal
 * from the activity-scoped MainInfoModel switches the pager back to the first tab.
 */
package com.fenvera.dan.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.HotWordBean;
import com.fenvera.dan.databinding.FragmentHomeBinding;
import com.fenvera.dan.ui.MainInfoModel;
import com.fenvera.dan.ui.home.model.HomeModel;
import com.fenvera.dklib.base.BaseFragment;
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

public class HomeFragment extends BaseFragment<HomeModel, FragmentHomeBinding> {

    /**
     * The order must match the fragment list in initView, because tapping title i selects page i.
     */
    private final static String[] titles = new String[]{"关注", "发现"};

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected HomeModel initViewModel() {
        return createModel(HomeModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
        initStatusBarSpaceHeight(binding.viewSpace);
        List<Fragment> fragmentList = new ArrayList<Fragment>() {
            {
                add(HomeListFragment.newInstance(EnumConfig.MomentType.HOMEATTENTION, ""));
                add(HomeListFragment.newInstance(EnumConfig.MomentType.HOMEFIND, ""));
            }
        };
        // The offscreen limit equals the page count, so both list fragments stay alive while
        // switching tabs.
        binding.viewPagerContent.setOffscreenPageLimit(fragmentList.size());
        // The adapter instance is not kept in a field; it is given the child fragment manager, the
        // pager and the fragment list.
        new BasePagerAdapter(getChildFragmentManager(), binding.viewPagerContent, fragmentList);
        binding.llySearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SearchActivity.openActivity(getContext());
            }
        });

        initTabLayout();
    }

    /**
     * The navigator takes its tab count from titles, builds one title view per tab whose color
     * shifts between normal and selected, and draws a gradient underline.
     */
    private void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[i]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#AAAFB7"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2C3033"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Tapping title i moves the pager to page i.
                        binding.viewPagerContent.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // In wrap-content mode the underline width follows the title text; it is filled
                // with a gradient from startColor to endColor and has rounded ends of radius 8.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);

                int startColor = Color.parseColor("#554CE1");
                int endColor = Color.parseColor("#7067FF");

                indicator.setColors(startColor, endColor);

                indicator.setRoundRadius(8);
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // The bind forwards pager scroll and selection to the indicator, while title clicks drive
        // the pager through setCurrentItem.
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
        // Index 1 is the second title, "发现", so the screen opens on the discover list.
        binding.viewPagerContent.setCurrentItem(1);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The model comes from the activity's ViewModelProvider, so it is shared with the activity
        // and with other fragments of it; this block is skipped when no activity is attached.
        if (getActivity() != null){
            ViewModelProvider provider = new ViewModelProvider(getActivity());
            MainInfoModel main = provider.get(MainInfoModel.class);
            main.getRefreshLiveData().observe(this, new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean isRefresh) {
                    // A true value jumps to the first tab, "关注"; false leaves the current tab as
                    // it is.
                    if (isRefresh)
                        binding.viewPagerContent.setCurrentItem(0);
                }
            });
        }
        viewModel.getHotWordBeanMutableLiveData().observe(this, new Observer<HotWordBean>() {
            @Override
            public void onChanged(HotWordBean hotWordBean) {
                // tvHot is only replaced when a non-empty word arrives; otherwise it keeps its
                // current text.
                if (hotWordBean != null){
                    if (!TextUtils.isEmpty(hotWordBean.getWord()))
                        binding.tvHot.setText(hotWordBean.getWord());
                }
            }
        });
    }

    @Override
    protected void doBusiness() {
        // The result arrives through the hot word observer registered in initData.
        viewModel.getHotWord();
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_home;
    }
}
