/*
 * Shows the robot tab: a horizontal header list of capture shortcuts above a five-page pager of
 * RobotListFragment pages, linked to a tab indicator. initView builds the header, pager and
 * indicator, and initData connects observers to RobotModel for header data and to an
 * activity-scoped MainInfoModel. Through MainInfoModel the fragment posts the app bar offset and
 * the selected page, and receives the current main tab and extra guide entries from other parts of
 * the activity. Guide tips are built only once main tab 1 has been current, combining tips
 * anchored on the header with the received entries. When logged in, header data is fetched again
 * on every resume and on a refresh event.
 */
package com.fenvera.dan.ui.robot;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.RobotHeadBean;
import com.fenvera.dan.databinding.FragmentRobotContentBinding;
import com.fenvera.dan.ui.MainInfoModel;
import com.fenvera.dan.ui.guide.GuideBean;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideEnum;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.guide.OnVisibilityChangedListener;
import com.fenvera.dan.ui.robot.adapter.RobotHeadAdapter;
import com.fenvera.dan.ui.robot.model.RobotModel;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.base.adapter.OnItemClickListener;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.CommonItemDecoration;
import com.google.android.material.appbar.AppBarLayout;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RobotContentFragment extends BaseFragment<RobotModel, FragmentRobotContentBinding> implements OnItemClickListener<RobotHeadBean> {
    private static final String TAG = "RobotContentFragment";
    private RobotHeadAdapter robotHeadAdapter;
    private int headViewHeight = 0;
    private MainInfoModel mainInfoModel;

    /**
     * Posts how far the app bar has collapsed. AppBarLayout reports 0 when fully expanded and
     * negative offsets as it collapses, so for example -120 is posted as 120. The listener is
     * attached only between onResume and onPause.
     */
    AppBarLayout.OnOffsetChangedListener onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
        @Override
        public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            Log.d(TAG, "onOffsetChanged: " + verticalOffset);
            verticalOffset = Math.abs(verticalOffset);
            if (mainInfoModel != null) {
                mainInfoModel.getHeightChangeLiveData().postValue(verticalOffset);
            }
        }
    };

    /**
     * Guide entries received from MainInfoModel; they are appended after this fragment's own
     * header tips each time the guide is built.
     */
    private List<GuideBean> guideBeanAll = new ArrayList<>();
    /**
     * Set only when the main tab becomes 1 and never reset, so once tab 1 has been current, every
     * later guide-list update rebuilds the guide.
     */
    private int currentItem = 0;

    public static RobotContentFragment newInstance() {
        RobotContentFragment fragment = new RobotContentFragment();
        return fragment;
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_robot_content;
    }

    @Override
    protected RobotModel initViewModel() {
        return createModel(RobotModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        if (!isAdded()) {
            return;
        }
        initRobotHead();
        initFragmentList();
        initTabLayout();
    }

    private void initRobotHead() {
        robotHeadAdapter = new RobotHeadAdapter();
        robotHeadAdapter.setOnItemClickListener(this);
        // Seeds the header with a default bean so position 0 exists before any data arrives; the
        // header observer re-inserts one at index 0 on every update.
        robotHeadAdapter.add(new RobotHeadBean());

        binding.recyclerViewHead.setAdapter(robotHeadAdapter);
        // A limit of four on each side keeps all five pages created once they have been built, so
        // switching tabs does not recreate them.
        binding.viewPagerContent.setOffscreenPageLimit(4);
        final int top = DisplayUtil.dp2px(12);
        int bottom = DisplayUtil.dp2px(16);
        binding.recyclerViewHead.addItemDecoration(new CommonItemDecoration(top, 0, bottom));
        binding.recyclerViewHead.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        robotHeadAdapter.notifyDataSetChanged();
        // Reading the height is deferred to the view's message queue because before the first
        // layout pass getHeight returns 0.
        binding.recyclerViewHead.post(new Runnable() {
            @Override
            public void run() {
                headViewHeight = binding.recyclerViewHead.getHeight();
            }
        });
    }


    /**
     * The length of this array sets both the pager's page count and the indicator's title count,
     * which keeps the two in step.
     */
    private static String[] titles = new String[]{"全部", "售卖", "展会", "二手", "Fresh"};

    private void initFragmentList() {
        if (!isAdded()) {
            return;
        }
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED; the
        // other pages stay at STARTED.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page gets its own index as a string argument; any position from 4 upward
                // gets "4".
                if (position == 0) {
                    return RobotListFragment.newInstance("0");
                }
                if (position == 1) {
                    return RobotListFragment.newInstance("1");
                }
                if (position == 2) {
                    return RobotListFragment.newInstance("2");
                }
                if (position == 3) {
                    return RobotListFragment.newInstance("3");
                }

                return RobotListFragment.newInstance("4");
            }

            @Override
            public int getCount() {
                return titles.length;
            }
        };
        binding.viewPagerContent.setAdapter(pagerAdapter);
        binding.viewPagerContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Publishes the selected page index to the shared model, if it has been obtained.
                if (mainInfoModel != null) {
                    mainInfoModel.getRobotCurrentItemLiveData().postValue(position);
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // A null list is replaced by an empty one, and a default bean is inserted at the front, so
        // the header always has at least one item. For example, three beans from the model give
        // four header items. The incoming list itself is changed by the insert.
        viewModel.getHeadLiveData().observe(this, new Observer<List<RobotHeadBean>>() {
            @Override
            public void onChanged(List<RobotHeadBean> list) {
                if (list == null) {
                    list = new ArrayList<>();
                }
                list.add(0, new RobotHeadBean());
                robotHeadAdapter.clear();
                robotHeadAdapter.addAll(list);
                robotHeadAdapter.notifyDataSetChanged();
            }
        });
        // Without an activity, no MainInfoModel is obtained, so the observers below are never
        // registered and the offset and page posts are skipped.
        if (getActivity() == null) {
            return;
        }
        if (mainInfoModel == null) {
            mainInfoModel = new ViewModelProvider(getActivity()).get(MainInfoModel.class);
        }
        // Only the value 1 has an effect: it tries to add the guide view and records the tab.
        mainInfoModel.getCurrentItemLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer != null) {
                    if (integer == 1) {
                        addGuideView();
                        currentItem = integer;
                    }
                }
            }
        });
        // Replaces the stored entries on every update; a null list leaves them empty.
        mainInfoModel.getGuideLivaData().observe(this, new Observer<List<GuideBean>>() {
            @Override
            public void onChanged(List<GuideBean> guideBeans) {
                guideBeanAll.clear();
                if (guideBeans != null) {
                    guideBeanAll.addAll(guideBeans);
                }
                if (currentItem == 1) {
                    getGuidePosition();
                }

            }
        });
    }

    /**
     * Skips the guide and removes it when the combined "robotAll" guide has already been shown, or
     * when all three individual tips have; otherwise it defers to the base implementation.
     */
    @Override
    public void addGuideView() {
        if (GuideTipsUtil.isShow("robotAll")) {
            removeGuideView();
            return;
        }
        if (GuideTipsUtil.isShow("robot_1") && GuideTipsUtil.isShow("robot_2") && GuideTipsUtil.isShow("robot_3")) {
            removeGuideView();
            return;
        }
        super.addGuideView();
    }

    private void getGuidePosition() {
        if (GuideTipsUtil.isShow("robotAll")) {
            removeGuideView();
            return;
        }
        // The 500 ms delay on the header's queue gives the header children time to be laid out, so
        // that getChildAt and the anchor views return laid-out views.
        binding.recyclerViewHead.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<GuideBean> guideBeans = new ArrayList<>();
                if (!GuideTipsUtil.isShow("robot_1")) {
                    // getChildAt(0) is the first attached child, the leftmost visible header item,
                    // not necessarily adapter position 0 if the list has been scrolled.
                    View childAt0 = binding.recyclerViewHead.getChildAt(0);
                    if (childAt0 != null) {
                        guideBeans.add(GuideConfig.with(childAt0.findViewById(R.id.card_view), "robot_1").setYOffset(10).setPadding(4)
                                .setFitPosition(GuideEnum.Fit.FIT_START).setTitle("从这里可以进入捕捉管理页~").setDesc("可以添加、修改、删除已捕捉玩具<br/>和展会~").builder());

                    }
                }

                // The shortcut tip is added only when the header holds more than the default bean.
                if (!GuideTipsUtil.isShow("robot_2") && binding.recyclerViewHead.getAdapter().getItemCount() > 1) {
                    guideBeans.add(GuideConfig.with(binding.recyclerViewHead, "robot_2").setYOffset(10)
                            .setXOffset(109).addWidth(100).setPaddingTop(-8).setPaddingBottom(-8)
                            .setTitle("这里是捕捉快捷入口~").setDesc("捕捉后的玩具和展会会出现在这里，<br/>戳进去试试看里面有什么吧~").builder());
                }
                guideBeans.addAll(guideBeanAll);

                // When no tip and no received entry is left, the guide view is removed instead of
                // showing an empty guide.
                if (guideBeans.isEmpty()) {
                    removeGuideView();
                    return;
                }

                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(getActivity());
                builder.setTag("robotAll");
                for (GuideBean guideBean : guideBeans) {
                    builder.addGuideBean(guideBean);
                }
                builder.setListener(new OnVisibilityChangedListener() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onDismiss() {
                        // Closing the guide removes the guide view.
                        removeGuideView();
                    }
                });
                builder.show();
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches header data and attaches the offset listener on each resume; onPause detaches
        // it, so it is never attached twice.
        doBusiness();
        binding.appBar.addOnOffsetChangedListener(onOffsetChangedListener);

    }

    @Override
    public void onPause() {
        super.onPause();
        binding.appBar.removeOnOffsetChangedListener(onOffsetChangedListener);
    }

    @Override
    protected void doBusiness() {
        // Logged-out users trigger no fetch, so the header keeps only its default bean.
        if (LoginBiz.getInstance().isLogin()) {
            viewModel.getFetchSimpleData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is paired with unregistration in onDestroyView; EventBus throws if the same
        // subscriber is registered twice, so the pair must stay matched.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final DKMessageEvent event) {
        if (event == null) {
            return;
        }
        int type = event.getEventType();

        // A refresh event triggers the same login-gated fetch as onResume.
        if (type == DKMessageEvent.EventType.REFRESHFETCHSIMPLE) {
            doBusiness();
        }

    }

    private void initTabLayout() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Each title click selects its page; ViewPagerHelper.bind below feeds the pager's scroll
        // and selection back into the indicator so it follows swipes.
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                final SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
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
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_WRAP_CONTENT sizes the line to the title text width rather than to the
                // whole tab.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(Color.parseColor("#554CE1"), Color.parseColor("#7067FF"));
                indicator.setRoundRadius(8f);
                return indicator;
            }


        });
        binding.indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(binding.indicator, binding.viewPagerContent);
    }

    @Override
    public void onClick(RobotHeadBean bean, int position) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        if (bean == null) {
            return;
        }
        int type = bean.getType();
        if (type == 0) {
            CaptureSettingActivity.openActivity(getContext());
        } else if (type == 1) {
            RobotToyDetailActivity.openActivity(getContext(), bean.getId());
        } else if (type == 2) {
            RobotExhibitionDetailActivity.openActivity(getContext(), "", bean.getId());
        }
    }
}
