/*
 * Search screen with two panels. flDefault holds the start list, and llyResult holds a pager of
 * four result tabs with a MagicIndicator title bar. The keyword reaches the tabs through the
 * activity-scoped SearchFilterModel: search writes the key and a SearchKeyBean, and each tab's
 * observer reloads. A tap on a history entry in the start list calls search back. cancel returns
 * to the start panel.
 */
package com.fenvera.dan.ui.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.SearchKeyBean;
import com.fenvera.dan.databinding.ActivitySearchBinding;
import com.fenvera.dan.ui.home.model.SearchFilterModel;
import com.fenvera.dan.util.SearchBiz;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.fenvera.dklib.base.BasePagerAdapter;
import com.fenvera.dklib.util.CommonUtil;
import com.gyf.immersionbar.ImmersionBar;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search: before a keyword, the history and what everybody searches; after it, moments, toys,
 * users and topics found, each tab listening to the keyword through SearchFilterModel.
 */
public class SearchActivity extends BaseNoModelActivity<ActivitySearchBinding> {

    /**
     * The order must match the fragments list, because a title's index is the page its click
     * opens.
     */
    private static final String[] titles = new String[]{"动态", "玩具", "用户", "话题"};

    private SearchFilterModel searchFilterModel;

    public static void openActivity(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init();
        initStatusBarSpaceHeight(binding.spaceView);
        // Scoped to this activity so the tab fragments, which request it from their activity, get
        // this same instance.
        searchFilterModel = new ViewModelProvider(this).get(SearchFilterModel.class);
        // replace, rather than add, swaps out any fragment already in flDefault so the start lists
        // do not stack.
        getSupportFragmentManager().beginTransaction()
                .replace(binding.flDefault.getId(), SearchFragment.newInstance(EnumConfig.TopicListType.DEFAULTTOPIC, "")).commitNow();

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(HomeListFragment.newInstance(EnumConfig.MomentType.SEARCH, ""));
        fragments.add(SearchToyFragment.newInstance(EnumConfig.ToyType.SEARCHTOY));
        fragments.add(SearchUserFragment.newInstance(EnumConfig.UserListType.SEARCH, ""));
        fragments.add(SearchFragment.newInstance(EnumConfig.TopicListType.SEARCH, ""));
        // With four pages, a limit of 3 keeps every page alive, so all tabs are created and
        // observing before the user opens them.
        binding.viewPagerContent.setOffscreenPageLimit(3);
        new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, fragments);
        initTabLayout();

        binding.tvCancel.setOnClickListener(v -> finish());
        binding.etContent.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A search from the keyboard asks the server to keep the keyword ("1"); a history
                // tap passes "0".
                search(binding.etContent.getText().toString().trim(), "1");
                return true;
            }
            return false;
        });
    }

    private void initTabLayout() {
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setText(titles[index]);
                titleView.setTextSize(16f);
                titleView.setNormalColor(Color.parseColor("#AAAFB7"));
                titleView.setSelectedColor(Color.parseColor("#2C3033"));
                // A title tap moves the pager; the ViewPagerHelper binding below moves the
                // indicator when the user swipes.
                titleView.setOnClickListener(v -> binding.viewPagerContent.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the underline to the title text instead of the whole
                // tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#554CE1"), Color.parseColor("#7067FF"));
                indicator.setRoundRadius(8);
                return indicator;
            }
        });
        binding.indicator.setNavigator(navigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    /**
     * Searches every tab for the keyword; isSaveSearchRecord "1" lets the server keep it too.
     */
    public void search(String key, String isSaveSearchRecord) {
        // An empty key does nothing. The keyboard path trims it first, so a keyword of spaces is
        // ignored.
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // Only rewrites the field when the key came from elsewhere, such as a history tap, so
        // typed text and the cursor are left alone.
        if (!key.equals(binding.etContent.getText().toString())) {
            binding.etContent.setText(key);
        }
        CommonUtil.hideIme(this);
        // The keyword goes into local history whatever isSaveSearchRecord is.
        SearchBiz.getInstance().saveHistoryData(key, "searchKey");
        SearchKeyBean bean = new SearchKeyBean();
        // Tabs only load when canLoad is true.
        bean.setCanLoad(true);
        bean.setKey(key);
        bean.setIsSaveSearchRecord(isSaveSearchRecord);
        // The key is set before the filters so observers of the filters can read the current key;
        // both setValue calls deliver on the main thread.
        searchFilterModel.getSearchKey().setValue(key);
        searchFilterModel.getSearchFilters().setValue(bean);
        // Results replace the start panel until cancel is called.
        binding.flDefault.setVisibility(View.GONE);
        binding.llyResult.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the results and goes back to the start of the search.
     */
    public void cancel() {
        // Only the views change; the model keeps the last keyword, so the result tabs keep their
        // content until the next search.
        binding.etContent.setText("");
        binding.llyResult.setVisibility(View.GONE);
        binding.flDefault.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initData(Bundle arguments) {
    }

    @Override
    protected void doBusiness() {
    }
}
