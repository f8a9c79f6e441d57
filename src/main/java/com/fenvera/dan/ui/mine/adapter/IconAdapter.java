/*
 * Shows a grid of selectable icons and reports taps to an optional listener. Each row's picture
 * comes from a bundled resource for icon types 0 and 2, and from the bean's thumb URL for every
 * other type. Selection lives in each bean's select flag. setIconState rewrites the flag across
 * the whole list and then rebinds every row, which is how the click handlers pick up the new
 * selection.
 */
package com.fenvera.dan.ui.mine.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.IconBean;
import com.fenvera.dan.databinding.ItemIconBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.ImageLoader;
import com.fenvera.dklib.util.DisplayUtil;

public class IconAdapter extends BaseRecyclerViewAdapter<IconBean> {

    /**
     * Optional callback; while it is null, taps on icons do nothing.
     */
    private onIconClickListener onIconClickListener;

    public void setOnIconClickListener(IconAdapter.onIconClickListener onIconClickListener) {
        this.onIconClickListener = onIconClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IconViewHolder(parent, R.layout.item_icon);
    }

    public class IconViewHolder extends BaseRecyclerViewHolder<IconBean, ItemIconBinding> {
        /**
         * Eight dp converted to pixels, passed to displayImageRounded when a remote thumb is
         * loaded.
         */
        private int space8 = DisplayUtil.dp2px(8);

        public IconViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(IconBean iconBean, int position) {
            int iconType = iconBean.getIconType();

            // Types 0 and 2 draw the bean's resource id directly; any other type loads the thumb
            // URL, with the launcher icon used for both fallback images.
            if (iconType == 0 || iconType == 2) {//默认 、 更多
                binding.imgIcon.setImageResource(iconBean.getIconResId());
            } else {//从接口获取资源
                ImageLoader.getInstance().
                        displayImageRounded(itemView.getContext(),
                                iconBean.getThumb(),
                                R.mipmap.ic_launcher,
                                R.mipmap.ic_launcher,
                                space8,
                                binding.imgIcon);
            }

            // The flag is captured once per bind, so the click handler below sees the selection as
            // it was at the last rebind.
            boolean select = iconBean.isSelect();
            binding.imgSelect.setVisibility(select ? View.VISIBLE : View.INVISIBLE);
            // Type 2 always calls onMore; any other type calls switchIcon only when the icon was
            // not already selected, so tapping the current icon is a no-op.
            binding.imgIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onIconClickListener != null) {
                        if (iconType == 2){
                            onIconClickListener.onMore();
                        }else{
                            if (select){
                                return;
                            }
                            onIconClickListener.switchIcon(iconBean);
                        }
                    }
                }
            });
        }
    }

    public interface onIconClickListener {
        void switchIcon(IconBean iconBean);
        void onMore();
    }

    /**
     *  更新点击状态
     */
    public void setIconState(String spell) {
        // spell must be non-null because equals is called on it; every bean whose spell matches is
        // selected, so duplicates all end up selected, and every other bean is cleared.
        for (IconBean listBean : data) {
            if (spell.equals(listBean.getSpell())){
                listBean.setSelect(true);
            }else{
                listBean.setSelect(false);
            }
        }
        // A full rebind is needed so each row's captured select flag and check mark are refreshed.
        notifyDataSetChanged();
    }
}
