/*
 * Lists open BrowserFragment tabs as cards, one per entry in tabs, each showing the tab's title
 * and its favicon drawn through Glide. onCreateViewHolder stores the parent's context, which
 * onBindViewHolder then passes to Glide. The card's second image gets a TabOpenClickListener and
 * its first image a TabCloseClickListener, both given this adapter, the tab and its position.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.browser.listeners.TabCloseClickListener;
import app.browser.listeners.TabOpenClickListener;
import app.databinding.ImageTextBaseBinding;

import com.sytevio.safe.browser.privatebrowser.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public final class TabsAdapter extends RecyclerView.Adapter<TabsAdapter.TabViewHolder> {
    public final List<BrowserFragment> tabs;
    /**
     * Set by each onCreateViewHolder; RecyclerView creates a holder before binding it, so this is
     * set before any bind uses it.
     */
    public Context context;

    public interface TabListener {
        void onTabAction(BrowserFragment tab, int position, String action);
    }

    public final TabListener listener;

    public TabsAdapter(List<BrowserFragment> tabs, TabListener listener) {
        this.tabs = tabs;
        this.listener = listener;
    }


    @Override
    public final TabViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context=parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tabs, parent, false);
        return new TabViewHolder(view);
    }


    @Override
    public final void onBindViewHolder(TabViewHolder holder, int position) {
        BrowserFragment tab = tabs.get(position);
        String title = tab.title;
        holder.binding.tvTitle.setText(title);

        try {
            RequestManager requestManager = Glide.with(context);
            // load the tab's favicon as a bitmap
            RequestBuilder<Bitmap> builder = requestManager.asBitmap().load(tab.favicon);
            // Both the source and the transformed bitmap are cached on disk, and the result is
            // center-cropped into the card image.
            RequestBuilder<Bitmap> options = builder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL));
            options.centerCrop().into(holder.binding.imgSecond);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The position passed is the one at bind time; it changes only when this row is bound
        // again.
        holder.binding.imgSecond.setOnClickListener(new TabOpenClickListener(TabsAdapter.this, tab, position));
        holder.binding.imgFirst.setOnClickListener(new TabCloseClickListener(TabsAdapter.this, tab, position));
    }

    @Override
    public final int getItemCount() {
        return tabs.size();
    }

    public final class TabViewHolder extends RecyclerView.ViewHolder {
        public ImageTextBaseBinding binding;

        public TabViewHolder(View itemView) {
            super(itemView);
            binding = (ImageTextBaseBinding) DataBindingUtil.bind(itemView);
        }
    }
}
