/*
 * Serves as the data layer for the sticker screens: each request method calls getApi(), applies
 * Transformer.switchSchedulers and subscribes through DataObserverClient with a RequestCallBack.
 * Results are posted into lazily created LiveData holders that views get through the matching
 * getters and observe. Every onError body is empty, so on failure nothing is posted and observers
 * keep their last value. All recharge, purchase and reward calls post their reply into the one
 * String holder, so an observer of it cannot tell which request produced a given value. List,
 * detail and video requests pass true as DataObserverClient's flag, while coin and payment
 * requests pass false.
 */
package com.fenvera.dan.ui.sticker;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.CoinBean;
import com.fenvera.dan.bean.CoinList;
import com.fenvera.dan.bean.StickerDetailBean;
import com.fenvera.dan.bean.StickerListData;
import com.fenvera.dan.bean.VideoInfoBean;
import com.fenvera.dan.bean.request.BuyStickerForm;
import com.fenvera.dan.bean.request.RechargeDanForm;
import com.fenvera.dan.bean.request.RewardStickerForm;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StickerModel extends BaseDKModel {

    /**
     * Holds the coin list; created on the first getCoinListMutableLiveData call rather than at
     * construction.
     */
    private MutableLiveData<List<CoinList>> coinListMutableLiveData;

    /**
     * Each lazy getter creates its holder on first access and returns that same instance
     * afterwards, so the posting callback and the observing view share one object.
     */
    public MutableLiveData<CoinBean> getCoinBeanMutableLiveData() {
        if (coinBeanMutableLiveData == null) {
            coinBeanMutableLiveData = new MutableLiveData<>();
        }
        return coinBeanMutableLiveData;
    }

    private MutableLiveData<CoinBean> coinBeanMutableLiveData;

    public MutableLiveData<List<StickerListData>> getStickerListMutableLiveData() {
        if (stickerListMutableLiveData == null) {
            stickerListMutableLiveData = new MutableLiveData<>();
        }
        return stickerListMutableLiveData;
    }

    private MutableLiveData<List<StickerListData>> stickerListMutableLiveData;

    public MutableLiveData<StickerDetailBean> getStickerDetailBeanMutableLiveData() {
        if (stickerDetailBeanMutableLiveData == null) {
            stickerDetailBeanMutableLiveData = new MutableLiveData<>();
        }
        return stickerDetailBeanMutableLiveData;
    }

    private MutableLiveData<StickerDetailBean> stickerDetailBeanMutableLiveData;

    public MutableLiveData<VideoInfoBean> getVideoInfoBeanMutableLiveData() {
        if (videoInfoBeanMutableLiveData == null) {
            videoInfoBeanMutableLiveData = new MutableLiveData<>();
        }
        return videoInfoBeanMutableLiveData;
    }

    private MutableLiveData<VideoInfoBean> videoInfoBeanMutableLiveData;

    public MutableLiveData<List<CoinList>> getCoinListMutableLiveData() {
        if (coinListMutableLiveData == null) {
            coinListMutableLiveData = new MutableLiveData<>();
        }
        return coinListMutableLiveData;
    }


    /**
     * Shared sink for every payment reply: aliPay, weChatPay, aliToPay, weChatToPay, payDan and
     * the three reward methods all post here.
     */
    public MutableLiveData<String> getStringMutableLiveData() {
        if (stringMutableLiveData == null) {
            stringMutableLiveData = new MutableLiveData<>();
        }
        return stringMutableLiveData;
    }

    private MutableLiveData<String> stringMutableLiveData;

    /**
     * Sends a fixed type parameter; on success the list replaces the coin list holder's value, on
     * error nothing is posted.
     */
    public void getCoinList() {
        Map<String, String> params = new HashMap<>();
        params.put("type", "2");
        getApi().getCoinList(params).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<CoinList>>() {
                    @Override
                    public void onNext(List<CoinList> entity) {
                        // postValue can be called from any thread and delivers on the main thread;
                        // if several posts land before delivery, observers see only the last.
                        getCoinListMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));
    }

    /**
     * Recharges with tag as the goods id through the aliPay endpoint; weChatPay below builds the
     * identical form for the weChatPay endpoint.
     */
    public void aliPay(String tag) {
        // 充值盒coin alipay
        RechargeDanForm rechargeDanForm = new RechargeDanForm();
        rechargeDanForm.setGoodsId(tag);
        rechargeDanForm.setPayChannel("2");
        getApi().aliPay(rechargeDanForm).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String entity) {
                        getStringMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));
    }

    public void weChatPay(String tag) {
        // 充值盒coin weChat
        RechargeDanForm rechargeDanForm = new RechargeDanForm();
        rechargeDanForm.setGoodsId(tag);
        rechargeDanForm.setPayChannel("2");
        getApi().weChatPay(rechargeDanForm).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String entity) {
                        getStringMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));
    }


    /**
     * Takes no parameters; the whole list is posted at once and replaces the previous value.
     */
    public void getStickerList() {
        getApi().getStickerList().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<StickerListData>>() {
                    @Override
                    public void onNext(List<StickerListData> entity) {
                        getStickerListMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));
    }

    /**
     * Passes tag unchanged as the argument to getStickerDetail; the reply replaces the detail
     * holder's value.
     */
    public void getStickerDetail(String tag) {
        getApi().getStickerDetail(tag).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<StickerDetailBean>() {
                    @Override
                    public void onNext(StickerDetailBean entity) {
                        getStickerDetailBeanMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));
    }

    /**
     * Fetches the video settings that StickerQuestionFragment uses to show or hide its three
     * entries.
     */
    public void getVideoInfo() {
        getApi().getVideoInfo().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<VideoInfoBean>() {
                    @Override
                    public void onNext(VideoInfoBean entity) {
                        getVideoInfoBeanMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));
    }

    /**
     * Sends an empty parameter map; the balance reply replaces the CoinBean holder's value.
     */
    public void getCoin() {
        HashMap<String, String> params = new HashMap<>();
        getApi().getCoin(params).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<CoinBean>() {
            @Override
            public void onNext(CoinBean entity) {
                getCoinBeanMutableLiveData().postValue(entity);
            }

            @Override
            public void onError(String code, String message) {
            }
        }, false));
    }

    /**
     * Calls the same getApi().aliPay name as the recharge but with a BuyStickerForm, so Java
     * overload resolution on the form type decides which API method runs.
     */
    public void aliToPay(String stickerId) {
        BuyStickerForm form = new BuyStickerForm();
        form.setStickerId(stickerId);
        form.setPayChannel("2");
        getApi().aliPay(form).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String entity) {
                        getStringMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));
    }

    /**
     * Mirror of aliToPay using the weChatPay overload that takes a BuyStickerForm.
     */
    public void weChatToPay(String stickerId) {
        BuyStickerForm form = new BuyStickerForm();
        form.setStickerId(stickerId);
        form.setPayChannel("2");
        getApi().weChatPay(form).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String entity) {
                        getStringMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));
    }

    /**
     * Buys the sticker through payDan with the same form shape as the two other purchase routes;
     * the reply also lands in the shared String holder.
     */
    public void payDan(String stickerId) {
        BuyStickerForm form = new BuyStickerForm();
        form.setStickerId(stickerId);
        form.setPayChannel("2");
        getApi().payDan(form).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String entity) {
                        getStringMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));
    }


    /**
     * rewardPrice is copied into the form as the caller's string, with no parsing or range check
     * here.
     */
    public void aliPayReward(String stickerId, String rewardPrice) {
        RewardStickerForm form = new RewardStickerForm();
        form.setStickerId(stickerId);
        form.setRewardPrice(rewardPrice);
        form.setPayChannel("2");
        getApi().aliPayReward(form).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String entity) {
                        getStringMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));
    }

    /**
     * Same form as aliPayReward, sent through weChatPayReward.
     */
    public void weChatPayReward(String stickerId, String rewardPrice) {
        RewardStickerForm form = new RewardStickerForm();
        form.setStickerId(stickerId);
        form.setRewardPrice(rewardPrice);
        form.setPayChannel("2");
        getApi().weChatPayReward(form).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String entity) {
                        getStringMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));
    }

    /**
     * Same form as the other reward calls, sent through payDanReward.
     */
    public void payDanReward(String stickerId, String rewardPrice) {
        RewardStickerForm form = new RewardStickerForm();
        form.setStickerId(stickerId);
        form.setRewardPrice(rewardPrice);
        form.setPayChannel("2");
        getApi().payDanReward(form).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String entity) {
                        getStringMutableLiveData().postValue(entity);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, false));
    }
}
