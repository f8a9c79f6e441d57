/*
 * Holds two lazily created LiveData holders, a measure flag and a guide list, and sends no
 * requests itself; callers share the instance created on the first getter call.
 */
package com.fenvera.dan.ui.robot.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.ui.guide.GuideBean;

import java.util.List;

public class GuideModel extends BaseDKModel {

    private MutableLiveData<Boolean> measureLiveData;
    private MutableLiveData<List<GuideBean>> guideLivaData;

    public MutableLiveData<Boolean> getMeasureLiveData() {
        if (measureLiveData == null) measureLiveData = new MutableLiveData<>();
        return measureLiveData;
    }

    public MutableLiveData<List<GuideBean>> getGuideLivaData() {
        if (guideLivaData == null) guideLivaData = new MutableLiveData<>();
        return guideLivaData;
    }
}
