/*
 * Shows one wallet transaction. openActivity puts the trade id in the "id" extra; doBusiness reads
 * it, asks WalletListModel for the detail and fills the labels when the WalletDetailBean arrives.
 * tradeType 1 shows a plus-signed DAN count with an extra RMB price row, and other types hide that
 * row and show the pay price in a different colour.
 */
package com.fenvera.dan.ui.wallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenvera.dan.DKApplication;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.WalletDetailBean;
import com.fenvera.dan.databinding.ActivityWalletDetailBinding;
import com.fenvera.dan.ui.wallet.model.WalletListModel;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dklib.util.DateTimeUtil;
import com.fenvera.dklib.util.ToastUtil;
import com.gyf.immersionbar.ImmersionBar;

public class WalletDetailActivity extends BaseActivity<WalletListModel, ActivityWalletDetailBinding> {

    /**
     * Callers should open the screen through this method so the "id" extra is set; without it
     * doBusiness stops and nothing loads.
     */
    public static void openActivity(Context context, String id) {
        Intent intent = new Intent(context, WalletDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    protected WalletListModel initViewModel() {
        return new WalletListModel();
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_wallet_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).navigationBarColor(R.color.color_transparent).init();
        initStatusBarSpaceHeight(binding.viewSpace);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.imgBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void doBusiness() {
        String id = getIntent().getStringExtra("id");
        // A missing or empty id returns before any request or observer is set up, so the labels
        // stay as laid out.
        if (TextUtils.isEmpty(id)){
            return;
        }
        viewModel.getTradeDetail(id);
        viewModel.getWalletDetailBeanMutableLiveData().observe(this, new Observer<WalletDetailBean>() {
            @Override
            public void onChanged(WalletDetailBean bean) {
                binding.type.setText((bean.getTip()));
                // With tradeType 1 and a DAN count of 100 the value reads "+100", and row 8 shows
                // the pay price followed by " RMB"; every other type shows the pay price unchanged
                // and hides row 8.
                if (bean.getTradeType()==1){
                    binding.value.setTextColor(getResources().getColor(R.color.color_2C3033));
                    binding.value.setText("+"+bean.getDanCount());
                    binding.value8.setVisibility(View.VISIBLE);
                    binding.hint8.setVisibility(View.VISIBLE);
                    binding.value8.setText(bean.getPayPrice()+" RMB");
                }else {
                    binding.value8.setVisibility(View.GONE);
                    binding.hint8.setVisibility(View.GONE);
                    binding.value.setText(bean.getPayPrice());
                    binding.value.setTextColor(getResources().getColor(R.color.color_564DE2));
                }

                binding.value1.setText(bean.getTitle());
                // The status label is fixed success text and does not depend on any bean field.
                binding.value2.setText("支付成功");
                binding.value3.setText(bean.getPayType());
                // Creation and payment times use the same pattern through
                // DateTimeUtil.getTimeFormat.
                binding.value4.setText(DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm:ss",bean.getCreateTime()));
                binding.value5.setText(DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm:ss",bean.getPayTime()));
                binding.value6.setText(bean.getTradeSn());
                // The listener is set inside the observer so it copies the trade serial of the
                // bean that was most recently delivered.
                binding.copy.setOnClickListener(v -> {
                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("盒DAN", bean.getTradeSn()));
                    ToastUtil.showToastLong(WalletDetailActivity.this, "复制成功");
                });
                // The support contact comes from the static DKApplication.weChat field.
                binding.hint7.setText("如遇问题，请联系微信 "+ DKApplication.weChat);
            }
        });
    }
}
