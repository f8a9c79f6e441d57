/*
 * Packages one touch-driven change to a DrawableSticker. It holds an int state, the sticker, a
 * rotate flag and, when built with the full constructor, float values for the last and current
 * points, old and new D and R, and a center point. The two short constructors leave every float at
 * 0, and the shortest also leaves isRotate false. Every field can be changed through a setter, and
 * the class computes nothing itself.
 */
package com.fenvera.dan.bean;

import com.fenvera.dan.ui.sticker.view.DrawableSticker;

public class StickerEvent {
    private float lastX;
    private float lastY;
    private float evX;
    private float evY;
    private float oldD;
    private float oldR;
    private float newD;
    private float newR;
    private float centerX;
    private float centerY;
    /**
     * The explicit false matches Java's default; only the full and three-argument constructors or
     * setRotate change it.
     */
    private boolean isRotate = false;
    private int state;
    private DrawableSticker sticker;

    /**
     * Arguments go in the order state, last point, event point, old D and R, new D and R, center,
     * rotate flag, sticker; all eleven numbers are floats, so a swapped pair still compiles and
     * passes silently.
     */
    public StickerEvent(int state, float lastX, float lastY,
                        float evX, float evY,
                        float oldD, float oldR,
                        float newD, float newR,
                        float centerX, float centerY, boolean isRotate, DrawableSticker sticker) {
        this.state = state;
        this.lastX = lastX;
        this.lastY = lastY;

        this.evX = evX;
        this.evY = evY;

        this.oldD = oldD;
        this.oldR = oldR;

        this.newD = newD;
        this.newR = newR;

        this.centerX = centerX;
        this.centerY = centerY;

        this.isRotate = isRotate;
        this.sticker = sticker;
    }

    /**
     * All float fields stay 0 here, so a reader must not treat them as real coordinates for events
     * built this way.
     */
    public StickerEvent(int state, boolean isRotate, DrawableSticker sticker) {
        this.state = state;
        this.isRotate = isRotate;
        this.sticker = sticker;
    }

    /**
     * isRotate keeps its false default along with zeroed floats.
     */
    public StickerEvent(int state, DrawableSticker sticker) {
        this.state = state;
        this.sticker = sticker;
    }

    public DrawableSticker getSticker() {
        return sticker;
    }

    public void setSticker(DrawableSticker sticker) {
        this.sticker = sticker;
    }

    public boolean isRotate() {
        return isRotate;
    }

    public void setRotate(boolean rotate) {
        isRotate = rotate;
    }

    public float getCenterX() {
        return centerX;
    }

    public void setCenterX(float centerX) {
        this.centerX = centerX;
    }

    public float getCenterY() {
        return centerY;
    }

    public void setCenterY(float centerY) {
        this.centerY = centerY;
    }

    public float getNewD() {
        return newD;
    }

    public void setNewD(float newD) {
        this.newD = newD;
    }

    public float getNewR() {
        return newR;
    }

    public void setNewR(float newR) {
        this.newR = newR;
    }

    public float getOldD() {
        return oldD;
    }

    public void setOldD(float oldD) {
        this.oldD = oldD;
    }

    public float getOldR() {
        return oldR;
    }

    public void setOldR(float oldR) {
        this.oldR = oldR;
    }

    public float getEvX() {
        return evX;
    }

    public void setEvX(float evX) {
        this.evX = evX;
    }

    public float getEvY() {
        return evY;
    }

    public void setEvY(float evY) {
        this.evY = evY;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public float getLastX() {
        return lastX;
    }

    public void setLastX(float lastX) {
        this.lastX = lastX;
    }

    public float getLastY() {
        return lastY;
    }

    public void setLastY(float lastY) {
        this.lastY = lastY;
    }
}
