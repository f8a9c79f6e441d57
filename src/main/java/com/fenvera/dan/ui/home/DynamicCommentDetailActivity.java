/*
 * Hosts DynamicCommentFragment for the moment and comment ids passed in the intent, under a
 * transparent status bar. The back button first opens DynamicDetailActivity when no such activity
 * is tracked by AppManager. The close button only finishes.
 */
package com.fenvera.dan.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ActivityDynamicCommentDetailBinding;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 动态评论
 */
public class DynamicCommentDetailActivity extends BaseNoModelActivity<ActivityDynamicCommentDetailBinding> {

    /**
     * Uses a plain startActivity, so no result comes back to the caller.
     */
    public static void openActivity(Context context, String momentId, String commentId) {
        Intent intent = new Intent(context, DynamicCommentDetailActivity.class);
        intent.putExtra("momentId", momentId);
        intent.putExtra("commentId", commentId);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_ffffff)
                .init();
        // Sizes spaceView for the transparent status bar so content starts below it.
        initStatusBarSpaceHeight(binding.spaceView);


        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If the moment's detail screen is not already open, it is opened before
                // finishing, so back leads there. An empty momentId returns early and leaves this
                // screen open.
                if (AppManager.getInstance().getActivityByClass(DynamicDetailActivity.class) == null) {
                    if (dynamicCommentFragment != null) {
                        String momentId = dynamicCommentFragment.getMomentId();
                        if (TextUtils.isEmpty(momentId)) {
                            return;
                        }
                        DynamicDetailActivity.openActivity(DynamicCommentDetailActivity.this, momentId);
                    }
                    finish();
                } else {
                    finish();
                }
            }
        });
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        momentId = getIntent().getStringExtra("momentId");
        commentId = getIntent().getStringExtra("commentId");
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment is placed in lly_content. commitAllowingStateLoss does not throw if state
        // has already been saved.
        dynamicCommentFragment = DynamicCommentFragment.newInstance(momentId, commentId, true);
        transaction.replace(R.id.lly_content, dynamicCommentFragment);
        transaction.commitAllowingStateLoss();
    }

    private void back() {
        finish();
    }

    /**
     * Read by the back-button listener; assigned in initView before any click can happen.
     */
    DynamicCommentFragment dynamicCommentFragment;
    private String momentId, commentId;

    @Override
    protected int bindLayout() {
        return R.layout.activity_dynamic_comment_detail;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
}
