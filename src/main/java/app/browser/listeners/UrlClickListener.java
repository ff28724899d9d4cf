/*
 * One listener is made per row, with the adapter that owns the row, the row's url and a type that
 * picks the list. A tap sends the url to that list's activity as an "OPEN" action.
 */
package app.browser.listeners;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.safe.browser.privatebrowser.browsers.BookamrksActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.BookmarkAdapter;
import com.sytevio.safe.browser.privatebrowser.browsers.HistoryActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.HistoryAdapter;

/**
 * A tapped row opens its url: type 0 from the bookmarks list, any other type from the history list.
 */
public final class UrlClickListener implements View.OnClickListener {
    public final RecyclerView.Adapter owner;
    public final String url;
    public final int type;

    public UrlClickListener(RecyclerView.Adapter owner, String url, int type) {
        this.owner = owner;
        this.url = url;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        // The casts need type 0 with a BookmarkAdapter whose listener is a BookamrksActivity, and
        // any other type with a HistoryAdapter whose listener is a HistoryActivity; any other
        // pairing throws ClassCastException when the row is tapped.
        if (this.type == 0) {
            ((BookamrksActivity) ((BookmarkAdapter) owner).listener).onItemAction(url, "OPEN");
        } else {
            ((HistoryActivity) ((HistoryAdapter) owner).listener).onItemAction(url, "OPEN");
        }
    }
}
