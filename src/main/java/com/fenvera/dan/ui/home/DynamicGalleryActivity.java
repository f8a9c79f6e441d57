/*
 * Shows the images of one moment as a swipeable full-screen gallery, with its rich text and like,
 * comment, relay and more-menu controls. doBusiness asks the view model for the moment detail, and
 * the observer registered in initData passes the result to setData. setData builds one PhotoView
 * per image URL and starts a bitmap load for each URL, so that a palette swatch can color the
 * card, text and masks. Swatch results collect in imgs in the order they finish and are looked up
 * by URL, which lets page-scroll callbacks blend colors between neighbouring pages. Actions in the
 * more menus go through the view model, and the shield results come back through LiveData, which
 * closes this screen.
 */
package com.fenvera.dan.ui.home;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.graphics.ColorUtils;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.HomeBean;
import com.fenvera.dan.bean.MomentGuideBean;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.databinding.ActivityMomentGalleryBinding;
import com.fenvera.dan.ui.home.model.MomentModel;
import com.fenvera.dan.ui.share.DynamicShareActivity;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dan.util.DialogHelp;
import com.fenvera.dan.util.RichTextUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.eventbus.DKEventBusManager;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dklib.widget.dialog.ItemBean;
import com.fenvera.dklib.widget.dialog.MultipleDialog;
import com.fenvera.dklib.widget.ricktextview.RichTopicModel;
import com.fenvera.dklib.widget.ricktextview.RichUserModel;
import com.fenvera.dklib.widget.ricktextview.listener.SpanAtUserCallBack;
import com.fenvera.dklib.widget.ricktextview.listener.SpanTopicCallBack;
import com.github.chrisbanes.photoview.PhotoView;
import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DynamicGalleryActivity extends BaseActivity<MomentModel, ActivityMomentGalleryBinding> {

    /**
     * Palette results, one per image whose swatch has arrived, in completion order rather than
     * page order, so entries are only found by URL through getColor.
     */
    private List<MomentGuideBean> imgs = new ArrayList<>();
    /**
     * Index of the page to show first, read from the intent extra and defaulting to 0.
     */
    private int position;
    /**
     * URL whose swatch colors the card the first time it becomes available; replaced by the first
     * image URL when the start index is 0.
     */
    private String positionUrl;
    /**
     * Pre-built page views shared with GuidePageAdapter; null until setData runs with a non-null
     * image list.
     */
    private ArrayList<PhotoView> pageViews;
    /**
     * Set once the starting image's swatch has been applied, so later swatch callbacks do not
     * restart the color animation.
     */
    private boolean isSetBg = false;
    /**
     * Whether the overlay controls are currently on screen; flipped by each tap on an image.
     */
    private boolean isShow = true;
    /**
     * Moment whose detail is loaded, liked, deleted or shielded; it is also the id sent with like
     * and shield-moment events.
     */
    private String momentId;
    /**
     * Loaded moment detail; null until the view model delivers it, and every action handler skips
     * its work while it is null.
     */
    private HomeBean.ContentBean contentBean;
    /**
     * Local like state, seeded from the loaded detail, toggled on each like tap and returned to
     * the caller through result.
     */
    private boolean isLike;

    /**
     * Starts the gallery with the moment id, the page index to open and that page's image URL as
     * the extras "momentId", "position" and "url" read back in initView.
     */
    public static void openActivity(Context context, String momentId, int position, String url) {
        Intent intent = new Intent(context, DynamicGalleryActivity.class);
        intent.putExtra("momentId", momentId);
        intent.putExtra("position", position);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected MomentModel initViewModel() {
        return createModel(MomentModel.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Draws the content behind transparent system bars; the two space views below are sized to
        // the status and navigation bar heights so the controls stay clear of them.
        ImmersionBar.with(this).transparentBar().init();
        momentId = getIntent().getStringExtra("momentId");
        position = getIntent().getIntExtra("position", 0);
        positionUrl = getIntent().getStringExtra("url");
        initStatusBarSpaceHeight(binding.spaceView);
        initNavigationBarSpaceHeight(binding.spaceBottomView);
        getWindow().setBackgroundDrawableResource(R.color.color_2C3033);
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through result so the caller still receives the like and follow
                // state before the screen finishes.
                result(0);
            }
        });

        binding.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckLoginUtil.checkLogin()) {
                    return;
                }
                if (contentBean != null) {
                    // The view model is called with the state from before the toggle, and only
                    // after that are the icon and the event updated to the new value, so the UI
                    // changes without waiting for the request.
                    viewModel.postLikeMoment(momentId, isLike);
                    isLike = !isLike;
                    setLike();
                    DKEventBusManager.getInstance().postMomentLikeEvent(momentId, isLike);
                }
            }
        });
        binding.imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckLoginUtil.checkLogin()) {
                    return;
                }
                if (contentBean != null) {
                    // The moment's author id is compared with the signed-in user id to decide
                    // between the owner menu (delete, share) and the menu for others (share,
                    // shield, report).
                    if (contentBean.getUserId().equals(UserBiz.getInstance().getUserId())) {
                        showMeMore(contentBean);
                    } else {
                        showOtherMore(contentBean);
                    }
                }
            }
        });
        binding.imgRelay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (contentBean != null) {
                    // Relay opens the comment screen with the "relayOrComment" mode string, while
                    // the bottom bar uses "commentOrRelay"; only the bottom bar checks login
                    // first.
                    CommentActivity.openActivity(DynamicGalleryActivity.this, "relayOrComment", contentBean);
                }
            }
        });
        binding.llyBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckLoginUtil.checkLogin()) {
                    return;
                }
                if (contentBean != null) {
                    CommentActivity.openActivity(DynamicGalleryActivity.this, "commentOrRelay", contentBean);
                }
            }
        });
        // Tapping an @-mention span opens that user's profile, and tapping a topic span opens the
        // topic page, using the ids carried by the rich-text models.
        binding.tvRich.setSpanAtUserCallBackListener(new SpanAtUserCallBack() {
            @Override
            public void onClick(View widget, RichUserModel richModule) {
                UserDetailActivity.openActivity(DynamicGalleryActivity.this, richModule.getUser_id(), false);
            }
        });
        binding.tvRich.setSpanTopicCallBackListener(new SpanTopicCallBack() {
            @Override
            public void onClick(View widget, RichTopicModel richModule) {
                TopicDetailActivity.openActivity(DynamicGalleryActivity.this, richModule.getTopicId(), richModule.getTopicName());
            }
        });
        // Clears any swatch results from before the detail load, so getColor only sees colors for
        // this moment's images.
        imgs.clear();
    }

    /**
     * 自己的右上角更多弹窗
     */
    private void showMeMore(HomeBean.ContentBean bean) {
        List<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new ItemBean("删除这条动态", "0", R.color.color_2C3033));
        itemBeans.add(new ItemBean("分享这条动态", "1", R.color.color_2C3033));
        new MultipleDialog.Builder(DynamicGalleryActivity.this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(itemBeans)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> multipleImpl) {
                        if (null != multipleImpl && !multipleImpl.isEmpty()) {
                            String type = multipleImpl.get(0).value();
                            if ("0".equals(type)) {
                                deleteMoment(bean.getMomentId());
                            } else if ("1".equals(type)) {
                                shareDialog();
                            }
                        }
                    }
                }).show();
    }

    /**
     * 其他用户的右上角更多弹窗
     */
    private void showOtherMore(HomeBean.ContentBean bean) {
        List<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new ItemBean("分享这条动态", "2", R.color.color_2C3033));
        itemBeans.add(new ItemBean("屏蔽", "1", R.color.color_2C3033));
        itemBeans.add(new ItemBean("举报", "3", R.color.color_EF424E));
        new MultipleDialog.Builder(DynamicGalleryActivity.this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(itemBeans)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> multipleImpl) {
                        if (null != multipleImpl && !multipleImpl.isEmpty()) {
                            String type = multipleImpl.get(0).value();
                            if ("1".equals(type)) {
                                shieldingDialog(bean.getUserId(), bean.getMomentId());
                            } else if ("2".equals(type)) {
                                shareDialog();
                            } else if ("3".equals(type)) {
                                toReportDialog(bean.getMomentId());
                            }
                        }
                    }
                }).show();
    }

    /**
     * 删除
     * @param momentId
     */
    private void deleteMoment(String momentId) {
        new AlertDialog.Builder(this)
                .setTitle("删除动态")
                .setMessage("确定要删除这条动态吗？")
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setNegativeButton("取消", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                    }
                })
                .setPositiveButton("确定", new AlertDialog.OnClickListener() {
                    @Override
                    public void onClick() {
                        viewModel.postDeleteMoment(momentId);
                    }
                })
                .show();
    }

    /**
     * 屏蔽弹窗
     */
    private void shieldingDialog( String userId, String momentId) {
        List<ItemBean> itemBeans = new ArrayList<>();
        itemBeans.add(new ItemBean("屏蔽该用户", "0", R.color.color_2C3033));
        itemBeans.add(new ItemBean("屏蔽这条动态", "1", R.color.color_2C3033));
        new MultipleDialog.Builder(DynamicGalleryActivity.this)
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .setData(itemBeans)
                .setMaxSelectCount(1)
                .setPositiveButton("取消", new MultipleDialog.OnClickListener() {
                    @Override
                    public void onClick(List<MultipleDialog.MultipleImpl> multipleImpl) {
                        if (null != multipleImpl && !multipleImpl.isEmpty()) {
                            String type = multipleImpl.get(0).value();
                            if ("0".equals(type)) {
                                shieldingDialog(userId,momentId, true);
                            } else if ("1".equals(type)) {
                                shieldingDialog(userId,momentId, false);
                            }
                        }
                    }
                }).show();
    }

    /**
     * 屏蔽
     * @param userId
     * @param momentId
     * @param isUser 屏蔽用户还是屏蔽动态
     */
    private void shieldingDialog(String userId, String momentId, boolean isUser) {
        String title, message;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if (isUser) {
            title = "屏蔽该用户";
            message = "屏蔽后，除非主动搜索或访问其个人主页，你将不会看到该用户发布、转发的动态。屏蔽不影响你的喜欢和关注列表 ";
            builder.setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton("取消", new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                        }
                    })
                    .setPositiveButton("确定", new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            postShielding(0, userId, momentId, isUser);
                        }
                    })
                    .show();
        } else {
            title = "屏蔽该条动态";
            message = "屏蔽后，除非主动搜索或访问用户的个人主页，你将不会看到该动态及其转发。屏蔽不影响你的喜欢列表";
            builder.setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setCanceledOnTouchOutside(false)
                    .setNegativeButton("取消", new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                        }
                    })
                    .setPositiveButton("确定", new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick() {
                            postShielding(0, userId, momentId, isUser);
                        }
                    })
                    .show();
        }
    }

    /**
     * 屏蔽接口
     * @param momentId
     */
    private void postShielding(int position, String userId, String momentId, boolean isUser) {
        if (isUser){
            viewModel.postShieldUser(userId);
        }else {
            viewModel.postShieldMoment(momentId);
        }
    }

    /**
     * 分享弹窗
     */
    private void shareDialog() {
        DynamicShareActivity.openActivity(this,contentBean);
    }

    /**
     * 举报弹窗
     *
     * @param itemId 被举报的id
     */
    private void toReportDialog(String itemId) {
        DialogHelp.getInstance().onReportDialog(this, itemId, "moment");
    }

    /**
     * Returns the close state to the caller as extras: "type", "isLike", and, once the detail is
     * loaded, "userId" and "isFollow". If the moment belongs to the signed-in user, follow is
     * forced to true before it is returned, so the caller never shows a follow prompt for the
     * user's own moment.
     */
    private void result(int state) {
        Intent intent = new Intent();
        intent.putExtra("type", state);
        intent.putExtra("isLike", isLike);
        if (contentBean != null) {
            intent.putExtra("userId", contentBean.getUserId());
            if (UserBiz.getInstance().getUserId().equalsIgnoreCase(contentBean.getUserId())){
                contentBean.setFollow(true);
            }
            intent.putExtra("isFollow", contentBean.isFollow());
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Broadcasts the shield-user event for the author, closes the detail screen found through
     * AppManager and then this gallery, so neither keeps showing shielded content.
     */
    private void postShieldUserEvent() {
        if (contentBean != null) {
            DKEventBusManager.getInstance().postShieldUserEvent(contentBean.getUserId());
        }
        AppManager.getInstance().finishActivity(DynamicDetailActivity.class);
        finish();
    }

    /**
     * Same shutdown as the user case, but the event carries the moment id and does not depend on
     * the detail being loaded.
     */
    private void postShieldMomentEvent() {
        DKEventBusManager.getInstance().postShieldMomentEvent(momentId);
        AppManager.getInstance().finishActivity(DynamicDetailActivity.class);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through result, so back and the close button give the same
        // result; all other keys keep the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                result(0);
                return true;
            default:
                return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Every new detail value replaces the gallery content through setData.
        viewModel.getContentBeanMutableLiveData().observe(this, new Observer<HomeBean.ContentBean>() {
            @Override
            public void onChanged(HomeBean.ContentBean contentBean) {
                setData(contentBean);
            }
        });
        viewModel.getShieldUserLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                postShieldUserEvent();
            }
        });
        viewModel.getShieldMomentLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                postShieldMomentEvent();
            }
        });
    }

    /**
     * Stores the detail and refreshes the like icon and the rich text. Mention and topic lists are
     * converted to rich-text models on the bean first, because setRichText reads them from there.
     * Nothing further happens when the image list is null, so the pager keeps no adapter in that
     * case.
     */
    private void setData(HomeBean.ContentBean contentBean) {
        this.contentBean = contentBean;
        if (contentBean != null) {
            isLike = contentBean.isLike();
            setLike();
            contentBean.setNameModuleList(RichTextUtil.atUserToRichUser(contentBean.getAtUserList()));
            contentBean.setTopicModuleList(RichTextUtil.topicToRichTopic(contentBean.getTopicList()));
            binding.tvRich.setRichText(contentBean.getContent(), contentBean.getNameModuleList(), contentBean.getTopicModuleList());
            List<String> images = contentBean.getImage();
            if (images != null) {
                // With start index 0 the first image URL replaces the "url" extra as the color
                // source, so the first swatch to apply comes from the page actually shown.
                if (position == 0) {
                    positionUrl = images.get(0);
                }
                pageViews = new ArrayList<>();
                for (String url : images) {
                    PhotoView photoView = new PhotoView(this);
                    photoView.setLayoutParams(new ViewPager.LayoutParams());
                    // Each URL starts its own asynchronous swatch extraction; the PhotoView image
                    // itself loads separately through ImageLoader.
                    getBitmapBackColor(url);
                    ImageLoader.getInstance().displayImage(this, url, photoView);
                    photoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showOrHideView();
                        }
                    });
                    pageViews.add(photoView);
                }
                // The adapter reads pageViews, so it must be set after the list is filled;
                // setCurrentItem then opens the requested page.
                binding.viewPager.setAdapter(new GuidePageAdapter());
                binding.viewPager.setCurrentItem(position);
                binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        // The position argument is the page on the left of the swipe. Blending
                        // only happens when imgs has an entry past that index and both pages'
                        // swatches can be found by URL; otherwise the colors are left unchanged
                        // for this frame.
                        ArgbEvaluator evaluator = new ArgbEvaluator();
                        if (position + 1 < imgs.size()) {
                            MomentGuideBean bean = getColor(getImgUrl(position));
                            MomentGuideBean nextBean = getColor(getImgUrl(position + 1));
                            if (bean == null || nextBean == null) {
                                return;
                            }
                            // positionOffset is the scroll offset from 0 to 1. At positionOffset =
                            // 0.5 the background is the midpoint of the two pages' swatch colors,
                            // and the text color moves the same way between the two body colors.
                            int currentRgb = (int) evaluator.evaluate(positionOffset, bean.getRgb(), nextBean.getRgb());
                            int bodyColor = (int) evaluator.evaluate(positionOffset, bean.getBodyColor(), nextBean.getBodyColor());
                            binding.viewContent.setBackgroundColor(currentRgb);
                            binding.tvRich.setTextColor(bodyColor);
                            setMaskBackground(currentRgb);
                        }
                    }
                    @Override
                    public void onPageSelected(int i) {

                    }
                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });
            }
        }
    }

    /**
     * Loads the URL as a Bitmap through Glide with full disk caching, then asks DKColorUtil for a
     * swatch. The swatch is stored in imgs with a body text color: the fixed dark color when the
     * swatch luminance is at least 0.5, and white below that. Example: with three images and a
     * start URL for the second, a swatch that finishes for the first image is stored but cannot
     * apply, because getColor(positionUrl) still returns null; when the second image's swatch
     * arrives it is found, the card animates, and isSetBg stops later callbacks from repeating it.
     */
    private void getBitmapBackColor(String url) {
        GlideApp.with(this)
                .asBitmap()  //强制Glide返回一个Bitmap对象
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        DKColorUtil.getInstance().getColorRGB(resource, new Consumer<PaletteSwatchBean>() {
                            @Override
                            public void accept(PaletteSwatchBean paletteSwatchBean) throws Exception {
                                MomentGuideBean guideBean = new MomentGuideBean();
                                guideBean.setImgUrl(url);
                                if (ColorUtils.calculateLuminance(paletteSwatchBean.getRgb()) >= 0.5) {
                                    guideBean.setBodyColor(Color.parseColor("#2C3033"));
                                } else {
                                    guideBean.setBodyColor(Color.WHITE);
                                }
                                guideBean.setRgb(paletteSwatchBean.getRgb());
                                imgs.add(guideBean);
                                if (isSetBg) {
                                    return;
                                }
                                if (!TextUtils.isEmpty(positionUrl)) {
                                    MomentGuideBean bean = getColor(positionUrl);
                                    if (bean != null) {
                                        setCardBackgroundColor(bean);
                                        isSetBg = true;
                                    }
                                }
                            }
                        });
                    }
                    // No cleanup is needed here, because the bitmap is only read for its swatch
                    // and is not kept in a view.
                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }
                });
    }

    /**
     * Animates the card background from the fixed dark color to the swatch over 300 ms.
     * ArgbEvaluator is needed because ofInt alone would interpolate the packed int, not each
     * channel. The text color uses the same 0.5 luminance rule as getBitmapBackColor, and both
     * masks fade in to the swatch color.
     */
    private void setCardBackgroundColor(MomentGuideBean bean) {
        ValueAnimator colorAnim = ObjectAnimator.ofInt(binding.viewContent, "backgroundColor", Color.parseColor("#2C3033"), bean.getRgb());
        colorAnim.setDuration(300);
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.start();
        if (ColorUtils.calculateLuminance(bean.getRgb()) >= 0.5) {
            binding.tvRich.setTextColor(Color.parseColor("#2C3033"));
        } else {
            binding.tvRich.setTextColor(Color.WHITE);
        }
        setBackground(binding.imgTopMask, bean.getRgb());
        setBackground(binding.imgBottomMask, bean.getRgb());
    }
    /**
     * Immediate version of the mask coloring, used on every scroll frame, where an animation would
     * lag behind the finger. Alpha 153 out of 255 makes the masks about 60 percent opaque, the
     * same as setBackground.
     */
    private void setMaskBackground(int rgb) {
        int colorDepth = Color.argb(153, Color.red(rgb), Color.green(rgb), Color.blue(rgb));
        binding.imgTopMask.setBackgroundColor(colorDepth);
        binding.imgBottomMask.setBackgroundColor(colorDepth);
    }

    /**
     * Fades the view from fully transparent (alpha 00 in the #AARRGGBB string) to the swatch color
     * at alpha 153 over 300 ms.
     */
    private void setBackground(View view, int rgb) {
        int colorDepth = Color.argb(153, Color.red(rgb), Color.green(rgb), Color.blue(rgb));
        ValueAnimator colorAnim = ObjectAnimator.ofInt(view, "backgroundColor", Color.parseColor("#002C3033"), colorDepth);
        colorAnim.setDuration(300);
        colorAnim.setEvaluator(new ArgbEvaluator());
        colorAnim.start();
    }

    /**
     * Linear search comparing URLs without regard to case; it returns null while that URL's swatch
     * has not arrived yet, and callers treat null as "no color yet".
     */
    private MomentGuideBean getColor(String imgUrl) {
        for (MomentGuideBean bean : imgs) {
            if (bean.getImgUrl().equalsIgnoreCase(imgUrl)) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Returns the image URL at that page index, or an empty string when no detail is loaded or the
     * index is past the end of the list.
     */
    private String getImgUrl(int position) {
        String url = "";
        if (contentBean != null) {
            List<String> images = contentBean.getImage();
            if (position < images.size()) {
                url = images.get(position);
            }
        }
        return url;
    }

    /**
     * Serves the page views built in setData instead of creating them: instantiateItem attaches
     * the stored view and returns it as the page key, so isViewFromObject can compare by identity
     * and destroyItem only detaches it. The same view objects are reused when ViewPager brings a
     * page back.
     */
    class GuidePageAdapter extends PagerAdapter {
        /**
         * 返回要滑动的VIew的个数
         */
        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pageViews.get(position));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        /**
         * No pager state is saved, so restoreState has nothing to read.
         */
        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(ViewGroup container) {
        }
    }

    /**
     * Each tap on an image toggles the overlay. Top controls and the relay button slide up by 500
     * px, while the bottom bar, the text and the bottom mask slide down by 600 px; showing moves
     * them all back to a translation of 1 px over the same 250 ms.
     */
    private void showOrHideView() {
        isShow = !isShow;
        if (isShow) {
            showAnimate(binding.imgClose);
            showAnimate(binding.imgLike);
            showAnimate(binding.imgMore);
            showAnimate(binding.llyBottom);
            showAnimate(binding.tvRich);
            showAnimate(binding.imgTopMask);
            showAnimate(binding.imgBottomMask);
            showAnimate(binding.imgRelay);
        } else {
            hideAnimate(binding.imgClose, -500f);
            hideAnimate(binding.imgLike, -500f);
            hideAnimate(binding.imgMore, -500f);
            hideAnimate(binding.llyBottom, 600f);
            hideAnimate(binding.tvRich, 600f);
            hideAnimate(binding.imgTopMask, -500f);
            hideAnimate(binding.imgBottomMask, 600f);
            hideAnimate(binding.imgRelay, -500f);
        }
    }

    private void showAnimate(View view) {
        view.animate().translationY(1).setDuration(250).start();
    }

    private void hideAnimate(View view, float y) {
        view.animate().translationY(y).setDuration(250).start();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_moment_gallery;
    }

    /**
     * Picks the filled icon when liked and the white outline icon otherwise; called on load and
     * after each optimistic toggle.
     */
    private void setLike() {
        if (isLike) {
            binding.imgLike.setImageResource(R.drawable.ic_collect);
        } else {
            binding.imgLike.setImageResource(R.drawable.ic_uncollect_white);
        }
    }

    @Override
    protected void doBusiness() {
        // Requests the moment detail by id; the response reaches setData through the observer
        // registered in initData.
        viewModel.getMomentDetail(momentId);
    }
}
