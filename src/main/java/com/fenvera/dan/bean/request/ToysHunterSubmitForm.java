/*
 * Describes one question-and-answer entry: the question's text, raw form and numeric type, the
 * answer text with an optional FileModelBean, plus the item, a creation time and a numeric source.
 * It mirrors BrandClaimSubmitForm, except that it has an int source where that class has a
 * toyBrandId string.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dan.bean.FileModelBean;

public class ToysHunterSubmitForm {


    /**
     * answerContent : string
     * answerImage : {"height":0,"id":"string","needSampling":false,"size":0,"url":"string","videoSize":"string","videoUrl":"string","width":0}
     * itemId : string
     * questionContent : string
     * questionRaw : string
     * questionType : 0
     * source : 0
     */

    private String answerContent;
    private FileModelBean answerImage;
    /**
     * createTime is not listed in the JSON sample above and stays null until set.
     */
    private String createTime;
    private String itemId;
    private String questionContent;
    private String questionRaw;
    /**
     * questionType and source are primitives, so each reads 0 when never set; a form built without
     * setting them reports 0 for both, which looks the same as an explicit 0.
     */
    private int questionType;
    private int source;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public FileModelBean getAnswerImage() {
        return answerImage;
    }

    public void setAnswerImage(FileModelBean answerImage) {
        this.answerImage = answerImage;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getQuestionContent() {
        return questionContent;
    }

    public void setQuestionContent(String questionContent) {
        this.questionContent = questionContent;
    }

    public String getQuestionRaw() {
        return questionRaw;
    }

    public void setQuestionRaw(String questionRaw) {
        this.questionRaw = questionRaw;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }
}
