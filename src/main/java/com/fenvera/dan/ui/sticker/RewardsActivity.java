/*
 * Shows who has rewarded one sticker and lets the signed-in user send a reward of their own,
 * paying through the view model's payment calls. Loading runs as a chain of LiveData observers:
 * doBusiness asks for coin data, the coin observer asks for the coin list, and the coin-list
 * observer asks for the sticker detail and page 1 of the reward list. Because of this chain,
 * whenever coin data arrives again, the list also reloads from the start. A payment choice sets
 * payType and isNeedDismiss. The string observer, the toPay callbacks and onMessageEvent then read
 * these two fields to decide how to finish and which dialogs to close.
 */
package com.fenvera.dan.ui.sticker;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import cn.dreamtobe.kpswitch.IPanelHeightTarget;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.CoinBean;
import com.fenvera.dan.bean.CoinList;
import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.bean.RewardItemBean;
import com.fenvera.dan.bean.RewardPageBean;
import com.fenvera.dan.bean.StickerDetailBean;
import com.fenvera.dan.databinding.ActivityRewardsBinding;
import com.fenvera.dan.ui.home.UserDetailActivity;
import com.fenvera.dan.ui.sticker.adapter.RewardsAdapter;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.dialog.CoinDialog;
import com.fenvera.dan.util.dialog.RewardDialog;
import com.fenvera.dan.util.dialog.StickerDialog;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.fenvera.dkpay.PayCallBack;
import com.fenvera.dkpay.PayEvent;
import com.fenvera.dkpay.PayUtil;
import com.fenvera.dkshare.AnalyticsUtil;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RewardsActivity extends BaseActivity<RewardsModel, ActivityRewardsBinding> {

    /**
     * Next page to request, counted from 1. It is reset to 1 on pull-to-refresh and after each
     * coin-list load, and it advances only after a page has been applied.
     */
    private int pageIndex = 1;
    /**
     * A page that returns fewer items than this turns load-more off.
     */
    private int pageSize = 20;
    private RewardsAdapter rewardsAdapter;

    private String action;
    private StickerDialog stickerDialog;
    private CoinDialog coinDialog;
    private RewardDialog rewardDialog;
    /**
     * Last chosen payment channel. toPay treats 1 as the single body-string form and any other
     * value as the field-map form. The string observer treats 4 as a payment that is already
     * complete.
     */
    private int payType;
    private StickerDetailBean stickerDetailBean;
    private CoinBean coinBean;
    /**
     * True for direct reward payments, so the reward and sticker dialogs close afterwards. False
     * for coin top-ups from the coin dialog, so the sticker dialog stays open and is refreshed
     * instead.
     */
    private boolean isNeedDismiss = true;
    /**
     * Coin packages for the coin dialog; null until the coin-list observer first fires.
     */
    private List<CoinList> coinList;
    /**
     * Last keyboard height reported by KeyboardUtil, used to lift the reward dialog.
     */
    private int keyboardHeight;

    public static void openActivity(Context context, StickerDetailBean stickerDetailBean) {
        Intent intent = new Intent(context, RewardsActivity.class);
        intent.putExtra("item", stickerDetailBean);
        context.startActivity(intent);
    }

    /**
     * Same as the one-argument version, plus an "action" string that initData reads into the
     * action field.
     */
    public static void openActivity(Context context, StickerDetailBean stickerDetailBean,
                                    String action) {
        Intent intent = new Intent(context, RewardsActivity.class);
        intent.putExtra("item", stickerDetailBean);
        intent.putExtra("action", action);
        context.startActivity(intent);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Registration is paired with the unregister in onDestroy, so onMessageEvent receives
        // payment events only while this screen exists.
        EventBus.getDefault().register(this);
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true)
                .navigationBarColor(R.color.color_transparent).init();
        rewardsAdapter = new RewardsAdapter();
        binding.recyclerView.setAdapter(rewardsAdapter);
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        // Items overlap each other; only the last one gets bottom spacing
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                                       @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Example: with 3 rewards, positions 0 and 1 get a bottom offset of minus 10dp and
                // position 2 gets plus 10dp. The last-item check is recomputed against the
                // adapter's current size on every layout.
                if (parent.getChildPosition(view) != rewardsAdapter.getData().size() - 1) {
                    outRect.bottom = -DisplayUtil.dp2px(10);
                } else {
                    outRect.bottom = DisplayUtil.dp2px(10);
                }
            }
        });

        binding.smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more requests pageIndex as it stands, which the list observer has already
                // advanced past the last applied page.
                getData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                getData();
            }
        });

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        bindEmptyView(binding.emptyView);
        bindContentView(binding.recyclerView);
        initBack(binding.imgBack);

        stickerDialog = StickerDialog.getInstance();
        stickerDialog.setNeedDismiss(false);
        coinDialog = CoinDialog.getInstance();
        rewardDialog = RewardDialog.getInstance();

        // refreshHeight records the keyboard height. onKeyboardShowing moves the reward dialog up
        // by that height when the keyboard opens and back to 0 when it closes. Both do nothing
        // while the dialog is hidden.
        KeyboardUtil.attach(this, new IPanelHeightTarget() {
            @Override
            public void refreshHeight(int i) {
                keyboardHeight = i;
            }

            @Override
            public void onKeyboardShowing(boolean b) {
                if (rewardDialog == null) {
                    return;
                }
                if (!rewardDialog.isShowing()) {
                    return;
                }
                if (b) {
                    rewardDialog.trans(keyboardHeight);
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

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The sticker is read under the same "item" key that openActivity uses. Every later step
        // dereferences it, so it must be present.
        stickerDetailBean = (StickerDetailBean) savedInstanceState.getSerializable("item");
        action = getIntent().getStringExtra("action");

        // Color.parseColor throws IllegalArgumentException on a string that is not a valid color.
        // mutate() gives this background its own state, so the alpha of 127 (about half of 255)
        // does not change other views sharing the drawable.
        binding.layoutContent.setBackgroundColor(Color.parseColor(stickerDetailBean.getBackgroundColor()));
        binding.layoutContent.getBackground().mutate().setAlpha(127);
        binding.cardView.setCardBackgroundColor(Color.parseColor(stickerDetailBean.getBackgroundColor()));

        ImageLoader.getInstance().displayImageRounded(this, stickerDetailBean.getThumb(), R.drawable.ic_default_head1, R.drawable.ic_default_head1, DisplayUtil.dp2px(8), binding.headImage);
        binding.name.setText("玩具贴纸「" + stickerDetailBean.getTitle() + "」");

        ImageLoader.getInstance().displayImageCircleCrop(this, UserBiz.getInstance().getUserAvatar(),
                R.drawable.ic_default_head1, R.drawable.ic_default_head1, binding.image);
        InfoMoreBean.UserInfoBean userInfo = UserBiz.getInstance().getUserInfoBean();
        binding.title.setText(userInfo == null ? "" : userInfo.getNickname());
        binding.layoutUser.setOnClickListener(v -> {
            AnalyticsUtil.onEvent(RewardsActivity.this, "clickuser", "rewardlist");
            UserDetailActivity.openActivity(RewardsActivity.this,
                    UserBiz.getInstance().getUserId(), false);
        });

        // The blue badge wins over plain authentication. A user with both flags gets the blue
        // badge; a user with neither gets no badge.
        boolean authentication = userInfo != null && userInfo.isAuthentication();
        if (userInfo != null && userInfo.isBlueAuth()) {
            binding.imgReal.setImageResource(R.drawable.ic_real_blue);
            binding.imgReal.setVisibility(View.VISIBLE);
        } else if (authentication) {
            binding.imgReal.setImageResource(R.drawable.ic_real_yellow);
            binding.imgReal.setVisibility(View.VISIBLE);
        } else {
            binding.imgReal.setVisibility(View.GONE);
        }

        binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reward();
            }
        });

        viewModel.getListMutableLiveData().observe(this, new Observer<RewardPageBean>() {
            @Override
            public void onChanged(RewardPageBean bean) {
                stopSmartRefresh();
                // A null response is shown as the empty state, whatever page was requested.
                if (bean == null) {
                    showNoErrorView("没有人打赏~");
                    return;
                }
                List<RewardItemBean> list = bean.getPage().getList();
                // On page 1 the adapter is cleared before adding, so a refresh replaces the rows
                // instead of appending. An empty first page shows the empty state and stops here.
                if (pageIndex == 1) {
                    rewardsAdapter.clear();
                    if (list == null || list.isEmpty()) {
                        binding.smartRefreshLayout.setEnableLoadMore(false);
                        showNoErrorView("没有人打赏~");
                        return;
                    }
                } else if (list == null) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                    return;
                }

                // The header totals are rewritten from every page response, not only from the
                // first page.
                binding.count.setText(bean.getRewardCount() + " 位孵DAN员们赞赏了「"
                        + stickerDetailBean.getTitle() + "」");
                binding.value.setText(bean.getRewardPrice() + " RMB");


                // rewardPrice arrives as text, and Double.parseDouble throws on null or
                // non-numeric input. A value of zero or below shows the not-yet-rewarded state and
                // hides the amount.
                if (Double.parseDouble(bean.getRewardPrice()) <= 0) {
                    binding.send.setText("立即赞赏");
                    binding.desc.setText("还没有赞赏过该贴纸");
                    binding.desc.setTextColor(getResources().getColor(R.color.color_AAAFB7));
                    binding.value.setVisibility(View.GONE);
                } else {
                    binding.send.setText("继续赞赏");
                    binding.desc.setText("我赞赏了");
                    binding.desc.setTextColor(getResources().getColor(R.color.color_2C3033));
                    binding.value.setVisibility(View.VISIBLE);
                }


                rewardsAdapter.addAll(list);
                rewardsAdapter.notifyDataSetChanged();

                // Example: 20 items equals pageSize, so load-more stays on and pageIndex goes from
                // 1 to 2. A page of 7 items turns load-more off.
                if (list.size() < pageSize) {
                    binding.smartRefreshLayout.setEnableLoadMore(false);
                } else {
                    binding.smartRefreshLayout.setEnableLoadMore(true);
                }
                showContentView();
                // Incremented only here, so a request that never posts a result leaves pageIndex
                // unchanged, and the next load asks for the same page.
                pageIndex++;
            }
        });
    }

    /**
     * Login is checked before the reward dialog opens and again when it confirms. The dialog's
     * second string is passed on to showPayDialog as trim, and the first string is not used.
     */
    private void reward() {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }

        rewardDialog.show(this, stickerDetailBean, new RewardDialog.OnClickListener() {
            @Override
            public void onClick(String s, String trim) {
                if (!CheckLoginUtil.checkLogin()) {
                    return;
                }
                AnalyticsUtil.onEvent(RewardsActivity.this, "sticker_reward", "rewardlist");
                showPayDialog(true, trim);
            }
        });
    }

    private void stopSmartRefresh() {
        // Both are finished because this runs for refresh and load-more results alike.
        binding.smartRefreshLayout.finishRefresh();
        binding.smartRefreshLayout.finishLoadMore();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void getData() {
        // Page number and size are sent as strings taken at call time.
        viewModel.getRewardList(stickerDetailBean.getStickerId(), String.valueOf(pageIndex),
                String.valueOf(pageSize));
    }

    @Override
    protected void doBusiness() {
        viewModel.getCoin();
        viewModel.getCoinBeanMutableLiveData().observe(this, new Observer<CoinBean>() {
            @Override
            public void onChanged(CoinBean bean) {
                // coinBean is stored before the coin list is requested, so showPayDialog and the
                // sticker-detail observer already have the balance.
                coinBean = bean;
                viewModel.getCoinList();
            }
        });

        viewModel.getCoinListMutableLiveData().observe(this, new Observer<List<CoinList>>() {
            @Override
            public void onChanged(List<CoinList> list) {
                coinList = list;
                // Page 1 is reloaded each time the coin list arrives, including the reload that
                // follows a payment.
                viewModel.getStickerDetail(stickerDetailBean.getStickerId());
                pageIndex = 1;
                getData();
            }
        });

        viewModel.getStringMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // For payType 4, the model's DAN call has already completed the payment and the
                // string is ignored. For any other payType, the string is the payment payload
                // handed to toPay.
                if (payType == 4) {
                    dismissDialog();
                    coinDialog.dismiss();
                    if (isNeedDismiss) {
                        rewardDialog.dismiss();
                        stickerDialog.dismiss();
                    }
                    showToast("支付成功");

                    // The delayed getCoin restarts the chain: balance, then coin list, then
                    // sticker detail, then reward list page 1.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.getCoin();
                        }
                    }, 1000);
                } else {
                    toPay(s);
                }
            }
        });

        viewModel.getStickerDetailBeanMutableLiveData().observe(this,
                new Observer<StickerDetailBean>() {
                    @Override
                    public void onChanged(StickerDetailBean bean) {
                        // Passes coinBean as it is when the detail arrives, together with the
                        // fresh detail.
                        stickerDialog.refreshData(coinBean, bean);
                    }
                });
    }

    @Override
    protected RewardsModel initViewModel() {
        return createModel(RewardsModel.class);
    }

    /**
     * Routes the sticker dialog's choice by channel. For 1, 2 and 4, isReward picks the reward
     * call (with trim) or the plain call. Any other choice opens the coin top-up dialog.
     */
    private void showPayDialog(boolean isReward, String trim) {
        stickerDialog.show(this, coinBean, stickerDetailBean, trim,
                new StickerDialog.OnClickListener() {
                    @Override
                    public void onClick(String s, int i) {
                        payType = i;
                        if (i == 1) {
                            isNeedDismiss = true;
                            if (isReward) {
                                viewModel.aliPayReward(s, trim);
                            } else {
                                viewModel.aliToPay(s);
                            }
                        } else if (i == 2) {
                            isNeedDismiss = true;

                            if (isReward) {
                                viewModel.weChatPayReward(s, trim);
                            } else {
                                viewModel.weChatToPay(s);
                            }
                        } else if (i == 4) {//DAN币支付
                            isNeedDismiss = true;
                            if (isReward) {
                                viewModel.payDanReward(s, trim);
                            } else {
                                viewModel.payDan(s);
                            }
                        } else {

                            // Each package's check flag is cleared before showing, so no package
                            // is preselected from an earlier opening.
                            if (coinList != null && coinList.size() > 0) {
                                for (int j = 0; j < coinList.size(); j++) {
                                    coinList.get(j).setCheck(false);
                                }
                                coinDialog.show(RewardsActivity.this, coinList, coinBean,
                                        (payId, type) -> {
                                            payType = type;
                                            // A top-up keeps isNeedDismiss false. A type other
                                            // than 1 or 2 starts no payment, but payType is still
                                            // overwritten.
                                            if (type == 1) {
                                                isNeedDismiss = false;
                                                viewModel.aliPay(payId);
                                            } else if (type == 2) {
                                                isNeedDismiss = false;
                                                viewModel.weChatPay(payId);
                                            }
                                        });
                            } else {
                                // With no coin list yet, it is fetched and the coin dialog does
                                // not open on this tap. The coin-list observer will also reload
                                // the sticker detail and list page 1.
                                viewModel.getCoinList();
                            }


                        }
                    }
                });
    }

    public void toPay(String payString) {
        // The progress dialog opens first. An invalid JSON string closes it and returns without
        // starting a payment.
        showDialog("跳转支付中...");
        if (!new JsonCheckUtil().validate(payString)) {
            dismissDialog();
            return;
        }
        JSONObject json = JSON.parseObject(payString);
        Map<String, String> map = new HashMap<>();
        // For payType 1, only "body" is copied, as payEncodeString; a missing body leaves the map
        // empty. Otherwise seven fields are copied, and any missing key is stored as null.
        if (payType == 1) {
            if (json.containsKey("body")) {
                map.put("payEncodeString", json.getString("body"));
            }
        } else {
            map.put("appId", json.getString("appId"));
            map.put("partnerId", json.getString("partnerId"));
            map.put("prepayId", json.getString("prepayId"));
            map.put("nonceStr", json.getString("nonceStr"));
            map.put("timeStamp", json.getString("timeStamp"));
            map.put("packageValue", json.getString("packageValue"));
            map.put("sign", json.getString("sign"));
        }

        // The channel is passed as text; for example, payType 2 becomes "2".
        PayUtil.getInstance().toPay(this, map, payType + "", new PayCallBack() {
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
                } else {
                    // In a top-up the sticker dialog stays open and is redrawn with the current
                    // coinBean and sticker.
                    stickerDialog.refreshData(coinBean, stickerDetailBean);
                }

                showToast("支付成功");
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent payEvent) {
        if (!RewardsActivity.class.equals(AppManager.getInstance().currentActivity().getClass())) {
            return;
        }
        if (payEvent.type == 0) {
            if (coinDialog != null) {
                coinDialog.dismiss();
            }
            if (isNeedDismiss) {
                rewardDialog.dismiss();
                stickerDialog.dismiss();
            } else {
                stickerDialog.refreshData(coinBean, stickerDetailBean);
            }
            showToast("支付成功");

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewModel.getCoin();
                }
            }, 1000);
        } else if (payEvent.type == 2) {
            coinDialog.dismiss();
            if (isNeedDismiss) {
                rewardDialog.dismiss();
                stickerDialog.dismiss();
            }
            showToast("支付未完成");
        } else if (payEvent.type == 1) {
            showToast("支付失败");
            if (isNeedDismiss) {
                rewardDialog.dismiss();
                stickerDialog.dismiss();
            }
            coinDialog.dismiss();
        }

        dismissDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_rewards;
    }
}
