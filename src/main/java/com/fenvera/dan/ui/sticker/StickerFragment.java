package com.fenvera.dan.ui.sticker;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import cn.dreamtobe.kpswitch.IPanelHeightTarget;
import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.CoinBean;
import com.fenvera.dan.bean.CoinList;
import com.fenvera.dan.bean.StickerDetailBean;
import com.fenvera.dan.bean.StickerItemList;
import com.fenvera.dan.bean.StickerJsonBean;
import com.fenvera.dan.databinding.FragmentStickerIndexBinding;
import com.fenvera.dan.ui.sticker.adapter.LeftAdapter;
import com.fenvera.dan.ui.sticker.adapter.RightAdapter;
import com.fenvera.dan.util.CheckLoginUtil;
import com.fenvera.dan.util.FilesUtil;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dan.util.dialog.CoinDialog;
import com.fenvera.dan.util.dialog.RewardDialog;
import com.fenvera.dan.util.dialog.StickerDialog;
import com.fenvera.dan.util.eventbus.DKMessageEvent;
import com.fenvera.dklib.AppManager;
import com.fenvera.dklib.base.BaseFragment;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dkpay.PayCallBack;
import com.fenvera.dkpay.PayEvent;
import com.fenvera.dkpay.PayUtil;
import com.fenvera.dkshare.AnalyticsUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 贴纸
 */
public class StickerFragment extends BaseFragment<StickerModel, FragmentStickerIndexBinding> {
    /**
     * Holds the packs as StickerJsonBean; the first entry may be the placeholder added in
     * initView, which disposeData removes when its id is empty.
     */
    LeftAdapter leftAdapter;
    RightAdapter rightAdapter;

    /**
     * Arguments are an empty Bundle; the fragment needs no parameters.
     */
    public static StickerFragment newInstance() {
        StickerFragment fragment = new StickerFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View v) {
        // The adapters must exist before the listeners, the placeholder and the initial grid cells
        // below are added to them.
        leftAdapter = new LeftAdapter();
        binding.leftRecycle.setAdapter(leftAdapter);
        rightAdapter = new RightAdapter();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        binding.rightRecycle.setLayoutManager(manager);
        binding.rightRecycle.setAdapter(rightAdapter);
        // Ignores entries with an empty id, such as the placeholder. Otherwise it records the
        // position in index, which the coin list observer later uses to request detail again, and
        // moves the selected flag to this pack.
        leftAdapter.setOnLeftClickListener(index -> {
            if (TextUtils.isEmpty(leftAdapter.getData().get(index).getId())) {
                return;
            }
            this.index = index;
            viewModel.getStickerDetail(leftAdapter.getData().get(index).getId());
            for (int i = 0; i < leftAdapter.getData().size(); i++) {
                leftAdapter.getData().get(i).setSelected(false);
            }
            leftAdapter.getData().get(index).setSelected(true);
            viewModel.getStickerDetail(leftAdapter.getData().get(index).getId());
            leftAdapter.notifyDataSetChanged();
            rightAdapter.clear();
            // Only the list is copied; the items are the pack's own objects, so setPathId also
            // changes them inside the pack. For example, a pack with id "abc" and 3 items gives 3
            // grid items whose pathId is "abc".
            List<StickerItemList> itemList = new ArrayList<>(leftAdapter.getData().get(index).getItemList());
            for (int i = 0; i < itemList.size(); i++) {
                itemList.get(i).setPathId(leftAdapter.getData().get(index).getId());
            }
            rightAdapter.addAll(itemList);
            rightAdapter.notifyDataSetChanged();
        });
        // An empty path means a placeholder cell, so the tap is ignored; the null check covers a
        // fragment that is no longer attached to an activity.
        rightAdapter.setOnRightClickListener((path, id) -> {
            if (TextUtils.isEmpty(path)) {
                return;
            }
            if (this.getActivity() == null) {
                return;
            }
            // Glide loads the bitmap asynchronously; when it arrives, it is handed over with the
            // sticker id only if the host is a StickerActionActivity, and is otherwise dropped.
            GlideApp.with(getActivity()).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (getActivity() instanceof StickerActionActivity) {
                        ((StickerActionActivity) getActivity()).addSticker(resource, id);
                    }
                }

                // The bitmap is not kept by this target, so there is nothing to release here.
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        });
        // Starts with one selected placeholder pack, index 0 and 12 empty cells (3 rows of 4) so
        // the layout is filled before disposeData loads real packs.
        leftAdapter.add(new StickerJsonBean());
        leftAdapter.getData().get(0).setSelected(true);
        index = 0;
        viewModel.getStickerDetail(leftAdapter.getData().get(0).getId());
        for (int i = 0; i < 12; i++) {
            rightAdapter.add(new StickerItemList());
        }
        // The dialogs are created before the activity check, so they exist even when keyboard
        // tracking is skipped.
        stickerDialog = StickerDialog.getInstance();
        stickerDialog.setNeedDismiss(false);
        coinDialog = CoinDialog.getInstance();
        rewardDialog = RewardDialog.getInstance();
        if (getActivity() == null) {
            return;
        }
        // refreshHeight stores the keyboard height. While the reward dialog is showing, a visible
        // keyboard shifts it by that height and a hidden keyboard shifts it back to 0; when the
        // dialog is null or hidden, nothing happens.
        KeyboardUtil.attach(getActivity(), new IPanelHeightTarget() {
            @Override
            public int getHeight() {
                return 0;
            }

            @Override
            public void refreshHeight(int px) {
                keyboardHeight = px;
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
                    rewardDialog.trans(keyboardHeight);
                } else {
                    rewardDialog.trans(0);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int bindLayout() {
        return R.layout.fragment_sticker_index;
    }

    /**
     * Position in leftAdapter of the selected pack; set in initView and by a left click.
     */
    private int index = 0;


    @Override
    protected void initData(Bundle savedInstanceState) {


        // Sets only the first hint; the observer added in doBusiness handles the same detail in
        // full.
        viewModel.getStickerDetailBeanMutableLiveData().observe(this, new Observer<StickerDetailBean>() {
            @Override
            public void onChanged(StickerDetailBean stickerDetailBean) {
                binding.hint.setText("贴纸版权归 ©" + stickerDetailBean.getCopyright() + " 所有");
            }
        });
    }

    private StickerDialog stickerDialog;
    private CoinDialog coinDialog;
    private RewardDialog rewardDialog;
    /**
     * Stays null until the first coin list result; showPayDialog requests it when it is null or
     * empty.
     */
    private List<CoinList> coinList;
    private CoinBean coinBean;
    StickerDetailBean stickerDetailBean;
    /**
     * Last pay type picked in the sticker or coin dialog. It decides how toPay builds the order
     * map and whether a string result counts as a finished payment (type 4).
     */
    private int payType;
    /**
     * Registers for EventBus here so both onMessageEvent handlers receive DKMessageEvent and
     * PayEvent; unregistration happens in onDestroyView.
     */
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Only REFRESHDOWNLOAD is handled, and it rescans the disk so newly saved packs join the list;
     * other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(DKMessageEvent messageEvent) {
        if (messageEvent == null) {
            return;
        }
        if (messageEvent.getEventType() == DKMessageEvent.EventType.REFRESHDOWNLOAD) {
            disposeData();
        }
    }

    @Override
    protected void doBusiness() {
        // Starts a chain: the coin balance result stores coinBean and requests the coin list, and
        // the coin list result stores it and requests detail for the pack at index, so the sticker
        // dialog is refreshed with the current balance.
        viewModel.getCoin();
        viewModel.getCoinBeanMutableLiveData().observe(this, new Observer<CoinBean>() {
            @Override
            public void onChanged(CoinBean coinBean) {
                StickerFragment.this.coinBean = coinBean;
                viewModel.getCoinList();
            }
        });
        viewModel.getCoinListMutableLiveData().observe(this, new Observer<List<CoinList>>() {
            @Override
            public void onChanged(List<CoinList> coinLists) {
                coinList = coinLists;
                viewModel.getStickerDetail(leftAdapter.getData().get(index).getId());
            }
        });
        viewModel.getStringMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // With type 4 the view model request completes the payment itself, so the string
                // result triggers the success path; for any other type the string is an order JSON
                // given to toPay.
                if (StickerFragment.this.payType == 4) {
                    StickerFragment.this.dismissDialog();

                    coinDialog.dismiss();
                    if (isNeedDismiss) {
                        rewardDialog.dismiss();
                        stickerDialog.dismiss();
                    }
                    showToast("支付成功");
                    // After one second the balance is requested again, which repeats the coin,
                    // coin list and detail chain above.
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
        // Called after the observers above are registered, so the detail requests it makes are
        // handled.
        disposeData();
        viewModel.getStickerDetailBeanMutableLiveData().observe(this, new Observer<StickerDetailBean>() {
            @Override
            public void onChanged(StickerDetailBean stickerDetailBean) {
                // Listeners are set again on every detail result so the send and count buttons use
                // the latest detail.
                StickerFragment.this.stickerDetailBean = stickerDetailBean;
                stickerDialog.refreshData(coinBean, stickerDetailBean);
                binding.hint2.setText("贴纸版权归 ©" + StickerFragment.this.stickerDetailBean.getCopyright() + " 所有");
                binding.hint.setText("贴纸版权归 ©" + StickerFragment.this.stickerDetailBean.getCopyright() + " 所有");
                binding.send.setOnClickListener(v -> {
                    AnalyticsUtil.onEvent(getActivity(), "sticker_reward", "editpost");
                    reward();
                });
                binding.sendCount.setOnClickListener(v -> RewardsActivity.openActivity(getActivity(), stickerDetailBean));
                // For example, a pack with reward enabled and rewardCount 0 shows the bottom bar
                // without count or hint text and shows hint2; with rewardCount 5 it shows "5",
                // sendHint and hint instead. Without reward, the bar is hidden and hint2 is shown.
                if (stickerDetailBean.isReward()) {
                    binding.layoutBottom.setVisibility(View.VISIBLE);
                    if (stickerDetailBean.getRewardCount() <= 0) {
                        binding.sendCount.setVisibility(View.GONE);
                        binding.sendHint.setVisibility(View.GONE);
                        binding.hint2.setVisibility(View.VISIBLE);
                        binding.hint.setVisibility(View.GONE);
                    } else {
                        binding.sendHint.setVisibility(View.VISIBLE);
                        binding.sendCount.setText(stickerDetailBean.getRewardCount() + "");
                        binding.sendCount.setVisibility(View.VISIBLE);
                        binding.hint2.setVisibility(View.GONE);
                        binding.hint.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.layoutBottom.setVisibility(View.GONE);
                    binding.hint2.setVisibility(View.VISIBLE);
                    binding.hint.setVisibility(View.GONE);
                }
            }
        });


    }

    /**
     * Checks login before the reward dialog opens and again when its callback runs, then opens the
     * pay dialog as a reward carrying the entered essay.
     */
    private void reward() {
        if (!CheckLoginUtil.checkLogin()) {
            return;
        }
        rewardDialog.show(getActivity(), stickerDetailBean, (rewardPoint, rewardEssay) -> {
            if (!CheckLoginUtil.checkLogin()) {
                return;
            }
            AnalyticsUtil.onEvent(getActivity(), "sticker_reward", "rewardlist");
            showPayDialog(true, rewardEssay);
        });
    }


    /**
     * True for pay types chosen in the sticker dialog (1, 2, 4) and false for a coin top-up from
     * the coin dialog. After a top-up the reward and sticker dialogs stay open and the sticker
     * dialog is refreshed instead.
     */
    private boolean isNeedDismiss = true;
    private int keyboardHeight;

    /**
     * Acts only when the current activity's class is exactly StickerActionActivity. Type 0 is
     * success, 1 failure and 2 not completed; any other type only closes the loading dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent payEvent) {
        if (!StickerActionActivity.class.equals(AppManager.getInstance().currentActivity().getClass())) {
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
                // Refreshes with the coinBean held now; the new balance arrives later through the
                // delayed getCoin.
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
        // Runs for every event type, including unhandled ones.
        dismissDialog();
    }

    /**
     * Scans <external pictures>/sticker/<userId>/, where each subfolder is one pack and any .json
     * file in it is parsed as a StickerJsonBean. If the activity is gone or the folder list is
     * null, nothing changes.
     */
    private void disposeData() {
        if (getActivity() == null) {
            return;
        }

        String path = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/sticker/" + UserBiz.getInstance().getUserId() + "/";
        List<String> stickerDirs = FilesUtil.getFilesAllName(path);
        if (stickerDirs == null) {
            return;
        }
        for (String stickerDirPath : stickerDirs) {
            List<String> stickerFiles = FilesUtil.getFilesAllName(stickerDirPath);
            if (stickerFiles == null) {
                continue;
            }
            for (String filePath : stickerFiles) {
                if (filePath.endsWith(".json")) {
                    String stickerId = stickerDirPath.substring(stickerDirPath.lastIndexOf("/") + 1);
                    try {
                        String jsonStr = FilesUtil.readInternal(filePath);
                        // Only text that passes the JSON check is parsed; an IOException is
                        // printed and that file is skipped.
                        if (JsonCheckUtil.check(jsonStr)) {
                            StickerJsonBean model = JSONObject.parseObject(jsonStr, StickerJsonBean.class);
                            boolean hasReplace = false;
                            if (leftAdapter.getData() != null) {
                                // When the first entry has an empty id, the placeholder is removed
                                // and the grid cleared, so the block at the end refills the grid
                                // from the first real pack.
                                if (leftAdapter.getData().size() > 0 && TextUtils.isEmpty(leftAdapter.getData().get(0).getId())) {
                                    leftAdapter.getData().remove(0);
                                    rightAdapter.getData().clear();
                                }
                                // A pack whose id is already listed is not added again, so
                                // repeated REFRESHDOWNLOAD scans do not add duplicates.
                                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                                    if (model.getId().equals(leftAdapter.getData().get(i).getId())) {
                                        hasReplace = true;
                                    }
                                }
                            }
                            if (!hasReplace) {
                                leftAdapter.add(model);
                                leftAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Fills the grid only when it is empty, such as after the placeholder is removed: the
        // first pack is selected, its items get its id as pathId, and its detail is requested.
        if (rightAdapter.getData() == null || rightAdapter.getData().size() <= 0) {
            if (leftAdapter.getData() != null && leftAdapter.getData().size() > 0) {
                rightAdapter.clear();
                List<StickerItemList> itemList = new ArrayList<>(leftAdapter.getData().get(0).getItemList());
                viewModel.getStickerDetail(leftAdapter.getData().get(0).getId());
                for (int i = 0; i < itemList.size(); i++) {
                    itemList.get(i).setPathId(leftAdapter.getData().get(0).getId());
                }
                leftAdapter.getData().get(0).setSelected(true);
                viewModel.getStickerDetail(leftAdapter.getData().get(0).getId());
                rightAdapter.addAll(itemList);
                rightAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected StickerModel initViewModel() {
        return new StickerModel();
    }

    /**
     * Shows the loading dialog first. For type 1, only the "body" field is passed on, as
     * payEncodeString, when present; for type 2 and any other type, seven fields are copied by
     * name. payType is sent as a string, for example 2 becomes "2".
     */
    public void toPay(String payMsg) {
        showDialog("跳转支付中...");
        if (!new JsonCheckUtil().validate(payMsg)) {
            return;
        }
        JSONObject data = JSON.parseObject(payMsg);
        Map<String, String> orderInfo = new HashMap<>();
        switch (payType) {
            case 1:
                if (data.containsKey("body")) {
                    orderInfo.put("payEncodeString", data.getString("body"));
                }
                break;
            case 2:
            default:
                orderInfo.put("appId", data.getString("appId"));
                orderInfo.put("partnerId", data.getString("partnerId"));
                orderInfo.put("prepayId", data.getString("prepayId"));
                orderInfo.put("nonceStr", data.getString("nonceStr"));
                orderInfo.put("timeStamp", data.getString("timeStamp"));
                orderInfo.put("packageValue", data.getString("packageValue"));
                orderInfo.put("sign", data.getString("sign"));
                break;
        }
        // The callbacks follow the PayEvent handler: success, failure and cancel each close the
        // dialogs according to isNeedDismiss and show a toast, and only success refetches the
        // balance after one second.
        PayUtil.getInstance().toPay(getActivity(), orderInfo, payType + "", new PayCallBack() {
            @Override
            public void onSuccess() {
                dismissDialog();

                coinDialog.dismiss();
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

        });
    }

    /**
     * isReward chooses the reward request, which carries the essay, over a plain purchase of the
     * same type. Types 1, 2 and 4 close all dialogs on completion. Any other type opens the coin
     * top-up dialog; if the coin list is still empty it is only requested, and no dialog opens on
     * this tap.
     */
    private void showPayDialog(boolean isReward, String essay) {
        stickerDialog.show(getActivity(), coinBean, stickerDetailBean, essay, (id, type) -> {
            StickerFragment.this.payType = type;
            if (type == 1) {
                isNeedDismiss = true;
                if (isReward) {
                    viewModel.aliPayReward(id, essay);
                } else {
                    viewModel.aliToPay(id);
                }
            } else if (type == 2) {
                isNeedDismiss = true;
                if (isReward) {
                    viewModel.weChatPayReward(id, essay);
                } else {
                    viewModel.weChatToPay(id);
                }
            } else if (type == 4) {
                isNeedDismiss = true;
                if (isReward) {
                    viewModel.payDanReward(id, essay);
                } else {
                    viewModel.payDan(id);
                }

            } else {
                if (coinList == null || coinList.size() <= 0) {
                    viewModel.getCoinList();
                } else {
                    // Clears every coin option's check flag so the coin dialog opens with nothing
                    // selected.
                    for (int i = 0; i < coinList.size(); i++) {
                        coinList.get(i).setCheck(false);
                    }
                    // Types 1 and 2 start a top-up that keeps the dialogs open afterwards; any
                    // other type only records payType.
                    coinDialog.show(getActivity(), coinList, coinBean, (id1, type1) -> {
                        StickerFragment.this.payType = type1;
                        if (type1 == 1) {
                            isNeedDismiss = false;
                            viewModel.aliPay(id1);
                        } else if (type1 == 2) {
                            isNeedDismiss = false;
                            viewModel.weChatPay(id1);
                        }
                    });
                }
            }
        });
    }

}
