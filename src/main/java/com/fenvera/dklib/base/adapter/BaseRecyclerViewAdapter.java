package com.fenvera.dklib.base.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of items whose holders are BaseRecyclerViewHolders. The mutators do not
 * notify: callers call notifyDataSetChanged and the like themselves.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewHolder> {
    protected List<T> data = new ArrayList<>();
    protected OnItemClickListener<T> listener;
    protected OnItemLongClickListener<T> onItemLongClickListener;

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseRecyclerViewHolder holder, int position) {
        // A tap on the row goes to the item listener; holders that take row taps themselves set
        // their own listener in their bind, which replaces this one.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> {
                // The position is read at tap time, so the item is still right after inserts or
                // removals without a rebind.
                int at = holder.getAdapterPosition();
                // During a removal the row has no position, and the tap is ignored.
                if (at != RecyclerView.NO_POSITION) {
                    listener.onClick(data.get(at), at);
                }
            });
        }
        // The holder binds after the row listener is set, so a click listener the holder sets
        // replaces the one set above.
        holder.onBaseBindViewHolder(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The live list: changes to it are the adapter's.
     */
    public List<T> getData() {
        return data;
    }

    /**
     * A null list adds nothing.
     */
    public void addAll(List<T> list) {
        if (list != null) {
            data.addAll(list);
        }
    }

    public void add(T bean) {
        data.add(bean);
    }

    public void remove(int position) {
        // This removes by position, not by item.
        data.remove(position);
    }

    public void clear() {
        data.clear();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        this.listener = listener;
    }
}
