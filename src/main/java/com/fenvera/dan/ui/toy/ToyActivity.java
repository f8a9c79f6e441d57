/*
 * Displays a toy cabinet as a header row followed by rows of three slots, built from the view
 * model's toy list, padded with empty rows, and drawn by ToyAdapter in a grid whose every row
 * spans the full width. The same screen serves three cases: the signed-in owner, another user's
 * cabinet with editing controls hidden, and a skin preview with a banner and no cabinet request.
 * In edit mode, toggled by the settings button, a deep-copied snapshot lets cancel restore the
 * rows, and confirm saves them. Component cards and uploaded photos write slot types into the
 * adapter's own row list, and outside edit mode they save the whole layout at once. Adding a toy
 * runs a permission check, a camera screen and an adoption card, and guide overlays are built per
 * key and skipped once GuideTipsUtil.isShow reports that key.
 */
package com.fenvera.dan.ui.toy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.BannerBean;
import com.fenvera.dan.bean.DragBean;
import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.bean.ToyBean;
import com.fenvera.dan.bean.ToyDataBean;
import com.fenvera.dan.bean.ToyResultBean;
import com.fenvera.dan.bean.request.CabinetBean;
import com.fenvera.dan.bean.request.CabinetSaveBean;
import com.fenvera.dan.bean.request.CreateToyBean;
import com.fenvera.dan.bean.request.ScanBean;
import com.fenvera.dan.databinding.ActivityToyBinding;
import com.fenvera.dan.ui.dan.DanActivity;
import com.fenvera.dan.ui.guide.GuideBean;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideEnum;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.guide.OnVisibilityChangedListener;
import com.fenvera.dan.ui.share.ToyShareActivity;
import com.fenvera.dan.ui.toy.adapter.ImageBigCreator;
import com.fenvera.dan.ui.toy.adapter.ImageSmallCreator;
import com.fenvera.dan.ui.toy.adapter.ToyAdapter;
import com.fenvera.dan.ui.toy.model.ToyModel;
import com.fenvera.dan.util.AnimationUtil;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.util.permission.PermissionUtil;
import com.fenvera.dklib.util.upload.OnUploadListener;
import com.fenvera.dklib.util.upload.UploadUtil;
import com.fenvera.dklib.widget.banner.IndicatorView;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.util.BitmapUtil;
import com.lzy.imagepicker.view.CropImageView;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registers itself as the upload listener, so the JSON of each finished image upload comes back
 * through onThreadFinish.
 */
@SuppressLint("SetTextI18n")
public class ToyActivity extends BaseActivity<ToyModel, ActivityToyBinding> implements OnUploadListener {

    /**
     * Holds the row list that every handler reads and mutates directly through getData(). Row 0 is
     * the header, and loops that touch slots start at index 1 to skip it. Each change is followed
     * by notifyDataSetChanged so the grid redraws.
     */
    ToyAdapter adapter;

    /**
     * Filled from the launch extras. A non-empty userId that differs from the signed-in user's id
     * switches the screen to read-only viewing of that user's cabinet.
     */
    private String userId, userName, userImage;
    /**
     * A non-empty skinId puts the screen into preview mode. In that mode a banner is loaded
     * instead of the current cabinet, and the add button does nothing.
     */
    private String skinId, skinName;
    /**
     * Set when the user accepts an adoption card. The next toy-list refresh then shows the guide
     * that points at the first toy in the cabinet.
     */
    private boolean addToyEnd;

    /**
     * Copy of the last banner list, read by the large banner's page click listener to map a page
     * position to its bean. The position is checked against this list's size first.
     */
    private List<BannerBean> bannerBeans;

    /**
     * Last page selected on the large banner. It is passed back to setPages when new banner data
     * arrives, so both banners stay on that page.
     */
    private int bannerPosition;

    /**
     * Sample rows built from the guide data, which must contain exactly four toys. showGuide swaps
     * them into the adapter in place of the real rows while the edit-mode guide is shown.
     */
    private List<ToyDataBean> toyGuideBeans;

    /**
     * The three user extras are only put when userId is non-empty. Otherwise initData reads null
     * for all of them and treats the cabinet as the signed-in user's.
     */
    public static void openActivity(Context context, String userId, String name, String userImage) {
        Intent intent = new Intent(context, ToyActivity.class);
        if (!TextUtils.isEmpty(userId)) {
            intent.putExtra("userId", userId);
            intent.putExtra("userName", name);
            intent.putExtra("userImage", userImage);
        }
        context.startActivity(intent);
    }

    /**
     * Opens the screen in skin preview mode. Only the skin name and id are passed, so userId stays
     * null.
     */
    public static void openPreActivity(Context context, String skinName, String skinId) {
        Intent intent = new Intent(context, ToyActivity.class);
        intent.putExtra("skinName", skinName);
        intent.putExtra("skinId", skinId);
        context.startActivity(intent);
    }

    /**
     * If any needed permission is missing, the add sheet is closed and an explanation dialog comes
     * first: confirming requests the permissions, and cancelling only shows a toast. If all are
     * already granted, the request path runs directly.
     */
    private void checkPermission() {
        //处理权限问题
        if (PermissionUtil.lacksPermissions(this, needPermissions)) {
            hideDialog1(binding.layoutBottom, binding.layoutDialog);
            new AlertDialog.Builder(this)
                    .setMessage("获取拍照权限")
                    .setNegativeButton("取消", () -> showToast("无法添加玩具"))
                    .setPositiveButton("确定", this::requestBasicPermission)
                    .show();
        } else {
            requestBasicPermission();
        }
    }

    /**
     * PermissionUtil calls onNext with a callback, and onNext opens the camera screen with request
     * code 1. onActivityResult turns that result into the adoption card.
     */
    private void requestBasicPermission() {
        //申请拍照及存储权限
        PermissionUtil.checkPermission(this, new RequestCallBack<String>() {
            @Override
            public void onNext(String s) {
                startActivityForResult(new Intent(ToyActivity.this, ToyCameraActivity.class), 1);
                hideDialog1(binding.layoutBottom, binding.layoutDialog);
            }
        }, needPermissions);
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .navigationBarColor(R.color.color_transparent)
                .init();

        initStatusBarSpaceHeight(binding.viewSpace);

        List<ToyDataBean> data = new ArrayList<>();
        // The span lookup returns 3 for every position. Each row bean therefore fills all three
        // spans, and the grid behaves as a vertical list of three-slot rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 3;
            }
        });
        binding.recyclerView.setLayoutManager(gridLayoutManager);

        adapter = new ToyAdapter();
        // With the adapter still empty, addSpaceData(null) yields the header plus 4 - 1 = 3 empty
        // rows, and addOnlySpace appends a fourth. The grid therefore starts as a header and four
        // empty rows before any data arrives.
        addSpaceData(null);
        addOnlySpace();
        adapter.addAll(data);
        adapter.setRecycle(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);

        // The UploadUtil instance is created once here, and uploadImg queues picked photos on it.
        // uploadImg does nothing while this field is null.
        uploadUtil = new UploadUtil(com.fenvera.dklib.net.RxHttpUtils.hostUrl("https://app.cabinet.example/api/ueditor"));
        uploadUtil.setOnUploadListener(this);

        //增加显示阴影的condition
        Paint paintShadow = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        binding.cardView.setLayerType(View.LAYER_TYPE_SOFTWARE, paintShadow);
        ((View) binding.cardView.getParent()).setLayerType(View.LAYER_TYPE_SOFTWARE, paintShadow);

        // The empty listener makes the adoption overlay clickable. Taps on it are then consumed
        // instead of reaching the views underneath.
        binding.layoutAdopt.setOnClickListener(view -> {

        });

        binding.setting.setOnClickListener(view -> {
            // The snapshot is taken before the mode flips, so cancel can restore the rows exactly
            // as they were on entering edit mode. showGuide may replace the adapter content with
            // sample rows right after this snapshot, and the guide's dismiss handler restores the
            // real rows from it.
            tempData = copy(adapter.getData());
            adapter.setCanDrag(!adapter.isCanDrag());
            if (adapter.isCanDrag()) {
                binding.toyAdd.setVisibility(View.GONE);
            } else {
                binding.toyAdd.setVisibility(View.VISIBLE);
            }
            showGuide();
            binding.layoutTitleDrag.setVisibility(adapter.isCanDrag() ? View.VISIBLE : View.GONE);
            binding.layoutTitle.setVisibility(adapter.isCanDrag() ? View.GONE : View.VISIBLE);
            adapter.notifyDataSetChanged();


        });

        binding.style.setOnClickListener(view -> {
            startActivity(new Intent(this, ToySkinActivity.class));
        });

        binding.back.setOnClickListener(view -> onBackPressed());

        binding.share.setOnClickListener(view -> {
            // The grid is scrolled back to the top, and the capture waits 300 ms so the rows have
            // been laid out again before layoutScreen is drawn into a bitmap.
            binding.recyclerView.scrollToPosition(0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    int width = DisplayUtil.getScreenWidth(ToyActivity.this);
                    // spaceHeight serves both as the top offset and as the height of each row. For
                    // example, a width of 1080 px gives a spaceHeight of 512 px.
                    int spaceHeight = (int) (width * 0.4746666666666667d);
                    int height = spaceHeight;
                    int maxRow = 0;
                    // maxRow ends as the index of the last row holding any toyId, with the header
                    // counted as index 0. For example, toys only in rows 1 and 4 give maxRow = 4.
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        for (int i1 = 0; i1 < adapter.getData().get(i).getToyBeans().size(); i1++) {
                            if (!TextUtils.isEmpty(adapter.getData().get(i).getToyBeans().get(i1).getToyId())) {
                                maxRow = i;
                            }
                        }
                    }

                    // At least three rows are always measured. Above six, the user is told that
                    // only the first six rows are shared, and the capture continues once the
                    // message is acknowledged.
                    int max = Math.max(maxRow, 3);
                    if (max > 6) {
                        new AlertDialog.Builder(ToyActivity.this)
                                .setTitle("")
                                .setMessage("最多可以分享前6排的玩具柜哦！ (๑✦ˑ̫✦)")
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setPositiveButton("知道了", () -> {
                                    shareNext(width, spaceHeight, height, max);
                                })
                                .show();
                    } else {
                        shareNext(width, spaceHeight, height, max);
                    }
                }
            }, 300);
        });

        binding.cancel.setOnClickListener(view -> {
            // A confirmation is asked only when the adapter reports changes through isUpdate.
            // Otherwise the snapshot is restored at once.
            if (adapter.isUpdate()) {
                new AlertDialog.Builder(this)
                        .setTitle("确定要取消吗？")
                        .setMessage("取消后你刚才的操作都不会被记录 Σ(っ °Д °;)っ")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButton("取消", () -> {
                        })
                        .setPositiveButton("确定", this::cancel)
                        .show();
            } else {
                cancel();
            }
        });

        binding.confirm.setOnClickListener(view -> {

            //此处判断玩具是否都填充了组件，如果没有组件的话弹窗提示填充
            for (int i = 1; i < adapter.getData().size(); i++) {
                for (int i1 = 0; i1 < adapter.getData().get(i).getToyBeans().size(); i1++) {
                    if (adapter.getData().get(i).getToyBeans().get(i1).getType() == -1 && !TextUtils.isEmpty(adapter.getData().get(i).getToyBeans().get(i1).getToyId())) {
                        new AlertDialog.Builder(ToyActivity.this)
                                .setTitle("")
                                .setMessage("请先给玩具添加组件 (๑✦ˑ̫✦) *")
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setPositiveButton("确定", () -> {
                                })
                                .show();
                        return;
                    }
                }
            }

            //没有异常则保存
            viewModel.save(getCabinetBean());
            binding.layoutTitleDrag.setVisibility(View.GONE);
            binding.layoutTitle.setVisibility(View.VISIBLE);
            adapter.setCanDrag(false);
            binding.toyAdd.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        });

        // Adapter callbacks: showDialog opens the component sheet through checkDialog, and
        // showChange opens the change/delete sheet. onClick opens DanActivity for the tapped
        // slot's toyId. Each callback that opens a sheet records dragBean, because those sheets
        // act on that row and slot.
        adapter.setOnDelCallBack(new ToyAdapter.OnDelCallBack() {
            @Override
            public void showDialog(DragBean dragBean) {
                checkDialog(dragBean);
            }

            @Override
            public void showChange(DragBean dragBean) {
                binding.layoutDialog3.setVisibility(View.VISIBLE);
                AnimationUtil.setShowAnimation(binding.layoutBottom3, 500);
                ToyActivity.this.dragBean = dragBean;
            }

            @Override
            public void onClick(DragBean dragBean) {
                ToyBean toyBean = adapter.getData().get(dragBean.getPosition()).getToyBeans().get(dragBean.getIndex());
                Intent i = new Intent(ToyActivity.this, DanActivity.class);
                i.putExtra("id", toyBean.getToyId());
                startActivity(i);
            }
        });

        // Fades the toolbar button backgrounds and hint icons with an alpha from 0 to 255.
        // mScrollThreshold adds up |dy| during one gesture and resets when scrolling goes idle.
        // The field as records whether the buttons were last made visible, so fading out only
        // starts from a visible state.
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int mScrollThreshold = 0;
            boolean as = false;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                double size = DisplayUtil.dp2px(60);
                mScrollThreshold += Math.abs(dy);

                int y;
                // At the top the buttons are fully opaque. In mid-list, scrolling up fades them in
                // over the first 60 dp of travel. For example, with size = 180 px and a threshold
                // of 90, alpha is (90/180)*255 = 127.
                if (!recyclerView.canScrollVertically(-1)) {
                    y = 255;
                    as = true;
                } else if (recyclerView.canScrollVertically(1)) {
                    if (dy < 0) {
                        y = 255;
                        if (mScrollThreshold < size) {
                            y = (int) ((mScrollThreshold / size) * 255);
                        }
                        as = true;
                    } else if (dy > 0 && as) {
                        y = 255;
                        if (mScrollThreshold < size) {
                            y -= (int) ((mScrollThreshold / size) * 255);
                        } else {
                            y = 0;
                        }
                        if (y <= 0) {
                            as = false;
                        }
                    } else {
                        y = 0;
                    }
                } else {
                    y = 0;
                }

                // mutate() gives each background its own drawable state. The alpha change then
                // does not spread to other views that share the same drawable resource.
                binding.back.getBackground().mutate().setAlpha(y);
                binding.setting.getBackground().mutate().setAlpha(y);
                binding.style.getBackground().mutate().setAlpha(y);
                binding.share.getBackground().mutate().setAlpha(y);
                binding.backHint.getDrawable().setAlpha(y);
                binding.settingHint.getDrawable().setAlpha(y);
                binding.styleHint.getDrawable().setAlpha(y);
                binding.shareHint.getDrawable().setAlpha(y);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mScrollThreshold = 0;
                }
            }
        });

        showFirstGuide();

    }

    private void showFirstGuide() {
        // When both keys are already reported as shown, the guide view is removed and nothing is
        // scheduled. Otherwise the 500 ms delay lets the buttons settle before their positions are
        // read.
        if (GuideTipsUtil.isShow("toyCabinet_1") && GuideTipsUtil.isShow("toyCabinet_2")) {
            removeGuideView();
            return;
        }

        binding.toyAdd.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<GuideBean> guideBeans = new ArrayList<>();
                // A step is added only for a key not yet shown and only if its button is visible.
                // On another user's cabinet or in preview, both buttons are hidden, so the list
                // can end up empty and the guide is removed.
                if (!GuideTipsUtil.isShow("toyCabinet_1") && binding.toyAdd.getVisibility() == View.VISIBLE) {
                    guideBeans.add(GuideConfig.with(binding.toyAdd, "toyCabinet_1")
                            .setYOffset(10)
                            .setPadding(2)
                            .setShowSkip(false)
                            .setStrokeWidth(6)
                            .setTitle("点击“添加”按钮")
                            .setDesc("可以<font color='#ffffff'>添加玩具</font>或<font color='#ffffff'>添加玩具柜组件</font>，组件可以<br/>任意放置，打造一个专属于你的玩具柜哦~")
                            .setAnchor(GuideEnum.Anchor.ANCHOR_TOP)
                            .setFitPosition(GuideEnum.Fit.FIT_CENTER)
                            .setStyle(GuideEnum.Style.CIRCLE)
                            .builder());
                }

                int visibility = binding.style.getVisibility();
                if (!GuideTipsUtil.isShow("toyCabinet_2") && visibility == View.VISIBLE) {
                    guideBeans.add(GuideConfig.with(binding.style, "toyCabinet_2")
                            .setYOffset(10)
                            .setShowSkip(false)
                            .setTitle("点击“皮肤”按钮")
                            .setDesc("可以为玩具柜更换皮肤，盒DAN会不定时上<br/>架一些需特殊解锁的玩具柜皮肤，敬请期待~")
                            .setSubmit("立即查看")
                            .setClass(ToySkinActivity.class)
                            .setAnchor(GuideEnum.Anchor.ANCHOR_BOTTOM)
                            .setFitPosition(GuideEnum.Fit.FIT_END)
                            .setStyle(GuideEnum.Style.CIRCLE)
                            .builder());
                }

                if (guideBeans.isEmpty()) {
                    removeGuideView();
                    return;
                }
                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(ToyActivity.this);
                for (GuideBean guideBean : guideBeans) builder.addGuideBean(guideBean);
                builder.show();
            }
        }, 500);
    }

    private void showGuide() {
        // Runs on each press of the settings button. It stops once all four keys are reported
        // shown, or when no sample rows were built from the guide data.
        if (GuideTipsUtil.isShow("toyCabinet_2_1") &&
                GuideTipsUtil.isShow("toyCabinet_2_2") &&
                GuideTipsUtil.isShow("toyCabinet_2_3") &&
                GuideTipsUtil.isShow("toyCabinet_2_4")
        ) return;
        if (toyGuideBeans == null || toyGuideBeans.isEmpty()) return;

        // The real rows are replaced by the sample rows and two empty rows. A header is inserted
        // at the front of toyGuideBeans if it lacks a row of type -1, and because this changes the
        // list itself, the insertion happens only once.
        adapter.clear();
        boolean has = false;
        for (ToyDataBean bean : toyGuideBeans) {
            if (bean.getType() == -1) has = true;
        }
        if (!has) {
            ToyDataBean toyDataBean = new ToyDataBean();
            toyDataBean.setType(-1);
            toyGuideBeans.add(0, toyDataBean);
        }
        adapter.addAll(toyGuideBeans);
        addOnlySpace();
        addOnlySpace();
        adapter.notifyDataSetChanged();

        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<GuideBean> guideBeans = new ArrayList<>();
                // Child 1 is the second row view on screen, the first sample row when the header
                // is at the top. Its two card layouts are highlighted together, with the width of
                // the second one added.
                View view = binding.recyclerView.getChildAt(1);
                if (view != null) {
                    if (!GuideTipsUtil.isShow("toyCabinet_2_1")) {
                        View view2 = view.findViewById(R.id.layout_card1);
                        View view3 = view.findViewById(R.id.layout_card2);
                        if (view2 != null) {
                            guideBeans.add(GuideConfig.with(view2, "toyCabinet_2_1")
                                    .setYOffset(10)
                                    .addWidth(view3.getWidth())
                                    .setPadding(4)
                                    .setPositioningView(view3, R.drawable.bg_toy_guide_line)
                                    .setShowSkip(false)
                                    .setTitle("玩具的位置是可以被任意拖拽摆放的哦")
                                    .setDesc("点击玩具按住不放，即可拖拽移动摆放~但是<br/>已被添加进玩具柜的玩具是无法被删除的哦~")
                                    .builder());
                        }
                    }

                    if (!GuideTipsUtil.isShow("toyCabinet_2_2")) {
                        View view2 = view.findViewById(R.id.img_delete_guide);
                        if (view2 != null) {
                            guideBeans.add(GuideConfig.with(view2, "toyCabinet_2_2")
                                    .setYOffset(10)
                                    .setStrokeWidth(6)
                                    .setShowSkip(false)
                                    .setStyle(GuideEnum.Style.CIRCLE)
                                    .setFitPosition(GuideEnum.Fit.FIT_CENTER)
                                    .setTitle("点击删除按钮，可以更换玩具隔板组件哦~ ")
                                    .builder());
                        }
                    }
                }


                if (!GuideTipsUtil.isShow("toyCabinet_2_3")) {
                    // Child 2 is the second sample row. Its middle slot holds the type 9 bean with
                    // an empty image that the guide observer builds, which is the photo component
                    // this step points at.
                    View view1 = binding.recyclerView.getChildAt(2);
                    if (view1 != null) {
                        View view2 = view1.findViewById(R.id.layout_image_2);
                        if (view2 != null) {
                            guideBeans.add(GuideConfig.with(view2, "toyCabinet_2_3")
                                    .setYOffset(10)
                                    .setPadding(4)
                                    .setShowSkip(false)
                                    .setFitPosition(GuideEnum.Fit.FIT_CENTER)
                                    .setTitle("盒DAN独有的“照片”组件( • ̀ω•́ )✧")
                                    .setDesc("除了添加玩具以外，盒DAN玩具柜还可以添<br/>加照片，用来装饰你的玩具柜哦~")
                                    .builder());
                        }
                    }
                }

                if (!GuideTipsUtil.isShow("toyCabinet_2_4")) {
                    guideBeans.add(GuideConfig.with(binding.confirm, "toyCabinet_2_4")
                            .setYOffset(10)
                            .setRadius(DisplayUtil.dp2px(8))
                            .setFitPosition(GuideEnum.Fit.FIT_END)
                            .setShowSkip(false)
                            .setTitle("点击“完成”按钮，即可保存新装修完的玩具柜")
                            .setDesc("在这里倒腾满意了，千万记得点击“完成”按钮用以保<br/>存新的玩具柜装修方案哦~ 进阶教程到此就完成啦！")
                            .setSubmit("开始倒腾你的专属玩具柜吧！")
                            .builder());
                }
                if (guideBeans.isEmpty()) return;
                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(ToyActivity.this);
                for (GuideBean guideBean : guideBeans) builder.addGuideBean(guideBean);
                // Dismissing the guide goes through the cancel button's handler, which ends edit
                // mode and restores the snapshot taken when the settings button was pressed. This
                // replaces the sample rows with the real ones.
                builder.setListener(new OnVisibilityChangedListener() {
                    @Override
                    public void onDismiss() {
                        binding.cancel.performClick();
                    }

                    @Override
                    public void onShow() {

                    }
                });
                builder.show();
            }
        }, 300);
    }

    private void showFirstToyGuide() {
        // Returns at once if this guide key is already reported shown, or if the adapter has not
        // been created yet.
        if (GuideTipsUtil.isShow("toyCabinet_4")) return;
        if (adapter == null) return;
        boolean isShow = false;
        int row = 0;
        int column = 0;
        // Finds the first row and column that hold a toyId, counting the header and any row with
        // null slots toward row. For example, a first toy in row 2, slot 1 gives row 2 and column
        // 1, which maps to layout_image_2. If no slot has a toyId, row ends at the list size and a
        // guide appears only if a child view exists at that index.
        for (ToyDataBean toyDataBean : adapter.getData()) {
            List<ToyBean> toyBeans = toyDataBean.getToyBeans();
            if (toyBeans == null) {
                row++;
                continue;
            }
            column = 0;
            for (ToyBean toyBean : toyBeans) {
                if (!TextUtils.isEmpty(toyBean.getToyId())) {
                    isShow = true;
                    break;
                }
                column++;
            }
            if (isShow) break;
            row++;
        }
        int finalRow = row;
        int finalColumn = column;
        // The 350 ms delay gives the grid time to lay out after notifyDataSetChanged, so the child
        // view at finalRow exists before it is looked up.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                View view = binding.recyclerView.getChildAt(finalRow);
                if (view != null) {
                    View view2 = finalColumn == 0 ? view.findViewById(R.id.layout_image_1)
                            : finalColumn == 1 ? view.findViewById(R.id.layout_image_2)
                            : view.findViewById(R.id.layout_image_3);
                    if (view2 == null) return;
                    GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(ToyActivity.this);
                    builder.addGuideBean(GuideConfig.with(view2, "toyCabinet_4")
                            .setYOffset(10)
                            .setShowSkip(false)
                            .setTitle("恭喜你在盒DAN上成功添加了第一个玩具")
                            .setDesc("点击玩具柜里的玩具，可以进入该玩具的DAN生录哦~")
                            .builder());
                    builder.show();
                }
            }
        }, 350);
    }

    final void showAddImgGuide() {
        // The horizontal strip is scrolled fully right so the photo card is on screen. After 250
        // ms the guide highlights that card.
        if (GuideTipsUtil.isShow("toyCabinet_3")) return;
        HorizontalScrollView scrollView = findViewById(R.id.horizontal_scroll_view);
        scrollView.fullScroll(View.FOCUS_RIGHT);
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(ToyActivity.this);
                builder.addGuideBean(GuideConfig.with(binding.card, "toyCabinet_3")
                        .setYOffset(10)
                        .setPadding(6)
                        .setShowSkip(false)
                        .setTitle("盒DAN独有的“照片”组件")
                        .setPositioningView(binding.card, R.drawable.ic_photo_purplebg_guide)
                        .setDesc("除了添加玩具以外，盒DAN玩具柜还可以添<br/>加照片，用来装饰你的玩具柜哦~")
                        .setAnchor(GuideEnum.Anchor.ANCHOR_TOP)
                        .setStyle(GuideEnum.Style.CIRCLE)
                        .builder());
                builder.show();
            }
        }, 250);
    }

    final void shareNext(int width, int spaceHeight, int height, int maxRow) {
        // The height argument is replaced here by spaceHeight plus one spaceHeight per row, capped
        // at six rows, plus 80 dp. For example, with spaceHeight 512 and maxRow 4, that is 512 +
        // 2048 = 2560 px plus 80 dp. The bitmap is never shorter than the real screen height.
        height = spaceHeight + height * Math.min(maxRow, 6);

        height = height + DisplayUtil.dp2px(80);
        Intent shareIntent = new Intent(ToyActivity.this, ToyShareActivity.class);
        Bitmap bitmap = BitmapUtil.createBitmap3(binding.layoutScreen, width, Math.max(height, DisplayUtil.getRealHight(ToyActivity.this)));
        // The capture is saved as a JPEG whose name comes from UploadUtil.getTag(). Its path and
        // the cabinet owner's avatar, id and name go to the share screen.
        String fileName = UploadUtil.getTag();
        String path = getExternalCacheDir() + fileName + ".jpg";
        BitmapUtil.savePhotoToSD(bitmap, path);
        shareIntent.putExtra("path", path);
        shareIntent.putExtra("avatar", userImage);
        shareIntent.putExtra("userId", userId);
        shareIntent.putExtra("name", userName);
        startActivity(shareIntent);
    }

    private void cancel() {
        // The snapshot is copied again before it is loaded, so the adapter never holds the
        // snapshot's own objects. Cancelling more than once therefore restores the same state each
        // time.
        List<ToyDataBean> temp = copy(tempData);
        adapter.clear();
        adapter.addAll(temp);
        binding.layoutTitleDrag.setVisibility(View.GONE);
        binding.layoutTitle.setVisibility(View.VISIBLE);
        adapter.setCanDrag(false);
        binding.toyAdd.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // All five extras may be null. The mode is chosen from which of them are present.
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        userImage = getIntent().getStringExtra("userImage");
        skinId = getIntent().getStringExtra("skinId");
        skinName = getIntent().getStringExtra("skinName");

        //查看他人的玩具柜时
        if (!TextUtils.isEmpty(userId) &&
                !UserBiz.getInstance().getUserId().equals(userId)) {
            binding.setting.setVisibility(View.GONE);
            binding.style.setVisibility(View.GONE);
            binding.layoutUser.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImageCircleCrop(this, userImage, R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.userImage);
            binding.userName.setText(userName + " 的盒DAN玩具柜");
            binding.toyAdd.setVisibility(View.GONE);
        }

        // Preview mode: banner data is requested and editing controls and the title are hidden.
        // The current cabinet is not requested here, so the redirect observer below is not
        // triggered by this screen.
        if (!TextUtils.isEmpty(skinId)) {
            //展示banner
            viewModel.getBannerData("3");
            viewModel.getBannerMutableLiveData().observe(this, bannerBeans -> {
                if (bannerBeans != null && bannerBeans.size() > 0) {
                    setBanner(bannerBeans);
                } else {
                    binding.banner.setVisibility(View.GONE);
                    binding.closeBanner.setVisibility(View.GONE);
                }
            });
            binding.setting.setVisibility(View.GONE);
            binding.style.setVisibility(View.GONE);
            binding.layoutUser.setVisibility(View.GONE);
            binding.layoutPre.setVisibility(View.VISIBLE);
            binding.hintPre.setText(skinName);
            binding.hintExit.setOnClickListener(view -> onBackPressed());
            binding.loadingView.setVisibility(View.GONE);
            binding.layoutTitle.setVisibility(View.GONE);
            initBannerView();
        } else {
            // A non-null current bean makes the observer below hand over to ToyActivity2, passing
            // the same user extras, and finish this screen without a transition animation. A null
            // result only hides the loading view, so this screen stays.
            viewModel.getCurrentBean(userId);
        }

        // The user id is passed to the adapter whenever it differs from the signed-in user's id,
        // including when no userId was passed at all.
        if (!UserBiz.getInstance().getUserId().equals(userId)) {
            adapter.setUserId(userId);
        }

        viewModel.getToyData(userId);
        // The list is created before the guide request, so the guide observer always has a list to
        // clear and fill.
        toyGuideBeans = new ArrayList<>();
        viewModel.getGuideData();

        viewModel.getCurrentBeanMutableLiveData().observe(this, currentBean -> {
            if (currentBean != null) {
                Intent intent = new Intent(this, ToyActivity2.class);
                intent.putExtra("userId", userId);
                intent.putExtra("userName", userName);
                intent.putExtra("userImage", userImage);
                intent.putExtra("currentBean", currentBean);
                startActivity(intent);
                overridePendingTransition(0, 0);
                finish();
            } else {
                binding.loadingView.setVisibility(View.GONE);
            }
        });

        // Any value on this live data hides the adoption overlay and reloads the toy list, so the
        // grid picks up newly added toys.
        viewModel.getStringMutableLiveData().observe(this, s -> {
            binding.layoutAdopt.setVisibility(View.GONE);
            viewModel.getToyData(userId);
        });

        viewModel.getToyGuideDLiveData().observe(this, new Observer<List<ToyBean>>() {
            @Override
            public void onChanged(List<ToyBean> toyBeans) {
                // Any list other than exactly four toys is ignored. The first three toys fill one
                // sample row. The fourth shares a second row with a type 9 slot carrying an empty
                // FileModelBean and an empty slot. Both rows get location 0 and type 3.
                if (toyBeans.size() != 4) return;
                ToyDataBean toyDataBean = new ToyDataBean();
                List<ToyBean> temp = new ArrayList<>();
                temp.add(toyBeans.get(0));
                temp.add(toyBeans.get(1));
                temp.add(toyBeans.get(2));
                toyDataBean.setLocation(0);
                toyDataBean.setType(3);
                toyDataBean.setToyBeans(temp);

                ToyDataBean toyDataBean2 = new ToyDataBean();
                List<ToyBean> temp2 = new ArrayList<>();
                temp2.add(toyBeans.get(3));
                ToyBean toyBean2 = new ToyBean();
                toyBean2.setType(9);
                toyBean2.setImage(new FileModelBean());
                temp2.add(toyBean2);
                temp2.add(new ToyBean());
                toyDataBean2.setToyBeans(temp2);
                toyDataBean2.setLocation(0);
                toyDataBean2.setType(3);

                toyGuideBeans.clear();
                toyGuideBeans.add(toyDataBean);
                toyGuideBeans.add(toyDataBean2);
            }
        });

        viewModel.getToyBaseBeanMutableLiveData().observe(this, toyBaseBean -> {
            // A null or empty toy list leaves the current rows untouched. Otherwise the rows are
            // rebuilt from a fresh header that carries the brand and toy counts.
            if (toyBaseBean == null) return;
            if (toyBaseBean.getList().size() <= 0) return;
            adapter.getData().clear();
            adapter.getData().add(new ToyDataBean());
            adapter.getData().get(0).setType(-1);
            adapter.getData().get(0).setHeader(true);
            adapter.getData().get(0).setBrandCount(toyBaseBean.getBrandCount() + "");
            adapter.getData().get(0).setToyCount(toyBaseBean.getToyCount() + "");
            // The sample rows need the same header. If their first row is already a header its
            // counts are updated, and otherwise this header is inserted at their front.
            if (toyGuideBeans != null && !toyGuideBeans.isEmpty()) {
                ToyDataBean toyDataBean = toyGuideBeans.get(0);
                if (toyDataBean.getType() == -1) {
                    toyDataBean.setBrandCount(String.valueOf(toyBaseBean.getBrandCount()));
                    toyDataBean.setToyCount(String.valueOf(toyBaseBean.getToyCount()));
                } else {
                    toyGuideBeans.add(0, adapter.getData().get(0));
                }
            }
            // The update expression i = i + 2, i++ advances i by 3, so each row takes up to three
            // toys and pads the rest with empty beans. For example, 7 toys give i = 0, 3, 6 and
            // the rows [0,1,2], [3,4,5] and [6, empty, empty].
            for (int i = 0; i < toyBaseBean.getList().size(); i = i + 2, i++) {
                ToyDataBean toyDataBean = new ToyDataBean();
                List<ToyBean> beans = new ArrayList<>();
                beans.add(toyBaseBean.getList().get(i));
                if (i + 1 >= toyBaseBean.getList().size()) {
                    beans.add(new ToyBean());
                    beans.add(new ToyBean());
                } else if (i + 2 >= toyBaseBean.getList().size()) {
                    beans.add(toyBaseBean.getList().get(i + 1));
                    beans.add(new ToyBean());
                } else {
                    beans.add(toyBaseBean.getList().get(i + 1));
                    beans.add(toyBaseBean.getList().get(i + 2));
                }
                toyDataBean.setToyBeans(beans);
                adapter.add(toyDataBean);
            }

            // Rows after the header with no slot of type above 0 are dropped, then padding rows
            // are added. For example, a header plus two filled rows gets one empty row.
            addSpaceData(adapter.getData());
            adapter.notifyDataSetChanged();

            // Only after an accepted adoption card does the refresh show the first-toy guide.
            if (addToyEnd) {
                showFirstToyGuide();
            }
        });

        binding.toyAdd.setOnClickListener(view -> {
            // The add button does nothing in preview mode. The sheet opens only when it is hidden,
            // so repeated taps do not restart its animation.
            if (!TextUtils.isEmpty(skinId)) return;
            if (binding.layoutDialog.getVisibility() == View.GONE) {
                binding.layoutDialog.setVisibility(View.VISIBLE);
                AnimationUtil.setShowAnimation(binding.layoutBottom, 500);
            }
        });


        // Tapping either dim backdrop slides its sheet out. The backdrop is hidden once the
        // animation ends.
        binding.layoutDialog.setOnClickListener(view -> hideDialog1(binding.layoutBottom, binding.layoutDialog));
        binding.layoutDialog3.setOnClickListener(view -> hideDialog1(binding.layoutBottom3, binding.layoutDialog3));


        binding.addCard.setOnClickListener(view -> {
            // The add sheet animates out before the component sheet appears. All four cards are
            // made visible again because checkDialog may have hidden some of them. After a further
            // 500 ms the photo guide runs.
            AnimationUtil.setHideAnimation(binding.layoutBottom, 500, new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.layoutDialog.setVisibility(View.GONE);
                    binding.layoutDialog2.setVisibility(View.VISIBLE);
                    binding.card.setVisibility(View.VISIBLE);
                    binding.card3.setVisibility(View.VISIBLE);
                    binding.card2.setVisibility(View.VISIBLE);
                    binding.card1.setVisibility(View.VISIBLE);
                    AnimationUtil.setShowAnimation(binding.layoutBottom2, 500);
                    binding.layoutBottom2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showAddImgGuide();
                        }
                    }, 500);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        });

        binding.addToy.setOnClickListener(view -> checkPermission());


        binding.layoutDialog2.setOnClickListener(view -> hideDialog2());

        binding.card3.setOnClickListener(view -> {
            // isAction ignores taps during the 500 ms after a component sheet starts hiding. In
            // edit mode with a selected row, all three slots of that row become type 3 with
            // hasCard set, and nothing is saved until confirm.
            if (isAction) return;
            if (adapter.isCanDrag() && dragBean != null) {
                List<ToyBean> toyBeans = adapter.getData().get(dragBean.getPosition()).getToyBeans();
                for (int i = 0; i < toyBeans.size(); i++) {
                    toyBeans.get(i).setType(3);
                    toyBeans.get(i).setHasCard(true);
                }
                adapter.notifyDataSetChanged();
                hideDialog2();
                return;
            }
            // Outside edit mode, the first row after the header whose three slots are all type 0
            // becomes type 3. An empty row is then appended and the whole cabinet is saved, even
            // when no such row was found.
            for (int i = 1; i < adapter.getData().size(); i++) {
                List<ToyBean> toyBeans = adapter.getData().get(i).getToyBeans();
                if (toyBeans.get(0).getType() == 0 &&
                        toyBeans.get(1).getType() == 0 &&
                        toyBeans.get(2).getType() == 0) {
                    toyBeans.get(0).setType(3);
                    toyBeans.get(1).setType(3);
                    toyBeans.get(2).setType(3);
                    break;
                }
            }
            addOnlySpace();
            adapter.notifyDataSetChanged();
            hideDialog2();
            viewModel.save(getCabinetBean());
        });

        binding.card2.setOnClickListener(view -> {
            if (isAction) return;
            if (adapter.isCanDrag() && dragBean != null) {
                // In edit mode a two-slot component takes whichever pair is still free. If slot 0
                // is taken, slots 1 and 2 are used; if slot 2 is taken, slots 0 and 1. If neither
                // is taken, slots 0 and 1 are used when slot 0 holds a toy, and slots 1 and 2
                // otherwise.
                List<ToyBean> toyBeans = adapter.getData().get(dragBean.getPosition()).getToyBeans();
                if (toyBeans.get(0).getType() > 0) {
                    toyBeans.get(2).setType(2);
                    toyBeans.get(2).setHasCard(true);
                    toyBeans.get(1).setType(2);
                    toyBeans.get(1).setHasCard(true);
                } else if (toyBeans.get(2).getType() > 0) {
                    toyBeans.get(0).setType(2);
                    toyBeans.get(0).setHasCard(true);
                    toyBeans.get(1).setType(2);
                    toyBeans.get(1).setHasCard(true);
                } else {
                    if (!TextUtils.isEmpty(toyBeans.get(0).getToyId())) {
                        toyBeans.get(0).setType(2);
                        toyBeans.get(0).setHasCard(true);
                        toyBeans.get(1).setType(2);
                        toyBeans.get(1).setHasCard(true);
                    } else {
                        toyBeans.get(2).setType(2);
                        toyBeans.get(2).setHasCard(true);
                        toyBeans.get(1).setType(2);
                        toyBeans.get(1).setHasCard(true);
                    }
                }
                adapter.notifyDataSetChanged();
                hideDialog2();
                return;
            }
            // Outside edit mode, the first row with slots 0 and 1 both of type 0 gets the
            // component there. Failing that, slots 1 and 2 are tried. An empty row is then
            // appended and the cabinet saved.
            for (int i = 1; i < adapter.getData().size(); i++) {
                List<ToyBean> toyBeans = adapter.getData().get(i).getToyBeans();
                if (toyBeans.get(0).getType() == 0 &&
                        toyBeans.get(1).getType() == 0) {
                    toyBeans.get(0).setType(2);
                    toyBeans.get(1).setType(2);
                    break;
                } else if (toyBeans.get(1).getType() == 0 && toyBeans.get(2).getType() == 0) {
                    toyBeans.get(1).setType(2);
                    toyBeans.get(2).setType(2);
                    break;
                }
            }
            addOnlySpace();
            adapter.notifyDataSetChanged();
            hideDialog2();
            viewModel.save(getCabinetBean());
        });


        binding.card1.setOnClickListener(view -> {
            if (isAction) return;
            // In edit mode only the tapped slot, given by dragBean's index, becomes type 1.
            if (adapter.isCanDrag() && dragBean != null) {
                List<ToyBean> toyBeans = adapter.getData().get(dragBean.getPosition()).getToyBeans();
                toyBeans.get(dragBean.getIndex()).setType(1);
                toyBeans.get(dragBean.getIndex()).setHasCard(true);
                adapter.notifyDataSetChanged();
                hideDialog2();
                return;
            }
            // Outside edit mode, the first type 0 slot after the header becomes type 1, a row is
            // appended and the cabinet saved. If no slot is free nothing changes and the sheet
            // stays open.
            for (int i = 1; i < adapter.getData().size(); i++) {
                for (int i1 = 0; i1 < adapter.getData().get(i).getToyBeans().size(); i1++) {
                    if (adapter.getData().get(i).getToyBeans().get(i1).getType() == 0) {
                        adapter.getData().get(i).getToyBeans().get(i1).setType(1);
                        addOnlySpace();
                        adapter.notifyDataSetChanged();
                        hideDialog2();
                        viewModel.save(getCabinetBean());
                        return;
                    }
                }
            }
        });

        // Opens the image picker. The upload finished in onThreadFinish fills the first free slot
        // with the photo.
        binding.card.setOnClickListener(view -> {
            toSelect();
            hideDialog2();
        });

        // Picks a replacement photo. Because edit mode is on, onThreadFinish puts the uploaded
        // image into the slot recorded in dragBean.
        binding.change.setOnClickListener(view -> {
            toSelect();
            hideDialog1(binding.layoutBottom3, binding.layoutDialog3);
        });

        binding.delete.setOnClickListener(view -> {
            // The slot goes back to type 0 with no image. The change is not saved here, so it only
            // lasts if edit mode is confirmed.
            ToyBean toyBean = adapter.getData().get(dragBean.getPosition()).getToyBeans().get(dragBean.getIndex());
            toyBean.setType(0);
            toyBean.setImage(null);
            adapter.notifyDataSetChanged();
            hideDialog1(binding.layoutBottom3, binding.layoutDialog3);
        });
    }

    public void setBanner(List<BannerBean> bannerBeans) {
        // The banners are copied into the field used for click lookups. Both banners get the pages
        // at the last selected position, and the large banner and its close button are shown.
        if (this.bannerBeans == null) this.bannerBeans = new ArrayList<>();
        this.bannerBeans.clear();
        this.bannerBeans.addAll(bannerBeans);

        binding.banner.setPages(bannerBeans, bannerPosition);
        binding.banner2.setPages(bannerBeans, bannerPosition);// 初始化banner设置数据

        binding.banner.setVisibility(View.VISIBLE);
        binding.closeBanner.setVisibility(View.VISIBLE);
    }

    private void initBannerView() {
        // The field list starts empty here and is filled by setBanner. The large banner autoplays
        // with an indicator, and a page tap starts the banner's target through ToyIntent when the
        // position is within the list.
        bannerBeans = new ArrayList<>();

        IndicatorView indicator = new IndicatorView(binding.banner.getContext())
                .setIndicatorStyle(3)
                .setIndicatorColor(0xFFFFFFFF)
                .setIndicatorSelectorColor(Color.parseColor("#554CE1"));
        binding.banner.setIndicator(indicator)
                .setAutoPlay(true)
                .setHolderCreator(new ImageBigCreator())
                .setOnPageClickListener((v, position) -> {
                    if (position < this.bannerBeans.size()) {
                        BannerBean bannerBean = this.bannerBeans.get(position);
                        ToyIntent.startIntent(bannerBean);
                    }
                })
                .setPages(bannerBeans); // 初始化banner设置数据

        // The small banner is the collapsed form. Tapping it brings back the large banner and
        // close button, and the close button does the reverse.
        binding.banner2.setAutoPlay(true)
                .setHolderCreator(new ImageSmallCreator())
                .setOnPageClickListener((v, position) -> {
                    binding.banner.setVisibility(View.VISIBLE);
                    binding.banner2.setVisibility(View.GONE);
                    binding.closeBanner.setVisibility(View.VISIBLE);
                })
                .setPages(bannerBeans);
        binding.banner.setOuterPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Recorded so that setBanner can restore the same page when new banner data
                // arrives.
                bannerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.closeBanner.setOnClickListener(v -> {
            binding.banner.setVisibility(View.GONE);
            binding.closeBanner.setVisibility(View.GONE);
            binding.banner2.setVisibility(View.VISIBLE);
        });
    }

    private void addOnlySpace() {
        // Appends one row of three empty slots at the end. Each add flow calls this so a free row
        // stays below the filled ones.
        ToyDataBean toyDataBean = new ToyDataBean();
        List<ToyBean> beans = new ArrayList<>();
        beans.add(new ToyBean());
        beans.add(new ToyBean());
        beans.add(new ToyBean());
        toyDataBean.setToyBeans(beans);
        adapter.add(toyDataBean);
    }

    private void addSpaceData(List<ToyDataBean> data) {
        // With null, the list starts from a new header. Otherwise it starts as a copy of the given
        // rows, which in the toy observer are the adapter's own rows, so indices in both lists
        // match.
        List<ToyDataBean> data2 = new ArrayList<>();
        if (data == null) {
            data2.add(new ToyDataBean());
            data2.get(0).setType(-1);
            data2.get(0).setHeader(true);
        } else {
            data2.addAll(data);
        }

        // Walking from the end down to index 1, a row is dropped when none of its three slots has
        // a type above 0. Going backwards keeps the earlier indices valid after each removal.
        for (int i = adapter.getData().size() - 1; i >= 1; i--) {
            List<ToyBean> toyBeans = adapter.getData().get(i).getToyBeans();
            for (int i1 = 0; i1 < toyBeans.size(); i1++) {
                if (toyBeans.get(0).getType() > 0 ||
                        toyBeans.get(1).getType() > 0 ||
                        toyBeans.get(2).getType() > 0) {
                } else {
                    data2.remove(i);
                    break;
                }
            }
        }

        // Padding adds 4 - size rows when at most three rows remain, and one row otherwise. For
        // example, a header plus one row gives two padding rows, and a header plus five rows gives
        // one.
        int max = data2.size() <= 3 ? 4 - data2.size() : 1;
        for (int i = 0; i < Math.max(1, max); i++) {
            ToyDataBean toyDataBean = new ToyDataBean();
            List<ToyBean> beans = new ArrayList<>();
            beans.add(new ToyBean());
            beans.add(new ToyBean());
            beans.add(new ToyBean());
            toyDataBean.setToyBeans(beans);
            data2.add(toyDataBean);
        }
        adapter.getData().clear();
        adapter.addAll(data2);
    }


    private CabinetSaveBean getCabinetBean() {
        // Flattens the rows after the header into one list with three entries per row. Rows with
        // no slot of type above 0 are left out, so later rows move up. Types are clamped to at
        // least 0, so a slot of type -1 is saved as 0. For example, rows [3,3,3], [0,0,0] and
        // [1,0,0] give six entries: 3,3,3,1,0,0.
        CabinetSaveBean bean = new CabinetSaveBean();
        List<CabinetBean> beans = new ArrayList<>();
        for (int i = 1; i < adapter.getData().size(); i++) {
            List<ToyBean> toyBeans = adapter.getData().get(i).getToyBeans();
            for (int i1 = 0; i1 < toyBeans.size(); i1++) {
                if (toyBeans.get(0).getType() > 0 ||
                        toyBeans.get(1).getType() > 0 ||
                        toyBeans.get(2).getType() > 0) {

                } else {
                    break;
                }
                CabinetBean temp = new CabinetBean();
                temp.setImage(toyBeans.get(i1).getImage());
                temp.setToyId(toyBeans.get(i1).getToyId());
                temp.setType(Math.max(toyBeans.get(i1).getType(), 0));
                beans.add(temp);
            }
        }
        bean.setList(beans);
        return bean;
    }

    /**
     * Row position and slot index from the last adapter callback. The card, change, delete and
     * upload handlers act on the slot it points to.
     */
    DragBean dragBean;

    /**
     * 检查主页面点击后是否需要弹出已有状态弹窗
     */
    private void checkDialog(DragBean dragBean) {
        // The sheet opens only if some slot holds a toy without a component. Example: slots [toy,
        // empty, empty] give isShow all false and every card is shown. Slots [photo type 9, empty,
        // empty] make only isShow1 true, so the second branch shows the two-slot and single cards.
        // Only the last branch starts the sheet animation.
        this.dragBean = dragBean;
        List<ToyBean> toyBeans = adapter.getData().get(this.dragBean.getPosition()).getToyBeans();
        int c1 = !toyBeans.get(0).isHasCard() && !TextUtils.isEmpty(toyBeans.get(0).getToyId()) ? 1 : 0;
        int c2 = !toyBeans.get(1).isHasCard() && !TextUtils.isEmpty(toyBeans.get(1).getToyId()) ? 1 : 0;
        int c3 = !toyBeans.get(2).isHasCard() && !TextUtils.isEmpty(toyBeans.get(2).getToyId()) ? 1 : 0;
        if (c1 == 0 && c2 == 0 && c3 == 0) return;

        boolean isShow1 = (toyBeans.get(0).isHasCard() || TextUtils.isEmpty(toyBeans.get(0).getToyId())) && toyBeans.get(0).getType() > 0;
        boolean isShow2 = (toyBeans.get(1).isHasCard() || TextUtils.isEmpty(toyBeans.get(1).getToyId())) && toyBeans.get(1).getType() > 0;
        boolean isShow3 = (toyBeans.get(2).isHasCard() || TextUtils.isEmpty(toyBeans.get(2).getToyId())) && toyBeans.get(2).getType() > 0;


        binding.layoutDialog2.setVisibility(View.VISIBLE);
        binding.card.setVisibility(View.GONE);
        binding.card3.setVisibility(View.GONE);
        binding.card2.setVisibility(View.GONE);
        binding.card1.setVisibility(View.GONE);

        if (!isShow1 && !isShow2 && !isShow3) {
            binding.card3.setVisibility(View.VISIBLE);
            binding.card2.setVisibility(View.VISIBLE);
            binding.card1.setVisibility(View.VISIBLE);
        } else if (!isShow1 && !isShow2) {
            binding.card2.setVisibility(View.VISIBLE);
            binding.card1.setVisibility(View.VISIBLE);
        } else if (!isShow2 && !isShow3) {
            binding.card2.setVisibility(View.VISIBLE);
            binding.card1.setVisibility(View.VISIBLE);
        } else {
            binding.card1.setVisibility(View.VISIBLE);
            binding.layoutDialog2.setVisibility(View.VISIBLE);
            AnimationUtil.setShowAnimation(binding.layoutBottom2, 500);
        }
    }

    private void hideDialog1(LinearLayout linearLayout, RelativeLayout layoutDialog) {
        // The sheet animates out for 500 ms, and its backdrop is set to GONE only when the
        // animation ends.
        AnimationUtil.setHideAnimation(linearLayout, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layoutDialog.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Used both for the missing-permission check and for the request. Camera and storage access
     * are needed by the camera screen.
     */
    private String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Deep copy of the rows taken when the settings button is pressed. cancel restores from it.
     */
    List<ToyDataBean> tempData = new ArrayList<>();

    /**
     * True for 500 ms after hideDialog2, which makes the card handlers return early.
     */
    boolean isAction = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share callbacks are forwarded first. An image-picker result with code 100 uploads the
        // first picked image. Any other result code is checked for the camera (1) and correction
        // (2) requests.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {//点击确定按钮
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    ImageItem imageItem = images.get(0);
                    if (!TextUtils.isEmpty(imageItem.path)) {
                        uploadImg(imageItem.path);
                    }
                }
            }
        } else {
            // The camera screen returns the recognised toy and the scan data, and the adoption
            // card is filled from them.
            if (requestCode == 1 && data != null) {
                ToyResultBean item = (ToyResultBean) data.getSerializableExtra("item");
                ScanBean scanBean = (ScanBean) data.getSerializableExtra("scanBean");
                //弹出领养的通知页面
                binding.layoutAdopt.setVisibility(View.VISIBLE);
                binding.title.setText(item.getTitle());
                ImageLoader.getInstance().displayImage(this, item.getThumb(), binding.image);
                binding.name.setText(item.getNickname());
                binding.time.setText(DateTimeUtil.getTimeFormat("yyyy.MM.dd", item.getAdoptTime()));
                binding.adobeCount.setText("这是你在盒DAN上登记领养的第 " + item.getRank() + " 个玩具");

                // This create request is either submitted when the card is accepted or passed to
                // the correction screen.
                CreateToyBean data1 = new CreateToyBean();
                data1.setImageList(scanBean.getImageList());
                data1.setToyId(item.getToyId());
                data1.setSource("1");
                // The thumbnail is loaded as a bitmap, and its extracted colour tints the adoption
                // card background.
                GlideApp.with(this)
                        .asBitmap()
                        .load(item.getThumb())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                DKColorUtil.getInstance().getColorRGB(resource, new DKColorUtil.OnColorCallBack() {
                                    @Override
                                    public void onColor(PaletteSwatchBean swatch) {
                                        binding.cardView.setCardBackgroundColor(swatch.getRgb());
                                    }
                                });
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });

                // For a toy not yet adopted, accepting creates it and sets addToyEnd so the next
                // toy refresh shows the first-toy guide. For an adopted toy, the button only
                // closes the card.
                if (!item.isAdopt()) {
                    binding.correct.setBackground(getResources().getDrawable(R.drawable.shape_round_blue_8));
                    binding.correct.setText("收下领养卡");
                    binding.correct.setOnClickListener(view -> {
                        viewModel.createToy(data1);
                        addToyEnd = true;
                        binding.layoutAdopt.setVisibility(View.GONE);
                    });
                } else {
                    binding.correct.setBackground(getResources().getDrawable(R.drawable.shape_round_grey_8_2));
                    binding.correct.setText("你已领养啦");
                    binding.correct.setOnClickListener(view -> {
                        binding.layoutAdopt.setVisibility(View.GONE);
                    });
                }
                // A wrong recognition opens the correction screen with request code 2. The
                // corrected request it returns is submitted in the branch below.
                binding.error.setOnClickListener(view -> {
                    //上传错误玩具信息
                    Intent intent = new Intent(this, ToyWaitingActivity.class);
                    intent.putExtra("data", data1);
                    startActivityForResult(intent, 2);
                    binding.layoutAdopt.setVisibility(View.GONE);
                });
            } else if (requestCode == 2 && data != null) {
                //提交纠正后的玩具信息
                CreateToyBean data1 = (CreateToyBean) data.getSerializableExtra("data");
                viewModel.createToy(data1);
            }
        }
    }


    private void hideDialog2() {
        // isAction stays set for the same 500 ms as the hide animation, so a second tap on a card
        // cannot apply another component meanwhile.
        isAction = true;
        hideDialog1(binding.layoutBottom2, binding.layoutDialog2);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isAction = false;
            }
        }, 500);
    }

    private UploadUtil uploadUtil;

    private void uploadImg(String path) {
        // The path is queued under a generated tag. The result arrives in onThreadFinish.
        if (uploadUtil != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(UploadUtil.getTag(), path);
            uploadUtil.addQueue(map);
        }
    }

    public void toSelect() {
        // The picker is set to one image, no camera and a square crop as wide as the screen.
        // Request code 100 routes the result to the upload branch of onActivityResult.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        int width = DisplayUtil.getScreenWidth(this);
        imagePicker.setFocusWidth(width);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(width);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        Intent intent = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent, 100);
    }


    public List<ToyDataBean> copy(List<ToyDataBean> dataBeans) {
        // Copies every row and slot into new objects, including each slot's image fields, so edits
        // made in edit mode never reach the snapshot. Each slot's getImage() is read, so every
        // slot is expected to carry an image object.
        List<ToyDataBean> list = new ArrayList<>();
        for (int i = 0; i < dataBeans.size(); i++) {
            ToyDataBean rowCopy = new ToyDataBean();
            List<ToyBean> slotsCopy = new ArrayList<>();
            ToyDataBean row = dataBeans.get(i);
            rowCopy.setToyCount(row.getToyCount());
            rowCopy.setBrandCount(row.getBrandCount());
            rowCopy.setType(row.getType());
            rowCopy.setHeader(row.isHeader());
            rowCopy.setToyBeans(slotsCopy);
            for (int i1 = 0; i1 < row.getToyBeans().size(); i1++) {
                ToyBean slotCopy = new ToyBean();
                FileModelBean imageCopy = new FileModelBean();
                ToyBean toyBean = row.getToyBeans().get(i1);
                slotCopy.setHasCard(toyBean.isHasCard());
                slotCopy.setType(toyBean.getType());
                slotCopy.setToyId(toyBean.getToyId());
                slotCopy.setTitle(toyBean.getTitle());
                slotCopy.setThumb(toyBean.getThumb());
                slotCopy.setToyCabinetId(toyBean.getToyCabinetId());

                imageCopy.setFile(toyBean.getImage().getFile());
                imageCopy.setOriginal(toyBean.getImage().getOriginal());
                imageCopy.setSize(toyBean.getImage().getSize());
                imageCopy.setTitle(toyBean.getImage().getTitle());
                imageCopy.setType(toyBean.getImage().getType());
                imageCopy.setUrl(toyBean.getImage().getUrl());
                slotCopy.setImage(imageCopy);
                slotsCopy.add(slotCopy);
            }
            list.add(rowCopy);

        }
        return list;
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_toy;
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected ToyModel initViewModel() {
        return new ToyModel();
    }

    @Override
    public void onThreadFinish(String id, String json) {
        //图片上传成功
        if (JsonCheckUtil.check(json)) {
            FileModelBean bean = JSON.parseObject(json, FileModelBean.class);
            if (bean != null) {
                if (adapter.isCanDrag()) {
                    adapter.getData().get(dragBean.getPosition()).getToyBeans().get(dragBean.getIndex()).setImage(bean);
                    adapter.notifyDataSetChanged();
                    hideDialog1(binding.layoutBottom3, binding.layoutDialog3);
                    return;
                }
                // Outside edit mode the first type 0 slot after the header becomes a type 9 photo
                // slot. A row is appended and the cabinet saved. If no slot is free the upload is
                // not placed.
                for (int i = 1; i < adapter.getData().size(); i++) {
                    for (int i1 = 0; i1 < adapter.getData().get(i).getToyBeans().size(); i1++) {
                        if (adapter.getData().get(i).getToyBeans().get(i1).getType() == 0) {
                            ToyBean toyBean = adapter.getData().get(i).getToyBeans().get(i1);
                            toyBean.setType(9);
                            toyBean.setImage(bean);
                            addOnlySpace();
                            adapter.notifyDataSetChanged();
                            hideDialog2();
                            viewModel.save(getCabinetBean());
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Progress, cancel, interruption and batch results are not acted on. Only onThreadFinish
     * changes the cabinet.
     */
    @Override
    public void onThreadProgressChange(String id, int progress) {

    }

    @Override
    public void onThreadCancel(String id) {

    }

    @Override
    public void onThreadInterrupted(String id) {

    }

    @Override
    public void onAllSuccess() {

    }

    @Override
    public void onAllFailed() {

    }
}
