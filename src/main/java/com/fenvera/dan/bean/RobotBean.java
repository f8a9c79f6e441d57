/*
 * Declares a BaseBean subtype that adds no fields or methods.
 */
package com.fenvera.dan.bean;

import com.fenvera.dklib.net.bean.BaseBean;

public class RobotBean extends BaseBean {
}
