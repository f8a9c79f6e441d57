/*
 * Holds one private long createdTime with no accessors or constructors.
 */
package com.fenvera.dan.bean;

public class QuestionRaw {

    private long createdTime;
}
