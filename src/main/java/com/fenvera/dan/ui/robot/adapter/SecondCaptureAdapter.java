/*
 * Adapter for an editable list of price-range entries, where each row shows a title, a thumbnail,
 * its original price and two fields for a minimum and maximum price. Text watchers write each edit
 * straight back into the row's bean and cap it at 999999. The focus listeners tidy the text when a
 * field loses focus and warn when the minimum exceeds the maximum. The card colour comes from the
 * bean's cached rgb, or is taken from the loaded bitmap through DKColorUtil and then stored on the
 * bean. Beans merged in through addSecondData are flagged with setSelect(true), so their delete
 * button removes them locally. Any other row's delete is passed by id to the listener.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.dreamtobe.kpswitch.util.KeyboardUtil;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.fenvera.dan.R;
import com.fenvera.dan.bean.PaletteSwatchBean;
import com.fenvera.dan.bean.SecondCaptureBean;
import com.fenvera.dan.databinding.ItemSecondCaptureBinding;
import com.fenvera.dan.util.DKColorUtil;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;
import com.fenvera.dklib.glide.GlideApp;
import com.fenvera.dklib.util.ToastUtil;

import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

public class SecondCaptureAdapter extends BaseRecyclerViewAdapter<SecondCaptureBean> {

    /**
     * May stay null. Deletes of rows that are not flagged as selected are then silently dropped.
     */
    private onSecondCaptureClickListener onSecondCaptureClickListener;

    public void setOnSecondCaptureClickListener(onSecondCaptureClickListener onSecondCaptureClickListener) {
        this.onSecondCaptureClickListener = onSecondCaptureClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the same layout and holder class.
        return new SecondCaptureViewHolder(parent, R.layout.item_second_capture);
    }

    class SecondCaptureViewHolder extends BaseRecyclerViewHolder<SecondCaptureBean, ItemSecondCaptureBinding> {

        /**
         * These watchers come from the latest bind. They are kept so the next bind can detach them
         * before it attaches new ones bound to the new bean.
         */
        private TextWatcher minWatcher;
        private TextWatcher maxWatcher;

        public SecondCaptureViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            // On gaining focus the field shows its unit label, drops its hint and raises the
            // keyboard without moving the cursor. On losing focus the text is tidied and checked
            // against the other field.
            binding.etMin.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        binding.tvMinUnit.setVisibility(View.VISIBLE);
                        binding.etMin.setHint("");
                        showKeyboard(binding.etMin,false);
                    } else {
                        String minStr = binding.etMin.getText().toString();
                        if (TextUtils.isEmpty(minStr)) {
                            // An empty field becomes "0". Because minWatcher is attached, this
                            // setText also stores 0 in the bean.
                            binding.etMin.setText("0");
                        } else {
                            // Round-tripping through int strips leading zeros, so "007" is
                            // rewritten as "7". The rewrite fires minWatcher again with the same
                            // value.
                            int min = Integer.parseInt(minStr);
                            binding.etMin.setText(String.valueOf(min));
                            String maxStr = binding.etMax.getText().toString();
                            // The check only warns and keeps the entered value. It runs only when
                            // the maximum field is non-empty, so min 500 with max 200 shows the
                            // toast, while min 500 with an empty max does not.
                            if (!TextUtils.isEmpty(maxStr) && Integer.parseInt(maxStr) < min) {
                                ToastUtil.showToastLong(binding.cardView.getContext(),"最低价不可高于最高价,请输入正确的最低价");
                            }
                        }
                    }
                }
            });
            // Mirrors the minimum field's handler, with the comparison reversed so it warns when
            // the new maximum is below the minimum.
            binding.etMax.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        binding.tvMaxUnit.setVisibility(View.VISIBLE);
                        binding.etMax.setHint("");
                        showKeyboard(binding.etMax,false);
                    } else {
                        String maxStr = binding.etMax.getText().toString();
                        if (TextUtils.isEmpty(maxStr)) {
                            binding.etMax.setText("0");
                        } else {
                            int max = Integer.parseInt(maxStr);
                            binding.etMax.setText(String.valueOf(max));
                            String minStr = binding.etMin.getText().toString();
                            if (!TextUtils.isEmpty(minStr) && max < Integer.parseInt(minStr)) {
                                ToastUtil.showToastLong(binding.cardView.getContext(),"最低价不可高于最高价,请输入正确的最高价");
                            }
                        }
                    }
                }
            });

            // Tapping the area around the field focuses it and places the cursor after the last
            // character.
            binding.llyMin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showKeyboard(binding.etMin,true);
                }
            });

            binding.llyMax.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showKeyboard(binding.etMax,true);
                }
            });

            // Tapping the content area takes focus away from both fields, which runs their
            // focus-loss tidying and hides the keyboard.
            binding.viewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard(binding.etMin);
                    hideKeyboard(binding.etMax);
                }
            });
        }

        /**
         * Focusability is switched back on first because hideKeyboard turns it off, and Android
         * ignores requestFocus on a view that cannot take focus.
         */
        private void showKeyboard(EditText editText, boolean needMoveCursorToEnd) {
            editText.setFocusable(true);
            editText.requestFocus();
            editText.setFocusableInTouchMode(true);
            if (needMoveCursorToEnd)
                editText.setSelection(editText.getText().toString().length());
            KeyboardUtil.showKeyboard(editText);
        }

        private void hideKeyboard(EditText editText) {
            // Making a focused view unfocusable makes it give up focus, which triggers the
            // focus-loss branch set up in the constructor.
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.requestFocus();
            KeyboardUtil.hideKeyboard(editText);
        }

        @Override
        protected void onBindViewHolder(final SecondCaptureBean listBean, int position) {
            // The old watchers still point at the previously bound bean. Without detaching them
            // here, the setText calls below would write this item's prices into that bean.
            if (minWatcher != null) binding.etMin.removeTextChangedListener(minWatcher);
            if (maxWatcher != null) binding.etMax.removeTextChangedListener(maxWatcher);
            binding.tvTitle.setText(listBean.getTitle());

            // Both fields show numbers if either price is positive. For example, min 0 and max 500
            // shows "0" and "500", while both prices at 0 or below leave both fields empty, with
            // hints and hidden units.
            int minPrice = listBean.getMinPrice();
            int maxPrice = listBean.getMaxPrice();
            if (minPrice > 0) {
                binding.etMin.setHint("");
                binding.etMin.setText(String.valueOf(listBean.getMinPrice()));
                binding.tvMinUnit.setVisibility(View.VISIBLE);
            } else if (maxPrice > 0) {
                binding.etMin.setText("0");
                binding.etMin.setHint("");
                binding.tvMinUnit.setVisibility(View.VISIBLE);
            } else {
                binding.etMin.setText("");
                binding.etMin.setHint("最低价");
                binding.tvMinUnit.setVisibility(View.GONE);
            }
            if (maxPrice > 0) {
                binding.etMax.setHint("");
                binding.etMax.setText(String.valueOf(listBean.getMaxPrice()));
                binding.tvMaxUnit.setVisibility(View.VISIBLE);
            } else if (minPrice > 0) {
                binding.etMax.setText("0");
                binding.etMax.setHint("");
                binding.tvMaxUnit.setVisibility(View.VISIBLE);
            } else {
                binding.etMax.setHint("最高价");
                binding.etMax.setText("");
                binding.tvMaxUnit.setVisibility(View.GONE);
            }

            // The currency comparison ignores case. A non-RMB item shows its original price in its
            // own currency plus a second line with the RMB real price, and that second line is
            // hidden when the original price is not positive. An RMB item shows one line built
            // from the real price.
            if (!"RMB".equalsIgnoreCase(listBean.getCurrencyType())) {
                if (listBean.getOriginalPrice() <= 0) {
                    binding.tvUsd.setText("原价 - ");
                    binding.tvRmb.setVisibility(View.GONE);
                } else {
                    binding.tvUsd.setText("原价 " + listBean.getOriginalPrice() + listBean.getCurrencyType());
                    binding.tvRmb.setText("约为 " + listBean.getRealPrice() + "RMB");
                    binding.tvRmb.setVisibility(View.VISIBLE);
                }
            } else {
                if (listBean.getRealPrice() <= 0) {
                    binding.tvUsd.setText("原价 - ");
                } else {
                    binding.tvUsd.setText("原价 " + listBean.getRealPrice() + "RMB");
                }
                binding.tvRmb.setVisibility(View.GONE);
            }

            // Zero means no colour has been cached on the bean yet, so the background is left
            // unchanged until extraction finishes below.
            final int rgb = listBean.getRgb();
            if (rgb != 0) {
                binding.cardView.setCardBackgroundColor(rgb);
            }
            GlideApp.with(itemView.getContext())
                    .asBitmap()
                    .load(listBean.getThumb())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(GlideException e,
                                                    Object model,
                                                    Target<Bitmap> target,
                                                    boolean isFirstResource) {
                            // Returning false leaves failure handling to Glide's normal path.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource,
                                                       Object model,
                                                       Target<Bitmap> target,
                                                       DataSource dataSource,
                                                       boolean isFirstResource) {
                            // Extraction runs only when the bean had no cached colour at bind
                            // time. The result is stored on the bean so later binds use it
                            // directly. Returning false lets Glide put the bitmap into imgSrc
                            // itself.
                            if (rgb == 0)
                                DKColorUtil.getInstance().getColorRGB(resource, new Consumer<PaletteSwatchBean>() {
                                    @Override
                                    public void accept(PaletteSwatchBean paletteSwatchBean) throws Exception {
                                        listBean.setRgb(paletteSwatchBean.getRgb());
                                        binding.cardView.setCardBackgroundColor(paletteSwatchBean.getRgb());
                                    }
                                });
                            return false;
                        }
                    })
                    .apply(RequestOptions.centerCropTransform())
                    .into(binding.imgSrc);

            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Beans flagged as selected, which are those added through addSecondData, are
                    // removed from this adapter's data. The deletion of any other bean is left to
                    // the listener.
                    if (listBean.isSelect()) {
                        deleteItem(listBean.getId());
                    } else {
                        if (onSecondCaptureClickListener != null) {
                            onSecondCaptureClickListener.onDelete(listBean.getId());
                        }
                    }
                }
            });

            // A new watcher is added on every bind, and the previous bind's watcher is removed at
            // the start of the bind, so a recycled holder's fields only write to the current item.
            binding.etMin.addTextChangedListener(minWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                // A value above 999999 is clamped in both the bean and the field. The setText call
                // re-enters this watcher with "999999", which goes to the else branch, so the
                // recursion stops after one extra pass. Empty text leaves the bean's last value
                // untouched.
                @Override
                public void afterTextChanged(Editable editable) {
                    String chars = editable.toString();
                    if (!TextUtils.isEmpty(chars)) {
                        // Comparing as a double lets digit strings too long for int, such as
                        // "12345678901", be caught here before Integer.parseInt is reached.
                        if (Double.parseDouble(chars) > 999999) {
                            listBean.setMinPrice(999999);
                            binding.etMin.setText("999999");
                            binding.etMin.setSelection(binding.etMin.getText().toString().length());
                            ToastUtil.showToastLong(binding.cardView.getContext(), "最高可设置999999RMB");
                        } else {
                            listBean.setMinPrice(Integer.parseInt(chars));
                        }
                    }
                }
            });

            // Same clamping and write-back as the minimum watcher, applied to the maximum price.
            binding.etMax.addTextChangedListener(maxWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String chars = editable.toString();
                    if (!TextUtils.isEmpty(chars)) {
                        if (Double.parseDouble(chars) > 999999) {
                            listBean.setMaxPrice(999999);
                            binding.etMax.setText("999999");
                            binding.etMax.setSelection(binding.etMax.getText().toString().length());
                            ToastUtil.showToastLong(binding.cardView.getContext(), "最高可设置999999RMB");
                        } else {
                            listBean.setMaxPrice(Integer.parseInt(chars));
                        }
                    }
                }
            });
        }
    }

    /**
     * Removes only the first bean whose id matches, ignoring case, and does nothing if none
     * matches. Removing through the iterator keeps the loop valid, and index tracks the removed
     * bean's adapter position for the notifications.
     */
    public void deleteItem(String id) {
        Iterator<SecondCaptureBean> iterator = data.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (iterator.next().getId().equalsIgnoreCase(id)) {
                iterator.remove();
                notifyItemRemoved(index);
                // payload is the index of the last remaining item
                notifyItemChanged(index, data.size() - 1);
                break;
            }
            index++;
        }
    }

    /**
     * Adds each incoming bean whose id is not already in data, compared case-insensitively, and
     * flags it as selected so its delete button removes it locally. Every incoming bean must have
     * a non-null id. The list is refreshed in full once, after all beans are checked.
     */
    public void addSecondData(List<SecondCaptureBean> listData) {
        int size = listData.size();
        for (int i = 0; i < size; i++) {
            final SecondCaptureBean listBean = listData.get(i);
            boolean needAdd = true;

            final String id = listBean.getId();
            for (SecondCaptureBean bean : data) {
                if (id.equalsIgnoreCase(bean.getId())) {
                    needAdd = false;
                    break;
                }
            }

            if (needAdd) {
                listBean.setSelect(true);
                add(listBean);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Receives the id of a non-selected bean whose delete button was tapped.
     */
    public interface onSecondCaptureClickListener {
        void onDelete(String id);
    }
}
