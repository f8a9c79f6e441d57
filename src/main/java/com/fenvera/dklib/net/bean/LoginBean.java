package com.fenvera.dklib.net.bean;

import java.io.Serializable;

/**
 * The login answer of the server, kept by LoginBiz as the session.
 */
public class LoginBean implements Serializable {
    /**
     * Stored through Java serialization, so changing the fields can leave a saved session
     * unreadable. An empty or null token means logged out.
     */
    private String token;
    private String userId;
    private boolean newUser;
    /**
     * How the user logged in: "phone", "wechat" or "weibo".
     */
    private String client;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }
}
