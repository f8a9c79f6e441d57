/*
 * Keeps a single EarthBean in the preferences store "cityData" under the key "earthData" as
 * fastjson text, through one shared instance. saveCityInfo writes it and getCityMore reads it
 * back.
 */
package com.fenvera.dklib.util;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenvera.dklib.util.cache.NBSharedPreferencesUtil;
import com.fenvera.dklib.widget.dialog.EarthBean;

public class CityBiz {
    private static final CityBiz ourInstance = new CityBiz();

    private CityBiz() {
    }

    public static CityBiz getInstance() {
        return ourInstance;
    }

    /**
     * A null bean is ignored, so whatever was stored before stays in place.
     */
    public void saveCityInfo(EarthBean cityMore) {
        if (cityMore != null) {
            NBSharedPreferencesUtil.putString("cityData", "earthData",
                JSON.toJSONString(cityMore));
        }
    }

    public EarthBean getCityMore() {
        EarthBean cityMore = null;
        String cityInfo = NBSharedPreferencesUtil.getString("cityData", "earthData");
        // If nothing is stored or JsonCheckUtil rejects the text, the method returns a fresh
        // EarthBean instead of trying to parse.
        if (TextUtils.isEmpty(cityInfo) || !JsonCheckUtil.check(cityInfo)) {
            cityMore = new EarthBean();
        } else {
            cityMore = JSON.parseObject(cityInfo, EarthBean.class);
        }
        return cityMore;
    }


}
