/*
 * Shows one brand's detail page. The brand id comes from the launching intent, and BrandDanModel
 * is asked to load it on every resume. The observer in initData rebuilds the page from each
 * BrandBean it receives: the header and share data, two toy lists fed from the same group list,
 * members, stickers, links, and active adopters or a publish prompt. That observer uses the
 * adapters, the childHeight value and the bottom-sheet views set up in initView. Two scroll-view
 * listeners share the isFirst flag to decide when the bottom sheet is shown, and click handlers
 * open the other screens.
 */
package com.fenvera.dan.ui.dan;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenvera.dan.DKApplication;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.BrandBean;
import com.fenvera.dan.bean.CurrentBean;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.bean.StickerListData;
import com.fenvera.dan.databinding.ActivityBrandDanBinding;
import com.fenvera.dan.ui.dan.adapter.BrandAdapter;
import com.fenvera.dan.ui.dan.adapter.BrandMemberAdapter;
import com.fenvera.dan.ui.dan.adapter.StickerAdapter;
import com.fenvera.dan.ui.dan.model.BrandDanModel;
import com.fenvera.dan.ui.guide.GuideConfig;
import com.fenvera.dan.ui.guide.GuideEnum;
import com.fenvera.dan.ui.guide.GuideTipsUtil;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dan.ui.hunter.BrandHunterActivity;
import com.fenvera.dan.ui.publish.PublishActivity;
import com.fenvera.dan.ui.share.BrandShareActivity;
import com.fenvera.dan.ui.toy.ToyActivity;
import com.fenvera.dan.ui.toy.ToyActivity2;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.AnimationUtil;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.CommonItemDecoration;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dklib.widget.behavior.ViewPagerBottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;

public class BrandDanActivity extends BaseActivity<BrandDanModel, ActivityBrandDanBinding> {

    /**
     * Brand id read again from the intent in request() on each resume and passed on by the claim
     * and "more" buttons; stays null or empty when the activity was opened without one.
     */
    private String id;
    /**
     * Latest bean from the model; null until the first load arrives, yet the claim and share
     * handlers read it.
     */
    BrandBean brandBean;
    private ViewPagerBottomSheetBehavior<View> behavior;
    /**
     * Height given to llyBottom and reused twice in the scroll threshold; computed once in
     * initView.
     */
    int childHeight;
    /**
     * Two adapters holding the same toy group list, one for recyclerView and one for
     * recyclerView2.
     */
    BrandAdapter adapter,adapter2;
    BrandMemberAdapter memberAdapter;
    StickerAdapter stickerAdapter;
    private ShareBean shareBean;
    /**
     * True until the first scroll event; while true the layout listener sets the sheet's
     * visibility, and afterwards only the scroll listener does.
     */
    boolean isFirst = true;

    /**
     * A null or empty id is not put in the intent, so request() later returns without loading
     * anything.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, BrandDanActivity.class);
        if (!TextUtils.isEmpty(id))
            intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected BrandDanModel initViewModel() {
        return new BrandDanModel();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The status bar is made transparent, so spaceView is sized to the status bar height to
        // keep content below it.
        ImmersionBar.with(this)
                .transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.color_ffffff)
                .init();
        initStatusBarSpaceHeight(binding.spaceView);

        adapter = new BrandAdapter();
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(adapter);

        adapter2 = new BrandAdapter();
        binding.recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView2.setAdapter(adapter2);

        memberAdapter = new BrandMemberAdapter();
        binding.memberRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.memberRecycleView.addItemDecoration(new CommonItemDecoration(0, 0, 0, 0, DisplayUtil.dp2px(16), 0));
        binding.memberRecycleView.setAdapter(memberAdapter);

        stickerAdapter = new StickerAdapter();
        binding.stickerRecycleView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.stickerRecycleView.addItemDecoration(new CommonItemDecoration(0, 0, 0, 0, DisplayUtil.dp2px(16), 0));
        binding.stickerRecycleView.setAdapter(stickerAdapter);

        // Real screen height minus status bar minus 48dp; for example 2340 - 80 - 144 = 2116 px at
        // 3x density.
        childHeight = DisplayUtil.getRealHight(this) - DisplayUtil.getStatusBarHeight(this) - DisplayUtil.dp2px(48);
        // The cast requires llyBottom's parent to be a RelativeLayout; the new height makes it
        // fill nearly the whole screen.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llyBottom.getLayoutParams();
        params.height = childHeight;
        binding.llyBottom.setLayoutParams(params);
        behavior = ViewPagerBottomSheetBehavior.from(binding.llyBottomSheet);

        binding.back.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.hintTxt.setText(Html.fromHtml("反馈错误或者愿意帮助我们完善资料，请加微信号<font color='#564DE2'> " + DKApplication.weChat + " </font>"));
        // The behavior is flagged before the description overlay appears, then layoutDesc slides
        // in over 300 ms.
        binding.question.setOnClickListener(v -> {
            behavior.setHasDialogVisible(true);
            binding.layoutDescParent.setVisibility(View.VISIBLE);
            AnimationUtil.with().showTranslate(binding.layoutDesc, 300);
        });
        // The slide-out and the hiding of the parent both take 300 ms, so the overlay stays
        // visible until the animation ends; the behavior flag is cleared only at 1000 ms, 700 ms
        // after the overlay is gone.
        binding.layoutDescParent.setOnClickListener(v -> {
            AnimationUtil.with().hideTranslate(binding.layoutDesc, 300);
            new Handler().postDelayed(() -> binding.layoutDescParent.setVisibility(View.GONE), 300);
            new Handler().postDelayed(() -> {
                behavior.setHasDialogVisible(false);
            }, 1000);
        });
        binding.actionBind.setOnClickListener(v -> {
            // The second argument is true unless claimStatus is 0 or 3; status 1 passes true,
            // status 3 passes false.
            BrandHunterActivity.openActivity(this, id, brandBean.getClaimStatus() != 0 && brandBean.getClaimStatus() != 3, false);
        });
        // Tapping anywhere on the action overlay dismisses it.
        binding.layoutAction.setOnClickListener(v -> {
            binding.layoutAction.setVisibility(View.GONE);
        });

        binding.share.setOnClickListener(v -> {
            shareDialog();
        });

        TextView tvContent = binding.layoutAction.findViewById(R.id.content);
        TextView tvCopy = binding.layoutAction.findViewById(R.id.copy);
        tvContent.setText(Html.fromHtml("可以加微信客服（微信号<font color='#564DE2'> "
                + DKApplication.weChat
                + " </font>）为好友，通过验证后成为该品牌的管理人，直接或通过客服对品牌信息、玩具信息进行管理~ヾ(◍° v °◍)ﾉﾞ"));

        // Copies DKApplication.weChat to the clipboard as plain text, confirms with a toast and
        // closes the overlay.
        tvCopy.setOnClickListener(v -> {
            ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", "" + DKApplication.weChat);
            manager.setPrimaryClip(clipData);
            showToast("复制微信号成功");
            binding.layoutAction.setVisibility(View.GONE);
        });
    }

    /**
     * Does nothing when the login check fails; otherwise the whole loaded bean goes to the share
     * screen.
     */
    private void shareDialog(){
        if (!CheckLoginUtil.checkLogin()) return;
        BrandShareActivity.openActivity(this, brandBean);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Runs for every bean the model posts; because request() reloads on each resume, the whole
        // page is rebuilt each time.
        viewModel.getBrandBeanMutableLiveData().observe(this, brandBean -> {
            this.brandBean = brandBean;
            ImageLoader.getInstance().displayImageRounded(this, brandBean.getBrand().getThumb(),
                    R.drawable.ic_default_head1, R.drawable.ic_default_head1, DisplayUtil.dp2px(16), binding.image);
            binding.titleName.setText(brandBean.getBrand().getTitle());
            binding.brandDesc.setText(brandBean.getBrand().getIntroduction());
            // Share data is rebuilt from the brand's thumb, title and introduction; the longer
            // text variant also embeds the page url and the current user's id from UserBiz.
            shareBean = new ShareBean();
            shareBean.setImage(brandBean.getBrand().getThumb());
            shareBean.setTitle("分享我喜欢的玩具品牌 " + brandBean.getBrand().getTitle());
            shareBean.setDesc(brandBean.getBrand().getIntroduction());
            shareBean.setUrl("https://m.toyshare.example/brand?brandId=" + brandBean.getBrand().getId());
            shareBean.setWeiBo("分享我喜欢的玩具品牌 " + brandBean.getBrand().getTitle() + "："
                    + shareBean.getUrl() + "    ~（更多玩具品牌信息，通通都在@盒DAN APP，下载来玩儿：https://m.toyshare.example/?id=" + UserBiz.getInstance().getUserId() + "）");
            shareBean.setPyq("分享我喜欢的玩具品牌 " + brandBean.getBrand().getTitle());

            // Both empty views are shown when the group list is null or has no items.
            if (brandBean.getToyGroupList() != null && brandBean.getToyGroupList().size() > 0) {
                binding.emptyView.setVisibility(View.GONE);
                binding.emptyView2.setVisibility(View.GONE);
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.emptyView2.setVisibility(View.VISIBLE);
            }

            // Clearing before addAll makes a reload replace the list instead of appending to it.
            adapter.clear();
            adapter.addAll(brandBean.getToyGroupList());
            adapter.notifyDataSetChanged();

            adapter2.clear();
            adapter2.addAll(brandBean.getToyGroupList());
            adapter2.notifyDataSetChanged();

            // The website row is shown only for a non-empty website, which opens in WebActivity
            // with an empty title.
            if (TextUtils.isEmpty(brandBean.getBrand().getWebsite())) {
                binding.layoutUrl.setVisibility(View.GONE);
            } else {
                binding.layoutUrl.setVisibility(View.VISIBLE);
                binding.url.setText(brandBean.getBrand().getWebsite());
                binding.url.setOnClickListener(v -> {
                    WebActivity.openActivity(this, "", brandBean.getBrand().getWebsite());
                });
            }

            // The source row and its hint are hidden only when all four link fields are empty;
            // otherwise each icon is shown or hidden by its own field.
            if (TextUtils.isEmpty(brandBean.getBrand().getWeibo()) &&
                    TextUtils.isEmpty(brandBean.getBrand().getInstagram()) &&
                    TextUtils.isEmpty(brandBean.getBrand().getFacebook()) &&
                    TextUtils.isEmpty(brandBean.getBrand().getTwitter())) {
                binding.layoutSource.setVisibility(View.GONE);
                binding.brandHint2.setVisibility(View.GONE);
            } else {
                binding.layoutSource.setVisibility(View.VISIBLE);
                binding.brandHint2.setVisibility(View.VISIBLE);
                binding.weibo.setVisibility(TextUtils.isEmpty(brandBean.getBrand().getWeibo()) ? View.GONE : View.VISIBLE);
                binding.ins.setVisibility(TextUtils.isEmpty(brandBean.getBrand().getInstagram()) ? View.GONE : View.VISIBLE);
                binding.facebook.setVisibility(TextUtils.isEmpty(brandBean.getBrand().getFacebook()) ? View.GONE : View.VISIBLE);
                binding.twitter.setVisibility(TextUtils.isEmpty(brandBean.getBrand().getTwitter()) ? View.GONE : View.VISIBLE);

                binding.weibo.setOnClickListener(v -> {
                    WebActivity.openActivity(this, "", brandBean.getBrand().getWeibo());
                });
                binding.ins.setOnClickListener(v -> {
                    WebActivity.openActivity(this, "", brandBean.getBrand().getInstagram());
                });
                binding.facebook.setOnClickListener(v -> {
                    WebActivity.openActivity(this, "", brandBean.getBrand().getFacebook());
                });
                binding.twitter.setOnClickListener(v -> {
                    WebActivity.openActivity(this, "", brandBean.getBrand().getTwitter());
                });
            }

            binding.tvInfo.setText("「" + brandBean.getBrand().getTitle() + "」的领养员们");
            binding.botTitle.setText("「" + brandBean.getBrand().getTitle() + "」的玩具创作一览");
            binding.recycleTitle.setText("「" + brandBean.getBrand().getTitle() + "」的玩具创作一览");

            binding.memberTitle.setText("「" + brandBean.getBrand().getTitle() + "」成员");
            // The claim button shows only while the brand is not claimed.
            if (brandBean.isClaim()) {
                binding.actionBind.setVisibility(View.GONE);
            } else {
                binding.actionBind.setVisibility(View.VISIBLE);
            }
            // With no members, both the member list and its title are hidden.
            if (brandBean.getMemberList().size() > 0) {
                memberAdapter.clear();
                memberAdapter.addAll(brandBean.getMemberList());
                memberAdapter.notifyDataSetChanged();
            } else {
                binding.memberRecycleView.setVisibility(View.GONE);
                binding.memberTitle.setVisibility(View.GONE);
            }

            // The whole sticker list is wrapped in one StickerListData, so the adapter holds a
            // single item, and setSize receives the sticker count; five stickers give one item
            // with size 5.
            if (brandBean.getStickerList().size() > 0) {
                stickerAdapter.clear();
                StickerListData data = new StickerListData();
                data.setStickerList(brandBean.getStickerList());
                data.setTitle(brandBean.getBrand().getTitle());
                stickerAdapter.setSize(brandBean.getStickerList().size());
                stickerAdapter.add(data);
                stickerAdapter.notifyDataSetChanged();
                binding.stickerTitle.setText("「" + brandBean.getBrand().getTitle() + "」出品玩具贴纸");
            } else {
                binding.stickerTitle.setVisibility(View.GONE);
                binding.stickerRecycleView.setVisibility(View.GONE);
            }

            // removeAllViews clears the adopter row first, so a reload on resume does not add
            // duplicate cells.
            if (brandBean.getBriskAdoptList().size() > 0) {
                binding.layoutBrands.removeAllViews();
                binding.layoutBrands.setVisibility(View.VISIBLE);
                binding.layoutPublish.setVisibility(View.GONE);
                binding.more.setVisibility(View.VISIBLE);
                for (int i = 0; i < brandBean.getBriskAdoptList().size(); i++) {
                    View view = LayoutInflater.from(this).inflate(R.layout.item_brand_child, null);
                    LinearLayout linearLayout = view.findViewById(R.id.layout_content);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
                    // Each cell gets a quarter of the screen width minus 32dp; at 1080 px and 3x
                    // density that is (1080 - 96) / 4 = 246 px. The cast requires layout_content
                    // to sit in a LinearLayout.
                    params.width = (DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(32)) / 4;
                    linearLayout.setLayoutParams(params);
                    ImageView image1 = view.findViewById(R.id.image_1);
                    TextView name1 = view.findViewById(R.id.name_1);
                    ImageLoader.getInstance().displayImageCircleCrop(this,
                            brandBean.getBriskAdoptList().get(i).getAvatar(),
                            R.drawable.ic_default_head1, R.drawable.ic_default_head1, image1);
                    name1.setText(brandBean.getBriskAdoptList().get(i).getNickname());
                    // A final copy of i is needed for the lambda; each cell opens its own
                    // adopter's user detail page.
                    int finalI = i;
                    linearLayout.setOnClickListener(v -> {
                        UserDetailActivity.openActivity(this, brandBean.getBriskAdoptList().get(finalI).getUserId(),false);
                    });
                    binding.layoutBrands.addView(view);
                }

                // "More" opens the full adopter list for this brand id, titled with the brand's
                // name.
                binding.more.setOnClickListener(v -> {
                    DanBrandDetailActivity.openActivity(this, id,brandBean.getBrand().getTitle());
                });
            } else {
                // With no active adopters, a publish prompt is shown instead, carrying the current
                // user's nickname and avatar.
                binding.layoutBrands.setVisibility(View.GONE);
                binding.more.setVisibility(View.GONE);
                binding.layoutPublish.setVisibility(View.VISIBLE);
                ImageView image = binding.layoutPublish.findViewById(R.id.image);
                TextView name = binding.layoutPublish.findViewById(R.id.name);
                TextView desc = binding.layoutPublish.findViewById(R.id.desc);
                TextView hint = binding.layoutPublish.findViewById(R.id.hint);

                binding.layoutPublish.findViewById(R.id.layout_right).setOnClickListener(v -> {

                    // Both branches need a logged-in user, so the handler returns when the check
                    // fails.
                    if (!CheckLoginUtil.checkLogin()) return;

                    if (!brandBean.isToyCabinet()) {
                        // The user's own current bean is requested first (an id here would be
                        // read as a cabinet owner's user id). The observer set up in request()
                        // then opens the matching toy screen.
                        viewModel.getCurrentBean("");
                    } else {
                        // When the cabinet already holds this brand's toy, the publish screen
                        // opens directly.
                        PublishActivity.openActivity(this, null, 0);
                    }
                });
                name.setText(UserBiz.getInstance().getUserNickname());
                // The prompt text follows the same isToyCabinet test as the click handler above,
                // so the label matches the action.
                if (!brandBean.isToyCabinet()) {
                    hint.setText("去登记");
                    desc.setText(Html.fromHtml("在玩具柜登记该品牌的任意玩具，" +
                            "<font color='#564DE2'>先解锁领养员身份哦</font>"));
                } else {
                    hint.setText("发布");
                    desc.setText(Html.fromHtml("发布一条相关动态即可率先成为" +
                            "<font color='#564DE2'>第一个活跃领养员</font>"));
                }
                ImageLoader.getInstance().displayImageCircleCrop(this,
                        UserBiz.getInstance().getUserAvatar(),
                        R.drawable.ic_default_head1, R.drawable.ic_default_head1, image);
            }

            // Until the user scrolls, show the bottom sheet only while the in-page list is off screen
            binding.nestedScrollView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                    // Once any scroll has happened, layout changes no longer affect the sheet.
                    if (!isFirst) return;
                    // getHitRect fills the rect, then getLocalVisibleRect overwrites it with
                    // llyBottom's visible part and returns whether any part is on screen; the
                    // sheet is hidden while llyBottom is visible in the page.
                    Rect scrollBounds = new Rect();
                    binding.nestedScrollView.getHitRect(scrollBounds);
                    if (binding.llyBottom.getLocalVisibleRect(scrollBounds)) {
                        binding.llyBottomSheet.setVisibility(View.GONE);
                    } else {
                        binding.llyBottomSheet.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.nestedScrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // The first scroll hands control of the sheet to this listener for good.
                    isFirst = false;
                    // The threshold is content height minus two childHeights plus 80dp; content
                    // 6000, childHeight 2116 and 80dp = 240 give 6000 - 4232 + 240 = 2008, so
                    // scrolling to 2008 or further hides the sheet.
                    int y = binding.nestedScrollView.getChildAt(0).getMeasuredHeight()
                            - childHeight - childHeight + DisplayUtil.dp2px(80);
                    // For short content the threshold is zero or negative, and the sheet's
                    // visibility is left as it was.
                    if (y <= 0) return;
                    if (scrollY >= y) {
                        binding.llyBottomSheet.setVisibility(View.GONE);
                    } else {
                        binding.llyBottomSheet.setVisibility(View.VISIBLE);
                    }
                }
            });
        });

        // The guide is requested once per initData call, without waiting for brand data.
        showGuide();
    }

    private void showGuide(){
        // Returns when GuideTipsUtil.isShow reports true for "toyBrand"; the rest is posted to the
        // question button so it runs after that view is attached and laid out.
        if (GuideTipsUtil.isShow("toyBrand")) return;
        binding.question.post(new Runnable() {
            @Override
            public void run() {
                GuideTipsUtil.GuideBuilder builder = new GuideTipsUtil.GuideBuilder(BrandDanActivity.this);
                builder.addGuideBean(GuideConfig.with(binding.question, "toyBrand")
                        .setYOffset(10).setShowSkip(false).setPadding(6)
                        .setTitle("在这里可以帮助DAN酱纠错~")
                        .setDesc("如果你在阅读品牌内容时发现内容有<br/>错漏，可以点这里帮助DAN酱纠错哦~ ")
                        .setAnchor(GuideEnum.Anchor.ANCHOR_BOTTOM)
                        .setStyle(GuideEnum.Style.CIRCLE)
                        .builder());
                builder.show();
            }
        });
    }

    private void request(){
        // The id is read again on each resume; with no id, neither the load nor the observer setup
        // happens.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) return;
        viewModel.getBrandData(id);
        // The hasObservers guard registers this observer only once across resumes; without it,
        // every resume would add another observer, and one bean would start several screens.
        if (!viewModel.getCurrentBeanMutableLiveData().hasObservers())
        viewModel.getCurrentBeanMutableLiveData().observe(this, new Observer<CurrentBean>() {
            @Override
            public void onChanged(CurrentBean currentBean) {
                // A non-null bean opens ToyActivity2 with the bean as an extra; a null one opens
                // ToyActivity.
                if (currentBean != null) {
                    Intent intent = new Intent(BrandDanActivity.this, ToyActivity2.class);
                    intent.putExtra("currentBean", currentBean);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(BrandDanActivity.this, ToyActivity.class));
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume keeps the page current after returning from the claim, publish
        // or toy screens.
        request();
    }

    @Override
    protected void doBusiness() {

    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_brand_dan;
    }
}
