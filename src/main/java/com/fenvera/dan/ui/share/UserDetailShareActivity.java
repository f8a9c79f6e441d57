/*
 * Shows a share card for another user's profile, built from the UserPageBean that openActivity
 * passes as the "item" extra. initView shows the profile background twice, once plain and once
 * blurred into the content area. It fills a ShareBean with title, description, link and
 * per-platform texts, then hands it and scrollView2 to the share view. The same link is drawn as a
 * QR code with the launcher logo. Share SDK results arrive through onActivityResult.
 */
package com.fenvera.dan.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenvera.dan.R;
import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.bean.UserPageBean;
import com.fenvera.dan.databinding.ActivityUserDetalShareBinding;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.ZxingUtil;
import com.fenvera.dklib.widget.BlurTransformation;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;

public class UserDetailShareActivity extends BaseActivity<BaseDKModel, ActivityUserDetalShareBinding> {


    /**
     * Entry point: the bean travels as a Serializable extra under "item", the key initView reads
     * back.
     */
    public static void openActivity(Context context, UserPageBean item) {
        Intent intent = new Intent(context, UserDetailShareActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    UserPageBean userPageBean;

    @Override
    protected int bindLayout() {
        return R.layout.activity_user_detal_share;
    }

    @Override
    protected BaseDKModel initViewModel() {
        return new BaseDKModel();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().navigationBarColor(R.color.color_transparent).init();
        initStatusBarSpaceHeight(binding.viewSpace);

        // The extra is required, because every following step dereferences userPageBean.
        userPageBean = (UserPageBean) getIntent().getSerializableExtra("item");
        binding.backHint.setOnClickListener(v -> onBackPressed());
        ImageLoader.getInstance().displayImage(this, userPageBean.getBackground(), binding.image);

        String introduction = userPageBean.getIntroduction();

        // An empty or null introduction falls back to the fixed slogan used as the share
        // description.
        if (TextUtils.isEmpty(introduction)) {
            introduction = "买最潮的玩具，玩最潮的社区！";
        }

        ShareBean shareBean = new ShareBean();
        shareBean.setImage(userPageBean.getAvatar());
        shareBean.setTitle(userPageBean.getNickname() + " 在 潮玩社区 - 盒DAN 的个人主页");
        shareBean.setDesc(introduction);
        shareBean.setUrl("https://m.toybox.example/user?userId=" + userPageBean.getUserId());
        // The long-form text links to the viewed user's page, but the download link carries the
        // signed-in user's id from UserBiz.
        shareBean.setWeiBo(userPageBean.getNickname() + " 在 潮玩社区 - 盒DAN 的个人主页：" + shareBean.getUrl() + "   ，来找我玩吧~（买最潮的玩具，玩最潮的社区！下载@盒DAN APP：https://m.toybox.example/?id=" + UserBiz.getInstance().getUserId() + "）");
        shareBean.setPyq(userPageBean.getNickname() + " 在 潮玩社区 - 盒DAN 的个人主页，买最潮的玩具，玩最潮的社区！");
        shareBean.setHasText(true);
        shareBean.setUserId(userPageBean.getUserId());
        // Share type 3 and hasText are passed through to the share view, which the rest of this
        // class leaves alone.
        shareBean.setShareType(3);
        binding.shareView.setShareDate(shareBean);
        binding.shareView.setShareView(binding.scrollView2);


        // The background is loaded a second time with blur radius 34 and a cross-fade, into
        // layoutContent behind the card.
        GlideApp.with(this).load(userPageBean.getBackground()).
                diskCacheStrategy(DiskCacheStrategy.ALL).transition(DrawableTransitionOptions.withCrossFade())
                .transform(new BlurTransformation(this, 34)).into(binding.layoutContent);
        // Unlike the toy cabinet poster, the QR bitmap goes straight into the view without being
        // written to a file.
        Bitmap resultBitmap = ZxingUtil.createQRCode(shareBean.getUrl(), 300);
        Bitmap bitmap = ZxingUtil.addLogo(resultBitmap, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round));
        binding.code.setImageBitmap(bitmap);


    }


    /**
     * Forwards results to UMShareAPI so share callbacks started from the share view are delivered.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void doBusiness() {

    }
}
