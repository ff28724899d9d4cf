/*
 * Shows the stored history as a list and acts on taps reported back by the adapter. Each delete
 * removes the entry from HistoryStore and rebuilds the list from storage. Opening an entry either
 * launches WebActivity directly, when the one-shot "me" preference is set, or hands the URL back
 * to the caller as an activity result.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.HistoryListBaseBinding;
import listeners.ClickDispatcher;
import storage.HistoryStore;

import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

import java.util.ArrayList;

/**
 * Lists stored history. Rows report "OPEN" or "DELETE" through onItemAction.
 */
public class HistoryActivity extends BaseActivity implements HistoryAdapter.HistoryListener{
    public HistoryListBaseBinding binding;
    public HistoryStore database;
    public ArrayList<String> items = new ArrayList<>();
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (HistoryListBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_history);
        database = new HistoryStore(this);
        refreshList();
        // The clear button is routed through ClickDispatcher with code 1.
        binding.clearView.setOnClickListener(new ClickDispatcher(this,1));
    }
    public void refreshList() {
        // Empties the old list object before the field is pointed at the fresh list from
        // getHistory, so anything still holding the previous list sees it empty.
        this.items.clear();
        this.items = this.database.getHistory();
        this.database.getHistory().size();
        this.items.size();
        // A new adapter is set on every refresh instead of updating the old one.
        HistoryAdapter historyAdapter = new HistoryAdapter(this.items, this);
        this.binding.historyList.setAdapter(historyAdapter);
    }

    public void onItemAction(String url, String action) {
        // The two checks are independent, but one action string can match only one of them; any
        // other value is ignored.
        if (action.equals("DELETE")) {
            this.database.deleteHistory(url);
            this.refreshList();
        }
        if(action.equals("OPEN")){
            // The "me" flag is consumed here: it is reset to false before WebActivity opens, so
            // only the next OPEN after it is set takes this path.
            if (database.preferences.getBoolean("me",false)) {
                HistoryStore store = database;
                store.editor.putBoolean("me", false);
                store.editor.apply();
                Intent intent = new Intent(this,WebActivity.class);
                intent.putExtra("url",url);
                startActivity(intent);
                finish();
            } else {
                // Otherwise the caller receives the URL under "url" with RESULT_OK.
                Intent returnIntent = new Intent();
                returnIntent.putExtra("url", url);
                this.setResult(RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    public void onBackPressed() {
        finish();
    }
    public void onclickBack(View view){
        finish();
    }
}
