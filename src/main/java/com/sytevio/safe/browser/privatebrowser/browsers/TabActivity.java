/*
 * Lists the open tabs held in TabPagerAdapter.tabs and returns the chosen action to the caller.
 * The adapter reports row actions through TaskDispatcher, while the add and clear-all buttons use
 * ClickDispatcher and ShareAndClearListener. returnResult packs the task and tab position into the
 * result and closes the screen.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.databinding.TabsBaseBinding;
import listeners.ClickDispatcher;
import app.browser.listeners.ShareAndClearListener;
import app.browser.listeners.TaskDispatcher;

import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

import java.util.ArrayList;

public class TabActivity extends BaseActivity {
    public TabsBaseBinding binding;
    public ArrayList tabs;
    public TabsAdapter adapter;

    /**
     * Result extras: "task" names the action, "pos" gives the tab index, and "isprivate" is always
     * false from this screen.
     */
    public void returnResult(int position, String task){
        Intent intent = new Intent();
        intent.putExtra("task",task);
        intent.putExtra("pos",position);
        intent.putExtra("isprivate",false);
        setResult(RESULT_OK,intent);
        finish();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_tab);

        // Uses the static list itself, not a copy, so the adapter starts from the same tabs the
        // pager holds.
        tabs = TabPagerAdapter.tabs;

        adapter = new TabsAdapter(tabs,new TaskDispatcher(this,2));
        binding.rvTabs.setAdapter(adapter);

        binding.imgAdd.setOnClickListener(new ClickDispatcher(this, 2));
        binding.tvClearAll.setOnClickListener(new ShareAndClearListener(this,1));
    }
}
