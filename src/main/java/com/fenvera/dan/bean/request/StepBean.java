package com.fenvera.dan.bean.request;

import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * Adoption scan step request body: the step number and the photos taken for it.
 */
public class StepBean extends BaseBean {
    /**
     * An int, so it is 0 when never set, not null.
     */
    private int step;
    /**
     * Null until set. The setter stores the given list reference itself, not a copy.
     */
    private List<FileModelBean> imageList;

    public int getStep() { return step; }
    public void setStep(int step) { this.step = step; }
    public List<FileModelBean> getImageList() { return imageList; }
    public void setImageList(List<FileModelBean> imageList) { this.imageList = imageList; }
}
