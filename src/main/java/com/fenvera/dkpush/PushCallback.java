/*
 * Push event callbacks: onRoger for arrivals, onClick for opened notifications.
 */
package com.fenvera.dkpush;

import android.content.Context;
import android.os.Bundle;

public interface PushCallback{

    void onRoger(Context context, Bundle bundle);

    void onClick(Context context, Bundle bundle);
}
