/*
 * Keeps search history for each category as a JSON array of strings in the "searchInfo"
 * preferences store, keyed by one of the SearchType constants. Each operation reads the whole
 * list, changes it in memory and writes the whole list back, with the newest entry at index 0.
 */
package com.fenvera.dan.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenvera.dklib.util.JsonCheckUtil;
import com.fenvera.dklib.util.cache.NBSharedPreferencesUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SearchBiz {

    private static final SearchBiz ourInstance = new SearchBiz();

    public static SearchBiz getInstance() {
        return ourInstance;
    }

    private SearchBiz() {
    }

    private String spName = "searchInfo";

    public List<String> getHistoryData(@SearchBiz.SearchType String type) {
        List<String> list = new ArrayList<>();
        String json = NBSharedPreferencesUtil.getString(spName, type);
        // Missing text, or text rejected by JsonCheckUtil.check, gives an empty modifiable list
        // instead of an error.
        if (!TextUtils.isEmpty(json) && JsonCheckUtil.check(json)) {
            list = JSON.parseArray(json, String.class);
        }
        return list;
    }

    public void deleteHistory(@SearchBiz.SearchType String type) {
        NBSharedPreferencesUtil.resetValue(spName, type);
    }

    /**
     * The stored list is rewritten only when keyword was present, so deleting an absent entry writes
     * nothing.
     */
    public void deleteHistory(String keyword, @SearchBiz.SearchType String type) {
        List<String> historyData = getHistoryData(type);
        if (historyData.contains(keyword)) {
            historyData.remove(keyword);
        } else {
            return;
        }
        String json = JSON.toJSONString(historyData);
        NBSharedPreferencesUtil.putString(spName, type, json);
    }

    public void saveHistoryData(String search, @SearchBiz.SearchType String type) {
        List<String> listData = getHistoryData(type);
        // Trimming happens before the duplicate check. With 20 stored entries the last, oldest one
        // is dropped first, so adding a new keyword keeps the list at 20.
        if (listData.size() >= 20) {
            listData.remove(listData.size() - 1);
        }
        if (!listData.contains(search)) {
            listData.add(0, search);
        }
        String json = JSON.toJSONString(listData);
        NBSharedPreferencesUtil.putString(spName, type, json);
    }

    /**
     * Source-retained marker for the String type parameters; its constants double as the
     * preference keys.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType {
        /**
         * 首页
         */
        String HOME = "searchKey";
        /**
         * 机器人
         */
        String ROBOTTOY = "searchRobotToy";
        /**
         * 二创
         */
        String SECONDCAPTURE = "secondCapture";
    }

}
