/*
 * Built with the screen's progress bar and activity. The client moves the bar with each progress
 * report and hides it when loading ends. A page's file chooser is passed to an optional listener,
 * and without one the chooser is declined.
 */
package com.fenvera.dan.ui.web;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Drives the page's progress bar and hands the page's file chooser to the screen, which picks images.
 */
public class WebChromeClient extends android.webkit.WebChromeClient {

    private final ProgressBar progressBar;
    private final Activity activity;
    /**
     * Set after construction. While it is null, onShowFileChooser returns false.
     */
    private onWebChromeClientListener onWebChromeClientListener;

    public WebChromeClient(ProgressBar progressBar, Activity activity) {
        this.progressBar = progressBar;
        this.activity = activity;
    }

    public void setOnWebChromeClientListener(onWebChromeClientListener onWebChromeClientListener) {
        this.onWebChromeClientListener = onWebChromeClientListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Once the activity is finishing, progress is no longer applied, so the views of a closing
        // screen are left alone.
        if (activity.isFinishing()) {
            return;
        }
        progressBar.setProgress(newProgress);
        // Hidden at 100. Any lower value shows the bar again, so a new load brings it back.
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        if (onWebChromeClientListener == null) {
            // Returning false tells the WebView the chooser is not handled, so filePathCallback is
            // never used here.
            return false;
        }
        onWebChromeClientListener.openSelectPic(filePathCallback);
        // Returning true commits the listener to call filePathCallback.onReceiveValue, with null
        // if nothing is picked, before the page can open another chooser.
        return true;
    }

    public interface onWebChromeClientListener {
        void openSelectPic(ValueCallback<Uri[]> filePathCallback);
    }
}
