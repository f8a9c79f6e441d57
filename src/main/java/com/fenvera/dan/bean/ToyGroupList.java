/*
 * Groups a list of ToyList entries under a time string; Java serialization of it works only if
 * every ToyList it holds is serializable too.
 */
package com.fenvera.dan.bean;

import java.io.Serializable;
import java.util.List;

public class ToyGroupList implements Serializable {

    private String time;

    private List<ToyList> toyList;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<ToyList> getToyList() {
        return toyList;
    }

    public void setToyList(List<ToyList> toyList) {
        this.toyList = toyList;
    }

}
