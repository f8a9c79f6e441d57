/*
 * Turns toy search results and the liked-toy list into one flat list of ToyItem rows for a list
 * screen, published through a single lazily created LiveData. Both requests go through the shared
 * API with Transformer.switchSchedulers. Each success is converted by an overload of resetData
 * that builds a new list and posts it, so observers get a whole replacement list per page rather
 * than appended rows. Failures of the liked-toy request are wrapped in an ErrorBean and posted to
 * getError.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.PageBean;
import com.fenvera.dan.bean.SearchToyBean;
import com.fenvera.dan.bean.ToyItem;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchToyModel extends BaseDKModel {
    /**
     * Created on first access by its getter and dropped in onCleared. Search and liked-toy results
     * share it, so whichever request posts last is what observers hold.
     */
    private MutableLiveData<List<ToyItem>> toyItemMutableLiveData;

    public MutableLiveData<List<ToyItem>> getToyItemMutableLiveData() {
        if (null == toyItemMutableLiveData) {
            toyItemMutableLiveData = new MutableLiveData<>();
        }
        return toyItemMutableLiveData;
    }

    /**
     * Sends all four values as strings in one query map. pageIndex is also captured by the
     * callback so resetData can tell page 1 from later pages, because the brand-group row and the
     * empty placeholders belong only on page 1.
     */
    public void getData(String keyword, int pageIndex, int pageSize, String isSaveSearchRecord) {
        Map<String, String> param = new HashMap<>();
        param.put("keyword", keyword);
        param.put("pageIndex", String.valueOf(pageIndex));
        param.put("pageSize", String.valueOf(pageSize));
        param.put("isSaveSearchRecord", isSaveSearchRecord);
        getApi().getSearchToyList(param).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<SearchToyBean>() {
                    @Override
                    public void onNext(SearchToyBean searchToyBean) {
                        resetData(searchToyBean, pageIndex);
                    }

                    @Override
                    public void onError(String code, String error) {

                    }
                }, true));
    }

    /**
     * Liked-toy rows reuse the search row shape, so the page is converted by the single-argument
     * resetData, which adds neither the brand row nor the empty placeholders.
     */
    public void getMeLikeData(int pageIndex, int pageSize) {
        getApi().getMeLikeToyList(String.valueOf(pageIndex), String.valueOf(pageSize)).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<PageBean<List<SearchToyBean.SearchToyItemBean>>>() {
                    @Override
                    public void onNext(PageBean<List<SearchToyBean.SearchToyItemBean>> data) {
                        resetData(data);
                    }

                    @Override
                    public void onError(String code, String error) {
                        // Flags the error as a no-network case when ErrorBean itself classifies it
                        // as a network error, then posts it for the screen.
                        ErrorBean errorBean = new ErrorBean(code, error);
                        errorBean.setNoNet(errorBean.isNetError());
                        getError().postValue(errorBean);
                    }
                }, true));
    }

    /**
     * Builds rows in display order: an optional brand-group row, then one row per toy, then, only
     * if page 1 produced nothing, two placeholder rows.
     */
    private void resetData(SearchToyBean data, int pageIndex) {
        List<ToyItem> itemList = new ArrayList<>();
        if (null != data) {
            List<SearchToyBean.ToyBrandGroupBean> brandGroupList = data.getBrandGroupList();
            PageBean<List<SearchToyBean.SearchToyItemBean>> page = data.getPage();
            // Brand groups are used only with the first page; on later pages they are ignored even
            // if the response carries them.
            if (null != brandGroupList && !brandGroupList.isEmpty() && pageIndex == 1) {
                // Finds the largest member count so every group can be padded to the same width;
                // list sizes are non-negative, so the subtraction comparator cannot overflow.
                // Example: sizes 2, 5 and 3 give maxCount 5 and empty counts 3, 0 and 2.
                int maxCount = Collections.max(brandGroupList, new Comparator<SearchToyBean.ToyBrandGroupBean>() {
                    @Override
                    public int compare(SearchToyBean.ToyBrandGroupBean o1, SearchToyBean.ToyBrandGroupBean o2) {
                        return o1.getMemberList().size() - o2.getMemberList().size();
                    }
                }).getMemberList().size();
                for (SearchToyBean.ToyBrandGroupBean group : brandGroupList) {
                    group.setEmptyCount(maxCount - group.getMemberList().size());
                }

                // One row carries the whole group list, so the brand block is a single item placed
                // before the toys.
                ToyItem meStyleToy = new ToyItem(0, 3);
                meStyleToy.setBrandGroupList(brandGroupList);
                itemList.add(meStyleToy);
            }
            if (null != page) {
                List<SearchToyBean.SearchToyItemBean> toyList = page.getList();
                if (null != toyList && !toyList.isEmpty()) {
                    for (SearchToyBean.SearchToyItemBean toyBean : toyList) {
                        ToyItem toy = new ToyItem(1, 1);
                        toy.setSearchToyItemBean(toyBean);
                        itemList.add(toy);
                    }
                }
            }
        }
        // Checked after both sources, so the placeholders appear only when page 1 has neither
        // brand groups nor toys, including a null response. An empty later page posts an empty
        // list unchanged.
        if (pageIndex == 1 && itemList.isEmpty()) {
            ToyItem topEmpty = new ToyItem(2, 3);
            ToyItem bottomEmpty = new ToyItem(3, 3);
            itemList.add(topEmpty);
            itemList.add(bottomEmpty);
        }

        // postValue can be called from a background thread; if two posts land before the main
        // thread runs, observers see only the last list.
        getToyItemMutableLiveData().postValue(itemList);
    }

    /**
     * Converts a plain page into toy rows only; a null page or list posts an empty list.
     */
    private void resetData(PageBean<List<SearchToyBean.SearchToyItemBean>> data) {
        List<ToyItem> itemList = new ArrayList<>();
        if (null != data) {
            List<SearchToyBean.SearchToyItemBean> toyList = data.getList();
            if (null != toyList && !toyList.isEmpty()) {
                for (SearchToyBean.SearchToyItemBean toyBean : toyList) {
                    ToyItem toy = new ToyItem(1, 1);
                    toy.setSearchToyItemBean(toyBean);
                    itemList.add(toy);
                }
            }
        }

        getToyItemMutableLiveData().postValue(itemList);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A getter call after this creates a new, empty LiveData.
        toyItemMutableLiveData = null;
    }
}
