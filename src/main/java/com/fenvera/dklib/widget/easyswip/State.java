package com.fenvera.dklib.widget.easyswip;

/**
 * Menu state of an EasySwipeMenuLayout.
 */
public enum State {
    /**
     * RIGHTOPEN scrolls by the menu's full width; CLOSE scrolls back to 0.
     */
    RIGHTOPEN, CLOSE
}
