/*
 * Two no-argument callbacks: notifyTopic and notifyAt.
 */
package com.fenvera.dklib.widget.ricktextview.listener;

public interface OnEditTextUtilJumpListener {
    void notifyTopic();
    void notifyAt();
}
