/*
 * Holds the current search keyword and filter selection as two lazily created LiveData values and
 * makes no network calls. onCleared drops both, so a later getter call starts from a fresh holder.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.SearchKeyBean;

/**
 * 〈搜索筛选状态〉
 */
public class SearchFilterModel extends BaseDKModel {
    private MutableLiveData<SearchKeyBean> searchFilters;
    private MutableLiveData<String> searchKey;

    public MutableLiveData<SearchKeyBean> getSearchFilters() {
        if (searchFilters == null) {
            searchFilters = new MutableLiveData<>();
        }
        return searchFilters;
    }

    public MutableLiveData<String> getSearchKey() {
        if (searchKey == null) {
            searchKey = new MutableLiveData<>();
        }
        return searchKey;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        searchFilters = null;
        searchKey = null;
    }
}
