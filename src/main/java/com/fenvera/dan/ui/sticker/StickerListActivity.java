/*
 * Shows the sticker shop screen and lets the user share it. A caller starts it with openActivity.
 * initView sets up the bars and the close button, then places a StickerShoppingFragment into the
 * content container and keeps a reference to it. doBusiness wires the share button. A share checks
 * login, takes image and thumb from that fragment, fills a ShareBean with fixed texts and the user
 * id, and shows it in a ShareDialog.
 */
package com.fenvera.dan.ui.sticker;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.databinding.ActvitiyStickerListBinding;
import com.fenvera.dan.ui.share.ShareDialog;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

public class StickerListActivity extends BaseActivity<StickerModel, ActvitiyStickerListBinding> {

    /**
     * Starts the screen with a plain intent and no extras; the list it shows is loaded by the
     * hosted fragment, not passed in.
     */
    public static void openActivity(Context mContext) {
        Intent intent = new Intent(mContext, StickerListActivity.class);
        mContext.startActivity(intent);
    }

    @Override
    protected StickerModel initViewModel() {
        return new StickerModel();
    }

    @Override
    protected int bindLayout() {
        return R.layout.actvitiy_sticker_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.color_transparent).init();
        initStatusBarSpaceHeight(binding.viewSpace);
        binding.close.setOnClickListener(view -> onBackPressed());
        // Kept in the field so shareRobotInfo asks this same instance for the share image and
        // thumb.
        fragment = StickerShoppingFragment.newInstance();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(binding.layoutContent.getId(), fragment);
        // commitAllowingStateLoss still commits after the activity state was saved instead of
        // throwing; the price is that this placement may be lost if the state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {
        // The share listener is set here, after initView has created the fragment that
        // shareRobotInfo reads from.
        binding.share.setOnClickListener(view -> shareRobotInfo());
    }

    private StickerShoppingFragment fragment;

    private void shareRobotInfo() {
        // 检验登录状态
        if (!CheckLoginUtil.checkLogin()) return;
        // When the login check fails the method stops before this point and no dialog appears.
        ShareBean shareData = new ShareBean();
        // Both values come from the first sticker of the first group, or are empty strings while
        // the list has not loaded.
        shareData.setImage(fragment.getImage(), fragment.getThumb());
        shareData.setTitle("盒DAN的玩具贴纸上线啦！");
        shareData.setDesc("这个功能这么低调，还是被我发现了");
        shareData.setUrl("https://m.toyshop.example/sticker");
        // The Weibo text embeds the current user id in a link and ends with getUrl read back from
        // the bean, so setUrl must run before this line.
        shareData.setWeiBo("不看不知道，盒DAN竟然悄悄上线了这么多可爱的玩具贴纸，下载@盒DAN APP " + "https://m.toyshop.example/?id=" + UserBiz.getInstance().getUserId() + " 打开贴纸商店，一起玩起来吧！  " + shareData.getUrl());
        shareData.setPyq("不看不知道，盒DAN竟然悄悄上线了这么多可爱的玩具贴纸");
        ShareDialog.Builder shareDialog = new ShareDialog.Builder(this);
        shareDialog.setShareData(shareData);
        shareDialog.show();
    }
}
