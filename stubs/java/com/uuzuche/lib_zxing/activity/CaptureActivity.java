// Stand-in for lib_zxing's CaptureActivity (com.uuzuche.lib_zxing.activity), the QR scan screen. No
// camera scan here: given a "result_string" extra in its Intent it returns it at once as a
// successful scan (RESULT_OK, "result_type" = 1, "result_string"); without one it returns
// RESULT_CANCELED.
package com.uuzuche.lib_zxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class CaptureActivity extends Activity {

    private static final String RESULT_TYPE = "result_type";
    private static final String RESULT_STRING = "result_string";
    private static final int RESULT_SUCCESS = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(RESULT_STRING);
        if (text != null) {
            Intent data = new Intent();
            data.putExtra(RESULT_TYPE, RESULT_SUCCESS);
            data.putExtra(RESULT_STRING, text);
            setResult(RESULT_OK, data);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
