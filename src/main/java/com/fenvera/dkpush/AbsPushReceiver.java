/*
 * Base broadcast receiver for push intents: it passes each intent to PushUtil.handleReceive and
 * routes received messages and opened notifications to the two abstract methods subclasses
 * implement.
 */
package com.fenvera.dkpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class AbsPushReceiver extends BroadcastReceiver{

    @Override
    public void onReceive(Context context, Intent intent){
        PushUtil.handleReceive(intent, new PushCallback(){

            @Override
            public void onRoger(Context context, Bundle bundle){
                processRogerMessage(context, bundle);
            }

            @Override
            public void onClick(Context context, Bundle bundle){
                processClickMessage(context, bundle);
            }
        });
    }

    /**
     * The context passed in is the Application stored by init, not this receiver's own.
     */
    public abstract void processRogerMessage(Context context, Bundle bundle);

    public abstract void processClickMessage(Context context, Bundle bundle);

}
