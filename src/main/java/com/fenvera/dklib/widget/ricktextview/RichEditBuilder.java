package com.fenvera.dklib.widget.ricktextview;

import android.graphics.Color;

import com.fenvera.dklib.widget.ricktextview.listener.OnEditTextUtilJumpListener;

import java.util.List;

/**
 * Configures a RichEditText: mention colours, the picker listener for typed "@"/"#", and the users
 * and topics already contained in its text.
 */
public class RichEditBuilder {
    private RichEditText editText;
    private List<RichUserModel> richUserModels;
    private List<RichTopicModel> richTopicModels;
    private String colorAtUser;
    private String colorTopic;
    private OnEditTextUtilJumpListener jumpListener;

    public RichEditBuilder setEditText(RichEditText editText) {
        this.editText = editText;
        return this;
    }

    public RichEditBuilder setRichUserModels(List<RichUserModel> richUserModels) {
        this.richUserModels = richUserModels;
        return this;
    }

    public RichEditBuilder setRichTopicModels(List<RichTopicModel> richTopicModels) {
        this.richTopicModels = richTopicModels;
        return this;
    }

    public RichEditBuilder setColorAtUser(String colorAtUser) {
        this.colorAtUser = colorAtUser;
        return this;
    }

    public RichEditBuilder setColorTopic(String colorTopic) {
        this.colorTopic = colorTopic;
        return this;
    }

    public RichEditBuilder setEditTextAtUtilJumpListener(OnEditTextUtilJumpListener jumpListener) {
        this.jumpListener = jumpListener;
        return this;
    }

    /**
     * setEditText must be called first. A colour string that Color.parseColor cannot read throws
     * IllegalArgumentException; a null colour keeps the editor's default.
     */
    public RichEditText builder() {
        if (colorAtUser != null) {
            editText.setColorAtUser(Color.parseColor(colorAtUser));
        }
        if (colorTopic != null) {
            editText.setColorTopic(Color.parseColor(colorTopic));
        }
        // Set even when null; a null listener means typing "@" or "#" opens no picker.
        editText.setEditTextAtUtilJumpListener(jumpListener);
        // The text is not resolved here: every caller sets it with resolveInsertText right after,
        // and setting the old text again would write it into the caller's draft.
        return editText;
    }
}
