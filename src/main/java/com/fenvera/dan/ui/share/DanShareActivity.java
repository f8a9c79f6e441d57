/*
 * Shows a toy as a share card and prepares the data for sharing it. initView reads the toy bean
 * from the launch intent and fills two parallel sets of views (plain names and names ending in 2)
 * with the same title, attributes, dates, colours, images and QR code. It then hands a ShareBean
 * and the layoutNormal2 container to shareView. Two Glide loads of the thumbnail finish
 * asynchronously: one sizes and fills the main images, and the other blurs the bitmap and crops
 * its centre for the backdrops. Activity results go on to UMShareAPI.
 */
package com.fenvera.dan.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.DanBean;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.databinding.ActivityDanShareBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.ZxingUtil;
import com.fenvera.dklib.widget.ImageBlur;
import com.gyf.immersionbar.ImmersionBar;
import com.umeng.socialize.UMShareAPI;

public class DanShareActivity extends BaseActivity<BaseDKModel, ActivityDanShareBinding> {


    /**
     * The extra keys "toyId" and "item" must match the ones read back in initView. The toy id
     * travels apart from the bean because the detail link is built from it rather than from the
     * bean's toy id.
     */
    public static void openActivity(Context context, String toyId, DanBean danBean) {
        Intent intent = new Intent(context, DanShareActivity.class);
        intent.putExtra("toyId", toyId);
        intent.putExtra("item", danBean);
        context.startActivity(intent);
    }

    /**
     * Set once in initView from the "item" extra, and dereferenced with its toy throughout without
     * null checks, so the activity must be started with a bean whose toy is set.
     */
    private DanBean danBean;
    private String toyId;

    @Override
    protected BaseDKModel initViewModel() {
        return new BaseDKModel();
    }

    @Override
    protected void doBusiness() {

    }


    @Override
    protected int bindLayout() {
        return R.layout.activity_dan_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().navigationBarColor(R.color.color_transparent).init();
        initStatusBarSpaceHeight(binding.viewSpace);
        danBean = (DanBean) getIntent().getSerializableExtra("item");


        // Loads the thumbnail as a Bitmap so both image views can be sized to its aspect ratio;
        // the callback runs after initView has returned.
        GlideApp.with(this)
                .asBitmap()
                .load(danBean.getToy().getThumb())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.image.getLayoutParams();
                        // The height scales the bitmap's aspect ratio to the screen width minus
                        // 200dp, while the width is set from the screen width minus 120dp. The
                        // params object of image is changed in place without a setLayoutParams
                        // call.
                        double height1 = (double) (DisplayUtil.getScreenWidth(DanShareActivity.this) - DisplayUtil.dp2px(200));
                        layoutParams.height = (int) (height1 / (double) resource.getWidth() * (double) (resource.getHeight()));
                        layoutParams.width = DisplayUtil.getScreenWidth(DanShareActivity.this) - DisplayUtil.dp2px(120);
                        binding.image.setImageBitmap(resource);


                        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) binding.image2.getLayoutParams();
                        // Width and height share one base here. On a 1080 px screen where
                        // dp2px(122) is 366, width2 is 714, and a 500 x 750 bitmap gives a height
                        // of 714 / 500 * 750 = 1071 px.
                        double width2 = (double) (DisplayUtil.getScreenWidth(DanShareActivity.this) - DisplayUtil.dp2px(122));
                        layoutParams1.width = (int) width2;
                        layoutParams1.height = (int) (width2 / (double) resource.getWidth() * (double) (resource.getHeight()));
                        binding.image2.setLayoutParams(layoutParams1);
                        binding.image2.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });
        binding.backHint.setOnClickListener(view -> onBackPressed());
        ImageLoader.getInstance().displayImage(this, danBean.getToy().getThumb(), binding.image);
        toyId = getIntent().getStringExtra("toyId");
        // The detail link uses the toyId extra, and the same string is encoded in the QR code
        // further down.
        String url = "https://m.toyapp.example/toy_detail?toyId=" + toyId;
        // The download hint carries the current user's id from UserBiz. It begins with four spaces
        // so it stands apart from the link it follows in the WeiBo and Pyq texts.
        String desc = "    ~（最走心的玩具百科，通通都在@盒DAN APP，下载来玩儿：https://m.toyapp.example/?id=" + UserBiz.getInstance().getUserId() + "）";
        ShareBean shareBean = new ShareBean();

        shareBean.setImage(danBean.getToy().getThumb());
        shareBean.setTitle("分享我喜欢的玩具 " + danBean.getToy().getTitle());
        shareBean.setDesc(desc);
        shareBean.setShareWechatSubTitle(danBean.getToy().getIntroduction());
        shareBean.setShareQqSubTitle(danBean.getToy().getIntroduction());

        shareBean.setUrl(url);
        // The WeiBo and Pyq texts are identical: title, full-width colon, link, then the download
        // hint.
        shareBean.setWeiBo("分享我喜欢的玩具 " + danBean.getToy().getTitle() + "：" + url + desc);
        shareBean.setPyq("分享我喜欢的玩具 " + danBean.getToy().getTitle() + "：" + url + desc);
        shareBean.setShareType(5);
        shareBean.setToyId(danBean.getToy().getId());
        binding.shareView.setShareDate(shareBean);
        binding.shareView.setShareView(binding.layoutNormal2);
        // A zero rgb counts as no colour and leaves the layout's own colours. Any other value
        // tints both cards and gives both content backgrounds the brighter variant from
        // DKColorUtil. The casts require those backgrounds to be GradientDrawables.
        int rgb = danBean.getRgb();
        if (rgb != 0) {
            binding.cardView.setCardBackgroundColor(rgb);
            binding.cardView2.setCardBackgroundColor(rgb);

            ((GradientDrawable) binding.layoutContentTrans.getBackground()).setColor(DKColorUtil.getInstance().getBrighterColor(rgb));
            ((GradientDrawable) binding.layoutContentTrans2.getBackground()).setColor(DKColorUtil.getInstance().getBrighterColor(rgb));
        }

        GlideApp.with(this).asBitmap().load(danBean.getToy().getThumb()).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {


                // Blur the image and use a small centered crop as the background
                Bitmap blur = ImageBlur.fastBlur(resource, 180);
                int width = resource.getWidth();
                int height = resource.getHeight();
                // This is a 5% centre crop. For a 1000 x 800 bitmap, width2 = 50 and height2 = 40,
                // so the crop starts at x = 475, y = 380. Below 20 px on a side the size truncates
                // to 0, and createBitmap throws for a zero width or height.
                double v = 0.05;
                int width2 = (int) (width * v);
                int height2 = (int) (height * v);

                // The offsets come from the size of resource but are applied to blur, so they hold
                // only while fastBlur returns a bitmap of the same dimensions. One bitmap is
                // shared by both backdrop views.
                Bitmap bitmap = Bitmap.createBitmap(blur, width / 2 - width2 / 2, height / 2 - height2 / 2, width2, height2, null, false);
                binding.layoutContent.setImageBitmap(bitmap);
                binding.layoutContent2.setImageBitmap(bitmap);
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });


        // Both card copies get identical text, so a change to this block has to be mirrored in the
        // 2-suffixed block below.
        binding.title.setText(danBean.getToy().getTitle());
        binding.tag.setVisibility(danBean.getToy().isCoop() ? View.VISIBLE : View.GONE);
        binding.yx.setText(danBean.getToy().getPrototype());
        binding.cx.setText(danBean.getToy().getSize());
        binding.dsd.setText(danBean.getToy().getBirthPlace());
        binding.zz.setText(danBean.getToy().getManufacturer());
        binding.zycl.setText(danBean.getToy().getMaterial());
        // The birth date is joined with dots and no padding is added; for example, year 2020,
        // month 5 and day 1 read 2020.5.1.
        binding.dsr.setText(danBean.getToy().getBirthYear() + "." + danBean.getToy().getBirthMonth() + "." + danBean.getToy().getBirthDay());
        binding.tz.setText(danBean.getToy().getCoating());
        binding.sl.setText(danBean.getToy().getInventory());
        binding.sj.setText(danBean.getToy().getOriginalPrice() + " " + danBean.getToy().getCurrencyType());
        binding.desc.setText(danBean.getToy().getIntroduction());

        binding.title2.setText(danBean.getToy().getTitle());
        binding.tag2.setVisibility(danBean.getToy().isCoop() ? View.VISIBLE : View.GONE);
        binding.yx2.setText(danBean.getToy().getPrototype());
        binding.cx2.setText(danBean.getToy().getSize());
        binding.dsd2.setText(danBean.getToy().getBirthPlace());
        binding.zz2.setText(danBean.getToy().getManufacturer());
        binding.zycl2.setText(danBean.getToy().getMaterial());
        binding.dsr2.setText(danBean.getToy().getBirthYear() + "." + danBean.getToy().getBirthMonth() + "." + danBean.getToy().getBirthDay());
        binding.tz2.setText(danBean.getToy().getCoating());
        binding.sl2.setText(danBean.getToy().getInventory());
        binding.sj2.setText(danBean.getToy().getOriginalPrice() + " " + danBean.getToy().getCurrencyType());
        binding.desc2.setText(danBean.getToy().getIntroduction());

        binding.month.setText(danBean.getToy().getBirthMonth() + "." + danBean.getToy().getBirthDay());
        binding.year.setText(danBean.getToy().getBirthYear());
        binding.month2.setText(danBean.getToy().getBirthMonth() + "." + danBean.getToy().getBirthDay());
        binding.year2.setText(danBean.getToy().getBirthYear());

        // Encodes the detail URL at size 300 and overlays the round launcher icon with addLogo.
        // The one resulting bitmap is set on both code views.
        Bitmap qrCode = ZxingUtil.createQRCode(url, 300);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round);
        qrCode = ZxingUtil.addLogo(qrCode, bitmap);
        binding.code.setImageBitmap(qrCode);
        binding.code2.setImageBitmap(qrCode);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }


    /**
     * Forwards every result to UMShareAPI after the base class has handled it, so share flows
     * started here receive what the target app returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
