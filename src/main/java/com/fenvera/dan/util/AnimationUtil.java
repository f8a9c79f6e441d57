/*
 * Provides slide and fade animations for showing and hiding views. The static pair moves a view
 * 700 pixels down, or up from 700 pixels below, without touching its visibility. The instance
 * methods, reached through with(), also change visibility: hides set GONE when the animation ends,
 * and shows set VISIBLE before animating. A hideRunning flag shared by moveToViewBottom and
 * hideTranslate ignores new hide requests while one is running.
 */
package com.fenvera.dan.util;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;

public class AnimationUtil {


    private static AnimationUtil mInstance;

    public static void setHideAnimation(final View view, int duration,
                                        Animation.AnimationListener listener) {
        // A null view or a negative duration is ignored; a zero duration is accepted.
        if (null == view || duration < 0) {
            return;
        }

        view.clearAnimation();

        // Moves the view 700 absolute pixels down from its place. With fill-after off, it returns
        // to its laid-out position when the animation ends unless the listener changes it.
        TranslateAnimation mHiddenAction = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0, Animation.ABSOLUTE,
                700);
        mHiddenAction.setDuration(duration);
        mHiddenAction.setFillAfter(false);
        mHiddenAction.setAnimationListener(listener);
        view.startAnimation(mHiddenAction);
    }

    public static void setShowAnimation(final View view, int duration) {
        if (null == view || duration < 0)
            return;
        view.clearAnimation();
        // Starts 700 pixels below the laid-out position and slides up into it.
        TranslateAnimation showAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0,
                Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 700,
                Animation.ABSOLUTE, 0);
        showAnimation.setDuration(duration);
        showAnimation.setFillAfter(false);
        view.startAnimation(showAnimation);
    }

    /**
     * Shared instance so the hideRunning flag is common to every caller of the hide
     * methods.
     */
    public static AnimationUtil with() {
        if (mInstance == null) {
            synchronized (AnimationUtil.class) {
                if (mInstance == null) {
                    mInstance = new AnimationUtil();
                }
            }
        }
        return mInstance;
    }

    /**
     * The hide methods set this when their animation starts and clear it when it ends. While it is
     * true, further hide calls return without starting anything; the show methods neither check
     * nor change it.
     */
    private boolean hideRunning = false;

    public void moveToViewBottom(final View bottomView, long duration) {
        // Only a visible view is hidden; INVISIBLE or GONE views are left alone.
        if (bottomView.getVisibility() != View.VISIBLE)
            return;

        if (hideRunning)
            return;
        // Values are relative to the view's own height: y goes from 0 to 1.0, so a 200-pixel-tall
        // view slides 200 pixels down.
        TranslateAnimation mHiddenAction = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        mHiddenAction.setDuration(duration);
        bottomView.clearAnimation();
        // setAnimation attaches the animation without starting it. It runs when the view is next
        // drawn, and only then does onAnimationStart set hideRunning.
        bottomView.setAnimation(mHiddenAction);
        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                hideRunning = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Setting GONE at the end keeps the view hidden, because the translation does not
                // fill after.
                bottomView.setVisibility(View.GONE);
                hideRunning = false;
            }
        });

    }


    public void bottomMoveToViewLocation(final View bottomView, long duration) {
        // Returns early when the view is already visible, so a second call does not replay the
        // slide.
        if (bottomView.getVisibility() == View.VISIBLE)
            return;
        bottomView.setVisibility(View.VISIBLE);

        // Starts one full view height below (y 1.0) and ends in place (y 0), after the view has
        // been made visible so the slide is drawn.
        TranslateAnimation slideUp = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        slideUp.setDuration(duration);
        bottomView.clearAnimation();
        bottomView.setAnimation(slideUp);

    }

    public void hideTranslate(final View view, long duration) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (hideRunning)
            return;
        // Passing true makes the children share the set's interpolator, so the move and the fade
        // accelerate together.
        AnimationSet mHiddenAction = new AnimationSet(
                true);

        // Moves right by 10% of the view's width and up by 20% of its height while fading out. For
        // example, a 400x100 view drifts 40 px right and 20 px up.
        TranslateAnimation mHiddenAction1 = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.1f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, -0.2f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
        mHiddenAction.addAnimation(mHiddenAction1);
        mHiddenAction.addAnimation(alphaAnimation);
        mHiddenAction.setDuration(duration);
      AccelerateInterpolator accelerateInterpolator = new AccelerateInterpolator();
      mHiddenAction.setInterpolator(accelerateInterpolator);
        view.clearAnimation();
        view.setAnimation(mHiddenAction);

        mHiddenAction.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
                hideRunning = true;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                hideRunning = false;
            }
        });

    }


    public void showTranslate(final View view, long duration) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }

        view.setVisibility(View.VISIBLE);


        AnimationSet showSet = new AnimationSet(
                true);

        // Mirrors hideTranslate: starts 10% right, 20% up and fully transparent, then decelerates
        // into place at full opacity.
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.1f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, -0.2f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        showSet.addAnimation(translate);
        showSet.addAnimation(alphaAnimation);
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        showSet.setInterpolator(decelerateInterpolator);
        showSet.setDuration(duration);
        view.clearAnimation();
        view.setAnimation(showSet);

    }
}
