/*
 * Holds the profile fields a user may edit: six free-form strings plus avatar and background file
 * models. All access is through plain getters and setters with no checks, so a caller sets only
 * the fields being changed and leaves the rest null.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dan.bean.FileModelBean;
import com.fenvera.dklib.net.bean.BaseBean;

/**
 * Profile save request body; fields left null are not sent.
 */
public class UserRequestBean extends BaseBean {
    private String nickname;
    private String introduction;
    /**
     * Gender is a free string, and no set of allowed values is enforced here.
     */
    private String gender;
    private String country;
    private String area;
    /**
     * Birthday is kept as a string, so its format is whatever the caller puts in.
     */
    private String birthday;
    /**
     * Avatar and background refer to file models rather than holding raw image data.
     */
    private FileModelBean avatar;
    private FileModelBean background;

    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getIntroduction() { return introduction; }
    public void setIntroduction(String introduction) { this.introduction = introduction; }
    public String getGender() { return gender; }
    public void setGender(String gender) { this.gender = gender; }
    public String getCountry() { return country; }
    public void setCountry(String country) { this.country = country; }
    public String getArea() { return area; }
    public void setArea(String area) { this.area = area; }
    public String getBirthday() { return birthday; }
    public void setBirthday(String birthday) { this.birthday = birthday; }
    public FileModelBean getAvatar() { return avatar; }
    public void setAvatar(FileModelBean avatar) { this.avatar = avatar; }
    public FileModelBean getBackground() { return background; }
    public void setBackground(FileModelBean background) { this.background = background; }
}
