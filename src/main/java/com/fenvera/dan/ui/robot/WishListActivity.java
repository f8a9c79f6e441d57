/*
 * Hosts a RobotListFragment, created with "6", in the fl_content container and adds the
 * exhibitionId from the launching intent to the fragment's arguments. The window gets a
 * transparent bar and a solid background colour.
 */
package com.fenvera.dan.ui.robot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ActivityWishListBinding;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.gyf.immersionbar.ImmersionBar;

public class WishListActivity extends BaseNoModelActivity<ActivityWishListBinding> {

    public static void openActivity(Context context, String exhibitionId) {
        Intent intent = new Intent(context, WishListActivity.class);
        // The extra is read back in initView and forwarded to the fragment.
        intent.putExtra("exhibitionId", exhibitionId);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_wish_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentBar()
                .init();
        getWindow().setBackgroundDrawableResource(R.color.color_564DE2);
        initStatusBarSpaceHeight(binding.spaceView);
        initBack(binding.imgBack);
        String exhibitionId = getIntent().getStringExtra("exhibitionId");
        RobotListFragment fragment = RobotListFragment.newInstance("6");
        Bundle arguments = fragment.getArguments();
        if (arguments == null) {
            arguments = new Bundle();
        }
        // Added next to whatever arguments newInstance already stored.
        arguments.putString("exhibitionId", exhibitionId);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content, fragment);
        // Committing with state loss allowed avoids the exception thrown if the activity's state
        // has already been saved.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

}
