/*
 * Gives typed access to the views of the item_toy2 layout, plus static entry points that either
 * inflate that layout or wrap a view already inflated from it. The inflate overloads pass
 * R.layout.item_toy2 to ViewDataBinding.inflateInternal. The bind overloads resolve an existing
 * view through ViewDataBinding's layout-id lookup. The overloads without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly.
 * ItemToy2BindingImpl finds each view and hands it to the protected constructor, which only stores
 * it in a public final field; the class keeps no other state of its own.
 */
package com.fenvera.dan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenvera.dan.R;

/**
 * Being abstract, it is only ever instantiated as a subclass, and the static factories below
 * return that subclass typed as this class, so callers never name the implementation.
 */
public abstract class ItemToy2Binding extends ViewDataBinding {

    // views
	@NonNull
	public final ImageView borderImage1;

	@NonNull
	public final ImageView borderImage2;

	@NonNull
	public final ImageView borderImage3;

	@NonNull
	public final ImageView card11;

	@NonNull
	public final ImageView card12;

	@NonNull
	public final ImageView card13;

	@NonNull
	public final ImageView card21;

	@NonNull
	public final ImageView card22;

	@NonNull
	public final ImageView card3;

	@NonNull
	public final ImageView cardDrag1;

	@NonNull
	public final ImageView cardDrag2;

	@NonNull
	public final ImageView cardDrag3;

	@NonNull
	public final LinearLayout cardType1;

	@NonNull
	public final LinearLayout cardType3;

	@NonNull
	public final ImageView check11;

	@NonNull
	public final ImageView check12;

	@NonNull
	public final ImageView check13;

	@NonNull
	public final ImageView check21;

	@NonNull
	public final ImageView check22;

	@NonNull
	public final ImageView check3;

	@NonNull
	public final ImageView clipMore1;

	@NonNull
	public final ImageView clipMore2;

	@NonNull
	public final ImageView clipMore3;

	@NonNull
	public final ImageView delete11;

	@NonNull
	public final ImageView delete12;

	@NonNull
	public final ImageView delete12G;

	@NonNull
	public final ImageView delete13;

	@NonNull
	public final ImageView delete21;

	@NonNull
	public final ImageView delete22;

	@NonNull
	public final ImageView delete3;

	@NonNull
	public final FrameLayout frame1;

	@NonNull
	public final FrameLayout frame2;

	@NonNull
	public final FrameLayout frame3;

	@NonNull
	public final FrameLayout frame4;

	@NonNull
	public final FrameLayout frameChecks;

	@NonNull
	public final ImageView image1;

	@NonNull
	public final ImageView image2;

	@NonNull
	public final ImageView image3;

	@NonNull
	public final LinearLayout layoutBorder1;

	@NonNull
	public final LinearLayout layoutBorder2;

	@NonNull
	public final LinearLayout layoutBorder3;

	@NonNull
	public final RelativeLayout layoutCard1;

	@NonNull
	public final RelativeLayout layoutCard2;

	@NonNull
	public final RelativeLayout layoutCard3;

	@NonNull
	public final RelativeLayout layoutImage1;

	@NonNull
	public final RelativeLayout layoutImage2;

	@NonNull
	public final RelativeLayout layoutImage3;

	@NonNull
	public final LinearLayout layoutImages;

	@NonNull
	public final LinearLayout layoutToys;

	@NonNull
	public final ImageView pointSingle;

	@NonNull
	public final TextView title1;

	@NonNull
	public final TextView title2;

	@NonNull
	public final TextView title3;

	@NonNull
	public final ImageView toy1;

	@NonNull
	public final ImageView toy2;

	@NonNull
	public final ImageView toy3;

    /**
     * Arguments are positional and follow the alphabetical order of the fields.
     * ItemToy2BindingImpl passes them in exactly this order, so adding, removing or reordering a
     * view means changing both argument lists together. Two views of the same type swapped by
     * mistake compile and run without any error, they just land in each other's fields.
     */
    protected ItemToy2Binding(Object _bindingComponent, View _root, int _localFieldCount
	, ImageView borderImage1
	, ImageView borderImage2
	, ImageView borderImage3
	, ImageView card11
	, ImageView card12
	, ImageView card13
	, ImageView card21
	, ImageView card22
	, ImageView card3
	, ImageView cardDrag1
	, ImageView cardDrag2
	, ImageView cardDrag3
	, LinearLayout cardType1
	, LinearLayout cardType3
	, ImageView check11
	, ImageView check12
	, ImageView check13
	, ImageView check21
	, ImageView check22
	, ImageView check3
	, ImageView clipMore1
	, ImageView clipMore2
	, ImageView clipMore3
	, ImageView delete11
	, ImageView delete12
	, ImageView delete12G
	, ImageView delete13
	, ImageView delete21
	, ImageView delete22
	, ImageView delete3
	, FrameLayout frame1
	, FrameLayout frame2
	, FrameLayout frame3
	, FrameLayout frame4
	, FrameLayout frameChecks
	, ImageView image1
	, ImageView image2
	, ImageView image3
	, LinearLayout layoutBorder1
	, LinearLayout layoutBorder2
	, LinearLayout layoutBorder3
	, RelativeLayout layoutCard1
	, RelativeLayout layoutCard2
	, RelativeLayout layoutCard3
	, RelativeLayout layoutImage1
	, RelativeLayout layoutImage2
	, RelativeLayout layoutImage3
	, LinearLayout layoutImages
	, LinearLayout layoutToys
	, ImageView pointSingle
	, TextView title1
	, TextView title2
	, TextView title3
	, ImageView toy1
	, ImageView toy2
	, ImageView toy3
	) {
        // The base class receives the binding component, the root view and the number of observed
        // local fields before any view is stored; ItemToy2BindingImpl passes 0 for that count.
        super(_bindingComponent, _root, _localFieldCount);
	this.borderImage1 = borderImage1;
	this.borderImage2 = borderImage2;
	this.borderImage3 = borderImage3;
	this.card11 = card11;
	this.card12 = card12;
	this.card13 = card13;
	this.card21 = card21;
	this.card22 = card22;
	this.card3 = card3;
	this.cardDrag1 = cardDrag1;
	this.cardDrag2 = cardDrag2;
	this.cardDrag3 = cardDrag3;
	this.cardType1 = cardType1;
	this.cardType3 = cardType3;
	this.check11 = check11;
	this.check12 = check12;
	this.check13 = check13;
	this.check21 = check21;
	this.check22 = check22;
	this.check3 = check3;
	this.clipMore1 = clipMore1;
	this.clipMore2 = clipMore2;
	this.clipMore3 = clipMore3;
	this.delete11 = delete11;
	this.delete12 = delete12;
	this.delete12G = delete12G;
	this.delete13 = delete13;
	this.delete21 = delete21;
	this.delete22 = delete22;
	this.delete3 = delete3;
	this.frame1 = frame1;
	this.frame2 = frame2;
	this.frame3 = frame3;
	this.frame4 = frame4;
	this.frameChecks = frameChecks;
	this.image1 = image1;
	this.image2 = image2;
	this.image3 = image3;
	this.layoutBorder1 = layoutBorder1;
	this.layoutBorder2 = layoutBorder2;
	this.layoutBorder3 = layoutBorder3;
	this.layoutCard1 = layoutCard1;
	this.layoutCard2 = layoutCard2;
	this.layoutCard3 = layoutCard3;
	this.layoutImage1 = layoutImage1;
	this.layoutImage2 = layoutImage2;
	this.layoutImage3 = layoutImage3;
	this.layoutImages = layoutImages;
	this.layoutToys = layoutToys;
	this.pointSingle = pointSingle;
	this.title1 = title1;
	this.title2 = title2;
	this.title3 = title3;
	this.toy1 = toy1;
	this.toy2 = toy2;
	this.toy3 = toy3;
}



    /**
     * Creates a fresh binding whose root has no parent, using the default component registered
     * with DataBindingUtil.
     */
    @NonNull
    public static ItemToy2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemToy2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false gives a root view with no parent, so the caller
        // must add getRoot() to a hierarchy itself. Without a parent, the root's layout attributes
        // are not turned into layout params at this point.
        return ViewDataBinding.<ItemToy2Binding>inflateInternal(inflater, R.layout.item_toy2, null, false, component);
    }

    /**
     * Delegates to the four-argument form with the default component. Here a parent is required,
     * unlike the one-argument form.
     */
    @NonNull
    public static ItemToy2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemToy2Binding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies the layout params and the view stays detached until the caller adds it.
        return ViewDataBinding.<ItemToy2Binding>inflateInternal(inflater, R.layout.item_toy2, root, attachToRoot, component);
    }

    /**
     * Wraps a view that was already inflated from item_toy2 instead of inflating a new one, using
     * the default component.
     */
    public static ItemToy2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemToy2Binding bind(@NonNull View view, @Nullable Object component) {
        // The shared ViewDataBinding lookup chooses the binding class from the layout id. The cast
        // therefore depends on that id producing an ItemToy2Binding, and the view passed in must
        // have been inflated from item_toy2.
        return (ItemToy2Binding)bind(component, view, R.layout.item_toy2);
    }



}
