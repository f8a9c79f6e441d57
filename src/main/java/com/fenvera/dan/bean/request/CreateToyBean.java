/*
 * Bundles a source string, a toy identifier and a list of FileModelBean images for a toy-creation
 * request.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class CreateToyBean extends BaseBean {

    /**
     * imageList : [{"coverUrl":"string","height":0,"id":"string","originName":"string","size":0,"type":"string","url":"string","videoPlayTimes":"string","videoSize":"string","width":0}]
     * source : string
     */

    private String source;
    /**
     * toyId is not in the JSON sample above; like source, it stays null until set.
     */
    private String toyId;
    private List<FileModelBean> imageList;

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getToyId() {
        return toyId;
    }

    public void setToyId(String toyId) {
        this.toyId = toyId;
    }

    /**
     * Returns the stored list, or null, as it is, with no empty-list fallback, unlike
     * PublishRequestBean.getImageList.
     */
    public List<FileModelBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<FileModelBean> imageList) {
        this.imageList = imageList;
    }

}
