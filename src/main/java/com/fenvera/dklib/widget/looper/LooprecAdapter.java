package com.fenvera.dklib.widget.looper;

import androidx.annotation.NonNull;

import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;

/**
 * Adapter for a LoopRecyclerView row. With isCircle the row is endless: it reports
 * Integer.MAX_VALUE items and position p shows data item p % size.
 */
public abstract class LooprecAdapter<T> extends BaseRecyclerViewAdapter<T> {
    private final boolean isCircle;

    protected LooprecAdapter(boolean isCircle) {
        this.isCircle = isCircle;
    }

    @Override
    public int getItemCount() {
        // Empty data reports 0 even when endless. onBindViewHolder is then never called, so it
        // never takes % 0.
        return isCircle && !data.isEmpty() ? Integer.MAX_VALUE : data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // With 3 items, position 7 binds item 1. In the non-endless case position < size, so the
        // index is unchanged.
        super.onBindViewHolder(holder, position % data.size());
    }
}
