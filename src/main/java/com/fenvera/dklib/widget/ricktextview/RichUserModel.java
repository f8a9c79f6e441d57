package com.fenvera.dklib.widget.ricktextview;

import java.io.Serializable;

/**
 * A mentioned user: user_name is the text as it appears in the content (e.g. "@name").
 */
public class RichUserModel implements Serializable {
    private String user_name;
    private String user_id;

    public RichUserModel() {
    }

    /**
     * Both values are stored as given; nothing checks that user_name starts with "@" or that
     * user_id is set.
     */
    public RichUserModel(String user_name, String user_id) {
        this.user_name = user_name;
        this.user_id = user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
