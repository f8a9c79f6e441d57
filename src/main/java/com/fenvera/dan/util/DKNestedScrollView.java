/*
 * NestedScrollView subclass that adds no behaviour, offering only the constructor used when
 * inflating from layout XML.
 */
package com.fenvera.dan.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

public class DKNestedScrollView extends NestedScrollView {
    public DKNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
