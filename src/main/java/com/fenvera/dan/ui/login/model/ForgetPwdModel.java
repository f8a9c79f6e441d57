/*
 * Runs the password reset and password change flows in two steps. First the phone number and SMS
 * code are checked, then the new password is submitted. Sending the SMS code reuses the parent's
 * sign, code and countdown chain. Both steps check their input, build a map keyed by "mobile", and
 * go through postPwd, which picks the endpoint from the action and passes the step name. Success
 * on either step posts true to loginCheckMutableLiveData.
 */
package com.fenvera.dan.ui.login.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;
import com.fenvera.dklib.net.security.Md5Encrypt;

import java.util.LinkedHashMap;

/**
 * 忘记密码
 */
public class ForgetPwdModel extends CountDownViewModel {

    /**
     * Gets true after either step succeeds, so the value alone does not tell which step finished.
     */
    private MutableLiveData<Boolean> loginCheckMutableLiveData;

    public MutableLiveData<Boolean> getLoginCheckMutableLiveData() {
        if (loginCheckMutableLiveData == null) {
            loginCheckMutableLiveData = new MutableLiveData<>();
        }
        return loginCheckMutableLiveData;
    }

    /**
     * The returned sign has a fixed suffix appended and is MD5-hashed, then sent to postCode as
     * the secret. If the sign is null, no code is sent. Phone errors come from getSing.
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
     * Checks run in this order: phone empty, phone shorter than 11, code empty. Only the first
     * failing check is reported.
     */
    public void resetFirst(String phone, String smsCode, String action) {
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

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("mobile", phone);
        map.put("smsCode", smsCode);

        postPwd(map, action, "first");
    }

    /**
     * Uses the same phone checks as resetFirst. The password goes into the map exactly as typed.
     */
    public void resetSecond(String phone, String pwd, String action) {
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

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("mobile", phone);
        map.put("password", pwd);

        postPwd(map, action, "second");
    }

    /**
     * Only the exact action "changePw" selects the change endpoint. Any other value, including
     * null, selects the reset endpoint. The third argument is the step name, "first" or "second".
     */
    private void postPwd(LinkedHashMap<String, String> map, String action, String second) {
        ("changePw".equals(action) ? getApi().postPwdChange(second, map) : getApi().postPwdReset(second, map))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        getLoginCheckMutableLiveData().postValue(true);
                    }
                }));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        loginCheckMutableLiveData = null;
    }
}
