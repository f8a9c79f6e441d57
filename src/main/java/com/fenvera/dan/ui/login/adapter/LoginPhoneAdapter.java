/*
 * Runs a login form as RecyclerView rows whose bean item type picks the row: 1 is phone plus
 * password, 2 is phone plus code, 3 uses the code layout with LoginBindingViewHolder. Each holder
 * writes edits straight into its LoginTypeBean; rows 1 and 2 also re-check submit validity and
 * copy the phone into the other's bean. Outside code reads values with getPhone, getCode and
 * getPwd, moves focus with setFocus and updates the code button with refreshCountdown. The last
 * two notify with a payload so only focus or button state is re-applied. Events go out through
 * OnLoginClickListener.
 */
package com.fenvera.dan.ui.login.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.CodeBean;
import com.fenvera.dan.bean.LoginTypeBean;
import com.fenvera.dan.databinding.ItemLoginCodeBinding;
import com.fenvera.dan.databinding.ItemLoginPwdBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;

import java.util.List;

public class LoginPhoneAdapter extends BaseRecyclerViewAdapter<LoginTypeBean> {
    /**
     * Every call site checks this for null, so while it is unset clicks, focus changes and
     * validity results are simply dropped.
     */
    private OnLoginClickListener onLoginClickListener;

    public void setOnLoginClickListener(OnLoginClickListener onLoginClickListener) {
        this.onLoginClickListener = onLoginClickListener;
    }

    /**
     * An empty payload list means a full bind. Any payload (setFocus and refreshCountdown both
     * pass 1) takes the lighter path below, which re-applies focus or code-button state without
     * re-running the holder's full bind.
     */
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            if (holder instanceof LoginPwdViewHolder) {
                LoginTypeBean item = data.get(position);
                // The focus flag is cleared here so a later payload bind does not grab focus
                // again. The phone text is reloaded from the bean, which the other row's syncPhone
                // may have changed, and the cursor is placed at its end.
                if (item.isFocus()) {
                    LoginPwdViewHolder loginPwdViewHolder = (LoginPwdViewHolder) holder;
                    loginPwdViewHolder.binding.etPhone.setFocusable(true);
                    loginPwdViewHolder.binding.etPhone.requestFocus();
                    item.setFocus(false);
                    loginPwdViewHolder.binding.etPhone.setText(item.getPhone());
                    loginPwdViewHolder.binding.etPhone.setSelection(item.getPhone().length());
                }
            } else if (holder instanceof LoginCodeViewHolder) {
                LoginTypeBean item = data.get(position);
                if (item.isFocus()) {
                    LoginCodeViewHolder loginCodeViewHolder = (LoginCodeViewHolder) holder;
                    loginCodeViewHolder.binding.etPhone.setFocusable(true);
                    loginCodeViewHolder.binding.etPhone.requestFocus();
                    item.setFocus(false);
                    loginCodeViewHolder.binding.etPhone.setText(item.getPhone());
                    loginCodeViewHolder.binding.etPhone.setSelection(item.getPhone().length());
                }
                // For a type 2 row the code button's enabled state and label are refreshed on
                // every payload bind, focused or not, from the values refreshCountdown stored.
                LoginCodeViewHolder codeViewHolder = (LoginCodeViewHolder) holder;
                codeViewHolder.binding.tvCode.setEnabled(item.isEnabled());
                codeViewHolder.binding.tvCode.setText(item.getMsg());
            } else if (holder instanceof LoginBindingViewHolder) {
                LoginTypeBean item = data.get(position);
                LoginBindingViewHolder codeViewHolder = (LoginBindingViewHolder) holder;
                codeViewHolder.binding.tvCode.setEnabled(item.isEnabled());
                codeViewHolder.binding.tvCode.setText(item.getMsg());
            }
        }
    }

    /**
     * viewType comes from getItemViewType, i.e. the bean's item type. Types 2 and 3 share
     * item_login_code but get different holders.
     */
    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new LoginPwdViewHolder(parent, R.layout.item_login_pwd);
            case 2:
                return new LoginCodeViewHolder(parent, R.layout.item_login_code);
            case 3:
                return new LoginBindingViewHolder(parent, R.layout.item_login_code);
        }
        return null;
    }

    public class LoginPwdViewHolder extends BaseRecyclerViewHolder<LoginTypeBean, ItemLoginPwdBinding> {

        public LoginPwdViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            // The forgot-password callback gets whatever is currently typed in the phone field,
            // not the bean's stored phone.
            binding.tvForgetPwd.setOnClickListener(view -> {
                if (onLoginClickListener != null) {
                    onLoginClickListener.onForgetPwd(binding.etPhone.getText().toString());
                }
            });

            // Only focus changes on the password field are reported through onFocus.
            binding.etPwd.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (onLoginClickListener != null) {
                        onLoginClickListener.onFocus(hasFocus);
                    }
                }
            });
        }

        @Override
        protected void onBindViewHolder(LoginTypeBean item, int position) {
            // Focus is requested only when setFocus flagged this bean; unlike the payload path,
            // this full bind does not clear the flag.
            if (item.isFocus()) {
                binding.etPhone.setFocusable(true);
                binding.etPhone.requestFocus();
            }

            binding.etPhone.setText(item.getPhone());

            binding.etPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                // Order matters: the bean is updated first so onCheckClick validates the new text,
                // then the phone is copied into the type 2 bean.
                @Override
                public void afterTextChanged(Editable editable) {
                    item.setPhone(editable.toString());

                    onCheckClick(item);

                    syncPhone(item.getPhone());
                }
            });

            binding.etPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.setPwd(editable.toString());
                    onCheckClick(item);
                }
            });
        }

        /**
         * Copies the phone into the first type 2 bean and clears its focus flag. No notification
         * is sent, so the code row shows the number when it is next fully bound or focused through
         * setFocus.
         */
        private void syncPhone(String phone) {
            for (LoginTypeBean bean : data) {
                if (bean.getItemType() == 2) {
                    bean.setFocus(false);
                    bean.setPhone(phone);
                    break;
                }
            }
        }

        /**
         * Submit is enabled only for an 11-character phone and a non-empty password, e.g.
         * "1381234567" (10 characters) gives false whatever the password. The result is stored in
         * the bean and reported after every edit, even when unchanged.
         */
        private void onCheckClick(LoginTypeBean item) {
            String phone = item.getPhone();
            String pwd = item.getPwd();
            if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(pwd)) {
                item.setEnabledSubmit(true);
            } else {
                item.setEnabledSubmit(false);
            }

            if (onLoginClickListener != null) {
                onLoginClickListener.onCheckClick(item.isEnabledSubmit());
            }
        }
    }

    public class LoginCodeViewHolder extends BaseRecyclerViewHolder<LoginTypeBean, ItemLoginCodeBinding> {

        /**
         * The code button passes the current phone field text to onCode; no length check is made
         * here.
         */
        public LoginCodeViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            binding.tvCode.setOnClickListener(view -> {
                if (onLoginClickListener != null) {
                    onLoginClickListener.onCode(binding.etPhone.getText().toString());
                }
            });
        }

        @Override
        protected void onBindViewHolder(LoginTypeBean item, int position) {
            if (item.isFocus()) {
                binding.etPhone.setFocusable(true);
                binding.etPhone.requestFocus();
            }

            binding.etPhone.setText(item.getPhone());

            binding.etPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.setPhone(editable.toString());

                    onCheckClick(item);

                    syncPhone(item.getPhone());
                }
            });

            // In the code layout the etPwd field holds the code, so its text goes into the bean's
            // code rather than a password.
            binding.etPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.setCode(editable.toString());
                    onCheckClick(item);
                }
            });
        }

        /**
         * Mirror of the password row's syncPhone: the phone goes to the first type 1 bean, whose
         * focus flag is cleared.
         */
        private void syncPhone(String phone) {
            for (LoginTypeBean bean : data) {
                if (bean.getItemType() == 1) {
                    bean.setFocus(false);
                    bean.setPhone(phone);
                    break;
                }
            }
        }

        /**
         * Same rule as the password row with the code in place of the password: an 11-character
         * phone and any non-empty code.
         */
        private void onCheckClick(LoginTypeBean item) {
            String phone = item.getPhone();
            String code = item.getCode();
            if (!TextUtils.isEmpty(phone) && phone.length() == 11 && !TextUtils.isEmpty(code)) {
                item.setEnabledSubmit(true);
            } else {
                item.setEnabledSubmit(false);
            }

            if (onLoginClickListener != null) {
                onLoginClickListener.onCheckClick(item.isEnabledSubmit());
            }
        }
    }

    /**
     * Item type 3 row: it shares the code layout and the onCode click, but its watchers only store
     * phone and code, with no submit check and no phone sync.
     */
    public class LoginBindingViewHolder extends BaseRecyclerViewHolder<LoginTypeBean, ItemLoginCodeBinding> {

        public LoginBindingViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

            binding.tvCode.setOnClickListener(view -> {
                if (onLoginClickListener != null) {
                    onLoginClickListener.onCode(binding.etPhone.getText().toString());
                }
            });
        }

        /**
         * Unlike the other two holders, this bind does not write the bean's phone into the field.
         */
        @Override
        protected void onBindViewHolder(LoginTypeBean item, int position) {
            if (item.isFocus()) {
                binding.etPhone.setFocusable(true);
                binding.etPhone.requestFocus();
            }

            binding.etPhone.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.setPhone(editable.toString());
                }
            });

            binding.etPwd.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    item.setCode(editable.toString());
                }
            });
        }
    }

    /**
     * Updates only the first bean of type 2 or 3; position tracks the loop index so the right row
     * is notified, e.g. data [type 1, type 2] notifies position 1. Payload 1 makes the payload
     * bind refresh just the code button. A null bean is ignored.
     */
    public void refreshCountdown(CodeBean bean) {
        if (bean != null) {
            int position = 0;
            for (LoginTypeBean typeBean : data) {
                if (typeBean.getItemType() == 2 || typeBean.getItemType() == 3) {
                    typeBean.setEnabled(bean.enabled);
                    typeBean.setMsg(bean.msg);

                    notifyItemChanged(position, 1);
                    break;
                }
                position++;
            }
        }
    }

    /**
     * onCheckClick reports, after each edit in a type 1 or 2 row, whether submit should be
     * enabled.
     */
    public interface OnLoginClickListener {
        void onForgetPwd(String phone);

        void onCode(String phone);

        void onCheckClick(boolean isEnabled);

        void onFocus(boolean isFocus);
    }

    /**
     * Returns the phone of the first bean with the given type, or an empty string when no such row
     * is in the list.
     */
    public String getPhone(int itemType) {
        for (LoginTypeBean bean : data) {
            if (bean.getItemType() == itemType) {
                return bean.getPhone();
            }
        }
        return "";
    }

    /**
     * Same first-match lookup, returning the stored code.
     */
    public String getCode(int itemType) {
        for (LoginTypeBean bean : data) {
            if (bean.getItemType() == itemType) {
                return bean.getCode();
            }
        }
        return "";
    }

    /**
     * Only the type 1 bean holds a password, so no type argument is needed.
     */
    public String getPwd() {
        for (LoginTypeBean bean : data) {
            if (bean.getItemType() == 1) {
                return bean.getPwd();
            }
        }
        return "";
    }

    /**
     * Flags every bean of the given type and clears all others, notifying only the flagged rows
     * with payload 1. The payload bind then requests focus, reloads the phone and clears the flag.
     * For example, setFocus(2) on [type 1, type 2] notifies position 1.
     */
    public void setFocus(int itemType) {
        int i = 0;
        for (LoginTypeBean bean : data) {
            if (bean.getItemType() == itemType) {
                bean.setFocus(true);
                notifyItemChanged(i, 1);
            } else {
                bean.setFocus(false);
            }
            i++;
        }
    }

    /**
     * The bean's item type doubles as the view type, so it has to be 1, 2 or 3 to match a case in
     * onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getItemType();
    }
}
