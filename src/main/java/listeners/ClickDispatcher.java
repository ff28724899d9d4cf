/*
 * One listener class serves the buttons of three screens. The activity given to the constructor
 * must match kind, since each branch casts it and a mismatch throws ClassCastException.
 */
package listeners;

import android.view.View;

import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.BookamrksActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.HistoryActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.TabActivity;

/**
 * kind picks the screen: 0 clears the bookmarks, 1 clears the history, and any other value adds a
 * tab from the tab screen.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final BaseActivity activity;
    public final int kind;

    public ClickDispatcher(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                BookamrksActivity bookmarks = (BookamrksActivity) this.activity;
                bookmarks.database.clearBookmarks();
                bookmarks.refreshList();
                return;
            case 1:
                HistoryActivity history = (HistoryActivity) this.activity;
                // History is cleared by removing its preference key directly, so this key must
                // stay the one HistoryStore reads; apply writes the change in the background.
                history.database.editor.remove("serchhistory");
                history.database.editor.apply();
                history.refreshList();
                return;
            default:
                TabActivity tabActivity = (TabActivity) this.activity;
                // The tab count is passed as the position: with 3 tabs it is 3, the index just
                // past the last tab.
                tabActivity.returnResult(tabActivity.tabs.size(), "ADD");
        }
    }
}
