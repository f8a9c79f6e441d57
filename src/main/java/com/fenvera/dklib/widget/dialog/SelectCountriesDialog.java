/*
 * Shows a bottom sheet with two linked wheels, countries on the left and the chosen country's
 * stations on the right, and returns the two picked names. The country tree is read once from
 * CityBiz into a static list that every instance shares, then wrapped in MyWheelViewAdapter
 * instances. Turning the left wheel replaces the right wheel's adapter with that country's
 * stations. The Builder's country and station names preselect both wheels, and the submit button
 * passes the current names to the positive listener before closing.
 */
package com.fenvera.dklib.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.fenvera.dklib.R;
import com.fenvera.dklib.net.bean.BaseBean;
import com.fenvera.dklib.util.CityBiz;
import com.fenvera.dklib.util.DisplayUtil;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：底部选择国家／地址
 */
public class SelectCountriesDialog {
    private Dialog dialog;
    private final DialogParams P;
    /**
     * Static cache filled by getCountriesData. It outlives each dialog and is loaded only while
     * empty, and the left wheel's adapter wraps this same list.
     */
    private static List<ItemBean> itemBeansAll = new ArrayList<>();

    private SelectCountriesDialog(DialogParams P) {
        this.P = P;
        init();
    }

    private void init() {
        // Must run before the left adapter is built below, because that adapter wraps this list.
        getCountriesData(P.context);
        View view = LayoutInflater.from(P.context).inflate(R.layout.dialog_select_countries, null, false);
        dialog = new Dialog(P.context, R.style.alertTheme);
        dialog.setContentView(view);
        // The sheet always closes on the back key or an outside tap; no Builder option changes
        // this.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        int navBarHeight = DisplayUtil.getNavigationBarHeight(P.context);
        boolean hasNavigationBar = DisplayUtil.checkNavigationBarShow(P.context, P.context.getWindow());
        //如果虚拟导航键显示 就要多加大一些高度，不显示就不高加
        int realHeight = 0;
        if (hasNavigationBar) {
            realHeight  = realHeight + navBarHeight;
        }
        // Fixed height: 294dp, plus the navigation bar height when the bar shows.
        realHeight = realHeight + DisplayUtil.dp2px(294);
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);//默认居中,可以根据需要改为左,右,上等
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, realHeight);
            }
            //*底部灰度栏样式支持------------------------------------------------------------------
            ImmersionBar.with(P.context, dialog)
                    .navigationBarColor(R.color.color_ffffff)
                    .init();
        }

        WheelView wheel_left_view = view.findViewById(R.id.wheel_left_view);
        final WheelView wheel_right_view = view.findViewById(R.id.wheel_right_view);
        MyWheelViewAdapter leftAdapter = new MyWheelViewAdapter(itemBeansAll);
        wheel_left_view.setCyclic(false);
        wheel_left_view.setDividerColor(Color.TRANSPARENT); //遮盖线
        wheel_left_view.setTextColorCenter(Color.parseColor("#564DE2"));
        wheel_left_view.setTextColorOut(Color.parseColor("#AAAFB7"));//非选中颜色
        // The listener is set before the adapter. Each left selection builds a new right adapter
        // from that country's stations, and the size check skips indexes past the end of the list.
        wheel_left_view.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                //获取当前的item
                if (itemBeansAll != null && itemBeansAll.size() > index) {
                    ItemBean country = itemBeansAll.get(index);
                    List<ItemBean> rightItems = country.getItemBeans();
                    MyWheelViewAdapter rightAdapter = new MyWheelViewAdapter(rightItems);
                    wheel_right_view.setAdapter(rightAdapter);
                }
            }
        });
        wheel_left_view.setAdapter(leftAdapter);

        // Finds the left index by name. With no match the loop runs out and the index equals the
        // list size; an empty or null country keeps the wheel's default position.
        if (!TextUtils.isEmpty(P.selectCountry)) {
            int selectIndex = 0;
            for (ItemBean left : itemBeansAll) {
                if (P.selectCountry.equals(left.getName())) {
                    break;
                } else {
                    selectIndex++;
                }
            }
            wheel_left_view.setCurrentItem(selectIndex);
        }

        List<ItemBean> right;
        // An unknown country falls back to a placeholder ItemBean with no stations, so the right
        // wheel is empty. With no country given and no countries loaded, the right wheel is empty too.
        if(!TextUtils.isEmpty(P.selectCountry)){
            // getItemStationBean always returns a bean and getItemBeans never returns null, so
            // right is never null.
            right = getItemStationBean(P.selectCountry).getItemBeans();
        }else if (itemBeansAll.isEmpty()) {
            right = new ArrayList<>();
        }else{
            ItemBean defaultBean = itemBeansAll.get(0);
            right = defaultBean.getItemBeans();
        }
        wheel_right_view.setCyclic(false);
        wheel_right_view.setDividerColor(Color.TRANSPARENT); //遮盖线
        wheel_right_view.setTextColorCenter(Color.parseColor("#564DE2"));
        wheel_right_view.setTextColorOut(Color.parseColor("#AAAFB7"));//非选中颜色
        wheel_right_view.setAdapter(new MyWheelViewAdapter(right));

        //右边默认选中
        if (!TextUtils.isEmpty(P.selectStation)) {
            int selectIndex = 0;
            for (ItemBean item : right) {
                if (P.selectStation.equals(item.getName())) {
                    break;
                } else {
                    selectIndex++;
                }
            }
            wheel_right_view.setCurrentItem(selectIndex);
        }

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dimiss();
            }
        });

        view.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (P.mPositiveButtonListener != null) {
                    // Names come from each wheel's current adapter, so after the left wheel turns,
                    // the station is read from that country's list. getItem gives an empty string
                    // for an index past the end.
                    P.mPositiveButtonListener.onClick(wheel_left_view.getAdapter().getItem(wheel_left_view.getCurrentItem()).toString(),
                            wheel_right_view.getAdapter().getItem(wheel_right_view.getCurrentItem()).toString());
                }
                dimiss();
            }
        });
    }

    private class MyWheelViewAdapter implements WheelAdapter<String> {
        private List<ItemBean> items;

        public MyWheelViewAdapter(List<ItemBean> items) {
            this.items = items;
        }

        @Override
        public int getItemsCount() {
            // items must not be null. Every list passed here comes from the static cache or from
            // getItemBeans, and neither is null.
            return items.size();
        }

        /**
         * Returns the item's name, or an empty string for an index at or past the end, so reading
         * a stale position yields "" instead of an exception.
         */
        @Override
        public String getItem(int index) {
            if (items != null && index < items.size()) {
                return items.get(index).getName();
            }
            return "";
        }

        @Override
        public int indexOf(String o) {
            return items.indexOf(o);
        }
    }



    /**
     * Linear search by exact name, where the first match wins.
     */
    private ItemBean getItemStationBean(String name) {
        for (ItemBean item : itemBeansAll) {
            if (name.equals(item.getName())) {
                return item;
            }
        }
        return new ItemBean("","中国");
    }

    /**
     * Loads only while the cache is empty, so the first dialog pays the load cost and later ones
     * reuse the result. If CityBiz returns nothing, the cache stays empty and the next dialog
     * tries again.
     */
    private void getCountriesData(Context context) {
        if (itemBeansAll != null && !itemBeansAll.isEmpty()) {
            return;
        }
        EarthBean earthBean = CityBiz.getInstance().getCityMore();
        if (earthBean != null) {
            EarthBean.CountryBean world = earthBean.getEarth();
            if (world != null) {
                List<CityBean> countries = world.getCountry();
                initData(countries);
            }
        }
    }

    /**
     * Builds one ItemBean per country with its stations as children, in source order; a country
     * with no station list gets an empty list. It appends to the cache, so it relies on
     * getCountriesData calling it only while the cache is empty.
     */
    private void initData(List<CityBean> countries) {
        if (countries != null) {
            for (CityBean country : countries) {
                ItemBean countryBean = new ItemBean(country.getCountryId(), country.getCountryName());
                List<ItemBean> itemBeans = new ArrayList<>();
                List<CityBean.StationBean> stationBeans = country.getStation();
                if(stationBeans != null){
                    for(CityBean.StationBean stationBean : stationBeans){
                        ItemBean itemBean = new ItemBean(stationBean.getStationId(), stationBean.getStationName());
                        itemBeans.add(itemBean);
                    }
                }
                countryBean.setItemBeans(itemBeans);
                itemBeansAll.add(countryBean);
            }
        }
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void dimiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Used for both levels: a country carries its stations in itemBeans, and a station leaves that
     * field null.
     */
    public static class ItemBean extends BaseBean{
        private String id;
        private String name;
        private List<ItemBean> itemBeans; //站点，只有国家才有站点

        /**
         * Never returns null. When the field is unset it returns a new empty list, so adding to
         * that list does not change the bean.
         */
        public List<ItemBean> getItemBeans() {
            if (itemBeans == null) {
                return new ArrayList<>();
            }
            return itemBeans;
        }

        public void setItemBeans(List<ItemBean> itemBeans) {
            this.itemBeans = itemBeans;
        }

        public ItemBean(String id,String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * Receives the names shown on the two wheels at submit time, not their ids.
     */
    public interface OnClickListener {
        void onClick(String country, String station);
    }

    /**
     * init reads the options, so they must be set before show().
     */
    public static class Builder {
        private final DialogParams P;

        public Builder(Activity context) {
            P = new DialogParams(context);
        }

        public Builder setCountry(String country) {
            P.selectCountry = country;
            return this;
        }

        public Builder setStation(String station) {
            P.selectStation = station;
            return this;
        }

        public Builder setPositiveButton(final OnClickListener listener) {
            P.mPositiveButtonListener = listener;
            return this;
        }

        private SelectCountriesDialog create() {
            SelectCountriesDialog dialog = new SelectCountriesDialog(P);
            return dialog;
        }

        public SelectCountriesDialog show() {
            SelectCountriesDialog dialog = create();
            dialog.show();
            return dialog;
        }
    }

    /**
     * A null or empty name skips preselection for that wheel.
     */
    public static class DialogParams {
        public Activity context;
        public String selectCountry;//选中国家
        public String selectStation;//选中站点
        OnClickListener mPositiveButtonListener;

        DialogParams(Activity context) {
            this.context = context;
        }
    }
}
