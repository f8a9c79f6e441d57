/*
 * Runs a walkthrough for capturing, shown as up to three pages in a ViewPager: two RobotGuideView
 * pages (kinds 0 and 1) followed by a RobotSecondView. The starting page is chosen from login
 * state and the user's stored fetch step. Each page carries a fixed tag from 1 to 3 that is shown
 * in an "n/3" counter however many pages are present, and setIndex resumes only the guide view on
 * screen. Skip callbacks, from the pages or replayed from EventBus, advance the pager and save the
 * step when logged in. A final skip while logged out calls a RobotProxy held by the static
 * RobotProxyManager, which newInstance fills.
 */
package com.fenvera.dan.ui.robot;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.databinding.FragmentFirstRobotBinding;
import com.fenvera.dan.ui.robot.adapter.MyViewPagerAdapter;
import com.fenvera.dan.ui.robot.model.RobotModel;
import com.fenvera.dan.ui.robot.view.OnRobotGuideClickListener;
import com.fenvera.dan.ui.robot.view.RobotGuideView;
import com.fenvera.dan.ui.robot.view.RobotSecondView;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.net.bean.LoginBiz;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RobotFirstFragment extends BaseFragment<RobotModel, FragmentFirstRobotBinding> implements OnRobotGuideClickListener {

    /**
     * Stores the proxy in the process-wide RobotProxyManager rather than in fragment arguments. It
     * stays there until clearProxy or the next newInstance, so the most recent caller's proxy is
     * used.
     */
    public static RobotFirstFragment newInstance(RobotProxy proxy) {

        RobotProxyManager.getInstance().setProxy(proxy);
        RobotFirstFragment fragment = new RobotFirstFragment();
        return fragment;
    }

    /**
     * Pages in pager order. A guide view field is set to null when its page is left out, so every
     * later null check skips it.
     */
    private List<View> views;
    private RobotGuideView robotGuideView;
    private RobotGuideView robotGuideView1;

    @Override
    protected RobotModel initViewModel() {
        return createModel(RobotModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_first_robot;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        views = new ArrayList<>();
        robotGuideView = new RobotGuideView(getContext(), 0);
        robotGuideView.setOnRobotGuideClickListener(this);
        robotGuideView1 = new RobotGuideView(getContext(), 1);
        robotGuideView1.setOnRobotGuideClickListener(this);
        RobotSecondView secondView = new RobotSecondView(getContext());
        secondView.setOnRobotGuideClickListener(this);
        // Tags are the step numbers shown in the counter and stay fixed even when earlier pages
        // are dropped.
        robotGuideView.setTag(1);
        robotGuideView1.setTag(2);
        secondView.setTag(3);
        if (!LoginBiz.getInstance().isLogin()) {
            views.add(robotGuideView);
            views.add(robotGuideView1);
            views.add(secondView);
        } else {

            // A step of 1 or less shows all three pages, step 2 drops the first page, and any
            // higher step shows only the last. For example, step 2 gives pages tagged [2, 3], so
            // pager position 0 shows "2/3".
            int step = UserBiz.getInstance().getUserDetail().getFetchStep();
            if (step <= 1) {
                views.add(robotGuideView);
                views.add(robotGuideView1);
                views.add(secondView);
            } else if (step == 2) {
                robotGuideView = null;
                views.add(robotGuideView1);
                views.add(secondView);
            } else {
                robotGuideView = null;
                robotGuideView1 = null;

                views.add(secondView);
            }
        }

        MyViewPagerAdapter myViewPagerAdapter = new MyViewPagerAdapter(views);
        binding.viewPager.setAdapter(myViewPagerAdapter);
        // Setting the limit to the page count keeps every page created, so guide views keep their
        // state while off screen.
        binding.viewPager.setOffscreenPageLimit(views.size());

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                getViewTag(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
        // Only pages with a title view are moved. Within [-1, 1] the title shifts by half its
        // width times -position and the description by width / 1.5 times -position. For example,
        // with a width of 300 at position 0.5, the title moves -75 and the description -100.
        // Outside that range only alpha is set back to 1.
        binding.viewPager.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View view, float position) {
                View titleView = view.findViewById(R.id.tv_title);
                View descView = view.findViewById(R.id.tv_desc);
                if (titleView == null) {
                    return;
                }
                if (position < -1) {
                    view.setAlpha(1);
                } else if (position <= 1) {

                    // getWidth() / 2 is integer division and happens before the multiplication by
                    // -position.
                    titleView.setTranslationX(titleView.getWidth() / 2 * -position);
                    descView.setTranslationX(-position * (titleView.getWidth() / 1.5f));

                } else {
                    view.setAlpha(1);
                }
            }
        });
        // Always starts the counter at 1; onResume then recomputes it from the current page's tag,
        // which corrects it when the first page was dropped.
        setIndex(1);

        // Results arrive through the observers registered in initData.
        viewModel.getRobotToyImg();
        viewModel.getExhibitionImg();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (robotGuideView != null) {
            robotGuideView.onPause();
        }
        if (robotGuideView1 != null) {
            robotGuideView1.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // views is null until initView has run, so this guard covers a resume before the view is
        // built.
        if (views == null) {
            return;
        }
        getViewTag(binding.viewPager.getCurrentItem());
    }

    /**
     * Maps a pager position to its page tag and updates the counter; positions past the list or
     * pages without an Integer tag are ignored.
     */
    private void getViewTag(int position) {
        if (position >= views.size()) {
            return;
        }
        View view = views.get(position);
        Object object = view.getTag();
        if (object == null) {
            return;
        }

        if (object instanceof Integer) {
            int tag = (int) object;
            setIndex(tag);

        }
    }

    private void setIndex(int index) {
        // Only the guide view matching the index is resumed and the other is paused; for index 3
        // both are paused. Views that were dropped are null and skipped.
        binding.tvIndex.setText(Html.fromHtml("<font color='#5346E4'>" + index + "</font>/3"));

        if (index == 1) {
            if (robotGuideView != null) {
                robotGuideView.onResume();
            }
            if (robotGuideView1 != null) {
                robotGuideView1.onPause();
            }

        } else if (index == 2) {
            if (robotGuideView1 != null) {
                robotGuideView1.onResume();
            }
            if (robotGuideView != null) {
                robotGuideView.onPause();
            }
        } else {
            if (robotGuideView != null) {
                robotGuideView.onPause();
            }
            if (robotGuideView1 != null) {
                robotGuideView1.onPause();
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        viewModel.getToyMutableLiveData().observe(this, new Observer<List<RobotToyBean>>() {
            @Override
            public void onChanged(List<RobotToyBean> robotToyBeans) {

                // Data that arrives after the fragment has been detached, or for a guide page that
                // was dropped, is ignored.
                if (getActivity() == null) {
                    return;
                }
                if (robotGuideView != null) {
                    robotGuideView.setData(robotToyBeans, 8);
                }
            }
        });
        viewModel.getExMutableLiveData().observe(this, new Observer<List<RobotToyBean>>() {
            @Override
            public void onChanged(List<RobotToyBean> robotToyBeans) {
                if (getActivity() == null) {
                    return;
                }
                if (robotGuideView1 != null) {
                    robotGuideView1.setData(robotToyBeans, 8);
                }

            }
        });
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    public void onSkip(int index) {
        if (index == 0) {

            if (LoginBiz.getInstance().isLogin()) {
                viewModel.setFetchStep(2);
            }
            binding.viewPager.setCurrentItem(1);
        } else if (index == 1) {

            if (LoginBiz.getInstance().isLogin()) {
                viewModel.setFetchStep(3);
            }
            binding.viewPager.setCurrentItem(2);
        } else {

            if (LoginBiz.getInstance().isLogin()) {
                viewModel.setFetchStep(4);
            } else {
                RobotProxy proxy = RobotProxyManager.getInstance().getProxy();
                if (proxy != null) {
                    proxy.switchFragment();
                }
            }
        }

    }

    @Override
    public void onSet(int index) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        if (index == 0) {
            ToyCaptureActivity.openActivity(getContext());
        } else if (index == 1) {
            ExhibitionCaptureActivity.openActivity(getContext());
        } else {
            SecondCaptureActivity.openActivity(getContext());
        }
    }

    /**
     * Holds one RobotProxy for the whole process. The holder class creates the instance through
     * JVM class initialization on the first getInstance call.
     */
    public static class RobotProxyManager {
        public static RobotProxyManager getInstance() {
            return InstanceHolder.instance;
        }

        private RobotProxy proxy;

        public void setProxy(RobotProxy proxy) {
            this.proxy = proxy;
        }

        public RobotProxy getProxy() {
            return proxy;
        }

        public void clearProxy() {
            proxy = null;
        }

        static class InstanceHolder {
            final static RobotProxyManager instance = new RobotProxyManager();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final DKMessageEvent event) {
        if (event == null) {
            return;
        }
        int type = event.getEventType();
        // Replays a skip with the index carried by the event, with the same step saving and page
        // change as a tap on the page.
        if (type == DKMessageEvent.EventType.REFRESHFETCHSTEP) {
            onSkip(event.getFetchSet());
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration is paired with unregistration in onDestroyView, so events reach this
        // fragment only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Callback used to leave the walkthrough when a logged-out user skips past its last page.
     */
    public interface RobotProxy {
        void switchFragment();

    }
}
