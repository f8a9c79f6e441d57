/*
 * Signs users in by SMS code, by password or by third-party identity, and binds a third-party
 * account to a phone or as an oauth binding. Each entry point fills a LoginRequestBean with a
 * fresh device record and useInvite false. The four login variants then call login with the action
 * "verify", "password", "oauth" or "binding". login splits the outcome three ways: the response
 * goes to loginBeanMutableLiveData, a "ServiceError" code goes to loginCheckMutableLiveData, and
 * other errors go to getError. Sending the SMS code reuses the parent's sign, code and countdown
 * chain.
 */
package com.fenvera.dan.ui.login.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.LoginTypeBean;
import com.fenvera.dan.bean.request.LoginRequestBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.LoginBean;
import com.fenvera.dklib.net.interceptor.Transformer;
import com.fenvera.dklib.net.security.Md5Encrypt;
import com.fenvera.dklib.util.DevicesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 登录注册数据
 */
public class LoginModel extends CountDownViewModel {
    /**
     * Holds the request bean, sent back to observers after bindingOauth succeeds.
     */
    private MutableLiveData<LoginRequestBean> beanMutableLiveData;
    /**
     * Holds the login response, with the request's client already copied onto it.
     */
    private MutableLiveData<LoginBean> loginBeanMutableLiveData;
    /**
     * Holds the message of a failure whose code is "ServiceError".
     */
    private MutableLiveData<String> loginCheckMutableLiveData;

    public MutableLiveData<LoginRequestBean> getBeanMutableLiveData() {
        if (beanMutableLiveData == null) {
            beanMutableLiveData = new MutableLiveData<>();
        }
        return beanMutableLiveData;
    }

    public MutableLiveData<LoginBean> getLoginBeanMutableLiveData() {
        if (loginBeanMutableLiveData == null) {
            loginBeanMutableLiveData = new MutableLiveData<>();
        }
        return loginBeanMutableLiveData;
    }

    public MutableLiveData<String> getLoginCheckMutableLiveData() {
        if (loginCheckMutableLiveData == null) {
            loginCheckMutableLiveData = new MutableLiveData<>();
        }
        return loginCheckMutableLiveData;
    }

    /**
     * Same chain as in the password reset model: the sign gets a fixed suffix and is MD5-hashed
     * into the secret for postCode. A null sign stops the chain.
     */
    public void getCode(final String url, final String phone) {
        getSing(phone, new RequestCallBack() {
            @Override
            public void onNext(Object bean) {
                if (bean != null) {
                    String sign = Md5Encrypt.MD5(bean.toString() + "YOUR_SIGN_SECRET");
                    postCode(url, phone, sign);
                }
            }
        });
    }

    /**
     * The client is fixed to "phone". The phone is checked for empty and for length under 11, then
     * the code is checked for empty, in that order.
     */
    public void postLoginCode(String phone, String smsCode) {
        if (TextUtils.isEmpty(phone)) {
            getError().postValue("请输入手机号");
            return;
        }
        if (phone.length() < 11) {
            getError().postValue("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            getError().postValue("请输入验证码");
            return;
        }

        LoginRequestBean bean = new LoginRequestBean();
        bean.setLoginRecordForm(getLoginRecordBean());
        bean.setMobile(phone);
        bean.setClient("phone");
        bean.setUseInvite(false);
        bean.setSmsCode(smsCode);

        login("verify", bean);
    }

    /**
     * The password is put into the request exactly as typed, and the client is fixed to "phone".
     */
    public void postLoginPwd(String phone, String pwd) {
        if (TextUtils.isEmpty(phone)) {
            getError().postValue("请输入手机号");
            return;
        }
        if (phone.length() < 11) {
            getError().postValue("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            getError().postValue("请输入密码");
            return;
        }

        LoginRequestBean bean = new LoginRequestBean();
        bean.setLoginRecordForm(getLoginRecordBean());
        bean.setMobile(phone);
        bean.setUseInvite(false);
        bean.setClient("phone");
        bean.setPassword(pwd);

        login("password", bean);
    }

    /**
     * No checks here: client, openId and unionId go to the server exactly as given, even if null.
     */
    public void oauthLogin(String client, String openId, String unionId) {
        LoginRequestBean bean = new LoginRequestBean();
        bean.setLoginRecordForm(getLoginRecordBean());
        bean.setClient(client);
        bean.setUseInvite(false);
        bean.setOpenId(openId);
        bean.setUnionId(unionId);
        login("oauth", bean);
    }

    /**
     * Needs a valid phone and SMS code like a code login, and also carries the third-party client,
     * ids and nickname, so the server can link the two identities.
     */
    public void postLoginBinding(String phone, String smsCode, String nickname, String client, String openId, String unionId) {
        if (TextUtils.isEmpty(phone)) {
            getError().postValue("请输入手机号");
            return;
        }
        if (phone.length() < 11) {
            getError().postValue("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            getError().postValue("请输入验证码");
            return;
        }

        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setLoginRecordForm(getLoginRecordBean());
        loginRequestBean.setMobile(phone);
        loginRequestBean.setSmsCode(smsCode);

        loginRequestBean.setUseInvite(false);
        loginRequestBean.setNickname(nickname);
        loginRequestBean.setClient(client);
        loginRequestBean.setOpenId(openId);
        loginRequestBean.setUnionId(unionId);

        login("binding", loginRequestBean);
    }

    /**
     * Copies the request's client onto the response before posting it. hideLoading runs after
     * posting on both the success and the failure path.
     */
    private void login(String action, LoginRequestBean loginRequestBean) {
        getApi().postLoginCode(action, loginRequestBean)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<LoginBean>() {
                    @Override
                    public void onNext(LoginBean bean) {
                        bean.setClient(loginRequestBean.getClient());
                        getLoginBeanMutableLiveData().postValue(bean);
                        hideLoading();
                    }

                    @Override
                    public void onError(String code, String message) {
                        // A "ServiceError" code goes to its own LiveData so the screen can handle
                        // it apart from ordinary errors. All other codes go to the shared error
                        // stream.
                        if ("ServiceError".equals(code)) {
                            getLoginCheckMutableLiveData().postValue(message);
                        } else {
                            getError().postValue(message);
                        }
                        hideLoading();
                    }
                }, true));
    }

    /**
     * On success, posts the request bean itself rather than the server's string response. The
     * message is posted to getError after the base onError runs.
     */
    public void bindingOauth(String client, String openId, String unionId, String nickname) {
        LoginRequestBean loginRequestBean = new LoginRequestBean();
        loginRequestBean.setLoginRecordForm(getLoginRecordBean());
        loginRequestBean.setClient(client);

        loginRequestBean.setUseInvite(false);
        loginRequestBean.setOpenId(openId);
        loginRequestBean.setNickname(nickname);
        loginRequestBean.setUnionId(unionId);
        getApi().postBinding(loginRequestBean)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        getBeanMutableLiveData().postValue(loginRequestBean);
                        hideLoading();
                    }

                    @Override
                    public void onError(String code, String message) {
                        super.onError(code, message);
                        getError().postValue(message);
                        hideLoading();
                    }
                }, true));
    }

    /**
     * Returns a new list each call: type 2 first, then type 1, in that order.
     */
    public List<LoginTypeBean> getLoginTypes() {
        List<LoginTypeBean> loginTypeBeans = new ArrayList<>();
        LoginTypeBean codeLogin = new LoginTypeBean(2);
        LoginTypeBean passwordLogin = new LoginTypeBean(1);

        loginTypeBeans.add(codeLogin);
        loginTypeBeans.add(passwordLogin);
        return loginTypeBeans;
    }

    /**
     * Returns a new single-entry list holding type 3.
     */
    public List<LoginTypeBean> getBindingLogin() {
        List<LoginTypeBean> loginTypeBeans = new ArrayList<>();
        LoginTypeBean loginTypeBean3 = new LoginTypeBean(3);
        loginTypeBeans.add(loginTypeBean3);
        return loginTypeBeans;
    }


    /**
     * Builds a new record on every call from DevicesUtil's UUID and model, with the system fixed
     * to "Android".
     */
    private LoginRequestBean.LoginRecordFormBean getLoginRecordBean() {
        LoginRequestBean.LoginRecordFormBean bean = new LoginRequestBean.LoginRecordFormBean();
        bean.setDeviceNumber(DevicesUtil.getUUID());
        bean.setPhoneModel(DevicesUtil.getModel());
        bean.setSystem("Android");
        return bean;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        loginBeanMutableLiveData = null;
        loginCheckMutableLiveData = null;
    }
}
