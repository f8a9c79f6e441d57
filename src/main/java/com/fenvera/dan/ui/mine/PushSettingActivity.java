/*
 * Shows six push-notification switches seeded from the cached UserDetailBean in UserBiz. Toggling
 * a switch sends the setting's key and new value through PushSetModel.postPushSet. It also updates
 * the cached user detail, so the boxes show the new state the next time this screen opens. In each
 * handler the key string and the setter refer to the same setting and have to change together.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.UserDetailBean;
import com.fenvera.dan.databinding.ActivityPushSettingBinding;
import com.fenvera.dan.ui.mine.model.PushSetModel;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;

public class PushSettingActivity extends BaseActivity<PushSetModel, ActivityPushSettingBinding> {

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, PushSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_push_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.imgBack);

        // The cached detail is read once here to seed all six boxes; the handlers read it again on
        // every change.
        UserDetailBean userDetailBean = UserBiz.getInstance().getUserDetail();
        // Seeding happens before any listener is set, so these calls send no requests and save
        // nothing.
        binding.cb1.setChecked(userDetailBean.isPushLikeMoment());
        binding.cb2.setChecked(userDetailBean.isPushLikeComment());
        binding.cb3.setChecked(userDetailBean.isPushAt());
        binding.cb4.setChecked(userDetailBean.isPushComment());
        binding.cb5.setChecked(userDetailBean.isPushFollow());
        binding.cb6.setChecked(userDetailBean.isPushFresh());

        binding.cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The key passed to postPushSet matches the name of the UserDetailBean getter for
                // this box, as in every other handler below.
                viewModel.postPushSet("isPushLikeMoment", isChecked);
                // The detail is fetched fresh instead of reusing the copy from initView, so a
                // change saved by another box is not overwritten by a stale copy.
                UserDetailBean userDetailBean = UserBiz.getInstance().getUserDetail();
                userDetailBean.setIsPushLikeMoment(isChecked);
                // Saving right after postPushSet, with no result handled in this class, keeps the
                // local flag in step with the box.
                UserBiz.getInstance().saveUserDetail(userDetailBean);
            }
        });

        binding.cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.postPushSet("isPushLikeComment", isChecked);
                UserDetailBean userDetailBean = UserBiz.getInstance().getUserDetail();
                userDetailBean.setIsPushLikeComment(isChecked);
                UserBiz.getInstance().saveUserDetail(userDetailBean);
            }
        });

        binding.cb3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.postPushSet("isPushAt", isChecked);
                UserDetailBean userDetailBean = UserBiz.getInstance().getUserDetail();
                userDetailBean.setIsPushAt(isChecked);
                UserBiz.getInstance().saveUserDetail(userDetailBean);
            }
        });

        binding.cb4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.postPushSet("isPushComment", isChecked);
                UserDetailBean userDetailBean = UserBiz.getInstance().getUserDetail();
                userDetailBean.setIsPushComment(isChecked);
                UserBiz.getInstance().saveUserDetail(userDetailBean);
            }
        });

        binding.cb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                viewModel.postPushSet("isPushFollow", isChecked);
                UserDetailBean userDetailBean = UserBiz.getInstance().getUserDetail();
                userDetailBean.setIsPushFollow(isChecked);
                UserBiz.getInstance().saveUserDetail(userDetailBean);
            }
        });

        binding.cb6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The last switch follows the same three steps: send the key, update a freshly
                // read cached detail, then save it.
                viewModel.postPushSet("isPushFresh", isChecked);
                UserDetailBean userDetailBean = UserBiz.getInstance().getUserDetail();
                userDetailBean.setIsPushFresh(isChecked);
                UserBiz.getInstance().saveUserDetail(userDetailBean);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected PushSetModel initViewModel() {
        // PushSetModel supplies the postPushSet call used by every switch handler.
        return createModel(PushSetModel.class);
    }

}
