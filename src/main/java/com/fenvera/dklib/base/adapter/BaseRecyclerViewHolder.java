/*
 * RecyclerView holder that inflates a data-binding layout and, on each bind, sets one binding
 * variable to the item if one was given, lets the subclass bind, then applies bindings at once.
 */
package com.fenvera.dklib.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseRecyclerViewHolder<T, D extends ViewDataBinding> extends RecyclerView.ViewHolder {

    /**
     * -99 marks that no binding variable was given, so onBaseBindViewHolder skips setVariable.
     */
    private int variableId = -99;
    public D binding;

    public BaseRecyclerViewHolder(ViewGroup parent, int layoutResId) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false).getRoot());
        // The binding is read back from the inflated root view.
        binding = DataBindingUtil.getBinding(itemView);
    }

    public BaseRecyclerViewHolder(ViewGroup parent, int layoutResId, int bindingVariable) {
        super(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutResId, parent, false).getRoot());
        binding = DataBindingUtil.getBinding(itemView);
        this.variableId = bindingVariable;
    }


    void onBaseBindViewHolder(T bean, int position) {
        if (binding != null && variableId != -99) {
            binding.setVariable(variableId, bean);
        }
        onBindViewHolder(bean, position);
        // executePendingBindings applies changes now instead of on the next frame, so a recycled
        // row shows the new item at once.
        if (binding != null) {
            binding.executePendingBindings();
        }

    }

    protected abstract void onBindViewHolder(T bean, int position);


}
