/*
 * Displays a toy cabinet as a vertical list whose row 0 is a header with toy and brand counts and
 * whose later rows each hold three ToyBean slots. The owner can fill free slots (type 0) with
 * shelf components of type 1, 2 or 3, with uploaded photos of type 9, or with toys added through
 * the camera flow. initView builds the adapter, the placeholder rows and the button handlers.
 * initData reads the intent, switches to a read-only mode for another user or for a skin preview,
 * and observes ToyModel's LiveData, which turns the server's toy list into rows of three. Outside
 * edit mode, changes are saved at once through viewModel.save(getCabinetBean()); inside edit mode
 * they are made on the live rows against a deep-copied snapshot that cancel restores and confirm
 * saves over.
 */
package com.fenvera.dan.ui.toy;

import android.Manifest;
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
import android.widget.FrameLayout;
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
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.bean.DragBean;
import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dan.bean.ToyBean;
import com.fenvera.dan.bean.ToyDataBean;
import com.fenvera.dan.bean.ToyResultBean;
import com.fenvera.dan.bean.request.CabinetBean;
import com.fenvera.dan.bean.request.CabinetSaveBean;
import com.fenvera.dan.bean.request.CreateToyBean;
import com.fenvera.dan.bean.request.ScanBean;
import com.fenvera.dan.databinding.ActivityToy2Binding;
import com.fenvera.dan.ui.dan.DanActivity;
import com.fenvera.dan.ui.guide.GuideBean;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideEnum;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.guide.OnVisibilityChangedListener;
import com.fenvera.dan.ui.share.ToyShareActivity;
import com.fenvera.dan.ui.toy.adapter.ImageBigCreator;
import com.fenvera.dan.ui.toy.adapter.ImageSmallCreator;
import com.fenvera.dan.ui.toy.adapter.ToyAdapter2;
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
 * Activity bound to ActivityToy2Binding with ToyModel as its view model; it is also the
 * OnUploadListener of its own UploadUtil, so finished photo uploads come back to onThreadFinish
 * below.
 */
public class ToyActivity2 extends BaseActivity<ToyModel, ActivityToy2Binding> implements OnUploadListener {

    private UploadUtil uploadUtil;
    /**
     * Storage and camera permissions are checked as one set. checkPermission and
     * requestBasicPermission both pass this same array before the toy camera is opened.
     */
    private String[] needPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * Row 0 of the adapter data is the header. Every later row is read by slot index 0, 1 and 2,
     * so the code here expects each non-header row to carry at least three ToyBean slots.
     */
    ToyAdapter2 adapter;
    /**
     * Row position and slot index last reported by the adapter's showDialog or showChange
     * callback. The card, delete, change and upload handlers apply their change to this slot while
     * edit mode is on, so it must be set before those handlers run in that mode.
     */
    DragBean dragBean;
    /**
     * Deep copy of the rows, taken when the settings button toggles edit mode. cancel rebuilds the
     * adapter from a further copy of it, so edits made in edit mode can be thrown away.
     */
    List<ToyDataBean> tempData = new ArrayList<>();

    /**
     * The user fields are filled from intent extras in initData. A userId different from the
     * logged-in user's id turns the screen read-only; the name and image are shown in the owner
     * bar and passed on to the share screen.
     */
    private String userId;//用户Id
    private String userName;//用户名称
    private String userImage;//用户头像
    private String skinId;//皮肤id
    private String skinName;//皮肤名称

    /**
     * A non-empty skinId makes initData switch to the read-only skin preview. currentBean supplies
     * the frame, component, add-button and background images that initView loads.
     */
    public static void openPreActivity(Context context, String skinName, String skinId, CurrentBean currentBean) {
        Intent intent = new Intent(context, ToyActivity2.class);
        intent.putExtra("skinName", skinName);
        intent.putExtra("skinId", skinId);
        intent.putExtra("currentBean", currentBean);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_toy2;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //修改状态栏颜色
        ImmersionBar.with(this).transparentBar().statusBarDarkFont(true)
                .navigationBarColor(R.color.color_transparent)
                .init();
        //增加状态栏高度
        initStatusBarSpaceHeight(binding.viewSpace);
        // Nothing is put into this list, so adapter.addAll(list) below adds no rows; the starting
        // rows come from addSpaceData(null).
        List<ToyDataBean> list = new ArrayList<>();

        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        // Every position takes all three spans, so each cabinet row fills the full width and the
        // grid behaves as a single column.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 3;
            }
        });
        binding.recyclerView.setLayoutManager(manager);
        adapter = new ToyAdapter2();
        // The screen width is captured once and reused by the image sizing below and by the share
        // capture, which runs later from a click.
        int width = DisplayUtil.getScreenWidth(this);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        binding.cardView.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        ((View) binding.cardView.getParent()).setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
        // The skin images load only when a CurrentBean extra is present; without it the default
        // layout images stay.
        if (getIntent().getSerializableExtra("currentBean") != null) {
            CurrentBean currentBean = (CurrentBean) getIntent().getSerializableExtra("currentBean");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.imageGround.getLayoutParams();
            layoutParams.width = width;
            // The background keeps a fixed 750 by 2654 ratio scaled to the screen width. For a
            // 1080 px wide screen: 1080 / 750 * 2654 = 3821 px tall.
            layoutParams.height = (int) (layoutParams.width / 750d * 2654d);
            binding.imageGround.setLayoutParams(layoutParams);
            GlideApp.with(this).asBitmap().load(currentBean.getAddImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.toyAdd.getLayoutParams();
                    // The height is also computed from the bitmap's width, so the add button is
                    // square. A 150 px wide image on a 1080 px screen gives 150 / 750 * 1080 = 216
                    // px on each side.
                    layoutParams.width = (int) (resource.getWidth() / 750d * width);
                    layoutParams.height = (int) (resource.getWidth() / 750d * width);
                    binding.toyAdd.setImageBitmap(resource);
                    binding.toyAdd.setLayoutParams(layoutParams);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            // The frame image goes to the photo card and the one-, two- and three-slot images go
            // to the matching component cards in the add panel, so those cards show the current
            // skin.
            ImageLoader.getInstance().displayImage(this, currentBean.getFrameImage(), binding.card);
            ImageLoader.getInstance().displayImage(this, currentBean.getOneImage(), binding.card1);
            ImageLoader.getInstance().displayImage(this, currentBean.getTwoImage(), binding.card2);
            ImageLoader.getInstance().displayImage(this, currentBean.getThreeImage(), binding.card3);
            ImageLoader.getInstance().displayImage(this, currentBean.getBackgroundImage(), binding.imageGround);
            adapter.setCurrentBean(currentBean);
        }
        // With null, addSpaceData starts from a fresh header row. While the adapter is still
        // empty, it pads to four rows: the header plus three blank three-slot rows (1 row, so 4 -
        // 1 = 3 added).
        addSpaceData(null);
        adapter.addAll(list);
        adapter.setRecycle(binding.recyclerView);
        binding.recyclerView.setAdapter(adapter);
        // Photo uploads are queued on this UploadUtil; registering the activity as the listener
        // routes each result to onThreadFinish.
        uploadUtil = new UploadUtil(com.fenvera.dklib.net.RxHttpUtils.hostUrl("https://uploads.example/api/ueditor"));
        uploadUtil.setOnUploadListener(this);
        binding.layoutAdopt.setOnClickListener(v -> {
        });
        binding.setting.setOnClickListener(v -> {
            // The snapshot is taken before the toggle and before showGuide can replace the rows
            // with demo rows. That way, cancelling, including the cancel fired when the guide is
            // dismissed, restores the cabinet as it was when the button was pressed.
            tempData = copy(adapter.getData());
            adapter.setCanDrag(!adapter.isCanDrag());
            // The add button is hidden while rows can be dragged and shown again when edit mode is
            // left; confirm and cancel both restore it.
            if (adapter.isCanDrag()) {
                binding.toyAdd.setVisibility(View.GONE);
            } else {
                binding.toyAdd.setVisibility(View.VISIBLE);
            }
            // showGuide does nothing once all four edit-mode guide keys have been shown, or while
            // no demo rows have arrived.
            showGuide();
            // One of the two title bars is visible at a time: the drag bar with confirm and cancel
            // in edit mode, the normal bar otherwise.
            binding.layoutTitleDrag.setVisibility(adapter.isCanDrag() ? View.VISIBLE : View.GONE);
            binding.layoutTitle.setVisibility(!adapter.isCanDrag() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        });
        binding.style.setOnClickListener(v -> startActivity(new Intent(this, ToySkinActivity.class)));
        binding.back.setOnClickListener(v -> onBackPressed());
        binding.share.setOnClickListener(v -> {
            // The list is scrolled back to its first row, and the capture is posted 300 ms later
            // so that it runs after the scroll has been issued rather than in the same frame.
            binding.recyclerView.scrollToPosition(0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Both heights use the same factor of the width; on a 1080 px wide screen each
                    // comes to 512 px.
                    int imageHeight = (int) (width * 0.4746666666666667);
                    int bottomHeight = (int) (width * 0.4746666666666667);
                    // Index of the last row holding any toy id. It stays 0 when no slot has a toy.
                    int lastToyRow = 0;
                    for (int i = 0; i < adapter.getData().size(); i++) {
                        for (int j = 0; j < adapter.getData().get(i).getToyBeans().size(); j++) {
                            if (!TextUtils.isEmpty(adapter.getData().get(i).getToyBeans().get(j).getToyId())) {
                                lastToyRow = i;
                            }
                        }
                    }
                    // At least three rows are shared. Toys only up to row 2 give maxRow 3. Toys in
                    // row 8 give 8, which first shows the six-row notice, and shareNext then
                    // limits the height to six rows.
                    int maxRow = Math.max(lastToyRow, 3);
                    if (maxRow > 6) {
                        //最多分享6排
                        new AlertDialog.Builder(ToyActivity2.this)
                                .setTitle("")
                                .setMessage("最多可以分享前6排的玩具柜哦！ (๑✦ˑ̫✦)")
                                .setCancelable(false)
                                .setCanceledOnTouchOutside(false)
                                .setPositiveButton("知道了", () -> {
                                    shareNext(imageHeight, bottomHeight, maxRow, width);
                                })
                                .show();
                    } else {
                        shareNext(imageHeight, bottomHeight, maxRow, width);
                    }
                }
            }, 300);
        });
        binding.cancel.setOnClickListener(v -> {
            // The confirmation dialog appears only when the adapter reports a change; otherwise
            // the snapshot is restored straight away.
            if (adapter.isUpdate()) {
                new AlertDialog.Builder(this)
                        .setTitle("确定要取消吗？")
                        .setMessage("取消后你刚才的操作都不会被记录 Σ(っ °Д °;)っ")
                        .setCancelable(false)
                        .setCanceledOnTouchOutside(false)
                        .setNegativeButton("取消", () -> {
                        })
                        .setPositiveButton("确定", () -> cancel())
                        .show();
            } else {
                cancel();
            }
        });
        binding.confirm.setOnClickListener(v -> {
            //检查玩具是否缺少组件
            for (int i = 1; i < adapter.getData().size(); i++) {
                List<ToyBean> list1 = adapter.getData().get(i).getToyBeans();
                for (int j = 0; j < list1.size(); j++) {
                    if (list1.get(j).getType() == -1 && !TextUtils.isEmpty(list1.get(j).getToyId())) {
                        new AlertDialog.Builder(this)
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
            // The save goes out first, built from the rows as they stand. Edit mode, the title
            // bars and the add button are then reset as cancel does, but the snapshot is not
            // restored.
            viewModel.save(getCabinetBean());
            binding.layoutTitleDrag.setVisibility(View.GONE);
            binding.layoutTitle.setVisibility(View.VISIBLE);
            adapter.setCanDrag(false);
            binding.toyAdd.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
        });
        adapter.setOnDelCallBack(new ToyAdapter2.OnDelCallBack() {
            @Override
            public void showDialog(DragBean dragBean) {
                // checkDialog records the slot and opens the component panel showing only the
                // components that fit around it.
                checkDialog(dragBean);
            }

            @Override
            public void showChange(DragBean dragBean) {
                // Opens the panel for changing or deleting the image of the reported slot, and
                // records that slot so the change and delete buttons know which one to act on.
                binding.layoutDialog3.setVisibility(View.VISIBLE);
                AnimationUtil.setShowAnimation(binding.layoutBottom3, 500);
                ToyActivity2.this.dragBean = dragBean;
            }

            @Override
            public void onClick(DragBean dragBean) {
                // Tapping a slot opens DanActivity with that slot's toy id.
                ToyBean toyBean = adapter.getData().get(dragBean.getPosition()).getToyBeans().get(dragBean.getIndex());
                Intent intent = new Intent(ToyActivity2.this, DanActivity.class);
                intent.putExtra("id", toyBean.getToyId());
                startActivity(intent);
            }
        });
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // scrolledDown marks that the buttons have faded in and may fade out again.
            // mScrollThreshold sums the absolute scroll distance over the listener's lifetime and
            // is not reset here, so once it passes fadeDistance the partial-fade branches stop
            // being taken.
            boolean scrolledDown = false;
            int mScrollThreshold = 0;

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fade range of 60 dp. At density 3 that is 180 px, which the examples below use.
                double fadeDistance = DisplayUtil.dp2px(60);
                // 累计滚动距离
                mScrollThreshold += Math.abs(dy);
                int buttonAlpha = 0;
                // At the top of the list, the buttons are fully opaque.
                if (!recyclerView.canScrollVertically(-1)) {
                    scrolledDown = true;
                    buttonAlpha = 255;
                } else if (!recyclerView.canScrollVertically(1)) {
                } else {
                    if (dy < 0) {
                        // Scrolling up fades in by distance: with 90 px accumulated out of 180,
                        // alpha is 255 * 0.5 = 127.
                        if (mScrollThreshold < fadeDistance) {
                            scrolledDown = true;
                            buttonAlpha = (int) (255 * (mScrollThreshold / fadeDistance));
                        } else {
                            scrolledDown = true;
                            buttonAlpha = 255;
                        }
                    } else if (dy > 0 && scrolledDown) {
                        // Scrolling down after a fade-in fades out: with 90 px accumulated, alpha
                        // is 255 - 127 = 128. Reaching 0 clears scrolledDown, so a further
                        // downward scroll leaves alpha at 0.
                        if (mScrollThreshold < fadeDistance) {
                            buttonAlpha = 255 - (int) (255 * (mScrollThreshold / fadeDistance));
                        } else {
                            buttonAlpha = 0;
                        }
                        if (buttonAlpha <= 0) {
                            scrolledDown = false;
                        }
                    }
                }
                // mutate() gives each button its own drawable state, so changing the alpha does
                // not affect other views that share the same background resource.
                binding.back.getBackground().mutate().setAlpha(buttonAlpha);
                binding.setting.getBackground().mutate().setAlpha(buttonAlpha);
                binding.style.getBackground().mutate().setAlpha(buttonAlpha);
                binding.share.getBackground().mutate().setAlpha(buttonAlpha);
                binding.backHint.getDrawable().setAlpha(buttonAlpha);
                binding.settingHint.getDrawable().setAlpha(buttonAlpha);
                binding.styleHint.getDrawable().setAlpha(buttonAlpha);
                binding.shareHint.getDrawable().setAlpha(buttonAlpha);
            }
        });
        //首次进入引导
        showFirstGuide();
    }

    /**
     * 首次进入引导
     */
    private void showFirstGuide() {
        // When both first-entry guides have already been shown, the guide view is removed and
        // nothing is scheduled.
        if (GuideTipsUtil.isShow("toyCabinet_1") && GuideTipsUtil.isShow("toyCabinet_2")) {
            removeGuideView();
            return;
        }
        // Visibility is read inside the delayed task rather than before it, so it reflects changes
        // made after this call. A guide is added only for a key not yet shown whose anchor is
        // visible; in the read-only modes the add and skin buttons are hidden, so their guides are
        // left out.
        binding.toyAdd.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<GuideBean> guideBeans = new ArrayList<>();
                if (!GuideTipsUtil.isShow("toyCabinet_1") && binding.toyAdd.getVisibility() == View.VISIBLE) {
                    guideBeans.add(GuideConfig.with(binding.toyAdd2, "toyCabinet_1")
                            .setYOffset(10)
                            .setShowSkip(false)
                            .setStrokeWidth(6)
                            .setTitle("点击“添加”按钮")
                            .setDesc("可以<font color='#ffffff'>添加玩具</font>或<font color='#ffffff'>添加玩具柜组件</font>，组件可以<br/>任意放置，打造一个专属于你的玩具柜哦~")
                            .setAnchor(GuideEnum.Anchor.ANCHOR_TOP)
                            .setFitPosition(GuideEnum.Fit.FIT_CENTER)
                            .setStyle(GuideEnum.Style.CIRCLE)
                            .builder());
                }
                if (!GuideTipsUtil.isShow("toyCabinet_2") && binding.style.getVisibility() == View.VISIBLE) {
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
                // When neither guide qualifies, the guide view is removed instead of showing an
                // empty sequence.
                if (guideBeans.isEmpty()) {
                    removeGuideView();
                    return;
                }
                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(ToyActivity2.this);
                for (int i = 0; i < guideBeans.size(); i++) {
                    builder.addGuideBean(guideBeans.get(i));
                }
                builder.show();
            }
        }, 500);
    }

    /**
     * 显示指定引导
     */
    private void showGuide() {
        if (GuideTipsUtil.isShow("toyCabinet_2_1") && GuideTipsUtil.isShow("toyCabinet_2_2") &&
                GuideTipsUtil.isShow("toyCabinet_2_3") && GuideTipsUtil.isShow("toyCabinet_2_4")) {
            return;
        }
        // Demo rows come from the guide-data observer in initData. Until it has delivered exactly
        // four toys, this list is empty and no guide can be anchored.
        if (toyGuideBeans == null || toyGuideBeans.isEmpty()) {
            return;
        }
        // The live rows are replaced by the demo rows. Dismissing the guide later fires cancel,
        // which rebuilds the adapter from the snapshot taken just before this call.
        adapter.clear();
        boolean hasHeader = false;
        // A header is added only when the demo rows lack one. The toy-data observer may already
        // have inserted or updated one.
        for (ToyDataBean toy : toyGuideBeans) {
            if (toy.getType() == -1) {
                hasHeader = true;
            }
        }
        if (!hasHeader) {
            ToyDataBean header = new ToyDataBean();
            header.setType(-1);
            toyGuideBeans.add(0, header);
        }
        adapter.addAll(toyGuideBeans);
        // Two blank rows are added after the demo rows so the demo cabinet has free rows below it.
        addOnlySpace();
        addOnlySpace();
        adapter.notifyDataSetChanged();

        // After 300 ms, child 1 is the first demo row (after the header) and child 2 is the
        // second. In the second row, slot index 1 is the photo slot, which is why layout_image_2
        // is used as the photo anchor.
        binding.recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ArrayList<GuideBean> guideBeans = new ArrayList<>();
                View view1 = binding.recyclerView.getChildAt(1);
                if (view1 != null) {
                    if (!GuideTipsUtil.isShow("toyCabinet_2_1")) {
                        View view = view1.findViewById(R.id.layout_card1);
                        View view2 = view1.findViewById(R.id.layout_card2);
                        if (view != null) {
                            guideBeans.add(GuideConfig.with(view, "toyCabinet_2_1")
                                    .setYOffset(10)
                                    .addWidth(view2.getWidth())
                                    .setPadding(4)
                                    .setPositioningView(view2, R.drawable.bg_toy_guide_line)
                                    .setShowSkip(false)
                                    .setTitle("玩具的位置是可以被任意拖拽摆放的哦")
                                    .setDesc("点击玩具按住不放，即可拖拽移动摆放~但是<br/>已被添加进玩具柜的玩具是无法被删除的哦~")
                                    .builder());
                        }
                    }
                    if (!GuideTipsUtil.isShow("toyCabinet_2_2")) {
                        View view2 = view1.findViewById(R.id.delete1_2_g);
                        if (view2 != null) {
                            guideBeans.add(GuideConfig.with(view2, "toyCabinet_2_2")
                                    .setYOffset(10)
                                    .setStrokeWidth(4)
                                    .setShowSkip(false)
                                    .setStyle(GuideEnum.Style.CIRCLE)
                                    .setFitPosition(GuideEnum.Fit.FIT_CENTER)
                                    .setTitle("点击删除按钮，可以更换玩具隔板组件哦~ ")
                                    .builder());
                        }
                    }
                }
                if (!GuideTipsUtil.isShow("toyCabinet_2_3")) {
                    View view2 = binding.recyclerView.getChildAt(2);
                    if (view2 != null) {
                        View views = view2.findViewById(R.id.layout_image_2);
                        if (views != null) {
                            guideBeans.add(GuideConfig.with(views, "toyCabinet_2_3")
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
                if (guideBeans.isEmpty()) {
                    return;
                }
                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(ToyActivity2.this);
                for (int i = 0; i < guideBeans.size(); i++) {
                    builder.addGuideBean(guideBeans.get(i));
                }
                // Dismissing the sequence clicks cancel, which leaves edit mode and restores the
                // real rows; if the adapter reports a change, cancel asks for confirmation first.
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

    /**
     * 首次添加玩具成功引导
     */
    private void showFirstToyGuide() {
        // Shown once, keyed by toyCabinet_4, after a toy has been added and the data reloaded.
        if (GuideTipsUtil.isShow("toyCabinet_4")) {
            return;
        }
        if (adapter != null) {
            int addRow = 0;
            int addToy = 0;
            boolean isSetPosition = false;
            // Finds the first row and slot with a toy id. A row whose slot list is null only
            // advances the row count. Example: if the first toy is in row 2 at slot 1, finalRow is
            // 2 and finalToyIndex is 1, so layout_image_2 is the anchor.
            for (ToyDataBean dataBean : adapter.getData()) {
                List<ToyBean> toyBeans = dataBean.getToyBeans();
                if (toyBeans != null) {
                    addToy = 0;
                    for (ToyBean bean : toyBeans) {
                        if (!TextUtils.isEmpty(bean.getToyId())) {
                            isSetPosition = true;
                            break;
                        }
                        addToy++;
                    }
                    if (isSetPosition) {
                        break;
                    }
                }
                addRow++;
            }
            int finalRow = addRow;
            int finalToyIndex = addToy;
            binding.recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The adapter row index is used as the RecyclerView child index. The two match
                    // while the list shows from its first row; when no child exists at that index,
                    // no guide is shown.
                    View view1 = binding.recyclerView.getChildAt(finalRow);
                    if (view1 != null) {
                        View targetView;
                        // Index 0 maps to layout_image_1 and index 1 to layout_image_2; any other
                        // index, including the count left over when no toy was found, maps to
                        // layout_image_3.
                        if (finalToyIndex == 0) {
                            targetView = view1.findViewById(R.id.layout_image_1);
                        } else if (finalToyIndex == 1) {
                            targetView = view1.findViewById(R.id.layout_image_2);
                        } else {
                            targetView = view1.findViewById(R.id.layout_image_3);
                        }
                        if (targetView == null) {
                            return;
                        }
                        GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(ToyActivity2.this);
                        builder.addGuideBean(GuideConfig.with(targetView, "toyCabinet_4")
                                .setYOffset(10)
                                .setShowSkip(false)
                                .setTitle("恭喜你在盒DAN上成功添加了第一个玩具")
                                .setDesc("点击玩具柜点击玩具柜里的玩具，可以进入该玩具的DAN生录哦~")
                                .builder());
                        builder.show();
                    }
                }
            }, 350);
        }
    }

    /**
     * 显示照片组件引导
     */
    final void showAddImgGuide() {
        // Shown once, keyed by toyCabinet_3. The horizontal component strip is scrolled to its
        // right end, and the guide is anchored on the photo card 250 ms later.
        if (GuideTipsUtil.isShow("toyCabinet_3")) {
            return;
        }
        HorizontalScrollView scrollView = findViewById(R.id.horizontal_scroll_view);
        scrollView.fullScroll(View.FOCUS_RIGHT);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(ToyActivity2.this);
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

    /**
     * bannerBeans is read by the large banner's click listener at click time. bannerPosition
     * follows the selected page so that new pages start where the user was.
     */
    private List<BannerBean> bannerBeans;
    private int bannerPosition;

    /**
     * 设置预览头部信息
     *
     * @param bannerBeans
     */
    public void setBanner(List<BannerBean> bannerBeans) {
        // setBanner can be called from the LiveData observer before or after initBannerView
        // creates the list, so the list is created here when missing.
        if (this.bannerBeans == null) {
            this.bannerBeans = new ArrayList<>();
        }
        this.bannerBeans.clear();
        // The items are copied into this activity's own list, so clicks look up the items that
        // were passed in most recently.
        this.bannerBeans.addAll(bannerBeans);
        // Both banners start at the same remembered page, so switching between the large and small
        // banners keeps the position.
        binding.banner.setPages(bannerBeans, bannerPosition);
        binding.banner2.setPages(bannerBeans, bannerPosition);
        binding.banner.setVisibility(View.VISIBLE);
        binding.closeBanner.setVisibility(View.VISIBLE);
    }

    private void initBannerView() {
        bannerBeans = new ArrayList<>();
        IndicatorView indicatorView = new IndicatorView(binding.banner.getContext());
        indicatorView.setIndicatorStyle(3)
                .setIndicatorColor(Color.WHITE)
                .setIndicatorSelectorColor(Color.parseColor("#554CE1"));
        binding.banner.setIndicator(indicatorView).setAutoPlay(true)
                .setHolderCreator(new ImageBigCreator())
                .setOnPageClickListener((view, position) -> {
                    // The position is bounds-checked because the pages and bannerBeans are set
                    // separately.
                    if (position < bannerBeans.size()) {
                        ToyIntent.startIntent(bannerBeans.get(position));
                    }
                })
                .setPages(bannerBeans);
        // Tapping the small banner expands back to the large banner and its close button.
        binding.banner2.setAutoPlay(true)
                .setHolderCreator(new ImageSmallCreator())
                .setOnPageClickListener((view, position) -> {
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
                bannerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Closing swaps the large banner for the small one instead of removing banners altogether.
        binding.closeBanner.setOnClickListener(v -> {
            binding.banner.setVisibility(View.GONE);
            binding.closeBanner.setVisibility(View.GONE);
            binding.banner2.setVisibility(View.VISIBLE);
        });
    }

    final void shareNext(int imageHeight, int bottomHeight, int rowCount, int width) {
        // The height covers at most six rows plus an 80 dp margin. With width 1080, imageHeight
        // 512, bottomHeight 512, three rows and density 3: 512 + 1536 + 240 = 2288 px. The capture
        // then uses the larger of that and the real screen height.
        int height = imageHeight + bottomHeight * Math.min(rowCount, 6) + DisplayUtil.dp2px(80);
        Intent intent = new Intent(this, ToyShareActivity.class);
        Bitmap bitmap = BitmapUtil.createBitmap3(binding.layoutScreen, width, Math.max(height, DisplayUtil.getRealHight(this)));
        // The screenshot is saved as a JPEG named after a fresh upload tag in the external cache
        // directory, and its path is handed to ToyShareActivity along with the owner's avatar, id
        // and name.
        String tag = UploadUtil.getTag();
        String filePath = getExternalCacheDir() + tag + ".jpg";
        BitmapUtil.savePhotoToSD(bitmap, filePath);
        intent.putExtra("path", filePath);
        intent.putExtra("avatar", userImage);
        intent.putExtra("userId", userId);
        intent.putExtra("name", userName);
        startActivity(intent);
    }

    /**
     * Gates the first-toy guide: only when it is true does a fresh toy load call
     * showFirstToyGuide.
     */
    private boolean addToyEnd;

    private void cancel() {
        // The snapshot is copied again instead of being handed over, so the adapter gets its own
        // objects and later edits cannot alter tempData.
        List<ToyDataBean> temp = copy(tempData);
        adapter.clear();
        adapter.addAll(temp);
        binding.layoutTitleDrag.setVisibility(View.GONE);
        binding.layoutTitle.setVisibility(View.VISIBLE);
        adapter.setCanDrag(false);
        binding.toyAdd.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    private void checkPermission() {
        // When some of the permissions are missing, an explanation dialog is shown before the
        // request. When none are missing, the request runs directly.
        if (PermissionUtil.lacksPermissions(this, needPermissions)) {
            // The add panel is closed before the explanation dialog. Declining shows a toast and
            // no request is made.
            hideDialog1(binding.layoutBottom, binding.layoutDialog);
            new AlertDialog.Builder(this)
                    .setMessage("获取拍照权限")
                    .setNegativeButton("取消", () -> showToast("无法添加玩具"))
                    .setPositiveButton("确定", () -> requestBasicPermission())
                    .show();
        } else {
            requestBasicPermission();
        }
    }

    /**
     * 请求基本权限
     */
    private void requestBasicPermission() {
        // Once the permissions are granted, the toy camera opens with request code 1;
        // onActivityResult handles what it returns.
        PermissionUtil.checkPermission(this, new RequestCallBack<String>() {
            @Override
            public void onNext(String data) {
                startActivityForResult(new Intent(ToyActivity2.this, ToyCameraActivity.class), 1);
                hideDialog1(binding.layoutBottom, binding.layoutDialog);
            }
        }, needPermissions);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        userId = getIntent().getStringExtra("userId");
        userName = getIntent().getStringExtra("userName");
        userImage = getIntent().getStringExtra("userImage");
        skinId = getIntent().getStringExtra("skinId");
        skinName = getIntent().getStringExtra("skinName");
        adapter.setUserId(userId);
        // Viewing someone else's cabinet hides the edit, skin and add buttons and shows the owner
        // bar, so the screen is read-only.
        if (!TextUtils.isEmpty(userId) && !userId.equals(UserBiz.getInstance().getUserId())) {
            binding.setting.setVisibility(View.GONE);
            binding.style.setVisibility(View.GONE);
            binding.layoutUser.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImageCircleCrop(this, userImage, R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.userImage);
            binding.userName.setText(userName + " 的盒DAN玩具柜");
            binding.toyAdd.setVisibility(View.GONE);
        }
        // A skin preview hides all editing and owner controls, shows the preview bar with the skin
        // name and wires the banners. toyAdd's click handler also returns early in this mode.
        if (!TextUtils.isEmpty(skinId)) {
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
            binding.hintExit.setOnClickListener(v -> onBackPressed());
            binding.layoutTitle.setVisibility(View.GONE);
            initBannerView();
        }
        // The guide list is created before any request, so both observers below and showGuide can
        // use it without a null check of their own.
        toyGuideBeans = new ArrayList<>();
        viewModel.getGuideData();
        viewModel.getToyData(userId);
        // Each string result hides the adopt card and reloads the toys, so the cabinet picks up
        // the change that produced the result.
        viewModel.getStringMutableLiveData().observe(this, result -> {
            binding.layoutAdopt.setVisibility(View.GONE);
            viewModel.getToyData(userId);
        });
        //新手引导数据获取
        viewModel.getToyGuideDLiveData().observe(this, new Observer<List<ToyBean>>() {
            @Override
            public void onChanged(List<ToyBean> data) {
                // Exactly four guide toys are needed: three for the first demo row and one for the
                // second.
                if (data.size() != 4) {
                    return;
                }
                // The first demo row holds guide toys 0 to 2 with row type 3.
                ToyDataBean component1 = new ToyDataBean();
                List<ToyBean> components = new ArrayList<>();
                components.add(data.get(0));
                components.add(data.get(1));
                components.add(data.get(2));
                component1.setLocation(0);
                component1.setType(3);
                component1.setToyBeans(components);

                // The second demo row holds guide toy 3, a type 9 photo slot with an empty
                // FileModelBean, and a blank slot, giving the photo guide its anchor at slot 1.
                ToyDataBean component2 = new ToyDataBean();
                List<ToyBean> components2 = new ArrayList<>();
                components2.add(data.get(3));
                ToyBean img = new ToyBean();
                img.setType(9);
                img.setImage(new FileModelBean());
                components2.add(img);
                components2.add(new ToyBean());
                component2.setToyBeans(components2);
                component2.setLocation(0);
                component2.setType(3);
                toyGuideBeans.clear();
                toyGuideBeans.add(component1);
                toyGuideBeans.add(component2);
            }
        });
        //真实数据请求后
        viewModel.getToyBaseBeanMutableLiveData().observe(this, toyBaseBean -> {
            // A null or empty toy list leaves the current rows, including the placeholder rows
            // from initView, untouched.
            if (toyBaseBean == null) {
                return;
            }
            if (toyBaseBean.getList().size() <= 0) {
                return;
            }
            // The header is rebuilt from scratch with the server's counts turned into strings.
            adapter.getData().clear();
            adapter.getData().add(new ToyDataBean());
            adapter.getData().get(0).setType(-1);
            adapter.getData().get(0).setHeader(true);
            adapter.getData().get(0).setBrandCount(toyBaseBean.getBrandCount() + "");
            adapter.getData().get(0).setToyCount(toyBaseBean.getToyCount() + "");
            // The demo rows share the real counts. If their first row is not a header, this header
            // object itself is inserted into them, so both lists refer to the same header bean.
            if (toyGuideBeans != null && !toyGuideBeans.isEmpty()) {
                ToyDataBean guideHeader = toyGuideBeans.get(0);
                if (guideHeader.getType() == -1) {
                    guideHeader.setBrandCount(String.valueOf(toyBaseBean.getBrandCount()));
                    guideHeader.setToyCount(String.valueOf(toyBaseBean.getToyCount()));
                } else {
                    toyGuideBeans.add(0, adapter.getData().get(0));
                }
            }
            // Toys are packed three per row, and blank ToyBeans fill the last row. With 7 toys:
            // rows [0,1,2], [3,4,5] and [6, blank, blank].
            for (int i = 0; i < toyBaseBean.getList().size(); i = i + 3) {
                ToyDataBean data = new ToyDataBean();
                List<ToyBean> list1 = new ArrayList<>();
                list1.add(toyBaseBean.getList().get(i));
                if ((i + 1) >= toyBaseBean.getList().size()) {
                    list1.add(new ToyBean());
                    list1.add(new ToyBean());
                } else if ((i + 2) >= toyBaseBean.getList().size()) {
                    list1.add(toyBaseBean.getList().get(i + 1));
                    list1.add(new ToyBean());
                } else {
                    list1.add(toyBaseBean.getList().get(i + 1));
                    list1.add(toyBaseBean.getList().get(i + 2));
                }
                data.setToyBeans(list1);
                adapter.add(data);
            }
            // addSpaceData then drops rows with no slot type above 0 and pads the end with blank
            // rows.
            addSpaceData(adapter.getData());
            adapter.notifyDataSetChanged();
            if (addToyEnd) {
                showFirstToyGuide();
            }
        });
        binding.toyAdd.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(skinId)) {
                return;
            }
            // The add panel opens only when it is fully hidden, so repeated taps do not restart
            // the show animation.
            if (binding.layoutDialog.getVisibility() == View.GONE) {
                binding.layoutDialog.setVisibility(View.VISIBLE);
                AnimationUtil.setShowAnimation(binding.layoutBottom, 500);
            }
        });
        binding.layoutDialog.setOnClickListener(v -> {
            hideDialog1(binding.layoutBottom, binding.layoutDialog);
        });
        binding.layoutDialog3.setOnClickListener(v -> hideDialog1(binding.layoutBottom3, binding.layoutDialog3));
        binding.addCard.setOnClickListener(v -> {
            // The component panel opens after the add panel's hide animation ends. All four cards
            // are made visible again because checkDialog may have hidden some of them.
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
                    // The photo guide waits 500 ms, the length of the show animation, so the panel
                    // is in place before its card is used as an anchor.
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
        binding.addToy.setOnClickListener(v -> checkPermission());
        binding.layoutDialog2.setOnClickListener(v -> hideDialog2());
        binding.card3.setOnClickListener(v -> {
            // isAction stays true for 500 ms after the panel starts hiding, so taps during that
            // animation are ignored.
            if (isAction) {
                return;
            }
            // In edit mode with a reported slot, all three slots of that row become a three-slot
            // component marked as carded, and nothing is saved until confirm.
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
            // gets the component. A blank row is then appended and the cabinet is saved right
            // away. If no row is fully free, only the blank row and the save happen.
            for (int i = 1; i < adapter.getData().size(); i++) {
                List<ToyBean> toyBeans = adapter.getData().get(i).getToyBeans();
                if (toyBeans.get(0).getType() == 0 && toyBeans.get(1).getType() == 0 && toyBeans.get(2).getType() == 0) {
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
        binding.card2.setOnClickListener(v -> {
            if (isAction) {
                return;
            }
            // In edit mode, the two-slot component is placed away from a slot whose type is
            // already above 0. Example: slot types [1, 0, 0] give slots 1 and 2; [0, 0, 1] give
            // slots 0 and 1.
            if (adapter.isCanDrag() && dragBean != null) {
                List<ToyBean> toyBeans = adapter.getData().get(dragBean.getPosition()).getToyBeans();
                if (toyBeans.get(0).getType() > 0) {
                    toyBeans.get(2).setType(2);
                    toyBeans.get(2).setHasCard(true);
                    toyBeans.get(1).setType(2);
                    toyBeans.get(1).setHasCard(true);
                    adapter.notifyDataSetChanged();
                    hideDialog2();
                    return;
                }
                if (toyBeans.get(2).getType() > 0) {
                    toyBeans.get(0).setType(2);
                    toyBeans.get(0).setHasCard(true);
                    toyBeans.get(1).setType(2);
                    toyBeans.get(1).setHasCard(true);
                    adapter.notifyDataSetChanged();
                    hideDialog2();
                    return;
                }
                // When neither end slot has a type above 0, a toy id in slot 0 places the pair on
                // slots 0 and 1; otherwise it goes on slots 1 and 2.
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
                adapter.notifyDataSetChanged();
                hideDialog2();
                return;
            }
            // Outside edit mode, the first row with two adjacent free slots is used, and slots 0
            // and 1 are preferred over 1 and 2. Example: [1, 0, 0] uses slots 1 and 2, while [0,
            // 0, 0] uses slots 0 and 1.
            for (int i = 1; i < adapter.getData().size(); i++) {
                List<ToyBean> toyBeans = adapter.getData().get(i).getToyBeans();
                if (toyBeans.get(0).getType() == 0 && toyBeans.get(1).getType() == 0) {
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
        binding.card1.setOnClickListener(v -> {
            if (isAction) {
                return;
            }
            // In edit mode, only the reported slot becomes a one-slot component.
            if (adapter.isCanDrag() && dragBean != null) {
                List<ToyBean> toyBeans = adapter.getData().get(dragBean.getPosition()).getToyBeans();
                toyBeans.get(dragBean.getIndex()).setType(1);
                toyBeans.get(dragBean.getIndex()).setHasCard(true);
                adapter.notifyDataSetChanged();
                hideDialog2();
                return;
            }
            // Outside edit mode, the first type 0 slot in row order gets the component, followed
            // by a new blank row and an immediate save. The return stops the search after that one
            // slot, and nothing happens when no slot is free.
            for (int i = 1; i < adapter.getData().size(); i++) {
                for (int j = 0; j < adapter.getData().get(i).getToyBeans().size(); j++) {
                    if (adapter.getData().get(i).getToyBeans().get(j).getType() == 0) {
                        adapter.getData().get(i).getToyBeans().get(j).setType(1);
                        addOnlySpace();
                        adapter.notifyDataSetChanged();
                        hideDialog2();
                        viewModel.save(getCabinetBean());
                        return;
                    }
                }
            }
        });
        // The photo card opens the image picker; the picked image is uploaded, and onThreadFinish
        // places it.
        binding.card.setOnClickListener(v -> {
            toSelect();
            hideDialog2();
        });
        // Change picks a new image for the reported slot. In edit mode, onThreadFinish writes the
        // uploaded image to that slot.
        binding.change.setOnClickListener(v -> {
            toSelect();
            hideDialog1(binding.layoutBottom3, binding.layoutDialog3);
        });
        // Delete frees the reported slot by setting its type to 0 and clearing its image. It
        // relies on dragBean having been set by the adapter callback that opened this panel.
        binding.delete.setOnClickListener(v -> {
            List<ToyBean> toyBeans = adapter.getData().get(dragBean.getPosition()).getToyBeans();
            toyBeans.get(dragBean.getIndex()).setType(0);
            toyBeans.get(dragBean.getIndex()).setImage(null);
            adapter.notifyDataSetChanged();
            hideDialog1(binding.layoutBottom3, binding.layoutDialog3);
        });
    }

    /**
     * Appends one blank three-slot row. The fill handlers call it after every placement, whether
     * or not a blank row already exists.
     */
    private void addOnlySpace() {
        ToyDataBean dataBean = new ToyDataBean();
        List<ToyBean> toyBeans = new ArrayList<>();
        for (int j = 0; j < 3; j++) {
            toyBeans.add(new ToyBean());
        }
        dataBean.setToyBeans(toyBeans);
        adapter.add(dataBean);
    }

    /**
     * Builds the new row list from remainData, or from a fresh header when remainData is null. It
     * drops rows whose three slots all have type 0 or below, then pads the end with blank rows and
     * replaces the adapter's contents.
     */
    private void addSpaceData(List<ToyDataBean> remainData) {
        List<ToyDataBean> data = new ArrayList<>();
        if (remainData == null) {
            data.add(new ToyDataBean());
            data.get(0).setType(-1);
            data.get(0).setHeader(true);
        } else {
            data.addAll(remainData);
        }
        // The loop walks from the end down to row 1, so removing row i shifts only rows already
        // visited and the remaining indexes still line up with data. The header at 0 is never
        // removed.
        for (int i = adapter.getData().size() - 1; i >= 1; i--) {
            List<ToyBean> toyBeans = adapter.getData().get(i).getToyBeans();
            boolean isRemove = false;
            for (int j = 0; j < toyBeans.size(); j++) {
                // The condition reads the same three slots on every pass, so each row is judged on
                // its first pass: rows with any slot type above 0 are kept.
                if (toyBeans.get(0).getType() > 0 || toyBeans.get(1).getType() > 0 || toyBeans.get(2).getType() > 0) {
                    continue;
                } else {
                    isRemove = true;
                }
                if (isRemove) {
                    data.remove(i);
                    break;
                }
            }
        }
        // Short lists are padded up to four rows and longer ones get one blank row. With 2 rows, 4
        // - 2 = 2 are added; with 4 or 6 rows, 1 is added.
        int addSize = 1;
        if (data.size() <= 3) {
            addSize = 4 - data.size();
        }
        for (int i = 0; i < Math.max(1, addSize); i++) {
            ToyDataBean bean = new ToyDataBean();
            List<ToyBean> list1 = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                list1.add(new ToyBean());
            }
            bean.setToyBeans(list1);
            data.add(bean);
        }
        //至少保留4排
        adapter.getData().clear();
        adapter.addAll(data);
    }

    /**
     * Flattens the rows after the header into CabinetBeans, three per row in slot order. A row
     * counts only if one of its slots has a type above 0; rows without one add nothing to the
     * list.
     */
    private CabinetSaveBean getCabinetBean() {
        CabinetSaveBean cabinetSaveBean = new CabinetSaveBean();
        List<CabinetBean> list = new ArrayList<>();
        for (int i = 1; i < adapter.getData().size(); i++) {
            List<ToyBean> toyBeans = adapter.getData().get(i).getToyBeans();
            boolean addSpace = false;
            for (int j = 0; j < toyBeans.size(); j++) {
                if (toyBeans.get(0).getType() > 0 || toyBeans.get(1).getType() > 0 || toyBeans.get(2).getType() > 0) {
                } else {
                    addSpace = true;
                }
                if (addSpace) {
                    break;
                }
                CabinetBean cabinetBean = new CabinetBean();
                cabinetBean.setImage(toyBeans.get(j).getImage());
                cabinetBean.setToyId(toyBeans.get(j).getToyId());
                // Negative slot types are sent as 0, so a type -1 slot is saved with its toy id
                // and image but type 0.
                cabinetBean.setType(Math.max(toyBeans.get(j).getType(), 0));
                list.add(cabinetBean);
            }
        }
        cabinetSaveBean.setList(list);
        return cabinetSaveBean;
    }

    /**
     * Records the slot and decides which components fit. A slot counts as coverable when it holds
     * a toy without a card or, for isCover, when its type is 0 or below. When none of the three
     * slots is a toy without a card or a type 0 slot, no panel opens.
     */
    private void checkDialog(DragBean dragBean) {
        this.dragBean = dragBean;
        List<ToyBean> list = adapter.getData().get(this.dragBean.getPosition()).getToyBeans();
        boolean addSpace0 = (!list.get(0).isHasCard() && !TextUtils.isEmpty(list.get(0).getToyId())) || list.get(0).getType() == 0;
        boolean addSpace1 = (!list.get(1).isHasCard() && !TextUtils.isEmpty(list.get(1).getToyId())) || list.get(1).getType() == 0;
        boolean addSpace2 = (!list.get(2).isHasCard() && !TextUtils.isEmpty(list.get(2).getToyId())) || list.get(2).getType() == 0;
        if (!addSpace0 && !addSpace1 && !addSpace2) {
            return;
        }
        boolean isCover1 = (!list.get(0).isHasCard() && !TextUtils.isEmpty(list.get(0).getToyId())) || list.get(0).getType() <= 0;
        boolean isCover2 = (!list.get(1).isHasCard() && !TextUtils.isEmpty(list.get(1).getToyId())) || list.get(1).getType() <= 0;
        boolean isCover3 = (!list.get(2).isHasCard() && !TextUtils.isEmpty(list.get(2).getToyId())) || list.get(2).getType() <= 0;
        binding.layoutDialog2.setVisibility(View.VISIBLE);
        binding.card.setVisibility(View.GONE);
        binding.card3.setVisibility(View.GONE);
        binding.card2.setVisibility(View.GONE);
        binding.card1.setVisibility(View.GONE);
        // All three slots coverable offers the one-, two- and three-slot components; the first two
        // or the last two coverable offer the one- and two-slot components. Example: a toy without
        // a card, type 0, type 3 gives the one- and two-slot components. These branches return
        // before the show animation below.
        if (isCover1 && isCover2 && isCover3) {
            binding.card3.setVisibility(View.VISIBLE);
            binding.card2.setVisibility(View.VISIBLE);
            binding.card1.setVisibility(View.VISIBLE);
            return;
        } else if (isCover1 && isCover2) {
            binding.card2.setVisibility(View.VISIBLE);
            binding.card1.setVisibility(View.VISIBLE);
            return;
        } else if (isCover2 && isCover3) {
            binding.card2.setVisibility(View.VISIBLE);
            binding.card1.setVisibility(View.VISIBLE);
            return;
        }
        // Otherwise only the one-slot component is offered, and the panel is animated in.
        binding.card1.setVisibility(View.VISIBLE);
        binding.layoutDialog2.setVisibility(View.VISIBLE);
        AnimationUtil.setShowAnimation(binding.layoutBottom2, 500);
    }

    /**
     * The dim overlay is hidden only when the panel's 500 ms hide animation ends, so it stays
     * visible and clickable until then.
     */
    private void hideDialog1(LinearLayout view, RelativeLayout layout) {
        AnimationUtil.setHideAnimation(view, 500, new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                layout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK first, so its own requests complete no matter
        // which branch runs below.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        // The image picker is matched by its result code and request code 100. With a selection
        // limit of 1, only the first item is used, and an item without a path is ignored.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == 100) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    ImageItem item = images.get(0);
                    if (!TextUtils.isEmpty(item.path)) {
                        uploadImg(item.path);
                    }
                }
            }
        } else if (requestCode == 1 && data != null) {
            //获取玩具返回
            ToyResultBean result = (ToyResultBean) data.getSerializableExtra("item");
            ScanBean scanBean = (ScanBean) data.getSerializableExtra("scanBean");
            binding.layoutAdopt.setVisibility(View.VISIBLE);
            binding.title.setText(result.getTitle());//DAN名称
            ImageLoader.getInstance().displayImage(this, result.getThumb(), binding.image);
            binding.name.setText(result.getNickname());//ip名称
            binding.time.setText(DateTimeUtil.getTimeFormat("yyyy.MM.dd", result.getAdoptTime()));//时间
            binding.adobeCount.setText("这是你在盒DAN上登记领养的第 " + result.getRank() + " 个玩具");//领养顺序
            CreateToyBean bean = new CreateToyBean();
            bean.setImageList(scanBean.getImageList());
            bean.setToyId(result.getToyId());
            bean.setSource("1");

            // The card background takes a colour that DKColorUtil derives from the loaded
            // thumbnail.
            GlideApp.with(this).asBitmap().load(result.getThumb()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    DKColorUtil.getInstance().getColorRGB(resource, bean -> binding.cardView.setCardBackgroundColor(bean.getRgb()));
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            // A toy not yet adopted gets a button that creates it; an adopted one only gets a
            // button that closes the card.
            if (!result.isAdopt()) {
                binding.correct.setBackground(getResources().getDrawable(R.drawable.shape_round_blue_8));
                binding.correct.setText("收下领养卡");
                binding.correct.setOnClickListener(v -> {
                    viewModel.createToy(bean);
                    binding.layoutAdopt.setVisibility(View.GONE);
                });
            } else {
                binding.correct.setBackground(getResources().getDrawable(R.drawable.shape_round_grey_8_2));
                binding.correct.setText("你已领养啦");
                binding.correct.setOnClickListener(v -> {
                    binding.layoutAdopt.setVisibility(View.GONE);
                });
            }
            // The error button sends the prepared bean to ToyWaitingActivity with request code 2
            // and closes the card.
            binding.error.setOnClickListener(v -> {
                Intent intent = new Intent(this, ToyWaitingActivity.class);
                intent.putExtra("data", bean);
                startActivityForResult(intent, 2);
                binding.layoutAdopt.setVisibility(View.GONE);
            });
        } else if (requestCode == 2 && data != null) {
            CreateToyBean bean = (CreateToyBean) data.getSerializableExtra("data");
            viewModel.createToy(bean);
        }
    }

    /**
     * Set by hideDialog2 and cleared 500 ms later; the component card handlers read it to ignore
     * taps during the hide animation.
     */
    boolean isAction;

    private void hideDialog2() {
        isAction = true;
        hideDialog1(binding.layoutBottom2, binding.layoutDialog2);
        // The 500 ms delay matches the hide animation length that hideDialog1 uses.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                isAction = false;
            }
        }, 500);
    }

    @Override
    protected void doBusiness() {
    }

    @Override
    protected ToyModel initViewModel() {
        return new ToyModel();
    }

    /**
     * Each upload is queued under a fresh tag. Nothing is queued if uploadUtil has not been
     * created.
     */
    private void uploadImg(String path) {
        if (uploadUtil != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put(UploadUtil.getTag(), path);
            uploadUtil.addQueue(map);
        }
    }


    @Override
    public void onThreadFinish(String threadTag, String result) {
        // A result that fails the JSON check or parses to null is dropped without touching the
        // rows.
        if (!JsonCheckUtil.check(result)) {
            return;
        }
        FileModelBean fileModelBean = JSON.parseObject(result, FileModelBean.class);
        if (fileModelBean == null) {
            return;
        }
        // In edit mode, the uploaded image replaces the reported slot's image, and the change is
        // saved only when confirm is pressed.
        if (adapter.isCanDrag()) {
            adapter.getData().get(dragBean.getPosition()).getToyBeans().get(dragBean.getIndex()).setImage(fileModelBean);
            adapter.notifyDataSetChanged();
            hideDialog1(binding.layoutBottom3, binding.layoutDialog3);
            return;
        }
        // Outside edit mode, the first type 0 slot in row order becomes a type 9 photo slot
        // holding the image. A blank row is appended and the cabinet is saved; nothing is placed
        // when no slot is free.
        for (int i = 1; i < adapter.getData().size(); i++) {
            for (int j = 0; j < adapter.getData().get(i).getToyBeans().size(); j++) {
                if (adapter.getData().get(i).getToyBeans().get(j).getType() == 0) {
                    adapter.getData().get(i).getToyBeans().get(j).setType(9);
                    adapter.getData().get(i).getToyBeans().get(j).setImage(fileModelBean);
                    addOnlySpace();
                    adapter.notifyDataSetChanged();
                    hideDialog2();
                    viewModel.save(getCabinetBean());
                    return;
                }
            }
        }
    }

    @Override
    public void onThreadInterrupted(String threadTag) {

    }

    @Override
    public void onThreadCancel(String threadTag) {

    }

    @Override
    public void onThreadProgressChange(String threadTag, int progress) {

    }

    @Override
    public void onAllSuccess() {

    }

    @Override
    public void onAllFailed() {

    }

    /**
     * Opens the picker for one image with a rectangular crop whose focus area is a square of
     * screen width; the result returns under request code 100.
     */
    public void toSelect() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //矩形裁剪框
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setMultiMode(false);
        imagePicker.setShowCamera(false);
        int width = DisplayUtil.getScreenWidth(this);
        imagePicker.setFocusWidth(width);
        imagePicker.setFocusHeight(width);
        Intent intent1 = new Intent(this, ImageGridActivity.class);
        startActivityForResult(intent1, 100);  //打开图片选择页面
    }


    /**
     * Makes new row and slot objects, copying each row's counts, type and header flag and each
     * slot's card flag, type, ids, title, thumb and image fields. Edits to the adapter's beans
     * therefore do not reach the copy.
     */
    public List<ToyDataBean> copy(List<ToyDataBean> data) {
        List<ToyDataBean> result = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ToyDataBean bean = new ToyDataBean();
            List<ToyBean> toyBeans = new ArrayList<>();
            ToyDataBean toyDataBean = data.get(i);
            bean.setToyCount(toyDataBean.getToyCount());
            bean.setBrandCount(toyDataBean.getBrandCount());
            bean.setType(toyDataBean.getType());
            bean.setHeader(toyDataBean.isHeader());
            bean.setToyBeans(toyBeans);
            for (int j = 0; j < toyDataBean.getToyBeans().size(); j++) {
                ToyBean toyBean = new ToyBean();
                FileModelBean fileModelBean = new FileModelBean();
                toyBean.setHasCard(toyDataBean.getToyBeans().get(j).isHasCard());
                toyBean.setType(toyDataBean.getToyBeans().get(j).getType());
                toyBean.setToyId(toyDataBean.getToyBeans().get(j).getToyId());
                toyBean.setTitle(toyDataBean.getToyBeans().get(j).getTitle());
                toyBean.setThumb(toyDataBean.getToyBeans().get(j).getThumb());
                toyBean.setToyCabinetId(toyDataBean.getToyBeans().get(j).getToyCabinetId());
                // Every copied slot's image is dereferenced, so each slot must hold a non-null
                // FileModelBean when copied.
                fileModelBean.setFile(toyDataBean.getToyBeans().get(j).getImage().getFile());
                fileModelBean.setOriginal(toyDataBean.getToyBeans().get(j).getImage().getOriginal());
                fileModelBean.setSize(toyDataBean.getToyBeans().get(j).getImage().getSize());
                fileModelBean.setTitle(toyDataBean.getToyBeans().get(j).getImage().getTitle());
                fileModelBean.setType(toyDataBean.getToyBeans().get(j).getImage().getType());
                fileModelBean.setUrl(toyDataBean.getToyBeans().get(j).getImage().getUrl());
                toyBean.setImage(fileModelBean);
                toyBeans.add(toyBean);
            }
            result.add(bean);
        }
        return result;
    }

    /**
     * Demo rows for the edit-mode guide, filled by the guide-data observer. The toy-data observer
     * gives them a header, and showGuide loads them into the adapter in place of the real rows.
     */
    private List<ToyDataBean> toyGuideBeans;
}
