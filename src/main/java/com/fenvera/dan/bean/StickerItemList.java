/*
 * Describes one item by an id, a path id, an ImageModel, a gray-background flag and an int rank,
 * with plain getters and setters and no null handling. A bean built by the implicit constructor
 * holds null references, false and rank 0.
 */
package com.fenvera.dan.bean;

public class StickerItemList {

    private String id;
    private ImageModel imageModel;
    private String pathId;
    private boolean isGrayBackground;
    private int rank;

    public String getPathId() {
        return pathId;
    }

    public void setPathId(String pathId) {
        this.pathId = pathId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ImageModel getImageModel() {
        return imageModel;
    }

    public void setImageModel(ImageModel imageModel) {
        this.imageModel = imageModel;
    }

    public boolean isGrayBackground() {
        return isGrayBackground;
    }

    public void setGrayBackground(boolean grayBackground) {
        isGrayBackground = grayBackground;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
