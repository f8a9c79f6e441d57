/*
 * Shows the user's DAN coin balance and runs a coin top-up. doBusiness requests the balance and
 * the list of coin packages and observes their LiveData; the pay button opens CoinDialog over that
 * list, and the chosen option sends an aliPay or weChatPay request to the view model. The order
 * string the view model posts back goes to toPay, which builds the parameter map for PayUtil.
 * Results come back either through PayUtil's callback or as a PayEvent on the EventBus; both paths
 * close the dialogs, toast the outcome and, on success, refetch balance and packages after one
 * second.
 */
package com.fenvera.dan.ui.wallet;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.CoinBean;
import com.fenvera.dan.bean.CoinList;
import com.fenvera.dan.databinding.ActivityWalletBinding;
import com.fenvera.dan.ui.wallet.model.WalletModel;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dan.util.dialog.CoinDialog;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.widget.dialog.AlertDialog;
import com.fenvera.dkpay.PayCallBack;
import com.fenvera.dkpay.PayEvent;
import com.fenvera.dkpay.PayUtil;
import com.fenvera.dkshare.AnalyticsUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletActivity extends BaseActivity<WalletModel, ActivityWalletBinding> {


    @Override
    protected WalletModel initViewModel() {
        return new WalletModel();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; onMessageEvent receives PayEvent posts only
        // while this activity is registered.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.color_transparent).init();
        initStatusBarSpaceHeight(binding.viewSpace);
        // The single CoinDialog reference is reused by every pay click and every payment result
        // handler, so initView has to run before any of them fire.
        coinDialog = CoinDialog.getInstance();
        binding.back.setOnClickListener(v -> onBackPressed());
        // Opens the help page in WebActivity with an empty title string.
        binding.layoutQuestion.setOnClickListener(v -> {
            WebActivity.openActivity(this, "", "https://m.sample-shop.example/aboutDANCoin");
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While the package list has not arrived yet, a tap only re-requests it; the user
                // must tap again once the observer has filled coinList.
                if (coinList == null || coinList.size() <= 0){
                    viewModel.getCoinList();
                }else {
                    // Clears the check flag on every package so the dialog opens with nothing
                    // selected, even after an earlier selection.
                    for (int i = 0; i < coinList.size(); i++) {
                        coinList.get(i).setCheck(false);
                    }
                    AnalyticsUtil.onEvent(WalletActivity.this,"credit_add","wallet");
                    coinDialog.show(WalletActivity.this, coinList, coinBean, new CoinDialog.OnClickListener() {
                        @Override
                        public void onClick(String v, int type) {
                            // Stored before the request because toPay runs later from the LiveData
                            // callback and reads it to decide how to parse the order; any type
                            // other than 1 or 2 sends no request.
                            payType = type;
                            if (type == 1) {
                                viewModel.aliPay(v);
                            } else if (type == 2) {
                                viewModel.weChatPay(v);
                            }
                        }
                    });

                }
            }
        });

        // Explains the unusable balance shown in hint3 with a one-button alert saying coins topped
        // up on Apple devices cannot be used on other platforms.
        binding.hint3.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(WalletActivity.this);
            builder.setTitle("提示");
            builder.setMessage("苹果设备充值的DAN币不可在其他平台使用");
            builder.setPositiveButton("知道了", () -> {
            });
            builder.show();
        });
        binding.record.setOnClickListener(v -> {
            startActivity(new Intent(WalletActivity.this, WalletListActivity.class));
        });
    }

    private CoinDialog coinDialog;
    /**
     * Latest balance from getCoinBeanMutableLiveData, handed to CoinDialog; null until the first
     * response arrives.
     */
    private CoinBean coinBean;
    /**
     * Package list from getCoinListMutableLiveData; the pay button treats null or empty as "not
     * loaded yet".
     */
    private List<CoinList> coinList;

    @Override
    protected void doBusiness() {
        // Requests are fired before the observers attach; LiveData hands its current value to an
        // observer when it becomes active, so an early result is still delivered.
        viewModel.getCoin();
        viewModel.getCoinBeanMutableLiveData().observe(this, new Observer<CoinBean>() {
            @Override
            public void onChanged(CoinBean bean) {
                coinBean = bean;
                // Only the Android balance is shown as spendable; the iOS balance goes into hint3
                // as unusable coins.
                binding.value.setText(bean.getDanCoinAndroid());
                binding.hint3.setText("不可用DAN币：" + bean.getDanCoinIos() + " DAN");
            }
        });
        viewModel.getCoinList();
        viewModel.getCoinListMutableLiveData().observe(this, new Observer<List<CoinList>>() {
            @Override
            public void onChanged(List<CoinList> list) {
                coinList = list;
            }
        });

        // Each order string produced by aliPay or weChatPay arrives here and immediately starts
        // the payment.
        viewModel.getStringMutableLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                toPay(s);
            }
        });
    }


    /**
     * Set in the CoinDialog callback and read by toPay; it is passed to PayUtil as text, so 1
     * becomes "1".
     */
    private int payType;

    public void toPay(String s) {
        showDialog("跳转支付中...");
        // Parsing continues only when JsonCheckUtil accepts the string.
        boolean validate = new JsonCheckUtil().validate(s);
        if (!validate) {
            return;
        }
        JSONObject jsonObject = JSON.parseObject(s);

        Map<String, String> map = new HashMap<>();
        // Type 1 puts only "body" into the map as payEncodeString, leaving the map empty if body
        // is absent; any other type copies appId, partnerId, prepayId, nonceStr, timeStamp,
        // packageValue and sign from the JSON under the same names.
        if (payType == 1) {
            if (jsonObject.containsKey("body")) {
                map.put("payEncodeString", jsonObject.getString("body"));
            }
        } else {
            map.put("appId", jsonObject.getString("appId"));
            map.put("partnerId", jsonObject.getString("partnerId"));
            map.put("prepayId", jsonObject.getString("prepayId"));
            map.put("nonceStr", jsonObject.getString("nonceStr"));
            map.put("timeStamp", jsonObject.getString("timeStamp"));
            map.put("packageValue", jsonObject.getString("packageValue"));
            map.put("sign", jsonObject.getString("sign"));
        }

        PayUtil.getInstance().toPay(WalletActivity.this, map, "" + payType, new PayCallBack() {
            @Override
            public void onCancel() {
                dismissDialog();
                coinDialog.dismiss();
                showToast("支付未完成");
            }

            @Override
            public void onSuccess() {
                dismissDialog();
                coinDialog.dismiss();
                showToast("充值成功");
                // Waits 1000 ms before refetching the balance and package list, which the
                // observers then push into the view and fields.
                new Handler().postDelayed(new Runnable() {
                    public void run() {

                        viewModel.getCoin();
                        viewModel.getCoinList();
                    }
                }, 1000);

            }

            @Override
            public void onError() {
                dismissDialog();
                coinDialog.dismiss();
                showToast("支付失败");
            }
        });
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, so the dialog and toast calls can run directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PayEvent event) {
        // Type 0 is handled like onSuccess, type 2 like onCancel and type 1 like onError; other
        // types only reach the final dismissDialog.
        if (event.type == 0) {
            dismissDialog();
            if(coinDialog!=null){
                coinDialog.dismiss();
            }
            showToast("充值成功");
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    viewModel.getCoin();
                    viewModel.getCoinList();
                }
            }, 1000);
        } else if (event.type == 2) {
            coinDialog.dismiss();
            showToast("支付未完成");
        } else if (event.type == 1) {
            showToast("支付失败");
            coinDialog.dismiss();
        }
        // Runs for every event type, so the progress dialog closes even when no branch matched.
        dismissDialog();
    }
}
