// Stand-in for VasSonic's SonicRuntime (com.tencent.sonic.sdk): the app's runtime base class.
// It only keeps the Context; this stand-in caches nothing, so it asks nothing of its subclass.
package com.tencent.sonic.sdk;

import android.content.Context;

public abstract class SonicRuntime {

    protected final Context context;

    public SonicRuntime(Context context) {
        this.context = context;
    }
}
