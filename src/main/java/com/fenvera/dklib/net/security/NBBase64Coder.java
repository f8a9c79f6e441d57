package com.fenvera.dklib.net.security;

import android.util.Base64;

/**
 * Base64 for the objects NBSharedPreferencesUtil stores as text.
 */
public final class NBBase64Coder {

    private NBBase64Coder() {
    }

    public static char[] encode(byte[] data) {
        // NO_WRAP gives one line with no newlines; decode uses the same flag.
        return Base64.encodeToString(data, Base64.NO_WRAP).toCharArray();
    }

    /**
     * "" gives an empty array; malformed text throws IllegalArgumentException.
     */
    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.NO_WRAP);
    }
}
