/*
 * Requests one exhibition's details by exhibition id and series id and posts the result to a
 * lazily created LiveData, using the request helpers inherited from RobotModel.
 */
package com.fenvera.dan.ui.robot.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.bean.ExhibitionDetailBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

public class RobotExhibitionDetailModel extends RobotModel {

    private MutableLiveData<ExhibitionDetailBean> exhibitionDetailBeanMutableLiveData;

    public MutableLiveData<ExhibitionDetailBean> getExhibitionDetailBeanMutableLiveData() {
        if (exhibitionDetailBeanMutableLiveData == null) exhibitionDetailBeanMutableLiveData = new MutableLiveData<>();
        return exhibitionDetailBeanMutableLiveData;
    }

    public void getExhibitionDetail(String exhibitionId, String exhibitionSeriesId) {
        getApi().getExhibitionDetail(exhibitionId, exhibitionSeriesId).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient(new RequestCallBack<ExhibitionDetailBean>() {
                    @Override
                    public void onNext(ExhibitionDetailBean exhibitionDetailBean) {
                        getExhibitionDetailBeanMutableLiveData().postValue(exhibitionDetailBean);
                    }
                }));
    }
}
