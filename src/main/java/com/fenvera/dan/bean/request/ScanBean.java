/*
 * Wraps a list of FileModelBean images for a scan request; the getter returns the field as stored,
 * including null.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class ScanBean extends BaseBean {
    private List<FileModelBean> imageList;

    public List<FileModelBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<FileModelBean> imageList) {
        this.imageList = imageList;
    }
}
