package com.fenvera.dan.bean;

/**
 * A drag position in the cabinet: row (position) and column (index).
 */
public class DragBean {
    private int position;
    private int index;

    /**
     * Arguments go row first, then column; swapping them places the item in the wrong cell.
     */
    public DragBean(int position, int index) {
        this.position = position;
        this.index = index;
    }

    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }
}
