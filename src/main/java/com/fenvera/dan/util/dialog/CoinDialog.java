/*
 * Shows a bottom-anchored payment sheet listing purchasable coin packages in a three-column grid,
 * with two payment options (ali and wx) and a confirm button. One shared instance holds the chosen
 * goods id, price and payment option. show() resets them from the first package, and the grid's
 * adapter callback and the two option rows then update them. The confirm button logs an analytics
 * event and hands the id and a payment type to the caller's listener, while dismiss() closes
 * whichever dialog show() last created.
 */
package com.fenvera.dan.util.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CoinBean;
import com.fenvera.dan.bean.CoinList;
import com.fenvera.dan.ui.wallet.adapter.WalletDialogAdapter;
import com.fenvera.dan.ui.web.WebActivity;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dkshare.AnalyticsUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

public class CoinDialog {

    /**
     * Eagerly created single instance; because every caller shares it, the selection fields below
     * carry over between calls to show() unless show() resets them.
     */
    private static final CoinDialog ourInstance = new CoinDialog();

    public static CoinDialog getInstance() {
        return ourInstance;
    }

    /**
     * Dialog built by the most recent show() call; dismiss() only acts on this one.
     */
    private Dialog dialog;

    WalletDialogAdapter adapter;
    List<CoinList> coinList;
    CoinBean coinBean;
    /**
     * True while the ali option is selected; decides the payType passed on confirm.
     */
    boolean checkAliPay = true;
    private String id;
    /**
     * Price string of the selected package, used in the button label and the analytics event; it
     * stays "0" until show() assigns the first package's price.
     */
    private String value = "0";

    private CoinDialog() {

    }

    /**
     * payType is 1 when the ali option is selected and 2 otherwise.
     */
    public interface OnClickListener {
        void onClick(String id, int payType);
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void show(Activity activity, List<CoinList> coinList, CoinBean coinBean, OnClickListener onClickListener) {
        this.coinList = coinList;
        this.coinBean = coinBean;
        final View view = LayoutInflater.from(activity).inflate(R.layout.dialog_coin, null, false);

        adapter = new WalletDialogAdapter();
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 3));
        recyclerView.setAdapter(adapter);

        // With a null or empty list the method returns here: no dialog is created or shown, and
        // the dialog field still refers to any earlier one.
        if (coinList == null || coinList.size() <= 0) return;
        // Marks the first package checked on the caller's own list object, so the grid highlights
        // the same package whose id and price are taken as the defaults below.
        coinList.get(0).setCheck(true);
        adapter.addAll(coinList);
        adapter.notifyDataSetChanged();

        final TextView valueText = (TextView) view.findViewById(R.id.d_value);
        TextView agreeText = (TextView) view.findViewById(R.id.d_agree);
        final RelativeLayout layout_ali = view.findViewById(R.id.layout_ali);
        final ImageView ic_ali = view.findViewById(R.id.ic_ali);
        final TextView txt_ali = view.findViewById(R.id.txt_ali);
        final ImageView ali_check = view.findViewById(R.id.ali_check);
        final RelativeLayout layout_wx = view.findViewById(R.id.layout_wx);
        final ImageView ic_wx = view.findViewById(R.id.ic_wx);
        final TextView txt_wx = view.findViewById(R.id.txt_wx);
        final ImageView wx_check = view.findViewById(R.id.wx_check);
        final TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);

        agreeText.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                WebActivity.openActivity(activity, "", "https://m.coinapp.example/aboutDANCoin");
            }
        });

        // Always true at this point because of the early return above; coinBean must be non-null
        // or the balance line throws.
        if (coinList != null && coinList.size() > 0) {
            valueText.setText("DAN币可用余额 " + coinBean.getDanCoinAndroid());
            id = coinList.get(0).getGoodsId();
            value = coinList.get(0).getPrice();
            tv_submit.setText("确认支付 " + coinList.get(0).getPrice() + " RMB");

            // Tapping a package replaces id and value and relabels the button, e.g. a package
            // priced "30" makes the label end in "30 RMB".
            adapter.setOnRightClickListener(new WalletDialogAdapter.OnRightClickListener() {
                @Override
                public void onClick(String goodsId, String price) {
                    id = goodsId;
                    value = price;
                    tv_submit.setText("确认支付 " + value + " RMB");
                }
            });

            // Reset on every show because the shared instance may still hold false from a previous
            // wx choice.
            checkAliPay = true;
            // Each option row sets the flag and swaps the background, icon, text colour and check
            // mark on both rows, so exactly one row looks selected.
            layout_ali.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAliPay = true;
                    layout_ali.setBackgroundResource(R.drawable.shape_round_green_8_4);
                    ic_ali.setImageResource(R.mipmap.ic_alipay);
                    txt_ali.setTextColor(Color.parseColor("#564DE2"));
                    ali_check.setImageResource(R.mipmap.ic_coin_select);
                    layout_wx.setBackgroundResource(R.drawable.shape_round_grey_coin);
                    ic_wx.setImageResource(R.mipmap.ic_weixin);
                    txt_wx.setTextColor(Color.parseColor("#AAAFB7"));
                    wx_check.setImageResource(R.mipmap.ic_coin_off);
                }
            });

            layout_wx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkAliPay = false;
                    layout_wx.setBackgroundResource(R.drawable.shape_round_green_8_4);
                    ic_wx.setImageResource(R.mipmap.ic_coin_wx);
                    txt_wx.setTextColor(Color.parseColor("#564DE2"));
                    wx_check.setImageResource(R.mipmap.ic_coin_select);
                    layout_ali.setBackgroundResource(R.drawable.shape_round_grey_coin);
                    ic_ali.setImageResource(R.mipmap.ic_alipay_un);
                    txt_ali.setTextColor(Color.parseColor("#AAAFB7"));
                    ali_check.setImageResource(R.mipmap.ic_coin_off);
                }
            });

            dialog = new Dialog(activity, R.style.alertTheme);
            dialog.setContentView(view);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            // The sheet's height is the content's natural height plus the navigation bar height
            // when that bar is showing, e.g. 900 px of content with a visible 126 px bar gives a
            // 1026 px window.
            int navigationBarHeight = DisplayUtil.getNavigationBarHeight(activity);
            int nb = 0;
            if (DisplayUtil.checkNavigationBarShow(activity, activity.getWindow())) {
                nb = navigationBarHeight;
            }
            // measure(0, 0) passes unspecified size specs, so the view reports its unconstrained
            // size.
            view.measure(0, 0);
            int height = view.getMeasuredHeight() + nb;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setGravity(Gravity.BOTTOM);
                    window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, height);
                }
                // Sets the navigation bar colour while this dialog is on screen.
                ImmersionBar.with(activity, dialog)
                        .navigationBarColor(R.color.color_ffffff)
                        .init();
            }

            // With no listener nothing happens, not even the analytics event; otherwise the event
            // carries "RMB" plus the price, e.g. "RMB30", before the callback gets the goods id
            // and payType.
            view.findViewById(R.id.tv_submit).setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onClickListener != null) {
                        AnalyticsUtil.onEvent(activity, "payment_confirm", "RMB" + value);
                        onClickListener.onClick(id, checkAliPay ? 1 : 2);
                    }
                }
            });

            view.findViewById(R.id.d_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });

            dialog.show();
        }
    }
}
