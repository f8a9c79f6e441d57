/*
 * Handles phone verification on top of CountDownViewModel: requesting an SMS code, verifying a
 * phone number or code, and changing the bound phone. Public methods check their inputs first and,
 * on the first failed check, post a text message to getError() without calling the server.
 * Successful server replies post true to the verify holder. Requesting a code takes two steps:
 * getSing fetches a value for the phone, and only a non-null value is signed and passed to
 * postCode.
 */
package com.fenvera.dan.ui.mine.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.ui.login.model.CountDownViewModel;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;
import com.fenvera.dklib.net.security.Md5Encrypt;

import java.util.LinkedHashMap;

public class VerifyModel extends CountDownViewModel {

    private MutableLiveData<Boolean> verifyLiveData;

    public MutableLiveData<Boolean> getVerifyLiveData() {
        if (verifyLiveData == null) {
            verifyLiveData = new MutableLiveData<>();
        }
        return verifyLiveData;
    }

    public void getCode(String flag, String phone) {
        getSing(phone, new RequestCallBack() {
            @Override
            public void onNext(Object data) {
                // A null reply from getSing stops here, so no code request is sent.
                if (data != null) {
                    // sign the server value with the shared salt before requesting the code
                    String sign = Md5Encrypt.MD5(data.toString() + "YOUR_SMS_SIGN_SALT");
                    postCode(flag, phone, sign);
                }
            }


        });
    }


    public void postVerify(String phone, String smsCode) {
        if (TextUtils.isEmpty(smsCode)) {
            getError().postValue("请输入短信验证码");
            return;
        }
        // LinkedHashMap keeps insertion order, so mobile always comes before smsCode in the
        // parameters.
        LinkedHashMap<String, String> parameter = new LinkedHashMap<>();
        parameter.put("mobile", phone);
        parameter.put("smsCode", smsCode);
        // This resolves to the private overload because parameter is a LinkedHashMap, not a
        // String; "smsCode" names the check type.
        postVerify("smsCode", parameter);
    }

    public void postVerify(String phone) {
        if (TextUtils.isEmpty(phone)) {
            getError().postValue("请输入手机号");
            return;
        }
        LinkedHashMap<String, String> parameter = new LinkedHashMap<>();
        parameter.put("mobile", phone);
        postVerify("phone", parameter);
    }

    public void postChangePhone(String phone, String smsCode) {
        if (TextUtils.isEmpty(phone)) {
            getError().postValue("请输入手机号");
            return;
        }
        // Checks run in order and stop at the first failure. For example, a 10-digit number passes
        // the empty check and fails here, while any length of 11 or more passes.
        if (phone.length() < 11) {
            getError().postValue("请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            getError().postValue("请输入短信验证码");
            return;

        }
        LinkedHashMap<String, String> parameter = new LinkedHashMap<>();
        parameter.put("mobile", phone);
        parameter.put("smsCode", smsCode);
        getApi().postChangePhone(parameter)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String data) {
                        getVerifyLiveData().postValue(true);
                    }

                }));
    }

    private void postVerify(String type, LinkedHashMap<String, String> parameter) {
        getApi().postVerify(type, parameter)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String data) {
                        getVerifyLiveData().postValue(true);
                    }

                }));
    }
}
