/*
 * Root holder of the city data, wrapping the list of countries in one more object.
 */
package com.fenvera.dklib.widget.dialog;

import java.util.List;

/**
 * The city JSON served at HttpAddress.CITYURL: {"earth": {"country": [CityBean, ...]}}.
 */
public class EarthBean {
    /**
     * Stays null until set.
     */
    private CountryBean earth;

    public CountryBean getEarth() {
        return earth;
    }

    public void setEarth(CountryBean earth) {
        this.earth = earth;
    }

    public static class CountryBean {
        private List<CityBean> country;

        public List<CityBean> getCountry() {
            return country;
        }

        public void setCountry(List<CityBean> country) {
            this.country = country;
        }
    }
}
