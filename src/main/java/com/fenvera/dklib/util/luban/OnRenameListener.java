/*
 * Callback that maps a file path to a caller-chosen name string.
 */
package com.fenvera.dklib.util.luban;

/**
 * 重命名/自定义命名
 */
public interface OnRenameListener {
   String rename(String filePath);
}
