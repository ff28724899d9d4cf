/*
 * Loads the bookmark urls from PrefManager into a new adapter whenever the list changes. The top
 * button clears all bookmarks through ClickDispatcher. A row's action comes back to onItemAction,
 * which either deletes the url or returns it to the caller.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.RecyclerImageBaseBinding;
import listeners.ClickDispatcher;
import prefs.PrefManager;

import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

import java.util.ArrayList;

/**
 * Lists the bookmarks. Rows report "OPEN" or "DELETE" through onItemAction; an opened url goes back
 * to the caller with RESULT_OK.
 */
public class BookamrksActivity extends BaseActivity implements BookmarkAdapter.BookmarkListener {
    public RecyclerImageBaseBinding binding;
    public PrefManager database;
    public ArrayList<String> items = new ArrayList<>();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (RecyclerImageBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_bookamrks);
        // The store must exist before refreshList runs, because refreshList reads from it.
        database = new PrefManager(this);
        refreshList();
        binding.imageView.setOnClickListener(new ClickDispatcher(this, 0));
    }

    public void refreshList() {
        this.items = this.database.getBookmarks();
        // A new adapter replaces the old one, so each refresh rebinds the whole list in its stored
        // order.
        this.binding.recyclerView.setAdapter(new BookmarkAdapter(this.items, this));
    }

    public void onItemAction(String url, String action) {
        if (action.equals("DELETE")) {
            // The url is bookmarked, so toggling removes it.
            this.database.toggleBookmark(url);
            this.refreshList();
        }
        if (action.equals("OPEN")) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("url", url);
            this.setResult(RESULT_OK, returnIntent);
            // The result is set before finish, so the caller receives the url in its result
            // intent.
            finish();
        }
    }

    public void onclickBack(View view) {
        // No result is set here, so the caller gets RESULT_CANCELED.
        finish();
    }
}
