// Stand-in for lib_zxing's ZXingLibrary (com.uuzuche.lib_zxing.activity): its set-up reads the
// screen size for the camera preview; the stand-in scan screen has no preview, so there is nothing to set up.
package com.uuzuche.lib_zxing.activity;

import android.content.Context;

public class ZXingLibrary {

    public static void initDisplayOpinion(Context context) {
    }
}
