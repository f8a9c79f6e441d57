/*
 * addAll marks each incoming bean with whether it opens a new month, and the holder then shows the
 * month header only on marked rows. The months already headed live in the static
 * WalletListActivity.temps, shared across every adapter instance and every page. Because the mark
 * is fixed when a bean is added, pages must be added in display order for the headers to fall on
 * the first trade of each month. month() turns either time format into the key that both the check
 * and the header text use.
 */
package com.fenvera.dan.ui.wallet.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.WalletBean;
import com.fenvera.dan.databinding.ItemWalletBinding;
import com.fenvera.dan.ui.wallet.WalletDetailActivity;
import com.fenvera.dan.ui.wallet.WalletListActivity;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.util.DateTimeUtil;

import java.util.List;

/**
 * The wallet's trades, with the month shown above the first trade of each month.
 */
public class WalletAdapter extends BaseRecyclerViewAdapter<WalletBean> {

    @Override
    public void addAll(List<WalletBean> list) {
        // Returns before touching temps, so a null page changes no header state.
        if (list == null) {
            return;
        }
        // WalletListActivity.temps holds the months already headed; it is cleared on page 1.
        for (WalletBean bean : list) {
            // Two trades in one month, added in order: the first finds its month missing from
            // temps, is marked, and adds it. The second finds the month present and gets no
            // header.
            String month = month(bean.getCreateTime());
            bean.setShowTime(!WalletListActivity.temps.contains(month));
            if (bean.isShowTime()) {
                WalletListActivity.temps.add(month);
            }
        }
        super.addAll(list);
    }

    /**
     * The month of a trade time given either in milliseconds or as "yyyy-MM-dd …".
     */
    private static String month(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        if (TextUtils.isDigitsOnly(time)) {
            // An all-digit time is treated as milliseconds and formatted with a year-and-month
            // pattern, so this key differs in form from the text case below.
            return DateTimeUtil.getTimeFormat("yyyy年MM月", time).toString();
        }
        // Text times keep their first seven characters, the year-month part of "yyyy-MM-dd". A
        // string shorter than seven characters is used whole as its own key.
        return time.length() >= 7 ? time.substring(0, 7) : time;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WalletViewHolder(parent, R.layout.item_wallet);
    }

    class WalletViewHolder extends BaseRecyclerViewHolder<WalletBean, ItemWalletBinding> {

        WalletViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(WalletBean bean, int position) {
            binding.tvTimeTitle.setVisibility(bean.isShowTime() ? View.VISIBLE : View.GONE);
            // The header text comes from the same month() as the addAll key, so it always matches
            // the month that was checked.
            binding.tvTimeTitle.setText(month(bean.getCreateTime()));
            binding.tvTitle.setText(bean.getTitle());
            String time = bean.getCreateTime();
            // Millisecond times are shown as "yyyy-MM-dd HH:mm". Any other time, empty or null
            // included, is shown as given.
            binding.tvTime.setText(!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)
                    ? DateTimeUtil.getTimeFormat("yyyy-MM-dd HH:mm", time) : time);
            // A null currency becomes "", which leaves a trailing space after the price.
            binding.tvPrice.setText(bean.getPriceTip() + bean.getPayPrice() + " " + (bean.getPayCurrency() == null ? "" : bean.getPayCurrency()));
            binding.tvTip.setText(bean.getTip());
            // The listener is set on llyContent rather than the row, so taps on the content open
            // the detail for that trade id.
            binding.llyContent.setOnClickListener(v -> WalletDetailActivity.openActivity(v.getContext(), bean.getTradeId()));
        }
    }
}
