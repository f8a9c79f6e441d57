/*
 * Data holder for one country in the city data: its id, its name and its list of stations, each
 * with an id and a name. Getters return the stored values as they are, which stay null until set.
 */
package com.fenvera.dklib.widget.dialog;

import java.util.List;

/**
 * A country of the city JSON with its stations.
 */
public class CityBean {
    private String countryId;
    private String countryName;
    /**
     * The singular name holds a whole list of stations; this list may be null.
     */
    private List<StationBean> station;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public List<StationBean> getStation() {
        return station;
    }

    public void setStation(List<StationBean> station) {
        this.station = station;
    }

    /**
     * One station of a country, with an id and a display name.
     */
    public static class StationBean {
        private String stationId;
        private String stationName;

        public String getStationId() {
            return stationId;
        }

        public void setStationId(String stationId) {
            this.stationId = stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public void setStationName(String stationName) {
            this.stationName = stationName;
        }
    }
}
