/*
 * Callbacks for taps on a RobotInfoBean entry, each passing the tapped entry. Several also pass
 * the tapped View, and web opening has two overloads.
 */
package com.fenvera.dan.ui.robot.adapter;

import android.view.View;

import com.fenvera.dan.bean.RobotInfoBean;

public interface OnRobotClickListener {
    void onToDetailClick(RobotInfoBean robotInfoBean, View v);

    void onMenuClick(RobotInfoBean robotInfoBean);

    void onAddCalendarClick(RobotInfoBean robotInfoBean, View v);

    void onToWebClick(RobotInfoBean robotInfoBean);

    /**
     * This overload carries the title and url to open with the entry.
     */
    void onToWebClick(String title, String url, RobotInfoBean robotInfoBean);

    void onToCalendarClick(RobotInfoBean robotInfoBean);

    void onWishClick(RobotInfoBean robotInfoBean);
}
