/*
 * Lists icons with a thumbnail, a title, an unlock description and a checked state, and forwards
 * taps to an optional listener. The description and the status label depend on three bean flags:
 * unlocked, finished, and icon type 0. Taps on the row body and on the check box both ask to
 * switch to that icon, and a tap on the description asks to open a web page. setIconState moves
 * the checked state to the bean with a given spell and then rebinds the list.
 */
package com.fenvera.dan.ui.mine.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.IconBean;
import com.fenvera.dan.databinding.ItemIconListBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

public class IconListAdapter extends BaseRecyclerViewAdapter<IconBean> {

    /**
     * Optional callback; while it is null, every tap in a row is ignored.
     */
    private onIconListClickListener onIconListClickListener;

    public void setOnIconListClickListener(IconListAdapter.onIconListClickListener onIconListClickListener) {
        this.onIconListClickListener = onIconListClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconListViewHolder(parent, R.layout.item_icon_list);
    }

    public class IconListViewHolder extends BaseRecyclerViewHolder<IconBean, ItemIconListBinding> {
        private int space8 = DisplayUtil.dp2px(8);

        public IconListViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(IconBean iconBean, int position) {
            binding.tvName.setText(iconBean.getTitle());

            // Unlike the grid adapter, every icon type loads its thumb from a URL here, with the
            // launcher icon as both fallback images.
            ImageLoader.getInstance().
                    displayImageRounded(itemView.getContext(),
                            iconBean.getThumb(),
                            R.mipmap.ic_launcher,
                            R.mipmap.ic_launcher,
                            space8,
                            binding.imgHead);

            boolean unLock = iconBean.isUnLock();
            // The checked state comes only from the bean's select flag, which setIconState keeps
            // consistent.
            binding.cbState.setChecked(iconBean.isSelect());

            String content = iconBean.getContent();
            if (unLock) {
                // For unlocked icons, type 0 gets fixed default text; other types show the
                // content, tinted through Html.fromHtml while the activity is running and plain
                // once it is finished.
                if (iconBean.getIconType() == 0) {
                    binding.tvDesc.setText("盒DAN默认图标，下载即可拥有");
                } else {
                    if (iconBean.isFinish()) {
                        binding.tvDesc.setText("解锁途径：" + content);
                    } else {
                        binding.tvDesc.setText(Html.fromHtml("解锁途径：<font color='#5346E4'>" + content + "</font>"));
                    }
                }

                // Status text is hidden for unlocked icons and explicitly shown in the else
                // branch, because a recycled row may carry either state.
                binding.tvState.setVisibility(View.GONE);
            } else {
                binding.tvState.setVisibility(View.VISIBLE);
                // Locked icons start from the tinted description and drop to plain text when
                // finished; the label reads 活动结束 if finished, otherwise 未解锁.
                String s = "解锁途径：<font color='#5346E4'>" + content + "</font>";

                if (iconBean.isFinish()) {
                    binding.tvState.setText("活动结束");
                    s = "解锁途径：" + content;
                } else {
                    binding.tvState.setText("未解锁");
                }

                binding.tvDesc.setText(Html.fromHtml(s));
            }

            // The row body and the check box report the same onSwitchIcon event, so the listener
            // cannot tell which one was tapped.
            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onIconListClickListener != null) {
                        onIconListClickListener.onSwitchIcon(iconBean);
                    }
                }
            });

            binding.cbState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onIconListClickListener != null) {
                        onIconListClickListener.onSwitchIcon(iconBean);
                    }
                }
            });

            // The description reports toWeb in every state, including the fixed default text of
            // type 0.
            binding.tvDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onIconListClickListener != null) {
                        onIconListClickListener.toWeb(iconBean);
                    }
                }
            });
        }
    }

    public interface onIconListClickListener {
        void onSwitchIcon(IconBean iconBean);
        void toWeb(IconBean iconBean);
    }

    /**
     *  更新点击状态
     */
    public void setIconState(String spell) {
        // spell must be non-null; each bean whose spell matches is marked selected and all others
        // are cleared, then every row rebinds so its check box is reset.
        for (IconBean listBean : data) {
            if (spell.equals(listBean.getSpell())){
                listBean.setSelect(true);
            }else{
                listBean.setSelect(false);
            }
        }
        notifyDataSetChanged();
    }
}
