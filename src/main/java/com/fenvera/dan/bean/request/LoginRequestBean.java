/*
 * Builds the body sent to log in or bind an account: a mobile number with password or sms code,
 * openId and unionId with a nickname, a client tag, an invite flag and a nested device record. No
 * field is required by this class; callers fill only the ones their flow uses, and the rest stay
 * null or false.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * Login or binding request body.
 */
public class LoginRequestBean extends BaseBean {
    private String mobile;
    /**
     * Stored as passed, with no hashing or trimming here.
     */
    private String password;
    private String smsCode;
    private String openId;
    private String unionId;
    private String nickname;
    private String client;
    /**
     * A primitive, so it is false unless set and is never null.
     */
    private boolean useInvite;
    /**
     * Null until set; the nested device record is built on its own and then attached here.
     */
    private LoginRecordFormBean loginRecordForm;

    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getSmsCode() { return smsCode; }
    public void setSmsCode(String smsCode) { this.smsCode = smsCode; }
    public String getOpenId() { return openId; }
    public void setOpenId(String openId) { this.openId = openId; }
    public String getUnionId() { return unionId; }
    public void setUnionId(String unionId) { this.unionId = unionId; }
    public String getNickname() { return nickname; }
    public void setNickname(String nickname) { this.nickname = nickname; }
    public String getClient() { return client; }
    public void setClient(String client) { this.client = client; }
    public boolean isUseInvite() { return useInvite; }
    public void setUseInvite(boolean useInvite) { this.useInvite = useInvite; }
    public LoginRecordFormBean getLoginRecordForm() { return loginRecordForm; }
    public void setLoginRecordForm(LoginRecordFormBean loginRecordForm) { this.loginRecordForm = loginRecordForm; }

    /**
     * The device that logs in.
     */
    public static class LoginRecordFormBean extends BaseBean {
        /**
         * Three plain strings describing the device; none is checked or filled by this class.
         */
        private String deviceNumber;
        private String phoneModel;
        private String system;

        public String getDeviceNumber() { return deviceNumber; }
        public void setDeviceNumber(String deviceNumber) { this.deviceNumber = deviceNumber; }
        public String getPhoneModel() { return phoneModel; }
        public void setPhoneModel(String phoneModel) { this.phoneModel = phoneModel; }
        public String getSystem() { return system; }
        public void setSystem(String system) { this.system = system; }
    }
}
