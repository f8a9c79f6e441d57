/*
 * Builds the share screen for one community post passed in the launch intent. initData fills an
 * actual view and a preview view from the same post and gives the actual view's scroll view to
 * shareView. It then assembles a ShareBean with a title, an image, texts and a link keyed by the
 * post's moment id. Activity results are forwarded to UMShareAPI.
 */
package com.fenvera.dan.ui.share;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.databinding.ActivityDynamicShareBinding;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;

public class DynamicShareActivity extends BaseActivity<ShareModel, ActivityDynamicShareBinding> {
    private HomeBean.ContentBean contentBean;

    public static void openActivity(Context context, HomeBean.ContentBean contentBean) {
        Intent intent = new Intent(context, DynamicShareActivity.class);
        intent.putExtra("contentBean", contentBean);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_dynamic_share;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().init();
        initStatusBarSpaceHeight(binding.viewSpace);
        initNavigationBarSpaceHeight(binding.shareView.getSpaceBottomView());
        initBack(binding.backHint);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        contentBean = (HomeBean.ContentBean) getIntent().getSerializableExtra("contentBean");
        binding.actualView.setData(contentBean, false);
        binding.previewView.setData(contentBean, true);
        binding.shareView.setShareView(binding.actualView.getScrollView());
        // The trimmed content becomes the title, and content that is blank after trimming falls
        // back to a line naming the author. getContent must not return null here.
        String title = contentBean.getContent().trim();
        if (TextUtils.isEmpty(title)) {
            title = " 来自 " + contentBean.getNickname() + " 的分享";
        }
        ShareBean shareBean = new ShareBean();
        // A post without a parent id uses its own first image, or sets none if it has no images. A
        // post with a parent id uses the parent's first image and falls back to the fixed string
        // "1" when the parent or its images are missing.
        if (TextUtils.isEmpty(contentBean.getParentId())) {
            if (contentBean.getImage() != null && !contentBean.getImage().isEmpty()) {
                shareBean.setImage(contentBean.getImage().get(0));
            }
        } else {
            HomeBean.ContentBean parentMoment = contentBean.getParentMoment();
            if (parentMoment != null && parentMoment.getImage() != null && !parentMoment.getImage().isEmpty()) {
                shareBean.setImage(parentMoment.getImage().get(0));
            } else {
                shareBean.setImage("1");
            }
        }

        shareBean.setTitle(title);


        shareBean.setDesc(contentBean.getNickname() + " 在 潮玩社区 - 盒DAN 的玩具返图，快来看看吧");
        // The URL must be set before setWeiBo, because that text reads it back through getUrl. The
        // WeiBo text also ends with a download hint carrying the current user's id, while the Pyq
        // text is the bare sentence with no link.
        shareBean.setUrl("https://m.toyapp.example/dynamic_user?momentId=" + contentBean.getMomentId());
        shareBean.setWeiBo(contentBean.getNickname() + " 在 潮玩社区 - 盒DAN 的玩具返图，快来看看吧：" + shareBean.getUrl() + "    ~（下载@盒DAN APP：https://m.toyapp.example/?id=" + UserBiz.getInstance().getUserId() + "）");
        shareBean.setPyq(contentBean.getNickname() + " 在 潮玩社区 - 盒DAN 的玩具返图，快来看看吧");
        shareBean.setMomentId(contentBean.getMomentId());
        shareBean.setShareType(2);
        binding.shareView.setShareDate(shareBean);
    }


    /**
     * Passes every result on to UMShareAPI after the base class handles it, so share flows started
     * from this screen get their results.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected ShareModel initViewModel() {
        return new ShareModel();
    }
}
