/*
 * Shows a list of guide steps full screen and closes itself once the tips view reports it was
 * dismissed. The steps arrive in the launch intent under the key "guideBeans"; if there are none
 * the activity finishes at once. The back key is swallowed while the guide is up, so dismissing
 * the tips view is the way out.
 */
package com.fenvera.dan.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ActivityGuideCommentBinding;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class GuideActivity extends BaseNoModelActivity<ActivityGuideCommentBinding> {
    private ArrayList<GuideBean> guideBeans;
    private int index = 0;

    /**
     * Static entry point; the list is put as a Serializable extra, and initView reads it back
     * under the same key.
     */
    public static void openActivity(Context context, ArrayList<GuideBean> guideBeans) {
        Intent intent = new Intent(context, GuideActivity.class);
        intent.putExtra("guideBeans", guideBeans);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_guide_comment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Makes the status bar transparent with dark icons before the steps are shown.
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true).init();
        // Unchecked cast of the Serializable extra back to the list type put by openActivity.
        guideBeans = (ArrayList<GuideBean>) getIntent().getSerializableExtra("guideBeans");
        // A null or empty list leaves nothing to show, so the activity closes; returning stops the
        // view setup below.
        if (guideBeans == null || guideBeans.isEmpty()) {
            finish();
            return;
        }
        binding.guideTipsView.setData(guideBeans);
        binding.guideTipsView.setCallback(new OnVisibilityChangedListener() {
            @Override
            public void onShow() {

            }

            @Override
            public void onDismiss() {
                // Dismissal of the last tip ends the activity, since nothing else on this screen
                // is left to show.
                finish();
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

    /**
     * Back returns true without calling super, so the key is consumed and the activity stays open;
     * every other key keeps its default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // 引导期间屏蔽返回键
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }

        return true;
    }
}
