/*
 * Builds a shareable poster of a toy cabinet from the image path, owner name, avatar and user id
 * passed as intent extras. One Glide load sizes two image views to the image's aspect ratio and
 * records the poster view's height. A layout listener records the height of the bottom bar. The
 * share buttons and the save button each render scrollView2 into a bitmap of screen width by the
 * sum of those two heights, so a tap before the image has loaded captures a shorter area. Share
 * results come back through onActivityResult, which hands them to the share SDK.
 */
package com.fenvera.dan.ui.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.databinding.ActivityToyShareBinding;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.ToastUtil;
import com.fenvera.dklib.util.ZxingUtil;
import com.fenvera.dklib.util.upload.UploadUtil;
import com.fenvera.dkshare.ShareUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.util.BitmapUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ToyShareActivity extends BaseActivity<BaseDKModel, ActivityToyShareBinding> {

    /**
     * Last positive measured height of layoutBot2; it is added to height to get the capture
     * height.
     */
    private int botHeight;
    /**
     * Scaled height of image2 in pixels; it stays 0 until the Glide bitmap arrives.
     */
    private int height;

    @Override
    protected int bindLayout() {
        return R.layout.activity_toy_share;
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

        GlideApp.with(this).asBitmap().load(getIntent().getStringExtra("path")).
                diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.image.getLayoutParams();
                // The preview is the screen width minus 120dp, and its height keeps the bitmap's
                // ratio, e.g. 1080px screen at density 3 gives 1080-360=720, and a 1000x1500 image
                // becomes 720x1080.
                double width = (DisplayUtil.getScreenWidth(ToyShareActivity.this) - DisplayUtil.dp2px(120)) * 1.0;
                params1.width = DisplayUtil.getScreenWidth(ToyShareActivity.this) - DisplayUtil.dp2px(120);
                params1.height = (int) ((width / resource.getWidth()) * resource.getHeight());
                binding.image.setImageBitmap(resource);

                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.image2.getLayoutParams();
                // The poster copy spans the full screen width, so the same 1000x1500 image becomes
                // 1080x1620, and that 1620 is what share and save capture.
                width = DisplayUtil.getScreenWidth(ToyShareActivity.this) * 1.0;
                params.width = (int) width;
                params.height = (int) ((width / resource.getWidth()) * resource.getHeight());
                height = params.height;
                binding.image2.setLayoutParams(params);
                binding.image2.setImageBitmap(resource);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
        binding.backHint.setOnClickListener(v -> onBackPressed());

        // The listener stays attached and runs on every layout pass; the positive check keeps a
        // zero height from a pass before measurement out of botHeight.
        binding.layoutBot2.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (binding.layoutBot2.getHeight() > 0) {
                botHeight = binding.layoutBot2.getHeight();
            }
        });


        ImageLoader.getInstance().displayImage(this, getIntent().getStringExtra("path"), binding.image);
        String name = getIntent().getStringExtra("name");
        String image = getIntent().getStringExtra("avatar");
        String userId = getIntent().getStringExtra("userId");
        // When no name is passed, both name and avatar switch to the signed-in user, so an avatar
        // extra without a name is discarded.
        if (TextUtils.isEmpty(name)) {
            name = UserBiz.getInstance().getUserNickname();
            image = UserBiz.getInstance().getUserAvatar();
        }
        // A null avatar skips both loads and leaves whatever the layout shows in the two avatar
        // views.
        if (image != null) {
            ImageLoader.getInstance().displayImageCircleCrop(this, image, R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.userImage);
            ImageLoader.getInstance().displayImageCircleCrop(this, image, R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.userImage2);
        }
        if (!TextUtils.isEmpty(name)) {
            binding.userName.setText(name + "   的盒DAN玩具柜");
            binding.userName2.setText(name + "   的盒DAN玩具柜");
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutUser.getLayoutParams();
        // Viewing someone else's cabinet pushes the user block down 32dp; an empty user id or the
        // own id uses 12dp.
        if (!TextUtils.isEmpty(userId) && !userId.equals(UserBiz.getInstance().getUserId())) {
            params.setMargins(DisplayUtil.dp2px(16), DisplayUtil.dp2px(32), DisplayUtil.dp2px(16), 0);
        } else {
            params.setMargins(DisplayUtil.dp2px(16), DisplayUtil.dp2px(12), DisplayUtil.dp2px(16), 0);
        }

        String title = name + " 在 潮玩社区 - 盒DAN 的玩具柜";
        String desc = "盒DAN的玩具柜不仅可以自由摆放玩具，还有超多联名款玩具柜皮肤哦~（没错，就是最好玩的玩具柜！下载@盒DAN APP快来玩吧：https://m.toybox.example/?id=" + UserBiz.getInstance().getUserId() + "）";
        // The link targets the passed user id, falling back to the signed-in user when none was
        // given.
        String url = "https://m.toybox.example/toy_chest?userId=" + (TextUtils.isEmpty(userId) ? UserBiz.getInstance().getUserId() : userId);
        // Single text for the "Sina" route, combining title, link and description, because that
        // route receives no separate description or url.
        String weibo = name + " 在 潮玩社区 - 盒DAN 的玩具柜：" + url + "，" + desc;

        binding.qq.setOnClickListener(v -> share("QQ", title, desc,"1", url));

        binding.wx.setOnClickListener(v -> share("WX", title, desc,"1", url));

        // The "WXCircle" route gets empty strings for every text and url, so only the captured
        // bitmap carries content.
        binding.wxCircle.setOnClickListener(v -> share("WXCircle", "", "","", ""));

        binding.sina.setOnClickListener(v -> share("Sina", weibo, "","", ""));

        binding.phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveViewPic's boolean result picks the success or failure toast; the bitmap has
                // the same size as the one share() captures.
                if (BitmapUtil.saveViewPic(ToyShareActivity.this, BitmapUtil.createBitmap3(binding.scrollView2, DisplayUtil.getScreenWidth(ToyShareActivity.this), height + botHeight))) {
                    ToastUtil.showToastLong(ToyShareActivity.this, "保存成功");
                } else {
                    ToastUtil.showToastLong(ToyShareActivity.this, "保存失败");
                }
            }
        });

        // QR code of the cabinet link at size 300 with the round launcher icon overlaid as a logo.
        Bitmap resultBitmap = ZxingUtil.createQRCode(url, 300);
        Bitmap bitmap = ZxingUtil.addLogo(resultBitmap, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round));
        String tag = UploadUtil.getTag();
        // The file path is the cache directory's string form followed directly by the tag and
        // ".jpg"; ImageLoader then reads the code back from that file.
        String path = getExternalCacheDir() + tag + ".jpg";
        BitmapUtil.savePhotoToSD(bitmap, path);
        ImageLoader.getInstance().displayImageRounded(this, path, R.drawable.ic_default, R.drawable.ic_default, DisplayUtil.dp2px(8), binding.code);
        ImageLoader.getInstance().displayImageRounded(this, path, R.drawable.ic_default, R.drawable.ic_default, DisplayUtil.dp2px(8), binding.code2);
    }

    /**
     * Every share captures scrollView2 at call time, and the SDK listener only reports the outcome
     * through toasts.
     */
    private void share(String way, String title, String text, String image, String url) {
        ShareUtil.openShare(this, way, BitmapUtil.createBitmap3(binding.scrollView2, DisplayUtil.getScreenWidth(this), this.height + botHeight), title, text, url, image, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                showToast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                showToast("取消分享");
            }
        });
    }

    /**
     * Passes activity results to UMShareAPI so the UMShareListener callbacks in share() can fire.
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
