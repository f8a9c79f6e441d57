/*
 * Runs a sticker editor over one or more images. Each image gets its own StickerBackgroundFragment
 * page in a top ViewPager, a horizontal thumbnail strip switches pages, and a bottom sheet holds
 * three tab fragments, while the public addSticker places a bitmap on the current page. The field
 * index ties these together by naming the page that the clean, rotate and add actions work on.
 * Extras from the launching intent decide which images load and, through fromMain, where the
 * edited results go once the next button has saved every page to a temporary JPEG. Leaving with
 * any sticker placed goes through a confirmation dialog.
 */
package com.fenvera.dan.ui.sticker;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.EnumConfig;
import com.fenvera.dan.bean.ImageUploadBean;
import com.fenvera.dan.databinding.ActivityStickerActionBinding;
import com.fenvera.dan.ui.publish.PublishActivity;
import com.fenvera.dan.ui.sticker.adapter.PreImageAdapter;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.base.BaseNoModelActivity;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.upload.UploadUtil;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.behavior.ViewPagerBottomSheetBehavior;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dkshare.AnalyticsUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StickerActionActivity extends BaseNoModelActivity<ActivityStickerActionBinding> {
    /**
     * Position of the image page being edited. It is set from the intent, the thumbnail strip and
     * page changes, and read by clean, rotate, addSticker and setResultVisible. It must stay
     * within backgroundFragment's range, since every use indexes that list directly.
     */
    private int index = 0;
    private PreImageAdapter adapter;
    /**
     * Source beans, matched by position to backgroundFragment. The next button reads bean i's tag,
     * ImageItem and sticker ids when it builds the result for page i.
     */
    private ArrayList<ImageUploadBean> imageUploadBeans = null;
    private List<Fragment> backgroundFragment = new ArrayList<>();
    /**
     * The three bottom-sheet tabs, in the order sticker, shopping, question. Positions 0 to 2 are
     * hard-coded in the icon listeners, setHeaders and initHeight.
     */
    private List<Fragment> botFragment = new ArrayList<>();
    private ViewPagerBottomSheetBehavior behavior;

    /**
     * Routing key from the intent: "MAIN" opens PublishActivity, "PUBLISH" posts an EventBus
     * event, and anything else, including null, returns a result to the caller. In initData it
     * also decides whether the images come from extra_result_items.
     */
    private String fromMain = "";
    public static final int RESULT_CODE_STICKER = 1919;
    public static final int RESULT_CODE_STICKER_EDIT = 1920;

    /**
     * Starts the editor with the given beans, starting page and routing key. The type argument is
     * passed as the request code, so it comes back to the caller's onActivityResult when this
     * screen sets a result. The bean list travels as a Serializable extra, which initData casts
     * back.
     */
    public static void openStickerActionActivity(BaseActivity context, ArrayList<ImageUploadBean> imageUploadBeans, String main, int index, int type) {
        Intent intent = new Intent(context, StickerActionActivity.class);
        intent.putExtra("fromMain", main);
        intent.putExtra("index", index);
        intent.putExtra("imageUploadBeans", imageUploadBeans);
        context.startActivityForResult(intent, type);
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_sticker_action;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_transparent)
                .init();
        binding.imgBack.setOnClickListener(v -> showQuestDialog());
        initStatusBarSpaceHeight(binding.viewSpace);
        // Attaches the custom bottom-sheet behavior to deltaRelative. Every sheet listener below,
        // as well as setHeaders and initHeight, uses it.
        behavior = ViewPagerBottomSheetBehavior.from(binding.deltaRelative);
        binding.nextTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑贴纸
                EventBus.getDefault().post("finish");
                // A plain "finish" String has already been posted on the default EventBus at this
                // point, before any page is saved. The loop then builds one result bean per page:
                // a new JPEG path named with a fresh UploadUtil tag, plus the source bean's own
                // tag and ImageItem.
                ArrayList<ImageUploadBean> imageBeans = new ArrayList<>();
                for (int i = 0; i < backgroundFragment.size(); i++) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    String path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/temp/" + UploadUtil.getTag() + ".jpg";
                    // getExternalFilesDir creates the app's Pictures folder, so mkdir only has to
                    // add temp beneath it. The check runs on every pass but does nothing once the
                    // folder exists.
                    File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/temp/");
                    if (!file.exists()){
                        file.mkdir();
                    }
                    imageUploadBean.setPath(path);
                    imageUploadBean.setTag(imageUploadBeans.get(i).getTag());
                    imageUploadBean.setImageItem(imageUploadBeans.get(i).getImageItem());
                    // hasSticker returns a count, so the flag is true for any count above zero.
                    imageUploadBean.setHasSticker(((StickerBackgroundFragment) backgroundFragment.get(i)).hasSticker() > 0);
                    List<String> stickerIds = imageUploadBeans.get(i).getStickerIds();
                    // Appends the ids placed on this page to the list returned by source bean i,
                    // then sets that list on the new bean.
                    stickerIds.addAll(((StickerBackgroundFragment) backgroundFragment.get(i)).getStickerIds());
                    imageUploadBean.setStickerIds(stickerIds);
                    imageBeans.add(imageUploadBean);
                    // The bean is already in imageBeans, but if saveSticker reports failure the
                    // handler returns at once. In that case no routing happens and the screen
                    // stays open.
                    if (!((StickerBackgroundFragment) backgroundFragment.get(i)).saveSticker(path)) {
                        return;
                    }
                }
                // Reached only after every page saved. Exactly one branch runs, then finish closes
                // the editor.
                if ("MAIN".equals(fromMain)) {
                    PublishActivity.openActivity(StickerActionActivity.this, null, EnumConfig.REQUESET_PUBLISH_CLICK, imageBeans);
                }else if ("PUBLISH".equals(fromMain)){
                    DKMessageEvent event = new DKMessageEvent(DKMessageEvent.EventType.PUBLISHADDIMAGE);
                    event.setTemps(imageBeans);
                    EventBus.getDefault().post(event);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("imageUploadBeans", imageBeans);
                    // Result code 1, with the new beans under the same imageUploadBeans key the
                    // launcher used.
                    setResult(1, intent);
                }
                finish();
            }
        });

        // An empty listener makes the sheet consume taps, so they don't fall through to the image
        // pages below it.
        binding.deltaRelative.setOnClickListener(v -> {
        });

        // 3 = expanded, 4 = collapsed
        binding.layoutClick.setOnClickListener(v -> {
            // layoutClick is shown only while the sticker tab is expanded; tapping it collapses
            // the sheet.
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        });

        behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // When fully expanded, layoutClick shows only on tab 0 and the toggle icon points
                // down. Every other state hides layoutClick and points the icon up.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    if (binding.viewPagerBot.getCurrentItem() == 0) {
                        binding.layoutClick.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutClick.setVisibility(View.GONE);
                    }
                    binding.imgAdd.setImageDrawable(getResources().getDrawable(R.mipmap.ic_down_small));
                } else {
                    binding.imgAdd.setImageDrawable(getResources().getDrawable(R.mipmap.ic_up_small));
                    binding.layoutClick.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                if (binding.viewPagerBot.getCurrentItem() == 0) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.layoutBottom.getLayoutParams();
                    // The bottom margin follows the sheet: offset 0 gives 90dp and offset 1 gives
                    // the sheet's measured height. Example: height 1000px and 90dp = 270px at
                    // density 3, so offset 0.5 gives 0.5 × 730 + 270 = 635px.
                    params.setMargins(0, 0, 0, (int) (slideOffset * (bottomSheet.getMeasuredHeight() - DisplayUtil.dp2px(90)) + DisplayUtil.dp2px(90)));
                    binding.layoutBottom.setLayoutParams(params);
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutBottom.setVisibility(View.GONE);
                }
            }
        });

        binding.imgAdd.setOnClickListener(v -> {
            // Only an expanded sheet collapses here; any other state, including dragging or
            // settling, expands.
            if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });

        // Clean and rotate act on the page at index, calling that fragment's removeStickerEnd and
        // rotate180.
        binding.cleanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StickerBackgroundFragment) backgroundFragment.get(index)).removeStickerEnd();
            }
        });

        binding.rotTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((StickerBackgroundFragment) backgroundFragment.get(index)).rotate180();
            }
        });
    }

    /**
     * cleanTv shows whenever the current page has at least one sticker. rotTv shows only when the
     * page also has check true, and having no stickers hides both. Page changes call this with the
     * page's hasCheck(), and it is public for other callers.
     */
    public void setResultVisible(boolean check) {
        binding.cleanTv.setVisibility(((StickerBackgroundFragment) backgroundFragment.get(index)).hasSticker() > 0 ? View.VISIBLE : View.GONE);
        if (((StickerBackgroundFragment) backgroundFragment.get(index)).hasSticker() > 0) {
            binding.rotTv.setVisibility(check ? View.VISIBLE : View.GONE);
        } else {
            binding.rotTv.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // fromMain is null when the extra is absent. The equals calls below put the literal first,
        // so that case stays null-safe.
        fromMain = getIntent().getStringExtra("fromMain");
        imageUploadBeans = (ArrayList<ImageUploadBean>) getIntent().getSerializableExtra("imageUploadBeans");
        index = getIntent().getIntExtra("index", 0);
        // For MAIN, and for PUBLISH with no bean list, the passed list is replaced by beans built
        // from the ImageItem list in extra_result_items. Each new bean gets its picked path and a
        // fresh tag.
        if ("MAIN".equals(fromMain) || ("PUBLISH".equals(fromMain) && imageUploadBeans == null)) {
            imageUploadBeans = new ArrayList<>();
            ArrayList<ImageItem> images = (ArrayList<ImageItem>) getIntent().getSerializableExtra("extra_result_items");
            if (images != null) {
                for (ImageItem item : images) {
                    ImageUploadBean imageUploadBean = new ImageUploadBean();
                    imageUploadBean.setPath(item.path);
                    imageUploadBean.setTag(UploadUtil.getTag());
                    imageUploadBean.setImageItem(item);
                    imageUploadBeans.add(imageUploadBean);
                }
                // Logs the image count; three images, for example, give "count3".
                AnalyticsUtil.onEvent(this, "photo_edit", "count" + images.size());
            }
        }
        // With nothing to edit, the activity closes right away and skips all the setup below.
        if (imageUploadBeans == null || imageUploadBeans.size() <= 0) {
            finish();
            return;
        }
        adapter = new PreImageAdapter();
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        adapter.addAll(imageUploadBeans);
        // Marks the starting image as checked. index must be a valid position here, or get throws
        // IndexOutOfBoundsException.
        imageUploadBeans.get(index).setChecked(true);
        // A thumbnail tap moves the pager; when the page actually changes, onPageSelected below
        // sets index again and refreshes the buttons.
        adapter.OnItemViewOnChecklist(i -> {
            index = i;
            binding.viewPager.setCurrentItem(i);
        });
        for (int i = 0; i < imageUploadBeans.size(); i++) {
            // One page fragment per bean, given its position and the source image path, so pages
            // and beans share positions.
            backgroundFragment.add(StickerBackgroundFragment.newInstance(i, imageUploadBeans.get(i).getPath()));
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                index = position;
                setResultVisible(((StickerBackgroundFragment) backgroundFragment.get(position)).hasCheck());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The limit equals the page count, so every image page stays attached at once instead of
        // being destroyed when the user moves away.
        binding.viewPager.setOffscreenPageLimit(backgroundFragment.size());
        binding.viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return backgroundFragment.get(position);
            }

            @Override
            public int getCount() {
                return backgroundFragment.size();
            }
        });
        binding.viewPager.setNoScroll(true);
        binding.viewPager.setCurrentItem(index);

        // The tabs are added in a fixed order, which fixes the positions 0 to 2 used below.
        botFragment.add(StickerFragment.newInstance());
        botFragment.add(StickerShoppingFragment.newInstance());
        botFragment.add(StickerQuestionFragment.newInstance());
        binding.viewPagerBot.setOffscreenPageLimit(botFragment.size());
        binding.viewPagerBot.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return botFragment.get(position);
            }

            @Override
            public int getCount() {
                return botFragment.size();
            }
        });
        binding.iconSticker.setOnClickListener(v -> {
            // Each icon first records the tab being left in oldPosition for setHeaders. If its own
            // tab is already shown but collapsed, it expands the sheet, then selects its tab.
            // Selecting a different tab triggers onPageSelected below.
            oldPosition = binding.viewPagerBot.getCurrentItem();
            if (binding.viewPagerBot.getCurrentItem() == 0 && behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            binding.viewPagerBot.setCurrentItem(0);
        });
        binding.iconShopping.setOnClickListener(v -> {
            oldPosition = binding.viewPagerBot.getCurrentItem();
            if (binding.viewPagerBot.getCurrentItem() == 1 && behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            binding.viewPagerBot.setCurrentItem(1);
        });
        binding.iconQuestion.setOnClickListener(v -> {
            oldPosition = binding.viewPagerBot.getCurrentItem();
            if (binding.viewPagerBot.getCurrentItem() == 2 && behavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            binding.viewPagerBot.setCurrentItem(2);
        });
        binding.viewPagerBot.setNoScroll(true);
        binding.viewPagerBot.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Besides resizing, this shows layoutBottom and layoutClick only for the sticker
                // tab.
                setHeaders(position);
                if (position == 0) {
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    binding.layoutClick.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.layoutClick.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Tab that was shown before the last icon tap; only the three icon listeners write it.
     */
    private int oldPosition = 0;

    /**
     * Collapses the sheet when moving to or from the sticker tab, then resizes and re-expands
     * through initHeight. Example: shopping to question (oldPosition 1, position 2) skips the
     * collapse and resizes at once. Shopping to sticker collapses first and resizes after a 100 ms
     * delay on a Handler bound to this thread's Looper.
     */
    private void setHeaders(int position) {
        if (position == 0 || oldPosition == 0) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
        if (position == 0) {
            new Handler().postDelayed(() -> initHeight(0), 100);
        } else {
            initHeight(position);
        }
    }

    /**
     * Highlights the selected tab's icon with its _c variant and sets the pager height: a fixed
     * 330dp for stickers, wrap-content for the other tabs. It then expands the sheet in every
     * case. A position outside 0 to 2 skips the switch but still re-applies the params and
     * expands.
     */
    private void initHeight(int position) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.viewPagerBot.getLayoutParams();
        switch (position) {
            case 0:
                binding.iconSticker.setImageDrawable(getDrawable(R.mipmap.icon_sticker_c));
                binding.iconShopping.setImageDrawable(getDrawable(R.mipmap.icon_shoppingmall));
                binding.iconQuestion.setImageDrawable(getDrawable(R.mipmap.icon_question));
                params.height = DisplayUtil.dp2px(330);
                break;
            case 1:
                binding.iconSticker.setImageDrawable(getDrawable(R.mipmap.icon_sticker));
                binding.iconShopping.setImageDrawable(getDrawable(R.mipmap.icon_shoppingmall_c));
                binding.iconQuestion.setImageDrawable(getDrawable(R.mipmap.icon_question));
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
            case 2:
                binding.iconSticker.setImageDrawable(getDrawable(R.mipmap.icon_sticker));
                binding.iconShopping.setImageDrawable(getDrawable(R.mipmap.icon_shoppingmall));
                binding.iconQuestion.setImageDrawable(getDrawable(R.mipmap.icon_question_c));
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                break;
        }
        binding.viewPagerBot.setLayoutParams(params);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Adds the sticker to the page at index, but first sums sticker counts across all pages and
     * stops once the total reaches 30. Example: counts 12, 10 and 8 reach 30 on the third page, so
     * a toast shows and nothing is added; a total of 29 lets it through. Any exception, such as a
     * failed cast or a bad index, is printed and swallowed.
     */
    public void addSticker(Bitmap bitmap, String ids) {
        try {
            int count = 0;
            for (int i = 0; i < backgroundFragment.size(); i++) {
                count += ((StickerBackgroundFragment) backgroundFragment.get(i)).hasSticker();
                if (count >= 30) {
                    showToast("全部图片最多30张贴纸哦~");
                    return;
                }
            }
            ((StickerBackgroundFragment) backgroundFragment.get(index)).addSticker(bitmap, ids);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag goes unchanged to the top pager's setNoScroll.
     */
    public void setCanScroll(boolean b) {
        binding.viewPager.setNoScroll(b);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and routed to showQuestDialog; other keys get the default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                showQuestDialog();
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * With no sticker on any page, this leaves straight through onBackPressed. Otherwise it shows
     * a dialog that back and outside touches can't dismiss: the negative button leaves through
     * onBackPressed, and the positive one runs an empty action.
     */
    private void showQuestDialog() {
        boolean hasSt = false;
        for (int i = 0; i < backgroundFragment.size(); i++) {
            if (((StickerBackgroundFragment) backgroundFragment.get(i)).hasSticker() > 0) {
                // 有贴纸
                hasSt = true;
                break;
            }
        }
        if (!hasSt) {
            onBackPressed();
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("确认要返回吗？")
                .setMessage("该图片已修改，返回后将丢失修改数据。")
                .setCancelable(false)
                .setLeftColor(Color.parseColor("#AAAFB7"))
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("确定返回", () -> {
                    onBackPressed();
                })
                .setPositiveButton("取消", () -> {
                })
                .show();
    }
}
