/*
 * Holds the main screen's shared state as lazily created LiveData holders (bottom bar height,
 * robot position, guide pages, red dot, current icon, stickers, refresh and bar flags) and fills
 * some of them from the network. Each load method calls getApi(), applies
 * Transformer.switchSchedulers(), and on success posts the result into the matching holder, where
 * screens observing the getter receive it. The onError handlers here do nothing, so a failed
 * request leaves the holder's last value in place. The two submit methods post nothing and instead
 * call a static save(null) on the matching hunter activity when the request succeeds.
 */
package com.fenvera.dan.ui;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.BarDarkBean;
import com.fenvera.dan.bean.BarRedBean;
import com.fenvera.dan.bean.IconCurrentBean;
import com.fenvera.dan.bean.StickerList;
import com.fenvera.dan.bean.request.BrandClaimSubmitBatchForm;
import com.fenvera.dan.bean.request.ToysHunterSubmitBatchForm;
import com.fenvera.dan.ui.guide.GuideBean;
import com.fenvera.dan.ui.hunter.BrandHunterActivity;
import com.fenvera.dan.ui.hunter.ToyHunterActivity;
import com.fenvera.dan.ui.login.model.UserInfoModel;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainInfoModel extends UserInfoModel {

    /**
     * Only cleared in onCleared, together with barLiveData; the getter recreates it on the next
     * call.
     */
    private MutableLiveData<Boolean> refreshLiveData;

    private MutableLiveData<BarDarkBean> barLiveData;

    //修改底部导航的高度
    private MutableLiveData<Integer> heightChangeLiveData;

    //机器人选中的position
    private MutableLiveData<Integer> robotCurrentItemLiveData;

    //引导层
    private MutableLiveData<List<GuideBean>> guideLivaData;

    //引导层跳转
    private MutableLiveData<Integer> currentItemLiveData;

    //红点
    private MutableLiveData<BarRedBean> barRedBeanMutableLiveData;

    //当前的图标
    private MutableLiveData<IconCurrentBean> iconCurrentLiveData;

    /**
     * Every getter here creates its holder on first call and returns that same instance
     * afterwards, so observers and posters must go through the getter rather than the field to
     * share one holder.
     */
    public MutableLiveData<Integer> getHeightChangeLiveData() {
        if (heightChangeLiveData == null) {
            heightChangeLiveData = new MutableLiveData<>();
        }
        return heightChangeLiveData;
    }

    public MutableLiveData<Integer> getRobotCurrentItemLiveData() {
        if (robotCurrentItemLiveData == null) {
            robotCurrentItemLiveData = new MutableLiveData<>();
        }
        return robotCurrentItemLiveData;
    }

    public MutableLiveData<List<GuideBean>> getGuideLivaData() {
        if (guideLivaData == null) {
            guideLivaData = new MutableLiveData<>();
        }
        return guideLivaData;
    }

    public MutableLiveData<Integer> getCurrentItemLiveData() {
        if (currentItemLiveData == null) {
            currentItemLiveData = new MutableLiveData<>();
        }
        return currentItemLiveData;
    }

    public MutableLiveData<BarRedBean> getBarRedBeanMutableLiveData() {
        if (barRedBeanMutableLiveData == null) {
            barRedBeanMutableLiveData = new MutableLiveData<>();
        }
        return barRedBeanMutableLiveData;
    }

    public MutableLiveData<IconCurrentBean> getIconCurrentLiveData() {
        if (iconCurrentLiveData == null) {
            iconCurrentLiveData = new MutableLiveData<>();
        }
        return iconCurrentLiveData;
    }

    public MutableLiveData<BarDarkBean> getBarLiveData() {
        if (barLiveData == null) {
            barLiveData = new MutableLiveData<>();
        }
        return barLiveData;
    }

    public MutableLiveData<Boolean> getRefreshLiveData() {
        if (refreshLiveData == null) {
            refreshLiveData = new MutableLiveData<>();
        }
        return refreshLiveData;
    }

    /**
     * Sends a one-entry map keyed "spell"; postValue hands the result to the main thread, and if
     * several results arrive before it runs, observers see only the last.
     */
    public void getIconCurrent(String spell) {
        Map<String, String> map = new HashMap<>();
        map.put("spell", spell);
        getApi().getCurrentIcon(map).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<IconCurrentBean>() {
            @Override
            public void onNext(IconCurrentBean data) {
                getIconCurrentLiveData().postValue(data);
            }

            @Override
            public void onError(String code, String message) {

            }
        }, true));
    }

    /**
     * Fetches the red-dot state with no parameters and posts it to the red-dot holder.
     */
    public void getRed() {
        getApi().getBarRed().compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<BarRedBean>() {
            @Override
            public void onNext(BarRedBean data) {
                getBarRedBeanMutableLiveData().postValue(data);
            }

            @Override
            public void onError(String code, String message) {

            }
        }, true));
    }

    /**
     * On success it calls ToyHunterActivity.save(null); no holder is updated, so callers cannot
     * observe the outcome through this model.
     */
    public void postToysHunter(ToysHunterSubmitBatchForm form) {
        getApi().postToysHunter(form).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
            @Override
            public void onNext(String data) {
                ToyHunterActivity.save(null);
            }

            @Override
            public void onError(String code, String message) {

            }
        }, false));
    }

    /**
     * Overload picked by the form's compile-time type: a BrandClaimSubmitBatchForm goes to
     * postBrandsHunter, and success calls BrandHunterActivity.save(null).
     */
    public void postToysHunter(BrandClaimSubmitBatchForm form) {
        getApi().postBrandsHunter(form).compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
            @Override
            public void onNext(String data) {
                BrandHunterActivity.save(null);
            }

            @Override
            public void onError(String code, String message) {

            }
        }, false));
    }

    private MutableLiveData<List<StickerList>> stickerListMutableLiveData;

    public MutableLiveData<List<StickerList>> getStickerListMutableLiveData() {
        if (stickerListMutableLiveData == null) {
            stickerListMutableLiveData = new MutableLiveData<>();
        }
        return stickerListMutableLiveData;
    }

    /**
     * Posts the default sticker list exactly as received into the sticker holder.
     */
    public void getStickerDefault() {
        getApi().getStickerDefault().compose(Transformer.switchSchedulers()).subscribe(new DataObserverClient<>(new RequestCallBack<List<StickerList>>() {
            @Override
            public void onNext(List<StickerList> data) {
                getStickerListMutableLiveData().postValue(data);
            }

            @Override
            public void onError(String code, String message) {

            }
        }, true));
    }


    /**
     * Only the refresh and bar holders are dropped here; the other holders keep their instances.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        refreshLiveData = null;
        barLiveData = null;
    }
}
