/*
 * Gives typed, final access to the id-bearing views of the activity_toy2 layout, including
 * RecyclerView, HorizontalScrollView, CardView and two Banner widgets. The constructor stores each
 * view once, in a parameter order that follows the field names alphabetically. The static inflate
 * and bind factories are the entry points. Overloads without a component use DataBindingUtil's
 * default component and forward to versions that call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_toy2. Those calls create the concrete binding class for this layout, so the
 * class is never constructed directly by callers.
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

public abstract class ActivityToy2Binding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so replacing a view means
   * building a new binding.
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
   * banner and banner2 are two separate Banner instances with the same type, so code that picks
   * between them must use the right field.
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
  public final ImageView toyAdd2;

  @NonNull
  public final ImageView toyBg;

  @NonNull
  public final ImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final Space viewSpace;

  /**
   * There are 56 view parameters, in the same alphabetical order as the fields. Many share a type,
   * such as TextView, ImageView and RelativeLayout, so passing two of them in the wrong place
   * still compiles and silently puts views in the wrong fields. Any subclass must keep to this
   * exact order.
   */
  protected ActivityToy2Binding(Object _bindingComponent, View _root, int _localFieldCount,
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
      LinearLayout layoutUser, TextView name, RecyclerView recyclerView, RelativeLayout setting,
      ImageView settingHint, RelativeLayout share, ImageView shareHint, RelativeLayout style,
      ImageView styleHint, TextView time, TextView title, ImageView toyAdd, ImageView toyAdd2,
      ImageView toyBg, ImageView userImage, TextView userName, Space viewSpace) {
    // _localFieldCount tells ViewDataBinding how many observed fields to track, and
    // _bindingComponent is kept as the component for binding adapters.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.toyAdd2 = toyAdd2;
    this.toyBg = toyBg;
    this.userImage = userImage;
    this.userName = userName;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityToy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true the result is added to root; with false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityToy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes the returned binding class, so this factory suits only activity_toy2.
    // Passing a component other than the default changes how binding adapters resolve.
    return ViewDataBinding.<ActivityToy2Binding>inflateInternal(inflater, R.layout.activity_toy2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityToy2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, because the delegate passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityToy2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attach false leaves the new view unattached, so the caller must add it to a
    // hierarchy, for example with setContentView.
    return ViewDataBinding.<ActivityToy2Binding>inflateInternal(inflater, R.layout.activity_toy2, null, false, component);
  }

  public static ActivityToy2Binding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityToy2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_toy2, since the layout id selects which binding class
    // bind creates before the cast to this type.
    return (ActivityToy2Binding)bind(component, view, R.layout.activity_toy2);
  }
}
