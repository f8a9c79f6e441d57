/*
 * Callbacks fired when guide steps appear and when the guide is removed.
 */
package com.fenvera.dan.ui.guide;

/**
 * 引导显示、消失监听器
 */
public interface OnVisibilityChangedListener {
    void onDismiss();
    void onShow();
}
