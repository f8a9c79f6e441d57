/*
 * Shows a list of search-history strings, one text row with a delete button per entry, and reports
 * taps and deletions to an optional HistoryListener. New keys go to the top unless already
 * present. Entries are removed either by position from a row's delete button or by matching text.
 */
package com.fenvera.dan.ui.home.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.fenvera.dan.R;
import com.fenvera.dan.databinding.ItemHistoryBinding;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewAdapter;
import com.fenvera.dklib.base.adapter.BaseRecyclerViewHolder;

import java.util.Iterator;

public class HistoryAdapter extends BaseRecyclerViewAdapter<String> {

    private HistoryListener historyListener;

    public void setHistoryListener(HistoryListener historyListener) {
        this.historyListener = historyListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HistoryViewHolder(parent, R.layout.item_history);
    }

    public class HistoryViewHolder extends BaseRecyclerViewHolder<String, ItemHistoryBinding> {

        public HistoryViewHolder(ViewGroup parent, int res) {
            super(parent, res);
        }

        @Override
        protected void onBindViewHolder(final String history, final int position) {
            binding.tvTitle.setText(history);
            binding.imgDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The row removes itself from the list first, then tells the listener which
                    // text was deleted.
                    deleteHistory(position);
                    if (historyListener != null) {
                        historyListener.onDelete(history);
                    }
                }
            });
            binding.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (historyListener != null) {
                        historyListener.onClick(history);
                    }
                }
            });
        }
    }

    /**
     * A key already in the list is ignored, not moved to the top. The range change after the
     * insert rebinds every row, so each click handler captures its shifted position.
     */
    public void addSearchKey(String search_key) {
        if (!data.contains(search_key)) {
            data.add(0, search_key);
            notifyItemInserted(0);
            notifyItemRangeChanged(0, data.size());
        }
    }

    /**
     * Removes by index and redraws the whole list, so every row rebinds with its new position.
     */
    public void deleteHistory(int position) {
        data.remove(position);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first entry equal to history. history must not be null, because equals is
     * called on it.
     */
    public void deleteHistory(String history) {
        Iterator<String> it = data.iterator();
        int position = 0;
        while (it.hasNext()) {
            String search_key = it.next();
            if (history.equals(search_key)) {
                deleteHistory(position);
                break;
            }
            position++;
        }
    }

    public interface HistoryListener {
        void onDelete(String title);

        void onClick(String title);
    }
}
