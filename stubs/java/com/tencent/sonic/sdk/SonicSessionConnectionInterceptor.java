// Stand-in for VasSonic's SonicSessionConnectionInterceptor (com.tencent.sonic.sdk): makes the
// connection a session would read its page from.
package com.tencent.sonic.sdk;

import android.content.Intent;

public abstract class SonicSessionConnectionInterceptor {

    public abstract SonicSessionConnection getConnection(SonicSession session, Intent intent);
}
