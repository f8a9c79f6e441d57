/*
 * Shows a toy adoption card from the CardListBean in the "item" extra, filled into two parallel
 * layouts. It offers sharing to QQ, WeChat, WeChat moments and Sina Weibo, and saving as a
 * picture. initView sets up the bars and records the height of layoutContent3 whenever a layout
 * pass gives it a nonzero height; initData fills the views and wires the buttons. Each share or
 * save first renders scrollView2 into a bitmap of screen width by that recorded height. A QR code
 * for the toy link is saved and shown in both layouts, and Umeng results return via
 * onActivityResult.
 */
package com.fenvera.dan.ui.share;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.fenvera.dan.R;
import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.CardListBean;
import com.fenvera.dan.databinding.ActivityCardShareBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DateTimeUtil;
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

public class CardShareActivity extends BaseActivity<BaseDKModel, ActivityCardShareBinding> {

    @Override
    protected BaseDKModel initViewModel() {
        return new BaseDKModel();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_card_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar()
                .navigationBarColor(R.color.color_transparent).init();
        initStatusBarSpaceHeight(binding.viewSpace);

        binding.backHint.setOnClickListener((v) -> {
            onBackPressed();
        });


        // The listener is never removed, so botHeight tracks the latest nonzero height, and zero
        // heights from passes before layout are ignored.
        binding.layoutContent3.getViewTreeObserver().addOnGlobalLayoutListener(()->{
            if (binding.layoutContent3.getHeight() > 0)
                botHeight = binding.layoutContent3.getHeight();
        });
    }

    /**
     * Height of the captured bitmap. It stays 0 until the listener above sees a laid-out
     * layoutContent3.
     */
    private int botHeight;

    /**
     * The bitmap is built when a button is tapped, so it reflects what scrollView2 shows at that
     * moment. The Umeng callbacks give one toast each for result, error and cancel; onStart does
     * nothing.
     */
    private void share(String platform, String content, String title, String url, String image) {
        Bitmap bitmap = BitmapUtil.createBitmap3(binding.scrollView2, DisplayUtil.getScreenWidth(this), botHeight);
        ShareUtil.openShare(this, platform, bitmap, content, title, image, url, new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                showToast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
                showToast("取消分享");
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Without the extra nothing is filled, and no button gets a listener.
        CardListBean item = (CardListBean) getIntent().getSerializableExtra("item");
        if (item == null)
            return;
        DisplayUtil.getScreenWidth(this);
        DisplayUtil.dp2px(120);

        binding.title.setText(item.getTitle());
        binding.name.setText(item.getNickname());
        binding.time.setText(DateTimeUtil.getTimeFormat("yyyy.MM.dd", item.getAdoptTime()));
        binding.adobeCount.setText("这是我在盒DAN上登记领养的第 " + item.getRank() + " 个玩具");
        // An rgb of 0 counts as no colour and keeps the layout's own backgrounds. Otherwise the
        // card takes the colour and the inner content takes a brighter one from DKColorUtil.
        if (item.getRgb() != 0) {
            binding.cardView.setCardBackgroundColor(item.getRgb());
            binding.layoutContent.setCardBackgroundColor(DKColorUtil.getInstance().getBrighterColor(item.getRgb()));
        }
        GlideApp.with(this).load(item.getThumb()).into(binding.image);

        binding.title2.setText(item.getTitle());
        binding.name2.setText(item.getNickname());
        binding.time2.setText(DateTimeUtil.getTimeFormat("yyyy.MM.dd", item.getAdoptTime()));
        binding.adobeCount2.setText("这是我在盒DAN上登记领养的第 " + item.getRank() + " 个玩具");
        if (item.getRgb() != 0) {
            binding.cardView2.setCardBackgroundColor(item.getRgb());
            binding.layoutContent2.setCardBackgroundColor(DKColorUtil.getInstance().getBrighterColor(item.getRgb()));
            binding.bgHint.setBackgroundColor(DKColorUtil.getInstance().getBrighterColor(item.getRgb()));
        }
        GlideApp.with(this).load(item.getThumb()).into(binding.image2);

        // content is the text for QQ and WeChat. wb adds the url and a download link with the
        // current user's id, for Weibo.
        String content = "分享我在盒DAN上登记领养的第" + item.getRank() + "个玩具：" + item.getTitle();
        String url = "https://m.toyapp.example/toy_detail?toyId=" + item.getToyId();
        String wb = "分享我在@盒DAN 上登记领养的第" + item.getRank() + "个玩具：" + item.getTitle() + "   " + url + "（下载@盒DAN APP一起记录领养玩具回家的纪念日吧：https://m.toyapp.example/?id=" + UserBiz.getInstance().getUserId() + "）";
        binding.qq.setOnClickListener((v) -> {
            share("QQ", content, "分享来盒DAN一起记录领养玩具回家的纪念日吧", item.getThumb(), url);
        });
        binding.wx.setOnClickListener((v) -> {
            share("WX", content, "分享来盒DAN一起记录领养玩具回家的纪念日吧", item.getThumb(), url);
        });
        binding.wxCircle.setOnClickListener((v) -> {
            // Moments and Weibo pass empty strings for the fields they leave unused; there the
            // captured bitmap and, for Weibo, wb carry the content.
            share("WXCircle", "", "", "", "");
        });
        binding.sina.setOnClickListener((v) -> {
            share("Sina", wb, "", "", "");
        });
        binding.phone.setOnClickListener((v) -> {
            // Same capture as in share(); the boolean from saveViewPic picks the success or
            // failure toast.
            Bitmap bitmap = BitmapUtil.createBitmap3(binding.scrollView2, DisplayUtil.getScreenWidth(this), botHeight);
            if (BitmapUtil.saveViewPic(this, bitmap))
                ToastUtil.showToastLong(this, "保存成功");
            else
                ToastUtil.showToastLong(this, "保存失败");
        });

        binding.month.setText(DateTimeUtil.getTimeFormat("MM.dd", item.getAdoptTime()));
        binding.year.setText(DateTimeUtil.getTimeFormat("yyyy", item.getAdoptTime()));
        binding.month2.setText(DateTimeUtil.getTimeFormat("MM.dd", item.getAdoptTime()));
        binding.year2.setText(DateTimeUtil.getTimeFormat("yyyy", item.getAdoptTime()));

        // Unlike the brand screen, this QR code gets no logo before it is saved and shown in both
        // code views.
        Bitmap bitmap = ZxingUtil.createQRCode(url, 300);
        String tag = UploadUtil.getTag();
        String savePath = getExternalCacheDir() + tag + ".jpg";
        BitmapUtil.savePhotoToSD(bitmap, savePath);

        ImageLoader.getInstance().displayImageRounded(this, savePath, R.drawable.ic_default, R.drawable.ic_default, DisplayUtil.dp2px(8), binding.code);
        ImageLoader.getInstance().displayImageRounded(this, savePath, R.drawable.ic_default, R.drawable.ic_default, DisplayUtil.dp2px(8), binding.code2);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
