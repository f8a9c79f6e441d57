/*
 * Hosts the robot tab and swaps its child area between RobotFirstFragment and
 * RobotContentFragment. A logged-out user gets the first fragment. For a logged-in user the detail
 * is fetched, and its fetch step picks which child is shown. The activity-scoped MainInfoModel
 * triggers a re-fetch whenever its refresh flag turns true. RobotFirstFragment calls back through
 * switchFragment when it wants the content switched.
 */
package com.fenvera.dan.ui.robot;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.UserDetailBean;
import com.fenvera.dan.databinding.FragmentRobotBinding;
import com.fenvera.dan.ui.MainInfoModel;
import com.fenvera.dan.ui.login.model.UserInfoModel;
import com.fenvera.dan.ui.robot.model.RobotModel;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.net.bean.LoginBiz;

public class RobotFragment extends BaseFragment<RobotModel, FragmentRobotBinding> implements RobotFirstFragment.RobotProxy {

    public static RobotFragment newInstance() {
        return new RobotFragment();
    }

    private UserInfoModel userInfoModel;
    private MainInfoModel mainInfoModel;

    @Override
    protected RobotModel initViewModel() {
        return createModel(RobotModel.class);
    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_robot;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View root) {
        // The binding and the child fragment manager need an attached fragment, so nothing is set
        // up when it is detached.
        if (!isAdded()) {
            return;
        }

        initStatusBarSpaceHeight(binding.viewSpace);
        //判断是否登录,判断是否设置首抓
        if (LoginBiz.getInstance().isLogin()) {
            getUserInfoDetail();
        } else {
            showFirstFragment();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (getActivity() == null) {
            return;
        }
        if (mainInfoModel == null) {
            // Obtained from the activity's provider, so this instance is shared with the activity
            // and with any other fragment that asks that provider for MainInfoModel.
            mainInfoModel = new ViewModelProvider(getActivity()).get(MainInfoModel.class);
        }
        mainInfoModel.getRefreshLiveData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a true value triggers a re-fetch; false is ignored.
                if (aBoolean) {
                    getUserInfoDetail();
                }
            }
        });
    }

    /**
     * The model and its observer are created once, so repeated calls do not stack observers, while
     * every call still starts a new detail request.
     */
    private void getUserInfoDetail() {
        if (userInfoModel == null) {
            userInfoModel = new UserInfoModel();
            userInfoModel.getUserDetailBeanMutableLiveData().observe(this, new Observer<UserDetailBean>() {
                @Override
                public void onChanged(UserDetailBean userDetailBean) {
                    // A fetch step below 4 means setup is unfinished: for example, step 3 shows
                    // the first fragment, and step 4 or higher shows the list.
                    if (userDetailBean.getFetchStep() < 4) {
                        showFirstFragment();
                    } else {
                        showListFragment();
                    }
                }
            });
        }
        userInfoModel.getInfoDetail();
    }


    @Override
    protected void doBusiness() {

    }

    @Override
    public void switchFragment() {
        if (LoginBiz.getInstance().isLogin()) {
            getUserInfoDetail();
        } else {
            showListFragment();
        }
    }

    private void showListFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(this.binding.flContent.getId(), RobotContentFragment.newInstance());
        // commitAllowingStateLoss lets the swap run even after the fragment's state was saved; the
        // change is then not kept across a restore.
        fragmentTransaction.commitAllowingStateLoss();

        Handler handler = new Handler();
        // After 250 ms, the current tab index is posted again if it is 1, so its observers receive
        // it once more after the new child has been attached.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Integer integer = mainInfoModel.getCurrentItemLiveData().getValue();
                if (integer != null && integer == 1) {
                    mainInfoModel.getCurrentItemLiveData().postValue(integer);
                }
            }
        }, 250);
    }

    private void showFirstFragment() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(this.binding.flContent.getId(), RobotFirstFragment.newInstance(this));
        fragmentTransaction.commitAllowingStateLoss();
    }
}
