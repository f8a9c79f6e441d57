/*
 * Builds a brand share page from a BrandBean passed in the intent, all in one pass through
 * initView; initData and doBusiness do nothing. It fills two parallel layouts with the brand's
 * thumbnail, title, introduction, member rows and at most three toy cards. It also builds a
 * ShareBean with per-platform texts and hands it, together with layoutNormal2, to the share view.
 * Toy card backgrounds are tinted later, when Glide delivers each thumbnail and a palette colour
 * is taken from it. A QR code for the share link is saved to a file and shown in both layouts, and
 * Umeng share results come back through onActivityResult.
 */
package com.fenvera.dan.ui.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.fenvera.dan.R;
import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.BrandBean;
import com.fenvera.dan.bean.MemberList;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.bean.ToyGroupList;
import com.fenvera.dan.bean.ToyList;
import com.fenvera.dan.databinding.ActivityBrandShareBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.ZxingUtil;
import com.fenvera.dklib.util.upload.UploadUtil;
import com.fenvera.dklib.widget.NiceImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.util.BitmapUtil;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.functions.Consumer;

/**
 * Most content is set twice, once on the plain or N-suffixed views and once on the 2-suffixed
 * views, so a change to what is shown must be made on both sides to keep them matching.
 */
public class BrandShareActivity extends BaseActivity<BaseDKModel, ActivityBrandShareBinding> {

    /**
     * BrandBean must be Serializable, since initView reads it back from the "item" extra with
     * getSerializableExtra.
     */
    public static void openActivity(Context context, BrandBean item) {
        Intent intent = new Intent(context, BrandShareActivity.class);
        intent.putExtra("item", item);
        context.startActivity(intent);
    }

    /**
     * Set from the intent in initView. Every later step dereferences it, its getBrand(),
     * getMemberList() and getToyGroupList(), so the extra and these lists must be present.
     */
    BrandBean brandBean;

    @Override
    protected BaseDKModel initViewModel() {
        return new BaseDKModel();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_brand_share;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar()
                .navigationBarColor(R.color.color_transparent).init();
        initStatusBarSpaceHeight(binding.viewSpace);

        brandBean = (BrandBean) getIntent().getSerializableExtra("item");
        binding.backHint.setOnClickListener((v) -> {
            onBackPressed();
        });

        // The ShareBean carries a separate text per target: title, desc and url for the link card;
        // a Weibo text that embeds the link and a download link with the current user's id; and a
        // shorter moments text. Share type 4 and the brand id go with it.
        ShareBean shareBean = new ShareBean();
        shareBean.setImage(brandBean.getBrand().getThumb());
        shareBean.setTitle("分享我喜欢的玩具品牌 " + brandBean.getBrand().getTitle());
        shareBean.setDesc(brandBean.getBrand().getIntroduction());
        shareBean.setUrl("https://m.toyapp.example/brand?brandId=" + brandBean.getBrand().getId());
        shareBean.setWeiBo("分享我喜欢的玩具品牌 " + brandBean.getBrand().getTitle() + "：" +
                "" + shareBean.getUrl() + "    ~（更多玩具品牌信息，通通都在@盒DAN APP，下载来玩儿：https://m.toyapp.example/?id=" + UserBiz.getInstance().getUserId() + "）");
        shareBean.setPyq("分享我喜欢的玩具品牌 " + brandBean.getBrand().getTitle());
        shareBean.setBrandId(brandBean.getBrand().getId());
        shareBean.setShareType(4);
        binding.shareView.setShareDate(shareBean);
        binding.shareView.setShareView(binding.layoutNormal2);


        ImageLoader.getInstance().displayImage(this, brandBean.getBrand().getThumb(), binding.imageN);
        ImageLoader.getInstance().displayImage(this, brandBean.getBrand().getThumb(), binding.image2);

        binding.titleN.setText(brandBean.getBrand().getTitle());
        binding.title2.setText(brandBean.getBrand().getTitle());

        binding.content.setText(brandBean.getBrand().getIntroduction());
        binding.content2.setText(brandBean.getBrand().getIntroduction());

        // Both containers are cleared before adding, so rows are not doubled if this runs again on
        // the same binding.
        binding.members.removeAllViews();
        binding.members2.removeAllViews();
        // Each member gets one row per layout, each inflated from its own item layout. The
        // authentication tag shows only when isAuthentication() is true, and the avatar falls back
        // to ic_default_head1.
        for (int i = 0; i < brandBean.getMemberList().size(); i++){
            // Inflating with a null parent means the row root's layout_ attributes are ignored,
            // and addView gives it default params instead.
            View view = LayoutInflater.from(this).inflate(R.layout.item_brand_share_member, null);
            MemberList item = brandBean.getMemberList().get(i);
            ImageView image = view.findViewById(R.id.member_head);
            ImageView tag = view.findViewById(R.id.tag);
            TextView title = view.findViewById(R.id.title);
            TextView content = view.findViewById(R.id.desc);
            title.setText(item.getNickname());
            content.setText(item.getAuthIntro());
            tag.setVisibility(item.isAuthentication() ? View.VISIBLE : View.GONE);
            ImageLoader.getInstance().displayImageCircleCrop(this, item.getAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, image);
            binding.members.addView(view);


            View view2 = LayoutInflater.from(this).inflate(R.layout.item_brand_share_member2, null);
            ImageView image2 = view2.findViewById(R.id.member_head);
            ImageView tag2 = view2.findViewById(R.id.tag);
            TextView title2 = view2.findViewById(R.id.title);
            TextView content2 = view2.findViewById(R.id.desc);
            title2.setText(item.getNickname());
            content2.setText(item.getAuthIntro());
            tag2.setVisibility(item.isAuthentication() ? View.VISIBLE : View.GONE);
            ImageLoader.getInstance().displayImageCircleCrop(this, item.getAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, image2);
            binding.members2.addView(view2);
        }
        // An empty member list hides both member sections; otherwise they keep the visibility the
        // layout declares.
        if (brandBean.getMemberList().size() <= 0) {
            binding.layoutMembers.setVisibility(View.GONE);
            binding.layoutMembers2.setVisibility(View.GONE);
        }


        binding.toys.removeAllViews();
        binding.toys2.removeAllViews();
        // count is shared across all groups, so at most three toys are shown in total, not three
        // per group.
        int count = 0;
        for (int i = 0; i < brandBean.getToyGroupList().size(); i++){
            ToyGroupList item1 = brandBean.getToyGroupList().get(i);
            for (int j = 0; j < item1.getToyList().size(); j++){
                // The break leaves only the inner loop. Later groups still enter it but break at
                // once, because count stays at 3.
                if (count >= 3)
                    break;
                count ++;
                View view = LayoutInflater.from(this).inflate(R.layout.item_brand_share_toy, null);
                ToyList item = item1.getToyList().get(j);
                NiceImageView image = view.findViewById(R.id.image);
                ImageView image_bg = view.findViewById(R.id.image_bg);
                TextView title1 = view.findViewById(R.id.title1);
                TextView title2 = view.findViewById(R.id.title2);
                TextView title3 = view.findViewById(R.id.title3);
                RelativeLayout layout = view.findViewById(R.id.layout_content);
                title1.setText(item.getTitle());
                title2.setText(item.getMaterial());
                title3.setText(item.getInfo());
                // The toy frame is square. For example, on a 1080-pixel-wide screen where
                // dp2px(188) gives 564, both sides become 516 pixels.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
                params.width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(188);
                params.height = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(188);
                layout.setLayoutParams(params);


                ImageLoader.getInstance().displayImage(this, item.getThumb(), image);


                View view2 = LayoutInflater.from(this).inflate(R.layout.item_brand_share_toy2, null);
                NiceImageView image2 = view2.findViewById(R.id.image);
                ImageView image_bg2 = view2.findViewById(R.id.image_bg);
                TextView title2_1 = view2.findViewById(R.id.title1);
                TextView title2_2 = view2.findViewById(R.id.title2);
                TextView title2_3 = view2.findViewById(R.id.title3);
                RelativeLayout layout2 = view2.findViewById(R.id.layout_content);
                title2_1.setText(item.getTitle());
                title2_2.setText(item.getMaterial());
                title2_3.setText(item.getInfo());
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) layout2.getLayoutParams();
                // The second layout's frame uses a 102dp inset instead, giving 1080 - 306 = 774
                // pixels when dp2px(102) returns 306.
                params2.width = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(102);
                params2.height = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(102);
                layout2.setLayoutParams(params2);


                ImageLoader.getInstance().displayImage(this, item.getThumb(), image2);


                // This is a second bitmap load of the same thumbnail into image, made to get the
                // listener. Its palette colour tints the backgrounds of image_bg and image_bg2,
                // which must be GradientDrawables or the casts throw ClassCastException.
                GlideApp.with(this)
                        .asBitmap().load(item.getThumb())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.ic_default_image)
                        .listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                // Returning false from either callback lets Glide go on and set
                                // the bitmap or the error placeholder on the target itself.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                DKColorUtil.getInstance().getColorRGB(resource, new Consumer<PaletteSwatchBean>() {
                                    @Override
                                    public void accept(PaletteSwatchBean paletteSwatchBean) throws Exception {
                                        // image_bg and image_bg2 are captured from this iteration,
                                        // so each toy card is tinted with the colour of its own
                                        // thumbnail.
                                        GradientDrawable drawable = (GradientDrawable) image_bg.getBackground();
                                        drawable.setColor(paletteSwatchBean.getRgb());
                                        GradientDrawable drawable2 = (GradientDrawable) image_bg2.getBackground();
                                        drawable2.setColor(paletteSwatchBean.getRgb());
                                    }
                                });
                                return false;
                            }
                        })
                        .into(image);


                binding.toys.addView(view);
                binding.toys2.addView(view2);
            }
        }
        // If no group has any toy, both toy sections are hidden.
        if (count <= 0){
            binding.layoutToys.setVisibility(View.GONE);
            binding.layoutToys2.setVisibility(View.GONE);
        }


        // QR code of the share url with 300 passed as size, then overlaid with the round launcher
        // icon by addLogo.
        Bitmap bitmap = ZxingUtil.createQRCode(shareBean.getUrl(), 300);
        bitmap = ZxingUtil.addLogo(bitmap, BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_round));
        String tag = UploadUtil.getTag();
        // The bitmap is saved under a path built from getExternalCacheDir() and a tag from
        // UploadUtil. Both code views then load that file by path with 8dp rounded corners.
        String savePath = getExternalCacheDir() + tag + ".jpg";
        BitmapUtil.savePhotoToSD(bitmap, savePath);

        ImageLoader.getInstance().displayImageRounded(this, savePath, R.drawable.ic_default, R.drawable.ic_default, DisplayUtil.dp2px(8), binding.code);
        ImageLoader.getInstance().displayImageRounded(this, savePath, R.drawable.ic_default, R.drawable.ic_default, DisplayUtil.dp2px(8), binding.code2);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results to UMShareAPI so Umeng's share callbacks from the platform apps are
        // delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

}
