/*
 * Two-tab screen showing the users and the topics that a given user follows, with the user id
 * taken from the "id" extra. The fragment list types depend on whether that id is the logged-in
 * user. Both fragments sit in a ViewPager through BasePagerAdapter. A MagicIndicator
 * CommonNavigator acts as the tab strip, and ViewPagerHelper keeps tab highlight and pager
 * position in step in both directions.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.databinding.ActivityFollowListBinding;
import com.fenvera.dan.ui.home.SearchFragment;
import com.fenvera.dan.ui.home.SearchUserFragment;
import com.fenvera.dan.util.UserBiz;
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

public class FollowListActivity extends BaseNoModelActivity<ActivityFollowListBinding> {
    /**
     * Tab titles, in the same order as the fragments added in initView: index 0 is the user list
     * and index 1 is the topic list. getCount uses this length, so it also sets the number of
     * tabs.
     */
    private static String[] titles = new String[]{"关注的人", "关注的话题"};
    private String userid;
    private int userType;

    public static void openActivity(Context activity, String userId) {
        Intent intent = new Intent(activity, FollowListActivity.class);
        intent.putExtra("id", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userid = getIntent().getStringExtra("id");
        int tagType;
        // The logged-in user's own lists use the ME list types; anyone else's use the plain FOLLOW
        // types. The user type and topic type are chosen together so both tabs describe the same
        // user.
        if (userid.equals(UserBiz.getInstance().getUserId())) {
            userType = EnumConfig.UserListType.FOLLOWME;
            tagType = EnumConfig.TopicListType.FOLLOWTOPICME;
        } else {
            userType = EnumConfig.UserListType.FOLLOW;
            tagType = EnumConfig.TopicListType.FOLLOWTOPIC;
        }
        initBack(binding.imgBack);
        // The fragment order must match titles, because a tab's index is used directly as the
        // pager item.
        List<Fragment> lists = new ArrayList<>();
        lists.add(SearchUserFragment.newInstance(userType, userid));
        lists.add(SearchFragment.newInstance(tagType, userid));
        // A limit of 2 keeps both pages alive, so switching tabs does not recreate either
        // fragment.
        binding.viewPagerContent.setOffscreenPageLimit(2);
        // The adapter is built with the pager and the fragment list, and the instance is not kept
        // in a field.
        new BasePagerAdapter(getSupportFragmentManager(), binding.viewPagerContent, lists);
        initTabLayout();
    }

    private void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                // ColorTransitionPagerTitleView blends between its normal and selected colors as
                // the pager scrolls between pages.
                SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setText(titles[index]);
                simplePagerTitleView.setTextSize(17);
                simplePagerTitleView.setNormalColor(Color.parseColor("#AAAFB7"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#2C3033"));
                // index is captured as final, so tapping a title moves the pager to that title's
                // page.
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
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT makes the line as wide as the title text, not the whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#554CE1"), Color.parseColor("#7067FF"));
                indicator.setRoundRadius(8f);
                return indicator;
            }
        });
        binding.indicator.setNavigator(commonNavigator);
        // Must run after setNavigator, so that pager scroll and selection events reach a navigator
        // that already exists.
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_follow_list;
    }
}
