/*
 * Carries one question-and-answer entry: the question's text, its raw form and its numeric type,
 * the answer as text plus an optional FileModelBean, and the item, brand and creation-time strings
 * it belongs to. Fields are set and read only through plain accessors, with no checks or
 * conversions.
 */
package com.fenvera.dan.bean.request;

import com.fenvera.dan.bean.FileModelBean;

public class BrandClaimSubmitForm {


    /**
     * answerContent : string
     * answerImage : {"height":0,"id":"string","needSampling":false,"size":0,"url":"string","videoSize":"string","videoUrl":"string","width":0}
     * itemId : string
     * questionContent : string
     * questionRaw : string
     * questionType : 0
     */

    private String answerContent;
    private FileModelBean answerImage;
    /**
     * createTime and toyBrandId are absent from the JSON sample above; both are plain strings left
     * null until set.
     */
    private String createTime;
    private String itemId;
    private String questionContent;
    private String questionRaw;
    /**
     * As a primitive, questionType reads 0 when never set, so a form built without calling
     * setQuestionType reports type 0 rather than a missing value.
     */
    private int questionType;
    private String toyBrandId;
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

    public String getToyBrandId() {
        return toyBrandId;
    }

    public void setToyBrandId(String toyBrandId) {
        this.toyBrandId = toyBrandId;
    }

}
