/*
 * Exposes the views of activity_web. These are the title bar, the WebView with its progress bar,
 * an error panel with its message text, and a dialog panel with share targets (sina, wx, wxCircle,
 * qq), copy and browser. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.activity_web, and bind wraps an existing view. Each overload without a component
 * supplies DataBindingUtil.getDefaultComponent(). The generated subclass finds the views and
 * passes them, in alphabetical order of field name, to the protected constructor.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

public abstract class ActivityWebBinding extends ViewDataBinding {
  @NonNull
  public final TextView browser;

  @NonNull
  public final TextView copy;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final TextView qq;

  @NonNull
  public final TextView sina;

  @NonNull
  public final TextView tvErrorInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ProgressBar webViewProgressBar;

  @NonNull
  public final TextView wx;

  @NonNull
  public final TextView wxCircle;

  /**
   * The fourteen view parameters are alphabetical (browser, copy, imgBack, imgMore, layoutDialog,
   * …). ActivityWebBindingImpl maps its slots to that order, so both must change together.
   */
  protected ActivityWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView browser, TextView copy, ImageView imgBack, ImageView imgMore,
      RelativeLayout layoutDialog, RelativeLayout layoutError, TextView qq, TextView sina,
      TextView tvErrorInfo, TextView tvTitle, WebView webView, ProgressBar webViewProgressBar,
      TextView wx, TextView wxCircle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browser = browser;
    this.copy = copy;
    this.imgBack = imgBack;
    this.imgMore = imgMore;
    this.layoutDialog = layoutDialog;
    this.layoutError = layoutError;
    this.qq = qq;
    this.sina = sina;
    this.tvErrorInfo = tvErrorInfo;
    this.tvTitle = tvTitle;
    this.webView = webView;
    this.webViewProgressBar = webViewProgressBar;
    this.wx = wx;
    this.wxCircle = wxCircle;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false lets the parent shape layout parameters without adding the root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because inflateInternal creates the binding registered for this layout id.
    return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and left unattached.
    return (ActivityWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_web, null, false, component);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View view) {
    // The view must be the root of an activity_web inflation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding for R.layout.activity_web, and the cast narrows it.
    return (ActivityWebBinding)bind(component, view, R.layout.activity_web);
  }
}
