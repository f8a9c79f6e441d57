/*
 * Loads and saves profile data for the signed-in user. getTipsData stores one tip's content in
 * DKApplication.weChat. getInfoDetail and getInfoMore save server data through UserBiz and publish
 * it on LiveData. saveUserInfo(type, bean) saves one field and reports success through the error
 * stream. Load failures are ignored, so observers simply get no update.
 */
package com.fenvera.dan.ui.login.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.DKApplication;
import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.InfoMoreBean;
import com.fenvera.dan.bean.TipsBean;
import com.fenvera.dan.bean.UserDetailBean;
import com.fenvera.dan.bean.request.UserRequestBean;
import com.fenvera.dan.util.UserBiz;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.LoginBiz;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.List;

/**
 * 用户信息
 */
public class UserInfoModel extends BaseDKModel {

    private MutableLiveData<UserDetailBean> userDetailBeanMutableLiveData;
    private MutableLiveData<InfoMoreBean> userInfoBeanMutableLiveData;

    public MutableLiveData<UserDetailBean> getUserDetailBeanMutableLiveData() {
        if (userDetailBeanMutableLiveData == null) {
            userDetailBeanMutableLiveData = new MutableLiveData<>();
        }
        return userDetailBeanMutableLiveData;
    }

    public MutableLiveData<InfoMoreBean> getUserInfoBeanMutableLiveData() {
        if (userInfoBeanMutableLiveData == null) {
            userInfoBeanMutableLiveData = new MutableLiveData<>();
        }
        return userInfoBeanMutableLiveData;
    }

    /**
     * Stores the content of the first tip whose page is "1" and stops there. A null list, or one
     * with no match, leaves DKApplication.weChat unchanged. Errors are ignored.
     */
    public void getTipsData() {
        getApi().getTips()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<List<TipsBean>>() {
                    @Override
                    public void onNext(List<TipsBean> list) {
                        if (list == null) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            TipsBean bean = list.get(i);
                            if ("1".equals(bean.getPage())) {// 获取微信客服ID
                                DKApplication.weChat = bean.getContent();
                                break;
                            }
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, true));
    }


    /**
     * The saveType picks the success text. A type outside the seven listed gives an empty string.
     * Any failure posts one fixed failure message, whatever the server sent.
     */
    public void saveUserInfo(final String saveType, UserRequestBean requestBean) {
        getApi().postSaveUser(saveType, requestBean)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String bean) {
                        String msg = "";
                        if (saveType.equals("avatar")) {
                            msg = "保存头像成功";
                        } else if (saveType.equals("background")) {
                            msg = "保存背景图片成功";
                        } else if (saveType.equals("birthday")) {
                            msg = "保存生日成功";
                        } else if (saveType.equals("gender")) {
                            msg = "保存性别成功";
                        } else if (saveType.equals("intro")) {
                            msg = "保存签名成功";
                        } else if (saveType.equals("nickname")) {
                            msg = "保存昵称成功";
                        } else if (saveType.equals("region")) {
                            msg = "保存地区成功";
                        }

                        // After every successful save, observers of getUserInfoBeanMutableLiveData
                        // receive null, and the success text travels on the error stream.
                        // Observers must handle both.
                        getUserInfoBeanMutableLiveData().postValue(null);
                        getError().postValue(msg);
                    }

                    @Override
                    public void onError(String code, String message) {
                        getError().postValue("操作失败");
                    }
                }, true));
    }

    /**
     * Saves to UserBiz before publishing. A null response is not saved but is still posted as
     * null.
     */
    public void getInfoDetail() {
        getApi().getUserInfoDetail()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<UserDetailBean>() {
                    @Override
                    public void onNext(UserDetailBean bean) {
                        saveUserDetail(bean);
                        getUserDetailBeanMutableLiveData().postValue(bean);
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, true));
    }


    /**
     * Does nothing when not logged in: no request and no LiveData update.
     */
    public void getInfoMore() {
        if (!LoginBiz.getInstance().isLogin()) {
            return;
        }
        getApi().getUserInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<InfoMoreBean>() {
                    @Override
                    public void onNext(InfoMoreBean bean) {
                        saveUserInfo(bean);
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                }, true));
    }


    /**
     * A null bean is neither saved nor posted, unlike getInfoDetail, which posts null.
     */
    private void saveUserInfo(InfoMoreBean bean) {
        if (bean != null) {
            UserBiz.getInstance().saveUserInfo(bean);
            getUserInfoBeanMutableLiveData().postValue(bean);
        }
    }


    private void saveUserDetail(UserDetailBean bean) {
        if (bean != null) {
            UserBiz.getInstance().saveUserDetail(bean);
        }
    }
}
