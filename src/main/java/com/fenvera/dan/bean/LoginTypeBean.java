/*
 * Holds the input and UI state of one login form row: phone, password, sms code, a message text
 * and the enabled, enabledSubmit and focus flags, with its row type passed up to BaseItem.
 */
package com.fenvera.dan.bean;

/**
 * A login form row: 1 password, 2 sms code, 3 binding.
 */
public class LoginTypeBean extends BaseItem {
    private String phone;
    private String pwd;
    private String code;
    private String msg;
    /**
     * enabled and enabledSubmit are separate flags, both false on a new row. Nothing here derives
     * enabledSubmit from phone, pwd or code, so callers must set it after each edit.
     */
    private boolean enabled;
    private boolean enabledSubmit;
    private boolean focus;

    public LoginTypeBean(int itemType) {
        super(itemType);
    }

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPwd() { return pwd; }
    public void setPwd(String pwd) { this.pwd = pwd; }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public boolean isEnabled() { return enabled; }
    public void setEnabled(boolean enabled) { this.enabled = enabled; }
    public boolean isEnabledSubmit() { return enabledSubmit; }
    public void setEnabledSubmit(boolean enabledSubmit) { this.enabledSubmit = enabledSubmit; }
    public boolean isFocus() { return focus; }
    public void setFocus(boolean focus) { this.focus = focus; }
}
