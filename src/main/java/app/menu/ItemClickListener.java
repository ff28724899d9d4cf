/*
 * Click handler whose action is chosen by the integer type. Type 0 treats the owner as a
 * NewsFeedAdapter and the data as a Post, and opens the post's link in NewsBrowserActivity after
 * an interstitial ad. Type 1, and any other value, passes the String data with "DELETE" to the
 * bookmarks or history activity reached through the adapter's listener.
 */
package app.menu;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdManager;
import app.model.Post;

import com.sytevio.safe.browser.privatebrowser.browsers.BookamrksActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.BookmarkAdapter;
import com.sytevio.safe.browser.privatebrowser.browsers.HistoryActivity;
import com.sytevio.safe.browser.privatebrowser.browsers.HistoryAdapter;
import com.sytevio.safe.browser.privatebrowser.browsers.NewsBrowserActivity;

public final class ItemClickListener implements View.OnClickListener {
    public final int type;
    public final RecyclerView.Adapter owner;
    public final Object data;

    public ItemClickListener(RecyclerView.Adapter owner, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // The casts rely on type matching the owner and data it was built with; a mismatched pair
        // throws ClassCastException when the view is tapped.
        switch (this.type) {
            case 0:
                NewsFeedAdapter adapter = (NewsFeedAdapter) owner;
                Intent intent = new Intent(adapter.activity, NewsBrowserActivity.class);
                intent.putExtra("url", ((Post) data).getLink());
                // The intent is not started here: StartActivityCallback starts it when the ad flow
                // calls onComplete.
                AdManager.showInterstitialCommonWithCallback(adapter.activity, new StartActivityCallback(adapter, intent));
                return;
            case 1:
                ((BookamrksActivity) ((BookmarkAdapter) owner).listener).onItemAction((String) data, "DELETE");
                return;
            default:
                ((HistoryActivity) ((HistoryAdapter) owner).listener).onItemAction((String) data, "DELETE");
                return;
        }
    }
}
