/*
 * Shows bookmarked URL strings in a RecyclerView, one row per entry in urls, read by position.
 * Each row shows the full URL, its host, and the upper-cased first letter of a label taken from
 * the host. The remove button gets an ItemClickListener with mode 1, and the row itself gets a
 * UrlClickListener with mode 0; both are given this adapter and the row's URL.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.listeners.UrlClickListener;
import app.databinding.ItemTextBaseBinding;
import app.menu.ItemClickListener;

import com.sytevio.safe.browser.privatebrowser.R;

import java.util.ArrayList;
import java.util.List;

public final class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.ViewHolder> {
    /**
     * The constructor keeps the caller's list itself, so the row count and each bound row follow
     * that list's current contents.
     */
    public final List<String> urls;


    public interface BookmarkListener {
    }

    public final BookmarkListener listener;

    public BookmarkAdapter(ArrayList<String> urls, BookmarkListener listener) {
        this.urls = urls;
        this.listener = listener;
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bookmark, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        String url = urls.get(position);
        holder.binding.tvBookmark.setText(url);

        String[] splitUrl = url.split("//");
        String httpType = splitUrl[0];
        // A url with no "//" or a host with no dot takes its only part.
        String website = splitUrl[splitUrl.length > 1 ? 1 : 0].split("/")[0];
        String[] word = website.split("\\.");
        String name = word[word.length > 1 ? 1 : 0];

        holder.binding.tvName.setText(website);
        holder.binding.tvLetter.setText((String.valueOf(name.charAt(0))).toUpperCase());

        holder.binding.btnRemove.setOnClickListener(new ItemClickListener(this, url, 1));
        holder.itemView.setOnClickListener(new UrlClickListener(this, url, 0));
    }

    @Override
    public final int getItemCount() {
        return urls.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public ItemTextBaseBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = (ItemTextBaseBinding) DataBindingUtil.bind(itemView);
        }
    }
}
