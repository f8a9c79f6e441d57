/*
 * Holds the shared network actions for home screens: loading hot words, liking moments, following
 * users and topics, shielding users and moments, and deleting moments. Each action calls the API,
 * applies Transformer.switchSchedulers, and turns a success into a post on one of five lazily
 * created LiveData fields. Most failures post their message to getError() from the base model.
 * Observers must reach the fields through the getters, which create them on first use. HomeModel
 * extends this class, so its screens inherit all of these actions.
 */
package com.fenvera.dan.ui.home.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.CommentRefreshBean;
import com.fenvera.dan.bean.HotWordBean;
import com.fenvera.dan.bean.SearchUserBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

public class CommonModel extends BaseDKModel {
    /**
     * Receives the userId after either shielding or unshielding succeeds. Both paths post the same
     * id, so the observer cannot tell from the value alone which action finished.
     */
    private MutableLiveData<String> shieldUserLiveData;
    /**
     * Receives the moment id after shielding, unshielding or deleting a moment succeeds, so all
     * three actions reach one observer.
     */
    private MutableLiveData<String> shieldMomentLiveData;

    private MutableLiveData<HotWordBean> hotWordBeanMutableLiveData;

    /**
     * Carries the refresh request built by postLikeMoment; only its refreshLikeList flag is set in
     * this class.
     */
    private MutableLiveData<CommentRefreshBean> refreshCountLiveData;

    /**
     * Carries the follow-user response, tagged with the list position it came from.
     */
    private MutableLiveData<SearchUserBean> userBeanMutableLiveData;

    /**
     * Like every getter here, this creates the LiveData on the first call and returns the same
     * instance afterwards, so observers and posters share it. Reading the field directly could see
     * null.
     */
    public MutableLiveData<HotWordBean> getHotWordBeanMutableLiveData() {
        if (hotWordBeanMutableLiveData == null) {
            hotWordBeanMutableLiveData = new MutableLiveData<>();
        }
        return hotWordBeanMutableLiveData;
    }

    public MutableLiveData<CommentRefreshBean> getRefreshCountLiveData() {
        if (refreshCountLiveData == null) {
            refreshCountLiveData = new MutableLiveData<>();
        }
        return refreshCountLiveData;
    }

    public MutableLiveData<SearchUserBean> getUserBeanMutableLiveData() {
        if (userBeanMutableLiveData == null) {
            userBeanMutableLiveData = new MutableLiveData<>();
        }
        return userBeanMutableLiveData;
    }

    public MutableLiveData<String> getShieldUserLiveData() {
        if (shieldUserLiveData == null) {
            shieldUserLiveData = new MutableLiveData<>();
        }
        return shieldUserLiveData;
    }

    public MutableLiveData<String> getShieldMomentLiveData() {
        if (shieldMomentLiveData == null) {
            shieldMomentLiveData = new MutableLiveData<>();
        }
        return shieldMomentLiveData;
    }

    public void getHotWord() {
        getApi().getHotWord()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<HotWordBean>() {
                    @Override
                    public void onNext(HotWordBean hotWordBean) {
                        getHotWordBeanMutableLiveData().postValue(hotWordBean);
                    }

                    // Failures are ignored: nothing reaches getError(), and the hot-word LiveData
                    // stays unchanged.
                    @Override
                    public void onError(String code, String msg) {

                    }
                }, true));
    }

    /**
     * isLike is the current state, so true calls the cancel endpoint and false calls the like
     * endpoint. For example, tapping a moment that is already liked passes true and removes the
     * like.
     */
    public void postLikeMoment(String id, boolean isLike) {
        (isLike ? getApi().postCancelLikeMoment(id) : getApi().postLikeMoment(id))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String msg) {
                        // The response text is discarded; observers only learn that the like list
                        // needs refreshing.
                        CommentRefreshBean commentRefreshBean = new CommentRefreshBean();
                        commentRefreshBean.setRefreshLikeList(true);
                        getRefreshCountLiveData().postValue(commentRefreshBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        getError().postValue(msg);
                    }
                }, true));
    }

    /**
     * isFollow means the user is already followed, so true unfollows. itemPosition is captured so
     * the result can be matched to the list row that sent the request.
     */
    public void postFollowUser(final int itemPosition, final String userId, boolean isFollow) {
        (isFollow ? getApi().postFollowUserCancel(userId) : getApi().postFollowUser(userId))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<SearchUserBean>() {
                    @Override
                    public void onNext(SearchUserBean searchUserBean) {
                        // A null body is replaced with an empty bean so the position still reaches
                        // the observer. For example, unfollowing at row 4 with no response body
                        // posts a bean whose index is 4.
                        if (searchUserBean == null) {
                            searchUserBean = new SearchUserBean();
                        }
                        searchUserBean.setIndex(itemPosition);
                        getUserBeanMutableLiveData().postValue(searchUserBean);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        getError().postValue(msg);
                    }
                }, true));
    }

    public void postFollowTopic(final String id, final boolean isFollow) {
        (isFollow ? getApi().postFollowTopicCancel(id) : getApi().postFollowTopic(id))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String msg) {
                        // The server message is replaced by a fixed text chosen by isFollow.
                        // Success is then posted to getError(), the same place failures go, so one
                        // observer receives both outcomes.
                        if (isFollow){
                            msg = "取消关注成功";
                        }else {
                            msg = "关注成功";
                        }
                        getError().postValue(msg);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        getError().postValue(msg);
                    }
                }, true));
    }

    public void postShieldUser(final String userId) {
        getApi().postShieldUser(userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        // Posts the captured userId; the response itself is ignored.
                        getShieldUserLiveData().postValue(userId);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        getError().postValue(msg);
                    }
                }, true));
    }

    public void postCancelShieldUser(final String userId) {
        getApi().postCancelShieldUser(userId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        // Posts to the same LiveData, with the same value, as a successful shield.
                        getShieldUserLiveData().postValue(userId);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        getError().postValue(msg);
                    }
                }, true));
    }

    public void postShieldMoment(final String id) {
        getApi().postShieldMoment(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getShieldMomentLiveData().postValue(id);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        getError().postValue(msg);
                    }
                }, true));
    }

    public void postCancelShieldMoment(final String id) {
        getApi().postCancelShieldMoment(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        getShieldMomentLiveData().postValue(id);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        getError().postValue(msg);
                    }
                }, true));
    }

    public void postDeleteMoment(final String id) {
        getApi().postDeleteMoment(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<>(new RequestCallBack<String>() {
                    @Override
                    public void onNext(String s) {
                        // Deletion reuses the shield-moment LiveData, so its observer receives
                        // deleted ids in the same way as shielded ones.
                        getShieldMomentLiveData().postValue(id);
                    }

                    @Override
                    public void onError(String code, String msg) {
                        getError().postValue(msg);
                    }
                }, true));
    }

    @Override
    protected void onCleared() {
        // Only the two shield LiveData are dropped. The hot-word, refresh and follow-user fields
        // keep their current instances.
        super.onCleared();
        shieldUserLiveData = null;
        shieldMomentLiveData = null;
    }

}
