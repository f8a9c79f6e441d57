/*
 * Builds a bottom payment sheet for a sticker that shows a price, a DAN coin balance and three
 * selectable payment rows, then reports the sticker id and chosen payType on submit. The price
 * comes from the value argument when it is non-empty, otherwise from the detail bean's discount or
 * regular price. Tapping a row sets payType and restyles all three rows; the DAN row compares the
 * price to the balance to pick between two codes. refreshData later rewrites labels in the same
 * retained view when new balance or detail data arrives. The one shared instance keeps dialog,
 * view, price, value, payType, coinBean and the dismiss flag between calls.
 */
package com.fenvera.dan.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CoinBean;
import com.fenvera.dan.bean.StickerDetailBean;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dklib.util.DisplayUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;

public class StickerDialog {

    /**
     * Only instance; because fields persist, refreshData and dismiss act on whichever sheet show
     * built last.
     */
    private static final StickerDialog ourInstance = new StickerDialog();

    public static StickerDialog getInstance() {
        return ourInstance;
    }

    private StickerDialog() {
    }

    private Dialog dialog;
    /**
     * Does nothing when no dialog has been built yet or it is already hidden.
     */
    public void dismiss(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
        }
    }
    CoinBean coinBean;
    private String price;

    private String value;
    /**
     * Codes as set in this class: 1 after the ali row (also the default), 2 for the wx row, 3 for
     * the DAN row with price above balance, 4 for the DAN row with price within balance.
     */
    int payType = 1;

    /*
    * 若改价格则传入改变之后的数值
    * */
    public void show(Activity activity, CoinBean coinBean , StickerDetailBean stickerDetailBean, String value, final OnClickListener onClickListener) {
        // Stored first because refreshData reads value and coinBean, and the row handlers read
        // price.
        this.coinBean = coinBean;
        this.value = value;
        view = LayoutInflater.from(activity).inflate(R.layout.dialog_sticker, null, false);
        TextView title = view.findViewById(R.id.d_title);
        TextView dValue = view.findViewById(R.id.d_value);
        TextView agree = view.findViewById(R.id.d_agree);
        ImageView close = view.findViewById(R.id.d_close);
        RelativeLayout layoutAli = view.findViewById(R.id.layout_ali);
        ImageView icAli = view.findViewById(R.id.ic_ali);
        TextView txtAli = view.findViewById(R.id.txt_ali);
        ImageView aliCheck = view.findViewById(R.id.ali_check);
        RelativeLayout layoutWx = view.findViewById(R.id.layout_wx);
        ImageView icWx = view.findViewById(R.id.ic_wx);
        TextView txtWx = view.findViewById(R.id.txt_wx);
        ImageView wxCheck = view.findViewById(R.id.wx_check);
        RelativeLayout layoutDan = view.findViewById(R.id.layout_dan);
        ImageView icDan = view.findViewById(R.id.ic_dan);
        TextView txtDan = view.findViewById(R.id.txt_dan);
        ImageView danCheck = view.findViewById(R.id.dan_check);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        TextView old = view.findViewById(R.id.old);
        this.stickerDetailBean = stickerDetailBean;
        // An empty or null value means a plain purchase priced from the bean; a non-empty value
        // overrides the price and switches the title wording.
        if (TextUtils.isEmpty(this.value)){
            if (stickerDetailBean.isDiscount()){
                price = stickerDetailBean.getDiscountPrice();
                dValue.setText("优惠价: " + stickerDetailBean.getDiscountPrice() + " RMB");
                dValue.setTextColor(Color.parseColor("#EF424E"));
                old.setText("原价: " + stickerDetailBean.getPrice() + " RMB");
                // setFlags replaces every paint flag, so anti-alias is passed again alongside
                // strike-through.
                old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                old.setVisibility(View.VISIBLE);
            }else {
                price = stickerDetailBean.getPrice();
                dValue.setText("支付总额 " + stickerDetailBean.getPrice() + " RMB");
                dValue.setTextColor(Color.parseColor("#2C3033"));
                old.setVisibility(View.GONE);
            }
            title.setText("购买贴纸 " + stickerDetailBean.getTitle());
        }else {
            // In this branch the old-price label is neither shown nor hidden, so it keeps the
            // layout's own visibility.
            price = this.value;
            title.setText("赞赏贴纸" + stickerDetailBean.getTitle());
            dValue.setText("支付总额 " + price + " RMB");
        }

        txtDan.setText("DAN币可用余额 " + coinBean.getDanCoinAndroid());
        tvSubmit.setText("确认支付 " + price + " RMB");
        // Reset on each show because the shared instance would otherwise keep the previous sheet's
        // choice, which would not match the amount label just set.
        payType = 1;
        agree.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WebActivity.openActivity(activity, "", "https://m.sticker-shop.example/aboutDANCoin");
            }
        });
        // Each row handler highlights its own row and greys the other two, and restores the amount
        // on the submit label, which the DAN row may have replaced.
        layoutAli.setOnClickListener((View v) ->{
            payType = 1;
            tvSubmit.setText("确认支付 " + price + " RMB");
            layoutAli.setBackgroundResource(R.drawable.shape_round_green_8_4);
            icAli.setImageResource(R.mipmap.ic_alipay);
            txtAli.setTextColor(Color.parseColor("#564DE2"));
            aliCheck.setImageResource(R.mipmap.ic_coin_select);

            layoutWx.setBackgroundResource(R.drawable.shape_round_grey_coin);
            icWx.setImageResource(R.mipmap.ic_weixin);
            txtWx.setTextColor(Color.parseColor("#AAAFB7"));
            wxCheck.setImageResource(R.mipmap.ic_coin_off);

            layoutDan.setBackgroundResource(R.drawable.shape_round_grey_coin);
            icDan.setImageResource(R.mipmap.danpay_off);
            txtDan.setTextColor(Color.parseColor("#AAAFB7"));
            danCheck.setImageResource(R.mipmap.ic_coin_off);

        });
        layoutWx.setOnClickListener((View v)->{
            payType = 2;
            tvSubmit.setText("确认支付 " + price + " RMB");
            layoutWx.setBackgroundResource(R.drawable.shape_round_green_8_4);
            icWx.setImageResource(R.mipmap.ic_coin_wx);
            txtWx.setTextColor(Color.parseColor("#564DE2"));
            wxCheck.setImageResource(R.mipmap.ic_coin_select);

            layoutAli.setBackgroundResource(R.drawable.shape_round_grey_coin);
            icAli.setImageResource(R.mipmap.ic_alipay_un);
            txtAli.setTextColor(Color.parseColor("#AAAFB7"));
            aliCheck.setImageResource(R.mipmap.ic_coin_off);

            layoutDan.setBackgroundResource(R.drawable.shape_round_grey_coin);
            icDan.setImageResource(R.mipmap.danpay_off);
            txtDan.setTextColor(Color.parseColor("#AAAFB7"));
            danCheck.setImageResource(R.mipmap.ic_coin_off);

        });
        // Parsed once here and compared by the DAN row handler; BigDecimal throws
        // NumberFormatException on an empty or non-numeric string, before the dialog is created.
        BigDecimal bigDecimal = new BigDecimal(price);
        BigDecimal bigDecimal2 = new BigDecimal(coinBean.getDanCoinAndroid());
        layoutDan.setOnClickListener((View v)->{
            // compareTo ignores scale, so "6.0" against "6.00" counts as equal. For example, price
            // 6 with balance 10 gives -1 and payType 4; price 12 with balance 10 gives 1, payType
            // 3 and the recharge label.
            if (bigDecimal.compareTo(bigDecimal2)<=0){
                payType = 4;
                tvSubmit.setText("确认支付");
            }else if (bigDecimal.compareTo(bigDecimal2)==1){
                tvSubmit.setText("DAN币余额不足，去充值");
                payType = 3;
            }
            layoutDan.setBackgroundResource(R.drawable.shape_round_green_8_4);
            icDan.setImageResource(R.mipmap.danpay_on);
            txtDan.setTextColor(Color.parseColor("#564DE2"));
            danCheck.setImageResource(R.mipmap.ic_coin_select);


            layoutWx.setBackgroundResource(R.drawable.shape_round_grey_coin);
            icWx.setImageResource(R.mipmap.ic_weixin);
            txtWx.setTextColor(Color.parseColor("#AAAFB7"));
            wxCheck.setImageResource(R.mipmap.ic_coin_off);

            layoutAli.setBackgroundResource(R.drawable.shape_round_grey_coin);
            icAli.setImageResource(R.mipmap.ic_alipay_un);
            txtAli.setTextColor(Color.parseColor("#AAAFB7"));
            aliCheck.setImageResource(R.mipmap.ic_coin_off);

        });

        close.setOnClickListener((View v) ->{
            dismiss();
        });


        // A new Dialog is built on every show and replaces the field that dismiss and the submit
        // handler use.
        dialog = new Dialog(activity, R.style.alertTheme);
        dialog.setContentView(view);
        /**允许取消对话框*/
        dialog.setCancelable(true);
        /**设置点击对话框外部可取消对话框*/
        dialog.setCanceledOnTouchOutside(true);
        /**设置对话框位置*/
        int navigationBarHeight = DisplayUtil.getNavigationBarHeight(activity);
        if (!DisplayUtil.checkNavigationBarShow(activity, activity.getWindow())){
            navigationBarHeight = 0;
        }
        // Measured with UNSPECIFIED specs for the content's natural height; the window is that
        // plus any shown navigation bar, anchored to the bottom.
        view.measure(0, 0);
        int h = navigationBarHeight + view.getMeasuredHeight();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, h);
            }
            // 设置导航栏颜色
            ImmersionBar.with(activity, dialog)
                    .navigationBarColor(R.color.color_ffffff)
                    .init();
        }
        // Sends the sticker id from this show call's argument together with the current payType;
        // the sheet closes only while isNeedDismiss is true.
        tvSubmit.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(stickerDetailBean.getStickerId(), payType);
                }
                if (isNeedDismiss && dialog != null) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }
    /**
     * Starts true, and a value set through setNeedDismiss carries over to later shows because show
     * never resets it.
     */
    private boolean isNeedDismiss=true;
    View view;
    StickerDetailBean stickerDetailBean;

    /**
     * Does nothing until show() has inflated a view, nor before the balance has loaded (the sticker
     * editor can load a set's detail first, while the view is one an earlier screen left). Only
     * title, price, balance and submit labels change; the stickerDetailBean field passed to submit
     * is not replaced.
     */
    public void refreshData(CoinBean coinBean, StickerDetailBean stickerDetailBean) {
        if (view==null || coinBean==null){
            return;
        }
        this.coinBean = coinBean;
        TextView title = view.findViewById(R.id.d_title);
        TextView dValue = view.findViewById(R.id.d_value);
        TextView txtDan = view.findViewById(R.id.txt_dan);
        TextView tvSubmit = view.findViewById(R.id.tv_submit);
        TextView old = view.findViewById(R.id.old);
        // value is the one stored by the last show; in the non-empty case price keeps that amount
        // and only the title and total text are rewritten.
        if (TextUtils.isEmpty(value)){
            if (stickerDetailBean.isDiscount()){
                price = stickerDetailBean.getDiscountPrice();
                dValue.setText("优惠价: " + stickerDetailBean.getDiscountPrice() + " RMB");
                dValue.setTextColor(Color.parseColor("#EF424E"));
                old.setText("原价: " + stickerDetailBean.getPrice() + " RMB");
                old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
                old.setVisibility(View.VISIBLE);
            }else {
                price = stickerDetailBean.getPrice();
                dValue.setText("支付总额 " + stickerDetailBean.getPrice() + " RMB");
                dValue.setTextColor(Color.parseColor("#2C3033"));
                old.setVisibility(View.GONE);
            }
            title.setText("购买贴纸 " + stickerDetailBean.getTitle());
        }else {
            title.setText("赞赏贴纸" + stickerDetailBean.getTitle());
            dValue.setText("支付总额 " + price + " RMB");
        }

        // The new balance is parsed again here; a non-numeric balance string throws
        // NumberFormatException.
        BigDecimal bigDecimal = new BigDecimal(price);
        BigDecimal bigDecimal2 = new BigDecimal(coinBean.getDanCoinAndroid());

        txtDan.setText("DAN币可用余额 " + coinBean.getDanCoinAndroid());
        // A payType above 2 means the DAN row is selected, so the code is re-evaluated against the
        // fresh balance; for example, price 12 with balance raised from 10 to 20 turns 3 into 4
        // with the plain confirm label. Otherwise the label shows the amount again.
        if (payType>2){
            if (bigDecimal.compareTo(bigDecimal2)<=0){
                tvSubmit.setText("确认支付");
                payType = 4;
            }else if (bigDecimal.compareTo(bigDecimal2)==1){
                tvSubmit.setText("DAN币余额不足，去充值");
                payType = 3;
            }
        }else {
            tvSubmit.setText("确认支付 " + price + " RMB");
        }
    }

    public void setNeedDismiss(boolean isNeedDismiss){
        this.isNeedDismiss=isNeedDismiss;
    }
    /**
     * Receives the sticker id as value and a payType code from 1 to 4.
     */
    public interface OnClickListener {
        void onClick(String value, int payWay);
    }
}
