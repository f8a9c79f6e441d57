/*
 * Abstract callback set for page scroll, selection and scroll-state events; subclasses must
 * implement all three.
 */
package com.fenvera.dklib.base;

public abstract class OnExtraPageChangeListener {


    public abstract void onExtraPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    public abstract void onExtraPageSelected(int position);

    public abstract void onExtraPageScrollStateChanged(int state);

}
