/*
 * Ad completion callback that starts the prepared intent from the adapter's activity when the ad
 * flow calls onComplete.
 */
package app.menu;

import android.content.Intent;

import app.ads.ActionCallback;

public final class StartActivityCallback implements ActionCallback {
    public final NewsFeedAdapter adapter;
    public final Intent intent;

    public StartActivityCallback(NewsFeedAdapter newsFeedAdapter, Intent intent) {
        this.adapter = newsFeedAdapter;
        this.intent = intent;
    }

    @Override
    public final void onComplete() {
        this.adapter.activity.startActivity(intent);
    }
}
