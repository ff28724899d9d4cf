/*
 * Handles the search key of the URL field in a WebActivity. The typed text opens in a new tab,
 * either as an address or as a search query, and then the keyboard is hidden and the field loses
 * focus.
 */
package app.browser.listeners;

import android.net.Uri;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.sytevio.safe.browser.privatebrowser.browsers.WebActivity;

public final class UrlEditorActionListener implements TextView.OnEditorActionListener {
    public final WebActivity activity;

    public final InputMethodManager inputMethod;

    public UrlEditorActionListener(WebActivity webActivity, InputMethodManager inputMethodManager) {
        this.activity = webActivity;
        this.inputMethod = inputMethodManager;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        WebActivity webActivity = this.activity;
        InputMethodManager inputMethodManager = this.inputMethod;
        // Only the search action is consumed; other actions return false, so the TextView keeps
        // its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String query = webActivity.binding.etSearch.getText().toString();
            // Text containing a scheme or ".com" opens as typed. Anything else is encoded and
            // appended to searchUrl, so "cats & dogs" becomes searchUrl + "cats%20%26%20dogs".
            if (query.contains("https://") || query.contains("http://") || query.contains(".com")) {
                // A ".com" anywhere in the text counts, so "shop.com deals" opens unencoded, while
                // "example.org" with no scheme goes to search instead.
                webActivity.addTab(webActivity.binding.etSearch.getText().toString());
            } else {
                webActivity.addTab(webActivity.searchUrl + Uri.encode(query));
            }
            inputMethodManager.hideSoftInputFromWindow(webActivity.binding.etSearch.getWindowToken(), 0);
            webActivity.binding.etSearch.clearFocus();
            return true;
        }
        // The result is discarded; this only throws if the activity is null.
        webActivity.getClass();
        return false;
    }
}
