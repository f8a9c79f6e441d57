/*
 * Account settings screen that shows the signed-in user's phone number and linked third-party
 * accounts, and starts linking new ones. initData reads the cached user detail to fill the phone
 * row and mark Weibo or WeChat accounts that are already linked. Tapping a link row starts a
 * share-SDK authorisation whose result arrives through onSuccess or onError. onSuccess sends the
 * binding request through the LoginModel, and when that model's LiveData emits, saveBindingInfo
 * marks the row linked and asks UserInfoModel to reload the user detail.
 */
package com.fenvera.dan.ui.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.fenvera.dan.R;
import com.fenvera.dan.bean.UserDetailBean;
import com.fenvera.dan.bean.request.LoginRequestBean;
import com.fenvera.dan.databinding.ActivityAccountBinding;
import com.fenvera.dan.ui.login.LoginForgetPwdActivity;
import com.fenvera.dan.ui.login.model.LoginModel;
import com.fenvera.dan.ui.login.model.UserInfoModel;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.base.BaseActivity;
import com.fenvera.dkshare.AuthCallBackListener;
import com.fenvera.dkshare.ShareUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.List;
import java.util.Map;

/**
 * 账号设置
 */
public class AccountActivity extends BaseActivity<LoginModel, ActivityAccountBinding> implements AuthCallBackListener {

    /**
     * Activity-scoped model, used only to refresh the user detail after a successful binding.
     */
    private UserInfoModel userInfoModel;
    /**
     * Unmasked phone number, kept so the verify and change-password screens can be opened with it.
     */
    private String userPhone;

    public static void openActivity(Context context) {
        Intent intent = new Intent(context, AccountActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int bindLayout() {
        return R.layout.activity_account;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        initBack(binding.imgBack);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.setModel(this);
        // Assigned before the observer below is registered, because saveBindingInfo calls it from
        // that observer.
        userInfoModel = new ViewModelProvider(this).get(UserInfoModel.class);

        viewModel.getBeanMutableLiveData().observe(this, new Observer<LoginRequestBean>() {
            @Override
            public void onChanged(LoginRequestBean requestBean) {
                saveBindingInfo(requestBean);
            }
        });
        UserDetailBean userDetail = UserBiz.getInstance().getUserDetail();
        if (userDetail != null) {
            userPhone = userDetail.getPhone();
            // Only an 11-character number is masked, keeping the first 3 and last 4 characters, so
            // 12345678901 becomes 123****8901; any other value, including an empty one, is shown
            // as it is.
            if (!TextUtils.isEmpty(userPhone) && userPhone.length() == 11) {
                String sub = userPhone.substring(0, 3) + "****" + userPhone.substring(7, userPhone.length());
                binding.tvPhone.setText(sub);
            }else{
                binding.tvPhone.setText(userPhone);
            }
            List<UserDetailBean.BindingListBean> bindingList = userDetail.getBindingList();
            if (bindingList != null) {
                for (UserDetailBean.BindingListBean model : bindingList) {
                    setOauthInfo(model.getClient(), model.getNickname());
                }
            }
        }
    }

    private void saveBindingInfo(LoginRequestBean model) {
        if (model != null) {
            setOauthInfo(model.getClient(), model.getNickname());
            userInfoModel.getInfoDetail();
        }
    }

    /**
     * Only the clients "weibo" and "wechat" change the screen; each shows the nickname, hides the
     * link prompt and disables the row so it cannot be tapped again. Other or null clients are
     * ignored.
     */
    private void setOauthInfo(String client, String nickname) {
        if ("weibo".equals(client)) {
            binding.tvWbName.setText(nickname);
            binding.tvWbName.setVisibility(View.VISIBLE);
            binding.tvBindingWb.setVisibility(View.GONE);
            binding.llyWb.setEnabled(false);
        } else if ("wechat".equals(client)) {
            binding.tvWxName.setText(nickname);
            binding.tvWxName.setVisibility(View.VISIBLE);
            binding.tvBindingWx.setVisibility(View.GONE);
            binding.llyWx.setEnabled(false);
        }
    }

    @Override
    protected void doBusiness() {

    }

    /**
     * Type 0 opens phone verification; 1 and 2 show a progress dialog and start Weibo or WeChat
     * authorisation with this activity as the callback; 3 opens the change-password screen with
     * the stored phone.
     */
    public void onClick(int type) {
        switch (type) {
            case 0:
                VerifyActivity.openActivity(this, userPhone);
                break;
            case 1:
                showDialog("正在获取微博授权");
                ShareUtil.sinaChatAuth(this, this);
                break;
            case 2:
                showDialog("正在获取微信授权");
                ShareUtil.weChatAuth(this, this);
                break;
            case 3:
                LoginForgetPwdActivity.openActivity(this, userPhone, "changePw");
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result to the share SDK, which completes the Weibo or WeChat authorisation
        // from it.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected LoginModel initViewModel() {
        return createModel(LoginModel.class);
    }

    /**
     * 授权失败
     */
    @Override
    public void onError(String msg) {
        showToast(msg);
        dismissDialog();
    }

    /**
     * 授权成功的回调
     *
     * @param platform 平台名称
     * @param data     用户资料返回
     */
    @Override
    public void onSuccess(String platform, Map<String, String> data) {
        // The "uid" entry is sent as the union id. An empty openid is turned into "" so that
        // no null is passed to the binding request.
        String unionId = data.get("uid");
        String openid = data.get("openid");
        openid = TextUtils.isEmpty(openid) ? "" : openid;
        String name = data.get("name");
        showDialog("授权成功，正在绑定");
        viewModel.bindingOauth(platform, openid, unionId, name);
    }
}
