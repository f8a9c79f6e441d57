/*
 * Holds one chat entry: the question text and type, the answer as text, an image address and an
 * image model, and a creation time. Values are stored as given with no checks, so an entry may
 * carry answer text, an image, both or neither.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * One question/answer of a hunter chat; createTime is in ms.
 */
public class HunterItemList extends BaseBean {
    private String itemId;
    private String questionContent;
    private String answerContent;
    /**
     * answerImage and answerImageModel are separate fields, and this class does not keep them in
     * step; setting one leaves the other unchanged.
     */
    private String answerImage;
    /**
     * questionType is a plain int with no range check, and it reads 0 until set.
     */
    private int questionType;
    private long createTime;
    private FileModelBean answerImageModel;

    public String getItemId() { return itemId; }
    public void setItemId(String itemId) { this.itemId = itemId; }
    public String getQuestionContent() { return questionContent; }
    public void setQuestionContent(String questionContent) { this.questionContent = questionContent; }
    public String getAnswerContent() { return answerContent; }
    public void setAnswerContent(String answerContent) { this.answerContent = answerContent; }
    public String getAnswerImage() { return answerImage; }
    public void setAnswerImage(String answerImage) { this.answerImage = answerImage; }
    public int getQuestionType() { return questionType; }
    public void setQuestionType(int questionType) { this.questionType = questionType; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public FileModelBean getAnswerImageModel() { return answerImageModel; }
    public void setAnswerImageModel(FileModelBean answerImageModel) { this.answerImageModel = answerImageModel; }
}
