package com.fenvera.dklib.widget.ricktextview;

import java.io.Serializable;

/**
 * A topic: topicName is the text as it appears in the content (e.g. "#topic").
 */
public class RichTopicModel implements Serializable {
    private String topicName;
    private String topicId;

    public RichTopicModel() {
    }

    /**
     * Both values are stored as given; nothing checks that topicName starts with "#" or that
     * either value is non-null.
     */
    public RichTopicModel(String topicName, String topicId) {
        this.topicName = topicName;
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicId() {
        return topicId;
    }

    public void setTopicId(String topicId) {
        this.topicId = topicId;
    }
}
