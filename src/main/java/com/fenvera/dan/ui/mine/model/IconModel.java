/*
 * Fetches the app icons the user can choose, either a shorter set or the full set, and builds the
 * displayed list by wrapping the server result in fixed local entries before posting it. resetData
 * always puts a built-in default icon first. For the shorter set only, it appends a trailing entry
 * of type 2 that uses the more-icon drawable. postUseIcon sends the chosen icon id and ignores the
 * reply; request failures leave the list holder untouched.
 */
package com.fenvera.dan.ui.mine.model;

import androidx.lifecycle.MutableLiveData;

import com.fenvera.dan.R;
import com.fenvera.dan.base.BaseDKModel;
import com.fenvera.dan.bean.IconBean;
import com.fenvera.dan.bean.request.IconUseBean;
import com.fenvera.dklib.net.RequestCallBack;
import com.fenvera.dklib.net.interceptor.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:图标model
 */
public class IconModel extends BaseDKModel {

    /**
     * Same spell as the default entry built in resetData and as the first name in getIconNames.
     */
    public static final String DEFAULTICONNAME = "hedan";

    private MutableLiveData<List<IconBean>> listMutableLiveData;

    public MutableLiveData<List<IconBean>> getListMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    public void getIcon() {
        getApi().getIcon()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<List<IconBean>>(new RequestCallBack<List<IconBean>>() {
                    @Override
                    public void onNext(List<IconBean> data) {
                        // false keeps the trailing more entry; getAllIcon passes true to leave it
                        // out.
                        resetData(data, false);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }

                }, true));
    }

    public void getAllIcon() {
        getApi().getAllIcon()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<List<IconBean>>(new RequestCallBack<List<IconBean>>() {
                    @Override
                    public void onNext(List<IconBean> data) {
                        resetData(data, true);
                    }

                    @Override
                    public void onError(String code, String message) {

                    }

                }, true));
    }


    public void postUseIcon(String iconId) {
        IconUseBean bean = new IconUseBean();
        bean.setIconId(iconId);
        getApi().postUseIcon(bean)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserverClient<String>(new RequestCallBack<String>() {

                    @Override
                    public void onNext(String data) {

                    }

                }));
    }

    /**
     * Example: three server icons give five entries from getIcon (default, the three, more) and
     * four from getAllIcon. A null list still yields the default entry, plus the more entry when
     * isMore is false.
     */
    private void resetData(List<IconBean> list, boolean isMore) {
        List<IconBean> data = new ArrayList<>();
        IconBean bean = new IconBean();
        bean.setIconType(0);
        bean.setIconId("0");
        bean.setTitle("盒DAN");
        bean.setSpell(DEFAULTICONNAME);
        bean.setIconResId(R.mipmap.ic_launcher);
        // The default entry starts selected and unlocked, with id "0" and the launcher image,
        // whatever the server sends.
        bean.setSelect(true);
        bean.setUnLock(true);
        bean.setContent("盒DAN默认图标，下载即可拥有");

        data.add(bean);
        if (list != null) {
            data.addAll(list);
        }
        if (!isMore) {
            IconBean icon = new IconBean();
            icon.setIconType(2);
            icon.setIconResId(R.drawable.ic_icon_more);
            data.add(icon);
        }

        getListMutableLiveData().postValue(data);
    }

    /**
     * Returns a new list of 19 fixed names on every call, starting with the default name.
     */
    public List<String> getIconNames() {
        List<String> list = new ArrayList<>();
        list.add("hedan");
        list.add("hongjiaonang");
        list.add("pipigu");
        list.add("shudunzi");
        list.add("xiaofang");
        list.add("xiongmao");
        list.add("yezhai");
        list.add("yuannai");
        list.add("sank");
        list.add("sean");
        list.add("maotangtaigu");
        list.add("huhu");
        list.add("chaoschaos");
        list.add("mengtedashi");
        list.add("lovelyeva");
        list.add("muzzy");
        list.add("woworks");
        list.add("zaiyi");
        list.add("MTStudio");
        return list;
    }
}
