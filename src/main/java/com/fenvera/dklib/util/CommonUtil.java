/*
 * Two unrelated static helpers. One hides the soft keyboard for whichever view has focus in an
 * activity. The other reads a text file from the app's assets into a single string.
 */
package com.fenvera.dklib.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.view.inputmethod.InputMethodManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class CommonUtil {
    /**
     * 隐藏键盘
     */
    public static void hideIme(Activity activity) {
        InputMethodManager inputManager =
            (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing happens unless the input method manager is active and a focused view with a
        // window token exists. Without a focused view there is nothing to hide the keyboard from.
        if (inputManager != null && inputManager.isActive()) {
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                inputManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)));
            String line;
            // readLine removes line breaks, so the lines are joined with no separator. That is
            // harmless for JSON but merges lines in other text.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // If opening or reading fails, the method still returns whatever was read before the
            // failure, which may be an empty string.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
