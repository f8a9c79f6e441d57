/*
 * Shows one sticker set's items, price and tipping list, and drives buying, tipping, coin top-up
 * and download of that set. Data loads as a chain of LiveData observers: the coin balance, then
 * the coin list, then the set detail, whose observer redraws the whole page and wires the main
 * button. Payments start in showPayDialog and go through the view model; balance payments (payType
 * 4) finish in the string observer, while other channels go to toPay and end in a PayUtil callback
 * or in a PayEvent from the event bus. The fields status, payType, isNeedDismiss and
 * isNeedAutoDownload are shared by these paths and are set before each payment request. After a
 * success, a delayed getCoin() reruns the load chain, which redraws the page and may start an
 * automatic download.
 */
package com.fenvera.dan.ui.sticker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.dreamtobe.kpswitch.IPanelHeightTarget;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.CoinBean;
import com.fenvera.dan.bean.CoinList;
import com.fenvera.dan.bean.ShareBean;
import com.fenvera.dan.bean.StickerDetailBean;
import com.fenvera.dan.databinding.ActivityStickerDetailBinding;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dan.ui.share.ShareDialog;
import com.fenvera.dan.ui.sticker.adapter.StickerDetailAdapter;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.dialog.CoinDialog;
import com.fenvera.dan.util.dialog.NoDoubleClickListener;
import com.fenvera.dan.util.dialog.RewardDialog;
import com.fenvera.dan.util.dialog.StickerDialog;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.CompressUtil;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dkpay.PayCallBack;
import com.fenvera.dkpay.PayEvent;
import com.fenvera.dkpay.PayUtil;
import com.fenvera.dkshare.AnalyticsUtil;
import com.fenvera.dkupdate.CheckUpdateUtil;
import com.fenvera.dkupdate.download.DownloadFileUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.shuyu.gsyvideoplayer.utils.NetworkUtils;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StickerDetailActivity extends BaseActivity<StickerModel, ActivityStickerDetailBinding> {

    private StickerDetailAdapter adapter;
    private String id;
    private StickerDialog stickerDialog;
    /**
     * Latest balance from the load chain; it is passed to the sticker and coin dialogs, and the
     * buy button does nothing while it is null.
     */
    CoinBean coinBean;
    private CoinDialog coinDialog;
    /**
     * Top-up options from getCoinList(); the coin dialog is only opened when this list is
     * non-empty.
     */
    private List<CoinList> coinList;
    private RewardDialog rewardDialog;
    private StickerDetailBean stickerDetailBean;
    /**
     * True for sticker purchases and rewards, false for coin top-ups started from the coin dialog;
     * when false, the result handlers keep the reward and sticker dialogs open and refresh the
     * sticker dialog with the new balance instead of closing them.
     */
    private boolean isNeedDismiss = true;
    /**
     * status is 1 for a reward, 2 for a sticker purchase and 3 for a coin top-up; payType is the
     * channel code the dialogs report, where 4 is paid from the balance and any other value is
     * routed to toPay.
     */
    private int status, payType;
    /**
     * Prefix of the success toast; it is set to the pay word for status 1 or 2 and to the top-up
     * word for status 3 before each result, so it keeps this first value only while status is
     * still 0.
     */
    String text = "赞赏";
    /**
     * Folder the set is unzipped into; it is rebuilt on every detail render, and its existence is
     * what marks the set as downloaded.
     */
    String path;
    /**
     * Set after a purchase succeeds and cleared by the next detail render that reaches the
     * download branch, which then starts the download without a tap.
     */
    boolean isNeedAutoDownload = false;

    /**
     * The id travels in the "id" extra and is read back in initData, where an empty value closes
     * the page.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, StickerDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected StickerModel initViewModel() {
        return new StickerModel();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_sticker_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lets onMessageEvent receive PayEvent; it is paired with the unregister in
        // onDestroy so the bus stops holding this activity.
        EventBus.getDefault().register(this);
        AnalyticsUtil.onEvent(this, "sticker_browse");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .statusBarDarkFont(true)//状态栏字体是深色
                .navigationBarColor(R.color.color_transparent)
                .init();
        initStatusBarSpaceHeight(binding.viewSpace);
        binding.close.setOnClickListener(v -> onBackPressed());
        adapter = new StickerDetailAdapter();
        // Sticker items are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        binding.rightRecycle.setLayoutManager(gridLayoutManager);
        binding.rightRecycle.setAdapter(adapter);
        // The three dialogs are fetched once here and reused for every purchase, reward and top-up
        // on this page.
        stickerDialog = StickerDialog.getInstance();
        stickerDialog.setNeedDismiss(false);
        coinDialog = CoinDialog.getInstance();
        rewardDialog = RewardDialog.getInstance();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This id is what getStickerDetail receives at the end of the load chain in doBusiness.
        id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            finish();
        }
        binding.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareRobotInfo(false);
            }
        });
        // The keyboard height is stored in the field `keyboardHeight`. When the keyboard shows while the
        // reward dialog is open, the dialog is shifted up by that height, and it is shifted back
        // to 0 when the keyboard hides. Nothing happens if the reward dialog is not showing.
        KeyboardUtil.attach(this, new IPanelHeightTarget() {
            @Override
            public void refreshHeight(int i) {
                keyboardHeight = i;
            }

            @Override
            public void onKeyboardShowing(boolean isShowing) {
                if (rewardDialog == null) {
                    return;
                }
                if (!rewardDialog.isShowing()) {
                    return;
                }
                if (isShowing) {
                    rewardDialog.trans(StickerDetailActivity.this.keyboardHeight);
                } else {
                    rewardDialog.trans(0);
                }
            }

            @Override
            public int getHeight() {
                return 0;
            }
        });
    }

    /**
     * Needs a logged-in user and an already loaded detail. The share button calls it with false; a
     * finished reward calls it with true, and only then is the detail bean handed to the share
     * dialog builder, which otherwise gets null.
     */
    private void shareRobotInfo(boolean isReward) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        if (stickerDetailBean == null) {
            return;
        }

        ShareBean shareBean = new ShareBean();
        // setShareWeiboImage and setSharePyqImage get the full share image, while
        // setShareWechatImage and setShareQqImage get the thumbnail.
        shareBean.setShareWeiboImage(stickerDetailBean.getShareImage());
        shareBean.setSharePyqImage(stickerDetailBean.getShareImage());
        shareBean.setShareWechatImage(stickerDetailBean.getShareThumb());
        shareBean.setShareQqImage(stickerDetailBean.getShareThumb());
        shareBean.setImage(true);
        shareBean.setTitle("这套贴纸也太可爱了吧！");
        shareBean.setDesc("由" + stickerDetailBean.getCopyright() + "绘制的" + stickerDetailBean.getTitle() + "，分享给你一起玩！");
        shareBean.setUrl("https://m.stickerbox.example/sticker_detail?stickerId=" + stickerDetailBean.getStickerId());
        // The Weibo text embeds the URL set just above through getUrl(), so setUrl must run first.
        shareBean.setWeiBo(stickerDetailBean.getCopyright() + "画的这套" + stickerDetailBean.getTitle() + "贴纸也太可爱了吧！推荐给首页所有人！在StickerBox贴纸商店就能获取 " + shareBean.getUrl() + " 下载@StickerBox APP https://m.stickerbox.example/?id=" + UserBiz.getInstance().getUserId());
        shareBean.setPyq("我在StickerBox发现一套超可爱的独家照片贴纸！由" + stickerDetailBean.getRewardDesc() + "绘制的" + stickerDetailBean.getTitle() + "，分享给你一起玩！");

        ShareDialog.Builder bld = new ShareDialog.Builder(StickerDetailActivity.this);
        bld.setStickerDetailBean(isReward ? stickerDetailBean : null);
        bld.setShareData(shareBean);
        bld.show();
    }

    @Override
    protected void doBusiness() {
        // Without a network the main button is hidden and no observer is attached, so nothing on
        // the page is loaded or redrawn.
        if (!CheckUpdateUtil.isNetWorkAvailable(this)) {
            binding.correct.setVisibility(View.GONE);
            return;
        }
        // Start of the load chain: each observer fires the next request, so the detail is only
        // fetched after both the balance and the coin list have arrived, and coinBean is already
        // set when the detail observer hands it to the sticker dialog.
        viewModel.getCoin();
        viewModel.getCoinBeanMutableLiveData().observe(this, new Observer<CoinBean>() {
            @Override
            public void onChanged(CoinBean coinBean) {
                StickerDetailActivity.this.coinBean = coinBean;
                // Every balance update, including the one a second after a payment, refetches the
                // coin list and with it the detail.
                viewModel.getCoinList();
            }
        });
        viewModel.getCoinListMutableLiveData().observe(this, new Observer<List<CoinList>>() {
            @Override
            public void onChanged(List<CoinList> list) {
                coinList = list;
                viewModel.getStickerDetail(id);
            }
        });
        viewModel.getStringMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String body) {
                // A balance payment (payType 4) is settled when the server answers, so this path
                // does the same cleanup as a successful external payment; for any other payType
                // the body is an order that toPay hands to PayUtil.
                if (payType == 4) {
                    dismissDialog();
                    coinDialog.dismiss();
                    if (isNeedDismiss) {
                        rewardDialog.dismiss();
                        stickerDialog.dismiss();
                        if (status == 1) {
                            shareRobotInfo(true);
                        }
                    }
                    showToast("支付成功");
                    if (status == 2) {
                        isNeedAutoDownload = true;
                    }
                    // One second later getCoin() restarts the load chain, so the balance, the
                    // button state and a pending auto download are redrawn from fresh data.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.getCoin();
                        }
                    }, 1000);
                } else {
                    toPay(body);
                }
            }
        });
        // Runs for every detail fetched, including those after payments, so it clears and refills
        // the grid and rebinds every listener each time.
        viewModel.getStickerDetailBeanMutableLiveData().observe(this, stickerDetailBean -> {
            binding.layout.setVisibility(View.VISIBLE);
            adapter.clear();
            adapter.addAll(stickerDetailBean.getItemList());
            adapter.notifyDataSetChanged();
            StickerDetailActivity.this.stickerDetailBean = stickerDetailBean;
            stickerDialog.refreshData(coinBean, stickerDetailBean);
            AnalyticsUtil.onEvent(this, "sticker_album", stickerDetailBean.getTitle());
            binding.hint.setText(stickerDetailBean.getTitle());
            binding.hint3.setText("贴纸版权归 ©" + stickerDetailBean.getCopyright() + " 所有");
            binding.hint5.setText("贴纸版权归 ©" + stickerDetailBean.getCopyright() + " 所有");
            // Type 1 shows the free label in grey and type 2 a red price; any other type leaves
            // the price label as it was.
            switch (stickerDetailBean.getType()) {
                case 1:
                    binding.hint2.setText("免费");
                    binding.hint2.setTextColor(Color.parseColor("#AAAFB7"));
                    break;
                case 2:
                    binding.hint2.setTextColor(Color.parseColor("#EF424E"));
                    // With a discount, a price of 12 and a discount price of 6 show the
                    // struck-through old label "12 RMB" next to the discounted "6 RMB" label.
                    if (stickerDetailBean.isDiscount()) {
                        binding.old.setVisibility(View.VISIBLE);
                        binding.old.setText(stickerDetailBean.getPrice() + " RMB");
                        binding.hint2.setText("优惠价 " + stickerDetailBean.getDiscountPrice() + " RMB");
                        binding.old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    } else {
                        binding.old.setVisibility(View.GONE);
                        binding.hint2.setText(stickerDetailBean.getPrice() + " RMB");
                    }
                    break;
            }
            binding.send.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    reward();
                }
            });
            if (stickerDetailBean.isReward()) {
                initAvatars();
                binding.sendCount.setText("" + stickerDetailBean.getRewardCount());
                binding.layoutSends.setVisibility(View.VISIBLE);
                // INVISIBLE hides hint3 but keeps its space in the layout, unlike GONE.
                binding.hint3.setVisibility(View.INVISIBLE);
                if (stickerDetailBean.getRewardCount() <= 0) {
                    binding.eggs2.setVisibility(View.GONE);
                    binding.sendCount.setVisibility(View.GONE);
                    binding.sendHint.setVisibility(View.GONE);
                    binding.hint3.setVisibility(View.VISIBLE);
                    binding.hint5.setVisibility(View.GONE);
                    binding.eggs.setVisibility(View.GONE);
                    binding.count.setVisibility(View.GONE);
                } else {
                    binding.hint5.setVisibility(View.VISIBLE);
                    binding.sendCount.setVisibility(View.VISIBLE);
                    binding.sendHint.setVisibility(View.VISIBLE);
                    binding.sendCount.setOnClickListener(v -> RewardsActivity.openActivity(StickerDetailActivity.this, stickerDetailBean));
                }
            } else {
                binding.hint3.setVisibility(View.VISIBLE);
                binding.layoutSends.setVisibility(View.INVISIBLE);
            }

            ImageLoader.getInstance().displayImageRounded(this, stickerDetailBean.getThumb(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, DisplayUtil.dp2px(8), binding.headImage);
            // The header background must be a GradientDrawable for this cast; the server color
            // must be a string Color.parseColor accepts, such as "#RRGGBB", or it throws
            // IllegalArgumentException.
            GradientDrawable gradientDrawable = (GradientDrawable) binding.layoutHeader.getBackground();
            gradientDrawable.setColor(Color.parseColor(stickerDetailBean.getBackgroundColor()));
            binding.layoutBottom.setBackgroundColor(Color.parseColor(stickerDetailBean.getBackgroundColor()));
            // mutate() gives this background its own state so the alpha does not spread to other
            // drawables sharing it; 127 of 255 is about half opacity.
            binding.layoutBottom.getBackground().mutate().setAlpha(127);
            binding.cardView.setCardBackgroundColor(Color.parseColor(stickerDetailBean.getBackgroundColor()));

            // Example: user 7 and sticker 42 give the folder sticker/7/42 under the app's external
            // Pictures directory.
            path = getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + "sticker" + "/" + UserBiz.getInstance().getUserId() + "/" + stickerDetailBean.getStickerId();
            File f = new File(path);

            // No folder means not downloaded; the button is restyled blue before its text and
            // action are chosen.
            if (!f.exists()) {
                binding.correct.setTextColor(Color.parseColor("#FFFFFF"));
                binding.correct.setBackground(getResources().getDrawable(R.drawable.shape_round_blue_8));

                // A paid set not yet owned (isDownload false) gets a buy button; the tap needs a
                // login and a loaded balance, then opens the pay dialog as a purchase rather than
                // a reward.
                if (stickerDetailBean.getType() == 2 && !stickerDetailBean.isDownload()) {
                    binding.correct.setText("立即购买");
                    binding.correct.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (!CheckLoginUtil.checkLogin()) {
                                return;
                            }
                            if (coinBean == null) {
                                return;
                            }
                            AnalyticsUtil.onEvent(StickerDetailActivity.this, "sticker_purchase", stickerDetailBean.getTitle());
                            showPayDialog(false, "");
                        }
                    });
                } else {
                    // After a purchase the download starts at once on Wi-Fi, otherwise the user is
                    // asked first; the flag is cleared in both cases so only this render acts on
                    // it.
                    if(isNeedAutoDownload){
                        if(NetworkUtils.isWifiConnected(this)){
                            download();
                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(StickerDetailActivity.this);
                            builder.setTitle("注意");
                            builder.setMessage("非WIFI环境下会消耗流量，建议在WIFI环境下进行下载，是否继续下载？");
                            builder.setPositiveButton("继续下载", () -> {
                                download();
                            });
                            builder.setNegativeButton("取消", () -> {
                            });
                            builder.show();
                        }
                        isNeedAutoDownload = false;
                    }
                    if (stickerDetailBean.getType() == 2) {
                        binding.correct.setText("立即下载");
                    } else {
                        binding.correct.setText("免费下载使用");
                    }
                    binding.correct.setOnClickListener(new NoDoubleClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            if (!CheckLoginUtil.checkLogin()) {
                                return;
                            }
                            download();
                        }
                    });
                }

            } else {
                // The folder already exists, so the button is only restyled grey as downloaded.
                binding.correct.setText("已下载");
                binding.correct.setTextColor(Color.parseColor("#AAAFB7"));
                binding.correct.setBackground(getResources().getDrawable(R.drawable.shape_round_grey_8_4));
            }
        });
    }

    /**
     * Needs a login; the reward dialog's confirm passes its aid on to showPayDialog(true, aid),
     * which carries it into the reward requests.
     */
    final void reward() {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        AnalyticsUtil.onEvent(this, "sticker_reward", "stickeralbum");
        rewardDialog.show(this, stickerDetailBean, new RewardDialog.OnClickListener() {
            @Override
            public void onClick(String payData, String aid) {
                showPayDialog(true, aid);
            }
        });
    }

    /**
     * Downloads the archive at getDownloadLink() through DownloadFileUtil, shows progress on the
     * main button and, on success, unzips into path, which the last detail render set. It reads
     * stickerDetailBean, so it is only reached from listeners set up after a detail was loaded.
     */
    final void download() {
        DownloadFileUtil downloadFileUtil = DownloadFileUtil.getInstance();
        downloadFileUtil.init(StickerDetailActivity.this, stickerDetailBean.getDownloadLink());
        downloadFileUtil.startDownload();
        downloadFileUtil.setOnDownloadListener(new DownloadFileUtil.OnDownloadListener() {
            @Override
            public void infoReady(long tsize, String readableTotalLength) {
                Log.e("DownloadLog", "totalLength:" + tsize + "----readableTotalLength:" + readableTotalLength);
            }

            @Override
            public void progress(String readableOffset, String speed, long offset) {
                Log.e("DownloadLog", "readableOffset:" + readableOffset + "----speed:" + speed + "-----currentOffset:" + offset);
                // Percentage uses integer arithmetic in long: 512000 bytes of a 1024000-byte
                // package gives 50. Without a package size no percent is shown.
                if (stickerDetailBean.getPackageSize() > 0) {
                    binding.correct.setText("正在下载 " + (offset * 100 / stickerDetailBean.getPackageSize()) + "%");
                }
                binding.correct.setTextColor(Color.parseColor("#564DE2"));
                binding.correct.setBackground(getResources().getDrawable(R.drawable.shape_round_green_8_3));
            }

            @Override
            public void success(String zipFile) {
                AnalyticsUtil.onEvent(StickerDetailActivity.this, "sticker_download", "stickeralbum");
                // The archive is unzipped before the button is marked downloaded, so the next
                // render finds the folder and keeps the downloaded state.
                CompressUtil.customUnzip(zipFile, path);
                binding.correct.setText("已下载");
                binding.correct.setTextColor(Color.parseColor("#AAAFB7"));
                binding.correct.setBackground(getResources().getDrawable(R.drawable.shape_round_grey_8_4));
                // Clearing the listener makes the downloaded button do nothing when tapped.
                binding.correct.setOnClickListener(null);
                DKMessageEvent dkMessageEvent = new DKMessageEvent(DKMessageEvent.EventType.REFRESHDOWNLOAD);
                // REFRESHDOWNLOAD tells other bus subscribers that a set was added on disk.
                EventBus.getDefault().post(dkMessageEvent);
            }

            @Override
            public void error() {

            }
        });
    }

    /**
     * Rebuilds the row of reward avatars from getRewardList(); an empty or null list leaves the
     * row and the counter views as they were.
     */
    private void initAvatars() {
        if (stickerDetailBean == null) {
            return;
        }
        if (stickerDetailBean.getRewardList() != null && stickerDetailBean.getRewardList().size() > 0) {
            binding.layoutAvatars.removeAllViews();
            // Only as many avatars as fit into one row are shown
            int dp42 = DisplayUtil.dp2px(38);
            // Worked example at 1080 px wide and 3 px per dp: each avatar takes 114 px and the row
            // limit is 1080 - 108 - 114 = 858, so avatars 1 to 7 (798 px) are added and the eighth
            // (912 px) stops the loop.
            int allWidth = DisplayUtil.getScreenWidth(this) - DisplayUtil.dp2px(18 * 2) - dp42;
            int newWidth = 0;
            int size = stickerDetailBean.getRewardList().size();
            for (int i = 0; i < stickerDetailBean.getRewardList().size(); i++) {
                newWidth += dp42;
                if (newWidth >= allWidth) {
                    break;
                }
                View allAvatars = LayoutInflater.from(this).inflate(R.layout.item_avatars, null);
                ImageView tag = allAvatars.findViewById(R.id.tag);
                View line = allAvatars.findViewById(R.id.line);
                ImageView ball = allAvatars.findViewById(R.id.ball);
                // The first three avatars get the rank badge and background images in order; later
                // ones show the line view instead.
                if (i == 0) {
                    line.setVisibility(View.GONE);
                    ball.setImageResource(R.mipmap.ic_reward_bg1);
                    ball.setVisibility(View.VISIBLE);
                    tag.setImageResource(R.mipmap.reward_1_1);
                    tag.setVisibility(View.VISIBLE);
                } else if (i == 1) {
                    line.setVisibility(View.GONE);
                    ball.setImageResource(R.mipmap.ic_reward_bg2);
                    ball.setVisibility(View.VISIBLE);
                    tag.setImageResource(R.mipmap.reward_2_2);
                    tag.setVisibility(View.VISIBLE);
                } else if (i == 2) {
                    line.setVisibility(View.GONE);
                    ball.setImageResource(R.mipmap.ic_reward_bg3);
                    ball.setVisibility(View.VISIBLE);
                    tag.setImageResource(R.mipmap.reward_3_3);
                    tag.setVisibility(View.VISIBLE);
                } else {
                    line.setVisibility(View.VISIBLE);
                    ball.setVisibility(View.GONE);
                    tag.setVisibility(View.GONE);
                }
                ImageLoader.getInstance().displayImageCircleCrop(this, stickerDetailBean.getRewardList().get(i).getAvatar(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, (ImageView) allAvatars.findViewById(R.id.image));
                // A copy of i is needed because the click lambda may only capture an effectively
                // final variable.
                int finalI = i;
                allAvatars.setOnClickListener(v -> UserDetailActivity.openActivity(StickerDetailActivity.this, stickerDetailBean.getRewardList().get(finalI).getUserId(), false));
                binding.layoutAvatars.addView(allAvatars);
            }

            // Rewards not shown as avatars: with 120 rewards and 7 avatars, 113 remain and the
            // label reads "+99"; exactly 99 also reads "+99", while 5 reads "+5".
            int count = stickerDetailBean.getRewardCount() - binding.layoutAvatars.getChildCount();
            if (count > 0) {
                binding.eggs2.setVisibility(View.INVISIBLE);
                binding.eggs.setVisibility(View.VISIBLE);
                binding.count.setVisibility(View.VISIBLE);
                if (count >= 99) {
                    binding.count.setText("+99");
                } else {
                    binding.count.setText("+" + count);
                }
            } else {
                binding.eggs2.setVisibility(View.VISIBLE);
                binding.eggs.setVisibility(View.GONE);
                binding.count.setVisibility(View.GONE);
            }
            binding.eggs.setOnClickListener(v -> RewardsActivity.openActivity(this, stickerDetailBean));
            binding.eggs2.setOnClickListener(v -> RewardsActivity.openActivity(this, stickerDetailBean));
        }
    }

    /**
     * Needs a login; opens the sticker dialog for a purchase, or for a reward when isReward is
     * true and aid names the reward. The chosen channel decides the next step: types 1, 2 and 4
     * send the payment request, and any other type opens the coin dialog for a top-up.
     */
    final void showPayDialog(boolean isReward, String aid) {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        stickerDialog.show(this, coinBean, stickerDetailBean, aid, new StickerDialog.OnClickListener() {
            @Override
            public void onClick(String payData, int type) {
                // payType is stored before any request so that the string observer and toPay can
                // route the answer.
                payType = type;
                if (type == 1) {
                    isNeedDismiss = true;
                    if (isReward) {
                        status = 1;
                        AnalyticsUtil.onEvent(StickerDetailActivity.this, "reward_confirm", stickerDetailBean.getTitle());
                        // The aliPay and weChatPay style calls answer with an order that toPay
                        // passes to PayUtil.
                        viewModel.aliPayReward(payData, aid);
                    } else {
                        status = 2;
                        AnalyticsUtil.onEvent(StickerDetailActivity.this, "purchase_confirm", stickerDetailBean.getTitle());
                        viewModel.aliToPay(payData);
                    }
                } else if (type == 2) {
                    isNeedDismiss = true;
                    if (isReward) {
                        status = 1;
                        AnalyticsUtil.onEvent(StickerDetailActivity.this, "reward_confirm", stickerDetailBean.getTitle());
                        viewModel.weChatPayReward(payData, aid);
                    } else {
                        status = 2;
                        AnalyticsUtil.onEvent(StickerDetailActivity.this, "purchase_confirm", stickerDetailBean.getTitle());
                        viewModel.weChatToPay(payData);
                    }
                } else if (type == 4) {
                    isNeedDismiss = true;
                    if (isReward) {
                        status = 1;
                        // Balance payments answer in the string observer, which treats payType 4
                        // as already paid.
                        viewModel.payDanReward(payData, aid);
                    } else {
                        status = 2;
                        viewModel.payDan(payData);
                    }
                } else {
                    // The top-up path needs the coin list; without it the list is requested again
                    // and this tap ends, and that list's observer also refetches the detail.
                    if (coinList == null || coinList.size() <= 0) {
                        viewModel.getCoinList();
                        return;
                    }
                    // Every option is unchecked so the coin dialog opens with nothing selected.
                    for (int i = 0; i < coinList.size(); i++) {
                        coinList.get(i).setCheck(false);
                    }
                    coinDialog.show(StickerDetailActivity.this, coinList, coinBean, new CoinDialog.OnClickListener() {
                        @Override
                        public void onClick(String payData, int type) {
                            payType = type;
                            // Top-ups use status 3 and keep the sticker dialog open (isNeedDismiss
                            // false), so after success it is refreshed with the new balance and
                            // the user can finish the original payment; only types 1 and 2 send a
                            // request here.
                            status = 3;
                            if (isReward) {
                                AnalyticsUtil.onEvent(StickerDetailActivity.this, "credit_add", "reward");
                            } else {
                                AnalyticsUtil.onEvent(StickerDetailActivity.this, "credit_add", "purchase");
                            }
                            if (type == 1) {
                                isNeedDismiss = false;
                                viewModel.aliPay(payData);
                            } else if (type == 2) {
                                isNeedDismiss = false;
                                viewModel.weChatPay(payData);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Shows a progress dialog, turns the server order in body into the map PayUtil expects for
     * payType, and handles the PayUtil result with the same cleanup rules used by onMessageEvent.
     */
    public void toPay(String body) {
        showDialog("跳转支付中...");
        // The body must pass JsonCheckUtil, otherwise nothing is sent to PayUtil.
        if (!new JsonCheckUtil().validate(body)) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(body);
        Map<String, String> orderInfo = new HashMap<String, String>();

        //处理返回值
        if (payType == 1) {
            // Channel 1 expects the whole encoded order under "body"; every other external channel
            // expects the seven fields copied below.
            if (jsonObject.containsKey("body")) {
                orderInfo.put("payEncodeString", jsonObject.getString("body"));
            }
        } else {
            orderInfo.put("appId", jsonObject.getString("appId"));
            orderInfo.put("partnerId", jsonObject.getString("partnerId"));
            orderInfo.put("prepayId", jsonObject.getString("prepayId"));
            orderInfo.put("nonceStr", jsonObject.getString("nonceStr"));
            orderInfo.put("timeStamp", jsonObject.getString("timeStamp"));
            orderInfo.put("packageValue", jsonObject.getString("packageValue"));
            orderInfo.put("sign", jsonObject.getString("sign"));
        }

        if (status == 1 || status == 2) {
            text = "支付";
        } else if (status == 3) {
            text = "充值";
        }

        PayUtil payUtil = PayUtil.getInstance();
        // The channel is passed as a string, so payType 2 becomes "2".
        payUtil.toPay(this, orderInfo, payType + "", new PayCallBack() {
            @Override
            public void onCancel() {
                dismissDialog();
                coinDialog.dismiss();
                if (isNeedDismiss) {
                    rewardDialog.dismiss();
                    stickerDialog.dismiss();
                }
                showToast("支付未完成");
            }

            @Override
            public void onSuccess() {
                dismissDialog();
                coinDialog.dismiss();
                if (isNeedDismiss) {
                    rewardDialog.dismiss();
                    stickerDialog.dismiss();
                    if (status == 1) {
                        shareRobotInfo(true);
                    }
                } else {
                    // For a top-up the sticker dialog stays open and is refreshed, although
                    // coinBean is still the balance from before the payment until the delayed
                    // refresh arrives.
                    stickerDialog.refreshData(coinBean, stickerDetailBean);
                }
                showToast(text + "成功");
                if (status == 2) {
                    isNeedAutoDownload = true;
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.getCoin();
                    }
                }, 1000);
            }

            @Override
            public void onError() {
                dismissDialog();
                coinDialog.dismiss();
                if (isNeedDismiss) {
                    rewardDialog.dismiss();
                    stickerDialog.dismiss();
                }
                showToast("支付失败");
            }
        });
    }

    /**
     * Written by refreshHeight and read by onKeyboardShowing in initData.
     */
    private int keyboardHeight;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent event) {
        // Payment results arrive for the whole app, so they are only handled while the activity on
        // top, according to AppManager, is a StickerDetailActivity.
        if (!StickerDetailActivity.class.equals(AppManager.getInstance().currentActivity().getClass())) {
            return;
        }

        if (status == 1 || status == 2) {
            text = "支付";
        } else if (status == 3) {
            text = "充值";
        }
        // Event type 0 is handled as success, 2 as cancel and 1 as failure, matching the toasts
        // shown.
        if (event.type == 0) {
            if (coinDialog != null) {
                coinDialog.dismiss();
            }
            if (isNeedDismiss) {
                rewardDialog.dismiss();
                stickerDialog.dismiss();
                if (status == 1) {
                    shareRobotInfo(true);
                }
            } else {
                stickerDialog.refreshData(coinBean, stickerDetailBean);
            }
            showToast(text + "成功");
            if (status == 2) {
                // Unlike PayUtil's onSuccess, the auto download is armed here only on Wi-Fi; off
                // Wi-Fi the refreshed page just offers the download button.
                if (NetworkUtils.isWifiConnected(this)) {
                    isNeedAutoDownload = true;
                }
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getCoin();
                }
            }, 1000);
        } else if (event.type == 2) {
            coinDialog.dismiss();
            if (isNeedDismiss) {
                rewardDialog.dismiss();
                stickerDialog.dismiss();
            }
            showToast("支付未完成");
        } else if (event.type == 1) {
            showToast("支付失败");
            if (isNeedDismiss) {
                rewardDialog.dismiss();
                stickerDialog.dismiss();
            }
            coinDialog.dismiss();
        }
        // The progress dialog is closed for every event type that gets past the check above,
        // including types not handled here.
        dismissDialog();
    }
}
