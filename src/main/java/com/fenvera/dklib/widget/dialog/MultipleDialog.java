/*
 * Shows a bottom sheet that lists caller-supplied MultipleImpl rows and reports the chosen ones
 * through the positive listener. The Builder fills a DialogParams, and the private constructor
 * builds and shows the dialog at once in init, so every option must be set before Builder.show. A
 * maxSelectCount above 1 turns each row into a checkbox that toggles its own item, and the bottom
 * bar then collects the checked items. Otherwise rows are plain text: a tap marks only that row
 * selected, reports it and closes. Selection state is kept in each item's isSelect flag, which the
 * row holders write and submit reads.
 */
package com.fenvera.dklib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dklib.R;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.base.adapter.OnItemClickListener;
import com.fenvera.dklib.databinding.ItemPopMultiSelectBinding;
import com.fenvera.dklib.databinding.ItemPopSingleSelectBinding;
import com.fenvera.dklib.util.DisplayUtil;
import com.fenvera.dklib.widget.WrapContentLinearLayoutManager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：底部选择弹窗组件<br/>
 * 1、底部选择弹窗<br/>
 * 2、可设置最大选中数，大于1时为多选<br/>
 * 3、列表过长时可滚动列表<br/>
 * <p>
 */
public class MultipleDialog {
    private static final String TAG = "MultipleDialog";
    private Dialog dialog;
    /**
     * Holds every Builder option; init, submit and the click handlers all read from it.
     */
    private final DialogParams P;
    /**
     * Created in init with view type 1 (checkbox rows) or 0 (text rows); submit reads the
     * selection from its items.
     */
    private MultipleAdapter multipleAdapter;

    private MultipleDialog(DialogParams P) {
        this.P = P;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(P.context).inflate(R.layout.dialog_pop_select_view, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.list_select_recycle);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(P.context));
        TextView cancel = view.findViewById(R.id.tv_cancel);
        // maxSelectCount is only compared with 1. Any larger value gives checkbox rows, and 0, 1
        // or a negative value gives single-tap text rows; no limit on how many rows get checked is
        // applied here.
        if (P.maxSelectCount > 1) {
            multipleAdapter = new MultipleAdapter(1);
        } else {
            multipleAdapter = new MultipleAdapter(0);
        }
        recyclerView.setAdapter(multipleAdapter);
        // P.multiples must be set before the dialog is built, because its size is also read below
        // for the window height.
        multipleAdapter.addAll(P.multiples);
        multipleAdapter.notifyDataSetChanged();
        // With several rows to check, the bottom bar shows the positive text and hands the checked
        // rows on.
        if (P.maxSelectCount > 1 && P.mPositiveButtonText != null) {
            cancel.setText(P.mPositiveButtonText);
        }
        // In single mode the bar only closes the dialog, so the positive listener is not called
        // from it.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (P.maxSelectCount > 1) {
                    submit();
                } else {
                    dimiss();
                }
            }
        });
        // Built and shown inside the constructor, so the dialog is already visible when
        // Builder.show calls show() on it.
        dialog = new Dialog(P.context, R.style.alertTheme);
        dialog.setContentView(view);
        // Both flags default to false in DialogParams, so without the setters neither the back key
        // nor an outside tap closes the sheet.
        dialog.setCancelable(P.mCancelable);
        dialog.setCanceledOnTouchOutside(P.mCanceledOnTouchOutside);
        dialog.show();

        // Set after show(); fires only from single rows, since checkbox rows never call the
        // listener (their choice goes on from the bottom bar).
        multipleAdapter.setOnItemClickListener(new OnItemClickListener<MultipleImpl>() {
            @Override
            public void onClick(MultipleImpl multiple, int position) {
                // submit reports the rows marked selected, which includes the row SingleViewHolder
                // just marked, and dismisses the dialog itself.
                submit();
                dimiss();
            }
        });

        // The height is the navigation bar height, added only when the bar shows, plus 52dp per
        // row and 70dp for the bar. For example, 4 rows give dp2px(4 * 52 + 70) = dp2px(278) plus
        // any navigation bar height.
        int navBarHeight = DisplayUtil.getNavigationBarHeight(P.context);
        boolean hasNavigationBar = DisplayUtil.checkNavigationBarShow(P.context, P.context.getWindow());
        //如果虚拟导航键显示 就要多加大一些高度，不显示就不高加
        int realHeight = 0;
        if (hasNavigationBar) {
            realHeight  = realHeight + navBarHeight;
        }
        realHeight  = realHeight + DisplayUtil.dp2px(P.multiples.size() * 52 + 70);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);//默认居中,可以根据需要改为左,右,上等
                // Full width, pinned to the bottom, using the height computed above.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, realHeight);
            }
            //*底部灰度栏样式支持------------------------------------------------------------------
            ImmersionBar.with(P.context, dialog)
                    .navigationBarColor(R.color.color_ffffff)
                    .init();
        }
    }

    /**
     * Filters the adapter's items by isSelect, keeping list order, so an empty list is passed when
     * nothing is checked. The listener is optional, and the dialog closes in every case.
     */
    private void submit() {
        if (multipleAdapter != null) {
            List<MultipleImpl> multiples = multipleAdapter.getData();
            List<MultipleImpl> selects = new ArrayList<>();
            for (MultipleImpl multipleImpl : multiples) {
                if (multipleImpl.isSelect()) {
                    selects.add(multipleImpl);
                }
            }
            if (P.mPositiveButtonListener != null) {
                P.mPositiveButtonListener.onClick(selects);
            }
        }
        dimiss();
    }

    /**
     * Receives the selected items, in a list that is newly built on each submit.
     */
    public interface OnClickListener {
        void onClick(List<MultipleImpl> selects);
    }

    /**
     * Row contract: key is the shown text and also the identity used to find a row on a tap.
     * getTxtColor returns a color resource id, or 0 for the default text color.
     */
    public interface MultipleImpl {
        String key();
        String value();
        boolean isSelect();
        void setSelect(boolean isSelect);
        int getTxtColor();
    }

    public class MultipleAdapter extends BaseRecyclerViewAdapter<MultipleImpl> {
        /**
         * 0 means text rows and 1 means checkbox rows. It is returned as every row's view type, so
         * one dialog never mixes the two.
         */
        private int selectType = 0;

        MultipleAdapter(int selectType) {
            this.selectType = selectType;
        }

        @Override
        public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            BaseRecyclerViewHolder holder;
            switch (viewType) {
                case 0:
                    holder = new SingleViewHolder(parent, R.layout.item_pop_single_select);
                    break;
                case 1:
                    holder = new MultipleViewHolder(parent, R.layout.item_pop_multi_select);
                    break;
                default:
                    holder = new SingleViewHolder(parent, R.layout.item_pop_single_select);
                    break;
            }
            return holder;
        }

        @Override
        public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, List<Object> payloads) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position);
            } else {
                if (holder instanceof MultipleViewHolder) {
                    MultipleImpl multiple = getData().get(position);
                    ((MultipleViewHolder) holder).setChecked(multiple.isSelect());
                }
            }
        }

        @Override
        public int getItemViewType(int position) {
            return selectType;
        }

        class SingleViewHolder extends BaseRecyclerViewHolder<MultipleImpl, ItemPopSingleSelectBinding> {
            private TextView iv_module_title;

            SingleViewHolder(ViewGroup parent, int layout) {
                super(parent, layout);
                iv_module_title = itemView.findViewById(R.id.iv_module_title);
            }

            @Override
            protected void onBindViewHolder(MultipleImpl multiple, final int position) {
                iv_module_title.setText(multiple.key());
                // 0 means no color was chosen. Any other value is passed as a color resource id,
                // not as an ARGB value.
                if (multiple.getTxtColor() == 0) {
                    iv_module_title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.color_2C3033));
                } else {
                    iv_module_title.setTextColor(ContextCompat.getColor(itemView.getContext(), multiple.getTxtColor()));
                }
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Marks the row first, so that submit, run through the adapter listener,
                        // finds this row selected.
                        setSelect(multiple);
                        listener.onClick(multiple, position);
                    }
                });
            }

            private void setSelect(MultipleImpl multipleImpl) {
                // Selects every row whose key equals the tapped key and clears all others, which
                // drops any earlier choice. Every row is then rebound.
                for (MultipleImpl multiple : getData()) {
                    if (multipleImpl.key().equals(multiple.key())) {
                        multiple.setSelect(true);
                    } else {
                        multiple.setSelect(false);
                    }
                }
                notifyDataSetChanged();
            }
        }

        class MultipleViewHolder extends BaseRecyclerViewHolder<MultipleImpl, ItemPopMultiSelectBinding> {
            private CheckBox cb_checkbox;

            MultipleViewHolder(final ViewGroup parent, int layout) {
                super(parent, layout);
                cb_checkbox = itemView.findViewById(R.id.cb_checkbox);
            }

            @Override
            protected void onBindViewHolder(final MultipleImpl multiple, final int position) {
                cb_checkbox.setText(multiple.key());
                setChecked(multiple.isSelect());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        setSelect(multiple);
                    }
                });
            }

            private void setChecked(boolean isSelect) {
                cb_checkbox.setChecked(isSelect);
            }

            /**
             * Toggles the first row whose key matches and refreshes only its position. For
             * example, with keys A, B, C, tapping B leaves index at 1, flips B and calls
             * notifyItemChanged(1, 1); the payload routes to the checkbox-only branch of
             * onBindViewHolder. If no key matches, index ends at the list size.
             */
            private void setSelect(MultipleImpl multipleImpl) {
                int index = 0;
                for (MultipleImpl multiple : getData()) {
                    if (multipleImpl.key().equals(multiple.key())) {
                        multiple.setSelect(!multipleImpl.isSelect());
                        break;
                    } else {
                        index++;
                    }
                }
                notifyItemChanged(index, 1);
            }
        }
    }

    private void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Public so callers can close the sheet themselves; it does nothing while no dialog exists.
     */
    public void dimiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Collects options into a DialogParams; show() builds the dialog, which appears as it is
     * built.
     */
    public static class Builder {
        private final DialogParams P;

        public Builder(Activity context) {
            P = new DialogParams(context);
        }

        public Builder setMaxSelectCount(int count) {
            P.maxSelectCount = count;
            return this;
        }

        /**
         * Generic, so a list of any MultipleImpl subtype can be passed; DialogParams is used raw,
         * so the assignment needs no cast.
         */
        public <T extends MultipleImpl> Builder setData(List<T> multiples) {
            P.multiples = multiples;
            return this;
        }

        /**
         * The button text shows on the bottom bar of a multiple-select dialog. The listener runs
         * when a single-select row is tapped, or that bar.
         */
        public Builder setPositiveButton(CharSequence positiveButtonText, final OnClickListener listener) {
            P.mPositiveButtonText = positiveButtonText;
            P.mPositiveButtonListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            P.mCancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            P.mCanceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        private MultipleDialog create() {
            MultipleDialog dialog = new MultipleDialog(P);
            return dialog;
        }

        public MultipleDialog show() {
            MultipleDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    /**
     * Option holder shared by the Builder and the dialog. Unset fields keep the Java defaults
     * (null, 0, false), so a maxSelectCount that is never set means single-select.
     */
    public static class DialogParams<T> {
        public Activity context;
        CharSequence mPositiveButtonText;
        List<T> multiples;
        int maxSelectCount;
        OnClickListener mPositiveButtonListener;
        boolean mCancelable;
        boolean mCanceledOnTouchOutside;

        DialogParams(Activity context) {
            this.context = context;
        }
    }
}
