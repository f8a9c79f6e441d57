/*
 * Groups lists of toy-series and exhibition-series identifiers with an isPush flag into one batch
 * request.
 */
package com.fenvera.dan.bean.request;

import com.alibaba.fastjson.annotation.JSONField;
import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

public class CatchToyBatchBean extends BaseBean {

    /**
     * isPush : true
     */

    @JSONField(name = "isPush")
    private boolean isPush;
    private List<String> toySeriesIds;
    private List<String> exhibitionSeriesIds;

    /**
     * The field annotation keeps the JSON key as isPush; going by the isPush()/setPush() accessor
     * pair alone, the property would be named push. The flag defaults to false.
     */
    public boolean isPush() {
        return isPush;
    }

    public void setPush(boolean push) {
        isPush = push;
    }

    public List<String> getToySeriesIds() {
        return toySeriesIds;
    }

    public void setToySeriesIds(List<String> toySeriesIds) {
        this.toySeriesIds = toySeriesIds;
    }

    public List<String> getExhibitionSeriesIds() {
        return exhibitionSeriesIds;
    }

    public void setExhibitionSeriesIds(List<String> exhibitionSeriesIds) {
        this.exhibitionSeriesIds = exhibitionSeriesIds;
    }

}
