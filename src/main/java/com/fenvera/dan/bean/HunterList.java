/*
 * Groups the question/answer entries of one session with three int codes: type, source and
 * answerType. The item list is returned as stored, so changes made through getItemList alter this
 * bean, and it is null until set.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

import java.util.List;

/**
 * One hunter chat session.
 */
public class HunterList extends BaseBean {
    private int type;
    private int source;
    private int answerType;
    private List<HunterItemList> itemList;

    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getSource() { return source; }
    public void setSource(int source) { this.source = source; }
    public int getAnswerType() { return answerType; }
    public void setAnswerType(int answerType) { this.answerType = answerType; }
    public List<HunterItemList> getItemList() { return itemList; }
    public void setItemList(List<HunterItemList> itemList) { this.itemList = itemList; }
}
