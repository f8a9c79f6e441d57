/*
 * Extends RobotModel with a request for one toy series' detail page, posting the result into its
 * own lazily created holder while keeping all inherited holders and requests.
 */
package com.fenvera.dan.ui.robot.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.RobotToyDetailBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

public class RobotToyDetailModel extends RobotModel {

    private MutableLiveData<RobotToyDetailBean> robotToyDetailBeanMutableLiveData;

    public MutableLiveData<RobotToyDetailBean> getRobotToyDetailBeanMutableLiveData() {
        if (robotToyDetailBeanMutableLiveData == null) {
            robotToyDetailBeanMutableLiveData = new MutableLiveData<>();
        }
        return robotToyDetailBeanMutableLiveData;
    }

    /**
     * Page values are converted to strings as in RobotModel. This callback is built without the
     * extra true argument and without an onError override, so failures follow RequestCallBack's
     * default handling.
     */
    public void getRobotToyDetailData(String toySeriesId, int pageNum, int pageSize) {
        getApi().getRobotToyDetailData(toySeriesId, String.valueOf(pageNum), String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<RobotToyDetailBean>() {
                    @Override
                    public void onNext(RobotToyDetailBean robotToyDetailBean) {
                        getRobotToyDetailBeanMutableLiveData().postValue(robotToyDetailBean);
                    }
                }));
    }
}
