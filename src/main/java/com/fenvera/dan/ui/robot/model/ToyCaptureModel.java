/*
 * Loads toys and flattens them into one list of ToyCaptureItem entries, plus a list of letter
 * positions. A grouped load goes through resetData, which emits a header per letter, that group's
 * toys and one trailing item, then posts where each letter starts. A search goes through
 * resetListData, which emits only toy items. Batch catch requests go to a search or a normal
 * endpoint, report success through the result holder, and report failures as an ErrorBean flagged
 * for a toast.
 */
package com.fenvera.dan.ui.robot.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.RobotToyBean;
import com.fenvera.dan.bean.RobotToyListBean;
import com.fenvera.dan.bean.ToyCaptureItem;
import com.fenvera.dan.bean.request.CatchToyBatchBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.bean.ErrorBean;
import com.fenvera.dklib.net.interceptor.Transformer;
import com.fenvera.dklib.util.LetterBean;

import java.util.ArrayList;
import java.util.List;

public class ToyCaptureModel extends BaseDKModel {
    private MutableLiveData<String> resultMutableLiveData;
    private MutableLiveData<List<ToyCaptureItem>> mutableLiveData;
    private MutableLiveData<List<LetterBean>> letterMutableLiveData;

    public MutableLiveData<String> getResultMutableLiveData() {
        if (resultMutableLiveData == null) {
            resultMutableLiveData = new MutableLiveData<>();
        }
        return resultMutableLiveData;
    }

    public MutableLiveData<List<ToyCaptureItem>> getMutableLiveData() {
        if (mutableLiveData == null) {
            mutableLiveData = new MutableLiveData<>();
        }
        return mutableLiveData;
    }

    public MutableLiveData<List<LetterBean>> getLetterMutableLiveData() {
        if (letterMutableLiveData == null) {
            letterMutableLiveData = new MutableLiveData<>();
        }
        return letterMutableLiveData;
    }

    public void getToyListSearch(String search, boolean isAll) {
        // Failures are dropped.
        getApi().getToyListSearch(search, isAll)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<RobotToyBean>>() {
                    @Override
                    public void onNext(List<RobotToyBean> robotToyBeans) {
                        resetListData(robotToyBeans);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                }, true));
    }

    public void getToyGroup() {
        getApi().getToyGroup()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<List<RobotToyListBean>>() {
                    @Override
                    public void onNext(List<RobotToyListBean> robotToyListBeans) {
                        resetData(robotToyListBeans);
                    }

                    @Override
                    public void onError(String errorCode, String message) {

                    }
                }, true));
    }

    /**
     * Wraps each toy in the same item type as grouped children, with no headers, no trailing item
     * and no letter list, so the letter holder keeps whatever was posted last.
     */
    private void resetListData(List<RobotToyBean> list) {
        List<ToyCaptureItem> toyCaptureItems = new ArrayList<>();
        for (RobotToyBean robotToyBean : list) {
            ToyCaptureItem toyCaptureItem = new ToyCaptureItem(2, 1);
            toyCaptureItem.setRobotToyBean(robotToyBean);
            toyCaptureItems.add(toyCaptureItem);
        }
        getMutableLiveData().postValue(toyCaptureItems);
    }

    /**
     * For example, with group A holding 2 toys and group B holding 1 toy, the flat list is A's
     * header at 0, its toys at 1 and 2, B's header at 3, its toy at 4 and the trailing item at 5.
     * The letters are A at 0 and B at 3, the headers get index 0 and 1, A's toys both get 1, and
     * B's toy gets 4.
     */
    private void resetData(List<RobotToyListBean> list) {
        // index counts letter groups, index2 is the position in the flat item list
        int index = 0;
        int index2 = 0;
        ArrayList<LetterBean> indexBeans = new ArrayList<>();
        List<ToyCaptureItem> toyCaptureItems = new ArrayList<>();
        if (list != null) {
            for (RobotToyListBean robotToyListBean : list) {
                String letter = robotToyListBean.getLetter();
                List<RobotToyBean> childList = robotToyListBean.getList();

                // The header's index is the group counter, while its LetterBean records the
                // header's flat position before index2 moves past it.
                ToyCaptureItem groupToyCaptureItem = new ToyCaptureItem(1, 3);
                groupToyCaptureItem.setTitle(letter);
                toyCaptureItems.add(groupToyCaptureItem);
                groupToyCaptureItem.setIndex(index);
                indexBeans.add(new LetterBean(letter, index2++));

                if (childList != null) {
                    for (RobotToyBean robotToyBean : childList) {
                        ToyCaptureItem toyCaptureItem = new ToyCaptureItem(2, 1);
                        toyCaptureItem.setRobotToyBean(robotToyBean);
                        toyCaptureItems.add(toyCaptureItem);
                        // Every child in a group gets the same value, the flat position of the
                        // group's first child, because index2 only advances after the loop.
                        toyCaptureItem.setIndex(index2);
                    }
                    // With a null child list only the header's slot is counted, so the next
                    // group's position still matches the flat list.
                    index2 += childList.size();
                }
                index++;
            }
        }
        // Appended even when list is null, so the posted item list is never empty.
        toyCaptureItems.add(new ToyCaptureItem(3, 3));

        getLetterMutableLiveData().postValue(indexBeans);
        getMutableLiveData().postValue(toyCaptureItems);
    }

    /**
     * isSearch picks postToySearch or postToyBatch, and both get the same body with the push flag
     * and the ids. Success posts the raw response to the result holder.
     */
    public void postToyBatch(boolean isSearch, boolean isPush, List<String> toySeriesIds) {
        CatchToyBatchBean catchToyBatchBean = new CatchToyBatchBean();
        catchToyBatchBean.setPush(isPush);
        catchToyBatchBean.setToySeriesIds(toySeriesIds);
        (isSearch ? getApi().postToySearch(catchToyBatchBean) : getApi().postToyBatch(catchToyBatchBean))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getResultMutableLiveData().postValue(s);
                    }

                    @Override
                    public void onError(String errorCode, String message) {
                        // Unlike the RobotModel handlers, this does not call the base onError. The
                        // code and message are wrapped in an ErrorBean, flagged for a toast and
                        // posted to getError().
                        ErrorBean errorBean = new ErrorBean(errorCode, message);
                        errorBean.setToast(true);
                        getError().postValue(errorBean);
                    }
                }, true));
    }
}
