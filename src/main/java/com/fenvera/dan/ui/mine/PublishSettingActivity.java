/*
 * Shows two on/off settings read from UserBiz and writes each change back to UserBiz as soon as a
 * box is toggled. The values are read once, when the view is built.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ActivityPublishSettingBinding;
import com.fenvera.dan.ui.mine.model.PushSetModel;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;

public class PublishSettingActivity extends BaseActivity<PushSetModel, ActivityPublishSettingBinding> {

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, PublishSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_publish_setting;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.imgBack);
        // The boxes are set before their listeners are attached, so loading the stored values does
        // not save them again.
        binding.cb1.setChecked(UserBiz.getInstance().getOpenAutoImage());
        binding.cb2.setChecked(UserBiz.getInstance().getOpenMark());
        binding.cb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // cb1 is stored with saveOpenAutoImage and cb2 with saveOpenMark, matching the
                // getters used to seed them.
                UserBiz.getInstance().saveOpenAutoImage(isChecked);
            }
        });

        binding.cb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                UserBiz.getInstance().saveOpenMark(isChecked);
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
        return createModel(PushSetModel.class);
    }

}
