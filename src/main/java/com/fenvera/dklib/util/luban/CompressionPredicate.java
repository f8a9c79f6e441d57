package com.fenvera.dklib.util.luban;

/**
 * Decides whether the image at the given path should be compressed.
 */
public interface CompressionPredicate {
    /**
     * Called with the image's file path; return true to have it compressed.
     */
    boolean apply(String path);
}
