package com.fenvera.dklib.util;

/**
 * An entry of the letter index: the letter and the list position its section starts at.
 */
public class LetterBean {
    private String letter;
    /**
     * Adapter position of the first entry in this letter's section, not an index into the letters.
     */
    private int position;

    public LetterBean(String letter, int position) {
        this.letter = letter;
        this.position = position;
    }

    public String getLetter() {
        return letter;
    }

    public int getPosition() {
        return position;
    }
}
