package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

/**
 * A sticker image in a local sticker pack: original is the file name in the pack folder.
 */
public class ImageModel extends BaseBean {
    /**
     * A bare file name. Join it with the pack folder path before opening the file.
     */
    private String original;
    private String file;

    public String getOriginal() { return original; }
    public void setOriginal(String original) { this.original = original; }
    public String getFile() { return file; }
    public void setFile(String file) { this.file = file; }
}
