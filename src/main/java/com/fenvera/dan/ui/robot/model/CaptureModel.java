/*
 * Loads the capture overview in one request and splits it into three display lists of
 * CaptureListBean, tagged 1 for toys, 2 for exhibitions and 3 for second-hand entries. Each list
 * is posted to its own lazily created LiveData. When the toy or exhibition part is null or empty,
 * getRobotToyImg or getExhibitionImg from RobotModel is called instead of posting a list. The raw
 * second-hand beans are posted as well as their converted form, whose price text is built from the
 * minimum and maximum prices.
 */
package com.fenvera.dan.ui.robot.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.CaptureListBean;
import com.fenvera.dan.bean.ExhibitionBean;
import com.fenvera.dan.bean.FetchInfoBean;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.bean.SecondCaptureBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;
import com.fenvera.dklib.util.CalcUtils;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class CaptureModel extends RobotModel {

    private MutableLiveData<List<SecondCaptureBean>> secondCaptureLiveData;
    private MutableLiveData<List<CaptureListBean>> toyListLiveData;
    private MutableLiveData<List<CaptureListBean>> exhibitionListLiveData;
    private MutableLiveData<List<CaptureListBean>> secondListLiveData;

    public MutableLiveData<List<SecondCaptureBean>> getSecondCaptureLiveData() {
        if (secondCaptureLiveData == null) secondCaptureLiveData = new MutableLiveData<>();
        return secondCaptureLiveData;
    }

    public MutableLiveData<List<CaptureListBean>> getToyListLiveData() {
        if (toyListLiveData == null) toyListLiveData = new MutableLiveData<>();
        return toyListLiveData;
    }

    public MutableLiveData<List<CaptureListBean>> getExhibitionListLiveData() {
        if (exhibitionListLiveData == null) exhibitionListLiveData = new MutableLiveData<>();
        return exhibitionListLiveData;
    }

    public MutableLiveData<List<CaptureListBean>> getSecondListLiveData() {
        if (secondListLiveData == null) secondListLiveData = new MutableLiveData<>();
        return secondListLiveData;
    }

    public void getFetchInfo() {

        getApi().getFetchInfo().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<FetchInfoBean>() {
                    @Override
                    public void onNext(FetchInfoBean fetchInfoBean) {
                        resetData(fetchInfoBean);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }
                }, true));

    }

    private void resetData(FetchInfoBean fetchInfoBean) {
        // A null payload leaves every LiveData untouched.
        if (fetchInfoBean == null) return;

        final List<RobotToyBean> toyBeans = fetchInfoBean.getToyList();
        final List<ExhibitionBean> exhibitionBeans = fetchInfoBean.getExhibitionList();
        final List<SecondCaptureBean> secondCaptureBeans = fetchInfoBean.getSecondhandList();

        // An empty toy list posts nothing to toyListLiveData here; the inherited getRobotToyImg
        // call is made instead.
        if (toyBeans == null || toyBeans.isEmpty()) {
            getRobotToyImg();
        } else {
            resetToyData(toyBeans);
        }

        if (exhibitionBeans == null || exhibitionBeans.isEmpty()) {
            getExhibitionImg();
        } else {
            resetExhibitionData(exhibitionBeans);
        }

        // Second-hand data is always posted, even when null or empty, and in that case the
        // converted list is posted as an empty list.
        getSecondCaptureLiveData().postValue(secondCaptureBeans);
        resetSecondData(secondCaptureBeans);

    }

    private void resetToyData(List<RobotToyBean> toyBeans) {

        List<CaptureListBean> robotToyBeans = new ArrayList<>();
        if (toyBeans != null) {
            for (RobotToyBean toyBean : toyBeans) {

                // The constructor argument tags the entry's source, matching the 2 and 3 used for
                // exhibition and second-hand entries below.
                CaptureListBean captureListBean = new CaptureListBean(1);
                captureListBean.setThumb(toyBean.getThumb());
                captureListBean.setTitle(toyBean.getTitle());
                captureListBean.setDesc(toyBean.getInfo());

                robotToyBeans.add(captureListBean);
            }

        }
        // A null argument still posts an empty list, though resetData only calls this with a
        // non-empty one.
        getToyListLiveData().postValue(robotToyBeans);

    }

    private void resetExhibitionData(List<ExhibitionBean> exhibitionBeans) {

        List<CaptureListBean> robotToyBeans = new ArrayList<>();
        if (exhibitionBeans != null) {
            for (ExhibitionBean exhibitionBean : exhibitionBeans) {

                CaptureListBean captureListBean = new CaptureListBean(2);
                captureListBean.setThumb(exhibitionBean.getThumb());
                captureListBean.setTitle(exhibitionBean.getTitle());
                // The sponsor follows a fixed label; a null sponsor would be appended as the text
                // null.
                captureListBean.setDesc("主办方 " + exhibitionBean.getSponsor());

                robotToyBeans.add(captureListBean);
            }

        }
        getExhibitionListLiveData().postValue(robotToyBeans);
    }

    private void resetSecondData(List<SecondCaptureBean> secondCaptureBeans) {

        List<CaptureListBean> robotToyBeans = new ArrayList<>();
        if (secondCaptureBeans != null) {
            for (SecondCaptureBean secondCaptureBean : secondCaptureBeans) {

                CaptureListBean captureListBean = new CaptureListBean(3);
                captureListBean.setThumb(secondCaptureBean.getThumb());
                captureListBean.setTitle(secondCaptureBean.getTitle());
                captureListBean.setDesc("可接受二手价格范围");

                int minPrice = secondCaptureBean.getMinPrice();
                int maxPrice = secondCaptureBean.getMaxPrice();
                String price;
                // Only when both bounds are zero or below is the fixed any-price text used; if
                // just one is, it is printed as is, so min 0 and max 500 give 0~500RMB.
                if (minPrice <= 0 && maxPrice <= 0) {
                    price = "任何价格";
                } else {

                    String minPriceText = minPrice + "";
                    // Values of 10000 and up are divided by 10000 with scale 2 and FLOOR rounding
                    // and given a unit suffix, so 12345 becomes 1.23 plus the suffix, while 9999
                    // stays 9999.
                    if (minPrice > 9999) minPriceText = CalcUtils.divide(Double.valueOf(minPrice), Double.valueOf(10000), 2, RoundingMode.FLOOR) + "万";
                    String maxPriceText = maxPrice + "";
                    if (maxPrice > 9999) maxPriceText = CalcUtils.divide(Double.valueOf(maxPrice), Double.valueOf(10000), 2, RoundingMode.FLOOR) + "万";

                    price = minPriceText + "~" + maxPriceText + "RMB";
                }
                captureListBean.setPrice(price);
                robotToyBeans.add(captureListBean);
            }

        }
        getSecondListLiveData().postValue(robotToyBeans);
    }
}
