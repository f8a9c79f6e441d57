/*
 * Hosts a single SearchUserFragment that lists the followers of the user whose id arrives in the
 * "id" extra. When that id matches the logged-in user, the list type is ME, and otherwise it is
 * FANS. The fragment is placed into the content container once, in initView, and the screen has no
 * view model of its own.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.databinding.ActivityFansListBinding;
import com.fenvera.dan.ui.home.SearchUserFragment;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseNoModelActivity;

public class FansListActivity extends BaseNoModelActivity<ActivityFansListBinding> {
    private String userId;
    private int userType;

    public static void openActivity(Context activity, String userId) {
        Intent intent = new Intent(activity, FansListActivity.class);
        // The id travels under the "id" key, which initView reads back.
        intent.putExtra("id", userId);
        activity.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("id");
        if (userId.equals(UserBiz.getInstance().getUserId())) {
            userType = EnumConfig.UserListType.ME;
        } else {
            userType = EnumConfig.UserListType.FANS;
        }
        initBack(binding.imgBack);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment f = SearchUserFragment.newInstance(userType, userId);
        fragmentTransaction.replace(binding.llyContent.getId(), f);
        // commitAllowingStateLoss lets the transaction commit even after the activity state has
        // been saved, where commit would throw.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_fans_list;
    }


}
