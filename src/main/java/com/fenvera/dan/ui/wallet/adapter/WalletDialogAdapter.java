/*
 * Each package row shows its title, its price followed by " RMB", and a background colour chosen
 * by the item's check flag. A tap rewrites the flag on every item in data, redraws the whole list,
 * and only then reports the tapped package's goodsId and price to the optional listener.
 */
package com.fenvera.dan.ui.wallet.adapter;

import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CoinList;
import com.fenvera.dan.databinding.ItemWalletDialogBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;

/**
 * The DAN coin recharge packages; exactly one is checked, the one tapped last.
 */
public class WalletDialogAdapter extends BaseRecyclerViewAdapter<CoinList> {

    /**
     * Stays null until set; taps still move the check, they just report to no one.
     */
    private OnRightClickListener onRightClickListener;

    public void setOnRightClickListener(OnRightClickListener onRightClickListener) {
        this.onRightClickListener = onRightClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoinViewHolder(parent, R.layout.item_wallet_dialog);
    }

    class CoinViewHolder extends BaseRecyclerViewHolder<CoinList, ItemWalletDialogBinding> {

        CoinViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(CoinList bean, int position) {
            binding.tvTitle.setText(bean.getTitle());
            binding.tvPrice.setText(bean.getPrice() + " RMB");
            binding.llyContent.setBackgroundColor(bean.isCheck() ? 0xFFFFE7A0 : 0xFFF2F3F5);
            binding.llyContent.setOnClickListener(v -> {
                // The comparison is by identity, so another item with equal fields is still
                // unchecked.
                for (CoinList item : data) {
                    item.setCheck(item == bean);
                }
                // A full refresh is needed because the row that was checked before can be anywhere
                // in the list and must lose its colour.
                notifyDataSetChanged();
                // Called after the flags change, so the listener sees the new selection already in
                // place.
                if (onRightClickListener != null) {
                    onRightClickListener.onClick(bean.getGoodsId(), bean.getPrice());
                }
            });
        }
    }

    public interface OnRightClickListener {
        void onClick(String goodsId, String price);
    }
}
