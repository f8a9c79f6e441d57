/*
 * Callback receiving the clicked item and its adapter position.
 */
package com.fenvera.dklib.base.adapter;

public interface OnItemClickListener<T> {
    void onClick(T bean, int position);
}
