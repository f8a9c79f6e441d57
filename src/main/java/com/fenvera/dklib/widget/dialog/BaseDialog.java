/*
 * Base DialogFragment that turns off the title and makes the window transparent. Subclasses supply
 * the content view, which then draws the whole dialog.
 */
package com.fenvera.dklib.widget.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

/**
 * A dialog fragment without title and with a transparent window, so the content view draws the
 * whole dialog.
 */
public abstract class BaseDialog extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle takes effect only before the dialog is created, so it goes in onCreate.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        // getDialog is null when the fragment does not show as a dialog, so the window step is
        // skipped then.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    public void show(FragmentActivity activity) {
        // The simple class name serves as the fragment tag.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }
}
