/*
 * Long-press callback receiving the item, the pressed view and its position.
 */
package com.fenvera.dklib.base.adapter;

import android.view.View;

public interface OnItemLongClickListener<T> {
    void onLongClick(T bean, View view, int position);
}
