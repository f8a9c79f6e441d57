package com.fenvera.dklib.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an EditText within maxLength, counting a CJK (non-ASCII) character as 2 and any other
 * character as 1; longer input is cut at the end.
 */
public class CustomTextChangedListener implements TextWatcher {
    private final int maxLength;
    private final EditText editText;

    public CustomTextChangedListener(int maxLength, EditText editText) {
        this.maxLength = maxLength;
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = 0;
        for (int i = 0; i < s.length(); i++) {
            // Characters below 128 count 1 and all others 2. With maxLength 5, "ab中文" reaches 1,
            // 2, 4, 6; the 6 passes the limit at index 3, so the text becomes "ab中".
            length += s.charAt(i) < 128 ? 1 : 2;
            if (length > maxLength) {
                // Deleting here runs this watcher again. The shortened text fits, so that second
                // call changes nothing.
                s.delete(i, s.length());
                editText.setSelection(s.length());
                return;
            }
        }
    }
}
