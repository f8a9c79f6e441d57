/*
 * Holds one place: its two id strings, title, thumb, city, district and address text, a latitude
 * and longitude pair and a like flag, all stored as given.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A place; id and locationId both identify it.
 */
public class LocationInfoBean extends BaseBean {
    /**
     * id and locationId are separate fields; setting one does not copy it to the other, so code
     * that reads either must know which one was filled.
     */
    private String id;
    private String locationId;
    private String title;
    private String thumb;
    private String city;
    private String district;
    private String address;
    /**
     * Unset coordinates read 0.0, which is also a real point, so a value of 0.0 alone cannot show
     * whether a position was given.
     */
    private double latitude;
    private double longitude;
    private boolean like;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getLocationId() { return locationId; }
    public void setLocationId(String locationId) { this.locationId = locationId; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getThumb() { return thumb; }
    public void setThumb(String thumb) { this.thumb = thumb; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getDistrict() { return district; }
    public void setDistrict(String district) { this.district = district; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
    public boolean isLike() { return like; }
    public void setLike(boolean like) { this.like = like; }
}
