/*
 * Shows one toy's detail screen: the toy id from the launching intent goes to
 * DanModel.getToyDetail, and each DanBean the model's live data emits fills a photo pager, spec
 * fields, like and purchase controls, a brand picker and a hunter row. Setup is split in two:
 * initView wires views and listeners, and initData subscribes to the model, while doBusiness
 * starts the request. The danBean and toyId fields are shared state: doBusiness sets toyId, the
 * observer sets danBean, and the page, share and like handlers read them. Each selected photo also
 * recolors the content background from a palette swatch of that image.
 */
package com.fenvera.dan.ui.dan;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.DKApplication;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.BrandListBean;
import com.fenvera.dan.bean.DanBean;
import com.fenvera.dan.bean.HunterListBean;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.databinding.ActivityDanBinding;
import com.fenvera.dan.ui.dan.adapter.DanAdapter;
import com.fenvera.dan.ui.dan.model.DanModel;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dan.ui.share.DanShareActivity;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.AnimationUtil;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.ViewPager2PagerListener;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class DanActivity extends BaseActivity<DanModel, ActivityDanBinding> {
    DanAdapter adapter;

    /**
     * Puts the toy id under the "id" extra only when it is non-empty; doBusiness reads the same
     * key, and without it no detail request is made.
     */
    public static void openActivity(Context mContext, String toyId) {
        Intent intent = new Intent(mContext, DanActivity.class);
        if (!TextUtils.isEmpty(toyId)){
            intent.putExtra("id", toyId);
        }
        mContext.startActivity(intent);
    }

    /**
     * Latest bean from the model; it is null until the first emission, and the share button does
     * nothing while it is null.
     */
    private DanBean danBean;
    /**
     * Id read in doBusiness and reused by the like and unlike calls and by sharing.
     */
    private String toyId;

    @Override
    protected DanModel initViewModel() {
        return new DanModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .navigationBarColor(R.color.color_ffffff).init();
        initStatusBarSpaceHeight(binding.viewSpace);

        adapter = new DanAdapter();
        binding.viewPager.setAdapter(adapter);
        // Gives the photo a parallax slide: while a page is within one page width of center, its
        // image view is shifted against the scroll direction by up to half its width.
        binding.viewPager.setPageTransformer(new ViewPager2.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                View view = page.findViewById(R.id.image);
                if (position < -1){
                    //左边缘外面
                    page.setAlpha(1f);
                } else if (position <= 1){

                    // Example: with an image 1000 px wide and position 0.4, the shift is -0.4 *
                    // 500 = -200 px; at position 0 the image sits centered.
                    view.setTranslationX((-position) * (view.getWidth() / 2));

                } else { //右边缘外面
                    page.setAlpha(1f);
                }
            }
        });
        // The indicator follows the same ViewPager2 through a listener wrapper; its visibility is
        // set later from the photo count.
        binding.pagerIndicator.setPager(new ViewPager2PagerListener(binding.viewPager));

        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Each selection fetches that photo as a bitmap and hands it to DKColorUtil for a
                // palette swatch; the swatch's rgb becomes the content background and is written
                // to danBean, so the bean passed to DanShareActivity carries the current page's
                // color.
                super.onPageSelected(position);

                //更新背景

                String url = adapter.getData().get(position);
                GlideApp.with(DanActivity.this).asBitmap().load(url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        //获取RGB值
                        DKColorUtil.getInstance().getColorRGB(resource, new DKColorUtil.CallBack() {
                            @Override
                            public void backColor(PaletteSwatchBean paletteSwatchBean) {
                                binding.layoutContent.setBackgroundColor(paletteSwatchBean.getRgb());
                                //存起来
                                danBean.setRgb(paletteSwatchBean.getRgb());
                            }
                        });
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {

                    }
                });

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }
        });


        binding.back.setOnClickListener(view -> onBackPressed());
        binding.share.setOnClickListener(view -> {
            if (danBean == null)
                return;
            DanShareActivity.openActivity(DanActivity.this, toyId, danBean);
        });

        // Opens the description overlay: the parent is made visible first so the 300 ms slide-in
        // of layoutDesc can be seen.
        binding.question.setOnClickListener(view -> {
            binding.layoutDescParent.setVisibility(View.VISIBLE);
            AnimationUtil.with().showTranslate(binding.layoutDesc, 300);
        });

        binding.layoutDescParent.setOnClickListener(view -> {
            AnimationUtil.with().hideTranslate(binding.layoutDesc, 300);
            // The delay equals the 300 ms slide-out duration, so the parent is hidden only after
            // the panel has left the screen; hiding it at once would cut the animation off.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layoutDescParent.setVisibility(View.GONE);
                }
            }, 300);

        });

        // Renders the hint with the DKApplication.weChat value wrapped in a colored font tag,
        // which Html.fromHtml turns into colored text.
        binding.hintTxt.setText(Html.fromHtml("反馈错误或者愿意帮助我们完善资料，请加微信号<font color='#564DE2'> "+DKApplication.weChat+" </font>"));


        // View.setOnScrollChangeListener exists only from API 23, so on older devices the title
        // keeps the transparent color set in initData.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    double fadeDistance = DisplayUtil.dp2px(50.0F);
                    int alpha = 0;
                    if (scrollY > fadeDistance){
                        alpha = 255;
                    } else if (scrollY > 0) {
                        // Fades the title in over the first 50 dp of scroll, and the double
                        // divisor keeps the fraction from truncating. Example: if 50 dp is 150 px,
                        // scrollY 75 gives 255 * 0.5 = 127 alpha, and anything past 150 px is
                        // fully opaque.
                        alpha = (int) (255 * (scrollY / fadeDistance));
                    }

                    int color = Color.argb(alpha, 255, 255, 255);

                    binding.title.setTextColor(color);
                }
            });
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


        viewModel.getDanBeanMutableLiveData().observe(this, new Observer<DanBean>() {
            @Override
            public void onChanged(DanBean bean) {
                // The adapter's list is what onPageSelected indexes by position to find the URL to
                // take a color from.
                adapter.addAll(bean.getToy().getPhoto());
                adapter.notifyDataSetChanged();
                // The indicator is shown only when there is more than one photo to page through.
                if (bean.getToy().getPhoto().size() > 1){
                    binding.pagerIndicator.setVisibility(View.VISIBLE);
                } else {
                    binding.pagerIndicator.setVisibility(View.GONE);
                }
                danBean = bean;

                binding.tag.setVisibility(bean.getToy().isCoop() ? View.VISIBLE : View.GONE);

                binding.yx.setText(bean.getToy().getPrototype());
                binding.cx.setText(bean.getToy().getSize());
                binding.dsd.setText(bean.getToy().getBirthPlace());
                binding.zz.setText(bean.getToy().getManufacturer());

                binding.zycl.setText(bean.getToy().getMaterial());

                String birthYear = bean.getToy().getBirthYear();
                String birthMonth = bean.getToy().getBirthMonth();
                String birthDay = bean.getToy().getBirthDay();

                // Joins whichever date parts are present with dots, in year, month, day order.
                // Examples: 2020/5/12 gives "2020.5.12", 2020/5/empty gives "2020.5", empty/5/12
                // gives "5.12", and year plus day without a month shows only "2020"; a month alone
                // or a day alone falls through to "-".
                if (!TextUtils.isEmpty(birthYear) && !TextUtils.isEmpty(birthMonth) && !TextUtils.isEmpty(birthDay)){
                    binding.dsr.setText(birthYear+"."+birthMonth+"."+birthDay);
                } else if (!TextUtils.isEmpty(birthYear) && !TextUtils.isEmpty(birthMonth)) {
                    binding.dsr.setText(birthYear+"."+birthMonth);
                } else if (!TextUtils.isEmpty(birthMonth) && !TextUtils.isEmpty(birthDay)) {
                    binding.dsr.setText(birthMonth+"."+birthDay);
                } else if (!TextUtils.isEmpty(birthYear)) {
                    binding.dsr.setText(birthYear);
                } else {
                    binding.dsr.setText("-");
                }

                binding.tz.setText(bean.getToy().getCoating());
                binding.sl.setText(bean.getToy().getInventory());

                String info = bean.getToy().getInfo();
                if (TextUtils.isEmpty(info)){
                    binding.sj.setText("-");
                } else {
                    binding.sj.setText(info);
                }
                binding.desc.setText(bean.getToy().getIntroduction());
                binding.title.setText(bean.getToy().getTitle());
                // Resets the title to alpha 0 so it starts hidden until the scroll listener fades
                // it in.
                binding.title.setTextColor(Color.argb(0, 255, 255, 255));
                binding.title2.setText(bean.getToy().getTitle());


                // A selling toy shows the buy button; otherwise layoutNone takes its place.
                if (bean.getToy().isSelling()) {

                    binding.buy.setVisibility(View.VISIBLE);
                    binding.layoutNone.setVisibility(View.GONE);
                } else {
                    binding.buy.setVisibility(View.GONE);
                    binding.layoutNone.setVisibility(View.VISIBLE);
                }

                // The listener is rebound on every emission, so it always opens the latest bean's
                // buy link.
                binding.buy.setOnClickListener(view -> WebActivity.openActivity(DanActivity.this, "", bean.getToy().getBuyLink()));

                // R.mipmap.zan is shown when liked and zan_cancel otherwise; the click handler
                // below redraws the icon by the same rule.
                binding.zan.setImageDrawable(getResources().getDrawable(bean.isLike() ? R.mipmap.zan : R.mipmap.zan_cancel));
                binding.zan.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stops when CheckLoginUtil.checkLogin returns false, so nothing is sent
                        // and the icon stays as it was.
                        if (!CheckLoginUtil.checkLogin())
                            return;

                        // Flips the local flag right after issuing the request, without waiting
                        // for a result, and redraws the icon from the flipped flag; a second tap
                        // sends the opposite call.
                        if (bean.isLike()){
                            //取消点赞
                            viewModel.cancelLike(toyId);
                            bean.setLike(false);
                        } else {
                            //点赞
                            viewModel.like(toyId);
                            bean.setLike(true);
                        }
                        binding.zan.setImageDrawable(getResources().getDrawable(bean.isLike() ? R.mipmap.zan : R.mipmap.zan_cancel));
                    }
                });

                // Exactly one brand opens BrandDanActivity directly with its id; any other count,
                // including zero, goes through the picker dialog.
                binding.book.setOnClickListener(view -> {
                    //陪伴

                    if (bean.getBrandList().size() == 1){
                        //直接去陪伴详情
                        Intent intent = new Intent(DanActivity.this, BrandDanActivity.class);
                        intent.putExtra("id", bean.getBrandList().get(0).getId());
                        startActivity(intent);
                    } else {
                        showDialog(bean.getBrandList());
                    }
                });

                // Rebuilds the hunter row from scratch: removeAllViews keeps a later emission from
                // duplicating entries. A hint header, one avatar-and-nickname view per hunter, and
                // a trailing image that opens a web page are then added in that order.
                if (bean.getHunterList().size() <= 0){
                    //猎人没有数据
                    binding.hunterScrollView.setVisibility(View.GONE);
                } else {
                    binding.hunterScrollView.setVisibility(View.VISIBLE);
                    binding.layoutHunters.removeAllViews();

                    View layout = LayoutInflater.from(DanActivity.this).inflate(R.layout.item_hunters_hint, null);
                    binding.layoutHunters.addView(layout);

                    for (int i = 0; i < bean.getHunterList().size(); i++) {
                        View v = LayoutInflater.from(DanActivity.this).inflate(R.layout.item_hunters_members, null);
                        TextView tv = v.findViewById(R.id.content);
                        ImageView image = v.findViewById(R.id.image);
                        tv.setText(bean.getHunterList().get(i).getNickname());

                        ImageLoader.getInstance().displayImageCircleCrop(DanActivity.this, bean.getHunterList().get(i).getAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, image);

                        // A final copy of the index is needed because the lambda can capture only
                        // effectively final locals.
                        int finalI = i;
                        v.setOnClickListener(view -> UserDetailActivity.openActivity(DanActivity.this, bean.getHunterList().get(finalI).getUserId(), false));

                        binding.layoutHunters.addView(v);
                    }

                    View result = LayoutInflater.from(DanActivity.this).inflate(R.layout.item_hunters_image, null);

                    result.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            WebActivity.openActivity(DanActivity.this, "", "https://m.toyapp.example/hunter");
                        }
                    });

                    binding.layoutHunters.addView(result);
                }
            }
        });

    }

    /**
     * Offers the brands as a single-choice list. Each item's value is its index as a string, which
     * the positive button parses back to index into listBeans; with zero brands the dialog shows
     * no items.
     */
    private void showDialog(List<BrandListBean> listBeans){
        List<ItemBean> items = new ArrayList<>();
        for (int i = 0; i < listBeans.size(); i++) {
            items.add(new ItemBean(listBeans.get(i).getTitle(), ""+i));
        }
        new MultipleDialog.Builder(this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(items) // <- 数据源
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> selected) {

                        // A dismissal with no pick does nothing, and only the first selection is
                        // used, since at most one is allowed.
                        if (selected == null)
                            return;

                        if (selected.isEmpty())
                            return;

                        // Example: choosing the third title gives value "2", so
                        // listBeans.get(2).getId() is sent as the "id" extra.
                        int position = Integer.parseInt(selected.get(0).value());
                        Intent intent = new Intent(DanActivity.this, BrandDanActivity.class);
                        intent.putExtra("id", listBeans.get(position).getId());
                        startActivity(intent);

                    }
                })
                .show();
    }

    @Override
    protected void doBusiness() {
        // toyId is stored before the check, so like and share use the same value as the request.
        // With an empty id no request is made, so the observer never fires and share stays inert.
        toyId = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(toyId))
            return;

        viewModel.getToyDetail(toyId);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_dan;
    }
}
