/*
 * Shows stored history URLs in a RecyclerView, one row per list entry, read by position. Each row
 * shows the full URL and a short name taken from its dot-separated parts. The remove button gets
 * an ItemClickListener with mode 2, and the row gets a UrlClickListener with mode 1; both are
 * given this adapter and the row's URL.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.listeners.UrlClickListener;
import app.databinding.HistoryItemBaseBinding;
import app.menu.ItemClickListener;

import com.sytevio.safe.browser.privatebrowser.R;

import java.util.ArrayList;
import java.util.List;

public final class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {
    /**
     * The empty list is only a default: the constructor replaces it with the caller's list itself,
     * so rows follow that list.
     */
    public List<String> urls = new ArrayList<>();

    public interface HistoryListener {
    }

    public final HistoryListener listener;

    public HistoryAdapter(ArrayList<String> urls, HistoryListener listener) {
        this.urls = urls;
        this.listener = listener;
    }

    @Override
    public final HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new HistoryViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(HistoryViewHolder holder, int position) {
        String url = urls.get(position);
        holder.binding.tvHistory.setText(url);


        String[] word = url.split("\\.");

        if (word.length >= 2) {
            String firstName = word[0];
            String secondName = word[1];
            holder.binding.tvName.setText(secondName);
        } else {
            holder.binding.tvName.setText("Blank");
        }

        holder.binding.btnRemove.setOnClickListener(new ItemClickListener(this, url, 2));
        holder.itemView.setOnClickListener(new UrlClickListener(this, url, 1));
    }

    @Override
    public final int getItemCount() {
        return urls.size();
    }

    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        public HistoryItemBaseBinding binding;

        public HistoryViewHolder(View itemView) {
            super(itemView);
            binding = (HistoryItemBaseBinding) DataBindingUtil.bind(itemView);
        }
    }
}
