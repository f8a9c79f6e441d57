/*
 * Receives skip and settings taps from the robot guide views, with an int position.
 */
package com.fenvera.dan.ui.robot.view;

public interface OnRobotGuideClickListener {
    void onSkip(int position);

    void onSet(int position);
}
