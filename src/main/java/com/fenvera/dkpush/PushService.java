/*
 * Subclass of the JPush common service that adds no behavior.
 */
package com.fenvera.dkpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService{
}
