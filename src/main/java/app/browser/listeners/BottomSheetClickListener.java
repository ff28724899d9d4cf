/*
 * Carries out the browser's bottom-sheet menu commands against one BrowserFragment, choosing the
 * command by the integer action fixed at construction. Each click reads or changes the fragment's
 * WebView, its bottom sheet or its host listener, so the fragment's webView, binding and listener
 * must be set before a click arrives.
 */
package app.browser.listeners;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Toast;

import com.sytevio.safe.browser.privatebrowser.browsers.BrowserFragment;

public final class BottomSheetClickListener implements View.OnClickListener {

  public final BrowserFragment fragment;
  /**
   * 0 goes back, 1 loads the home page, 2 snapshots the page for the tab switcher, 3 copies the
   * URL, 4 opens an incognito tab and 5 opens history; any other value shares, and
   * NavigationClickListener passes 6 for that.
   */
  public final int action;

  // region Constructor
  public BottomSheetClickListener(BrowserFragment fragment, int action) {
    this.fragment = fragment;
    this.action = action;
  }
  // endregion

  @Override public void onClick(View v) {
    switch (this.action) {

      case (0): {
        BrowserFragment fragment = this.fragment;
        // Without a back entry the click does nothing; cases 0 to 2 never dismiss the sheet.
        if (fragment.webView.canGoBack()) {
          fragment.webView.goBack();
        }
        break;
      }

      case (1):
        this.fragment.webView.loadUrl("https://www.google.com");
        break;

      case (2):
        // The cache bitmap is copied before the cache is turned off, because disabling the cache
        // discards the bitmap the copy is made from.
        this.fragment.binding.swipeRefresh.setDrawingCacheEnabled(true);
        this.fragment.favicon = Bitmap.createBitmap(this.fragment.binding.swipeRefresh.getDrawingCache());
        this.fragment.binding.swipeRefresh.setDrawingCacheEnabled(false);

        this.fragment.favicon = this.fragment.favicon;
        // The tab is labelled with the page URL, not the page title.
        this.fragment.title = this.fragment.webView.getUrl();
        this.fragment.listener.showTabs(this.fragment.favicon,this.fragment.title);
        break;

      case (3):
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService("clipboard");
        clipboard.setPrimaryClip(ClipData.newPlainText("text", fragment.webView.getUrl()));
        android.widget.Toast.makeText(fragment.getActivity(), "Copied", android.widget.Toast.LENGTH_SHORT).show();
        fragment.bottomSheet.dismiss();
        break;

      case (4):
        this.fragment.listener.openIncognitoTab();

        fragment.bottomSheet.dismiss();
        break;

      case (5):
        this.fragment.listener.openHistory();

        fragment.bottomSheet.dismiss();
        break;

      default:

        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra("android.intent.extra.SUBJECT", fragment.webView.getTitle());
        intent.putExtra("android.intent.extra.TEXT", fragment.webView.getUrl());
        fragment.startActivity(Intent.createChooser(intent, "Share Using.."));
        fragment.bottomSheet.dismiss();

    }
  }
}
