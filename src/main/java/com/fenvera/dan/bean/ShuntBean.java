/*
 * Holds one entry of a typed list: an int type code taken from the class's static codes, a content
 * string, and extras that only some constructors set. These extras are up to three start/end int
 * pairs, an upload path with a tag and upload flags, or a question type. The getters for tag,
 * itemId, uploadPath and original turn null into "", while getContent returns the field as stored.
 * The static codes are plain mutable ints with static setters, so a change made through any of
 * those setters is seen by every later read anywhere in the process.
 */
package com.fenvera.dan.bean;

import android.text.TextUtils;

public class ShuntBean {


    /**
     * Codes stored in the type field: 0 to 9 plus 99, all different as initialised. They are not
     * final, so Java will not accept them as case labels in a switch, and callers must compare
     * them by value at run time.
     */
    public static int TIME = 0;
    public static int LEFT = 1;
    public static int RIGHT = 2;
    public static int QUESTION = 3;
    public static int QUESTION2 = 8;
    public static int QUESTION3 = 9;
    public static int IMAGE = 4;
    public static int UPLOAD = 5;
    public static int EMOJI = 6;
    public static int END = 7;
    public static int SPACE = 99;
    private String content;
    private long createTime;
    private String tag;
    private String uploadPath;
    private String original;
    private String itemId;
    /**
     * Three index pairs that only the constructors taking them, or their setters, fill in;
     * otherwise each stays 0, so a 0 pair cannot be told apart from a pair that was never set.
     */
    private int start, end;
    private int start2, end2;
    private int start3, end3;
    private int type;
    private int questionType;
    /**
     * Starts true, so every constructor that does not take a showHeadImage argument leaves it on.
     */
    private boolean showHeadImage = true;
    private FileModelBean answerImageModel;
    /**
     * Starts true; only the five-argument upload constructor or setUpload can turn it off, while
     * isUploadFailed starts false and changes only through its setter.
     */
    private boolean isUpload = true;
    private boolean isUploadFailed = false;

    /**
     * Accepts any CharSequence and keeps its toString; a null argument leaves content null rather
     * than the text "null".
     */
    public ShuntBean(int type, CharSequence content) {
        this.type = type;
        this.content = content == null ? null : content.toString();
    }

    /**
     * Leaves all three start/end pairs at 0 and tag, uploadPath and questionType unset.
     */
    public ShuntBean(int type, String content, boolean showHeadImage) {
        this.type = type;
        this.content = content;
        this.showHeadImage = showHeadImage;
    }

    public ShuntBean(int type, String content, boolean showHeadImage, int start, int end) {
        this.type = type;
        this.content = content;
        this.showHeadImage = showHeadImage;
        this.start = start;
        this.end = end;
    }

    public ShuntBean(int type, String content, boolean showHeadImage, int start, int end, int start2, int end2) {
        this.type = type;
        this.content = content;
        this.showHeadImage = showHeadImage;
        this.start = start;
        this.end = end;
        this.start2 = start2;
        this.end2 = end2;
    }

    /**
     * Sets every index pair; the argument order runs start, end, start2, end2, start3, end3, and
     * since all are ints a swapped pair still compiles.
     */
    public ShuntBean(int type, String content, boolean showHeadImage, int start, int end, int start2, int end2, int start3, int end3) {
        this.type = type;
        this.content = content;
        this.showHeadImage = showHeadImage;
        this.start = start;
        this.end = end;
        this.start2 = start2;
        this.end2 = end2;
        this.start3 = start3;
        this.end3 = end3;
    }

    /**
     * isUpload stays at its default true and showHeadImage stays true; use the next constructor to
     * build an entry with isUpload false.
     */
    public ShuntBean(int type, String content, String uploadPath, String tag) {
        this.type = type;
        this.tag = tag;
        this.content = content;
        this.uploadPath = uploadPath;
    }

    public ShuntBean(int type, String content, String uploadPath, String tag, boolean isUpload) {
        this.type = type;
        this.tag = tag;
        this.isUpload = isUpload;
        this.content = content;
        this.uploadPath = uploadPath;
    }

    /**
     * content stays null here, so getContent returns null for beans built this way.
     */
    public ShuntBean(int type, int questionType) {
        this.type = type;
        this.questionType = questionType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getOriginal() {
        // A null original comes back as "", so callers can concatenate or compare without a null
        // check.
        return original == null ? "" : original;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public FileModelBean getAnswerImageModel() {
        return answerImageModel;
    }

    public void setAnswerImageModel(FileModelBean answerImageModel) {
        this.answerImageModel = answerImageModel;
    }

    public String getItemId() {
        // TextUtils.isEmpty is true for both null and "", so this getter never returns null.
        return TextUtils.isEmpty(itemId) ? "" : itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public static int getQUESTION2() {
        return QUESTION2;
    }

    /**
     * Changes the code for the whole class; a bean built earlier keeps the int it stored in type,
     * so after a change it may no longer equal getQUESTION2().
     */
    public static void setQUESTION2(int QUESTION2) {
        ShuntBean.QUESTION2 = QUESTION2;
    }

    public static int getQUESTION3() {
        return QUESTION3;
    }

    public static void setQUESTION3(int QUESTION3) {
        ShuntBean.QUESTION3 = QUESTION3;
    }

    public boolean isUpload() {
        return isUpload;
    }

    public void setUpload(boolean upload) {
        isUpload = upload;
    }

    public boolean isUploadFailed() {
        return isUploadFailed;
    }

    public void setUploadFailed(boolean uploadFailed) {
        isUploadFailed = uploadFailed;
    }

    public String getTag() {
        return TextUtils.isEmpty(tag) ? "" : tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public int getStart3() {
        return start3;
    }

    public void setStart3(int start3) {
        this.start3 = start3;
    }

    public int getEnd3() {
        return end3;
    }

    public void setEnd3(int end3) {
        this.end3 = end3;
    }

    public String getUploadPath() {
        return TextUtils.isEmpty(uploadPath) ? "" : uploadPath;
    }

    public void setUploadPath(String uploadPath) {
        this.uploadPath = uploadPath;
    }

    public int getQuestionType() {
        return questionType;
    }

    public void setQuestionType(int questionType) {
        this.questionType = questionType;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public boolean isShowHeadImage() {
        return showHeadImage;
    }

    public void setShowHeadImage(boolean showHeadImage) {
        this.showHeadImage = showHeadImage;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Unlike the tag, itemId and uploadPath getters, this returns null as stored, for example
     * after the (type, questionType) constructor.
     */
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public static int getTIME() {
        return TIME;
    }

    public static void setTIME(int TIME) {
        ShuntBean.TIME = TIME;
    }

    public static int getLEFT() {
        return LEFT;
    }

    public static void setLEFT(int LEFT) {
        ShuntBean.LEFT = LEFT;
    }

    public static int getRIGHT() {
        return RIGHT;
    }

    public static void setRIGHT(int RIGHT) {
        ShuntBean.RIGHT = RIGHT;
    }

    public static int getQUESTION() {
        return QUESTION;
    }

    public static void setQUESTION(int QUESTION) {
        ShuntBean.QUESTION = QUESTION;
    }

    public static int getIMAGE() {
        return IMAGE;
    }

    public static void setIMAGE(int IMAGE) {
        ShuntBean.IMAGE = IMAGE;
    }

    public static int getUPLOAD() {
        return UPLOAD;
    }

    public static void setUPLOAD(int UPLOAD) {
        ShuntBean.UPLOAD = UPLOAD;
    }

    public static int getEMOJI() {
        return EMOJI;
    }

    public static void setEMOJI(int EMOJI) {
        ShuntBean.EMOJI = EMOJI;
    }

    public static int getEND() {
        return END;
    }

    public static void setEND(int END) {
        ShuntBean.END = END;
    }

    public static int getSPACE() {
        return SPACE;
    }

    public static void setSPACE(int SPACE) {
        ShuntBean.SPACE = SPACE;
    }

    public int getStart2() {
        return start2;
    }

    public void setStart2(int start2) {
        this.start2 = start2;
    }

    public int getEnd2() {
        return end2;
    }

    public void setEnd2(int end2) {
        this.end2 = end2;
    }
}
