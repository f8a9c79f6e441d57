/*
 * Declares typed handles to the widgets of the activity_toy layout, plus the static ways to obtain
 * a binding for it. Each public final field is set once by the protected constructor from the
 * arguments a subclass passes in, so callers reach widgets through fields instead of searching the
 * tree. The inflate overloads create the view tree and the binding together through
 * ViewDataBinding.inflateInternal, while the bind overloads wrap a view tree that already exists.
 * Every overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated twin, which takes the component explicitly.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvera.dan.R;
import com.fenvera.dklib.widget.banner.Banner;

/**
 * Abstract, so every instance comes from a subclass that locates the views; the fields themselves
 * hold no logic.
 */
public abstract class ActivityToyBinding extends ViewDataBinding {
  /**
   * Each field below is final and is assigned exactly once in the constructor, so a binding keeps
   * pointing at the same widgets for its whole lifetime.
   */
  @NonNull
  public final TextView addCard;

  @NonNull
  public final TextView addToy;

  @NonNull
  public final TextView adobeCount;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final RelativeLayout backGround;

  @NonNull
  public final ImageView backHint;

  /**
   * Typed as the project's own Banner widget rather than a platform class, so the cast a subclass
   * performs must yield that type.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final ImageView card;

  @NonNull
  public final ImageView card1;

  @NonNull
  public final ImageView card2;

  @NonNull
  public final ImageView card3;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView change;

  @NonNull
  public final ImageView closeBanner;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint1;

  @NonNull
  public final TextView hint2;

  @NonNull
  public final TextView hint3;

  @NonNull
  public final TextView hintExit;

  @NonNull
  public final TextView hintPre;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imageGround;

  @NonNull
  public final RelativeLayout layoutAdopt;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutBottom2;

  @NonNull
  public final LinearLayout layoutBottom3;

  @NonNull
  public final RelativeLayout layoutDialog;

  @NonNull
  public final RelativeLayout layoutDialog2;

  @NonNull
  public final RelativeLayout layoutDialog3;

  @NonNull
  public final RelativeLayout layoutPre;

  @NonNull
  public final RelativeLayout layoutScreen;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final RelativeLayout layoutTitleDrag;

  @NonNull
  public final LinearLayout layoutUser;

  @NonNull
  public final ImageView loadingView;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout setting;

  @NonNull
  public final ImageView settingHint;

  @NonNull
  public final RelativeLayout share;

  @NonNull
  public final ImageView shareHint;

  @NonNull
  public final RelativeLayout style;

  @NonNull
  public final ImageView styleHint;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView toyAdd;

  @NonNull
  public final ImageView toyBg;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final Space viewSpace;

  /**
   * Arguments are assigned by position, so the parameter order is the contract with subclasses.
   * Swapping two views of the same type in a call, such as card1 and card2 (both ImageView), would
   * still compile but would point the fields at the wrong widgets.
   */
  protected ActivityToyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addCard, TextView addToy, TextView adobeCount, RelativeLayout back,
      RelativeLayout backGround, ImageView backHint, Banner banner, Banner banner2, TextView cancel,
      ImageView card, ImageView card1, ImageView card2, ImageView card3, CardView cardView,
      TextView change, ImageView closeBanner, TextView confirm, TextView correct, TextView delete,
      TextView error, TextView hint1, TextView hint2, TextView hint3, TextView hintExit,
      TextView hintPre, HorizontalScrollView horizontalScrollView, ImageView image,
      ImageView imageGround, RelativeLayout layoutAdopt, LinearLayout layoutBottom,
      LinearLayout layoutBottom2, LinearLayout layoutBottom3, RelativeLayout layoutDialog,
      RelativeLayout layoutDialog2, RelativeLayout layoutDialog3, RelativeLayout layoutPre,
      RelativeLayout layoutScreen, RelativeLayout layoutTitle, RelativeLayout layoutTitleDrag,
      LinearLayout layoutUser, ImageView loadingView, TextView name, RecyclerView recyclerView,
      RelativeLayout setting, ImageView settingHint, RelativeLayout share, ImageView shareHint,
      RelativeLayout style, ImageView styleHint, TextView time, TextView title, ImageView toyAdd,
      ImageView toyBg, ImageView userImage, TextView userName, Space viewSpace) {
    // _localFieldCount sizes the base class's table of observed fields; it is passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Java's final rule requires each of these fields to be assigned here exactly once, or the
    // class would not compile.
    this.addCard = addCard;
    this.addToy = addToy;
    this.adobeCount = adobeCount;
    this.back = back;
    this.backGround = backGround;
    this.backHint = backHint;
    this.banner = banner;
    this.banner2 = banner2;
    this.cancel = cancel;
    this.card = card;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.cardView = cardView;
    this.change = change;
    this.closeBanner = closeBanner;
    this.confirm = confirm;
    this.correct = correct;
    this.delete = delete;
    this.error = error;
    this.hint1 = hint1;
    this.hint2 = hint2;
    this.hint3 = hint3;
    this.hintExit = hintExit;
    this.hintPre = hintPre;
    this.horizontalScrollView = horizontalScrollView;
    this.image = image;
    this.imageGround = imageGround;
    this.layoutAdopt = layoutAdopt;
    this.layoutBottom = layoutBottom;
    this.layoutBottom2 = layoutBottom2;
    this.layoutBottom3 = layoutBottom3;
    this.layoutDialog = layoutDialog;
    this.layoutDialog2 = layoutDialog2;
    this.layoutDialog3 = layoutDialog3;
    this.layoutPre = layoutPre;
    this.layoutScreen = layoutScreen;
    this.layoutTitle = layoutTitle;
    this.layoutTitleDrag = layoutTitleDrag;
    this.layoutUser = layoutUser;
    this.loadingView = loadingView;
    this.name = name;
    this.recyclerView = recyclerView;
    this.setting = setting;
    this.settingHint = settingHint;
    this.share = share;
    this.shareHint = shareHint;
    this.style = style;
    this.styleHint = styleHint;
    this.time = time;
    this.title = title;
    this.toyAdd = toyAdd;
    this.toyBg = toyBg;
    this.userImage = userImage;
    this.userName = userName;
    this.viewSpace = viewSpace;
  }

  /**
   * Parent-aware inflate using the default component; root may be null.
   */
  @NonNull
  public static ActivityToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_toy and returns its binding. With attachToRoot true the new tree
    // is added to root; with it false, a non-null root only supplies layout parameters.
    return ViewDataBinding.<ActivityToyBinding>inflateInternal(inflater, R.layout.activity_toy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent at all, routed through the component-taking overload below with the
   * default component.
   */
  @NonNull
  public static ActivityToyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityToyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false: the tree is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ActivityToyBinding>inflateInternal(inflater, R.layout.activity_toy, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_toy, using the default component.
   */
  public static ActivityToyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityToyBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the binding for this layout id; the cast is not checked at
    // compile time and holds only if the view was inflated from activity_toy.
    return (ActivityToyBinding)bind(component, view, R.layout.activity_toy);
  }
}
