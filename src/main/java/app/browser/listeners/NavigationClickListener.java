/*
 * Handles the browser's navigation-bar and menu clicks for one BrowserFragment, choosing behavior
 * by the action passed at construction. Action 1 builds the bottom-sheet menu, stores it in
 * fragment.bottomSheet and binds each menu button to a new listener of this class or of
 * BottomSheetClickListener. The other actions that dismiss the sheet read that stored field, so
 * they depend on action 1 having run first.
 */
package app.browser.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.browsers.BrowserFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.databinding.BrowserMenuBaseBinding;

public final class NavigationClickListener implements View.OnClickListener {

  public final BrowserFragment fragment;
  /**
   * 0 goes forward, 1 opens the menu, 2 opens a new tab, 3 reloads and 4 toggles a bookmark; any
   * other value opens bookmarks, and the menu passes 5 for that.
   */
  public final int action;

  // region Constructor
  public NavigationClickListener(BrowserFragment fragment, int action) {
    this.fragment = fragment;
    this.action = action;
  }
  // endregion

  @Override public void onClick(View v) {
    switch (this.action) {

      case (0): {
        BrowserFragment fragment = this.fragment;
        if (fragment.webView.canGoForward()) {
          fragment.webView.goForward();
        }
        break;
      }

      case (1): {
        BrowserFragment fragment = this.fragment;
        // A new dialog replaces the field on every menu open, so later dismiss calls reach the
        // sheet shown last.
        fragment.bottomSheet = new BottomSheetDialog(fragment.getActivity());
        BrowserMenuBaseBinding menu = (BrowserMenuBaseBinding) androidx.databinding.DataBindingUtil.inflate(
          LayoutInflater.from(fragment.getActivity()), R.layout.bottomsheet_menu, null, false);
        fragment.bottomSheet.setContentView(menu.getRoot());
        fragment.bottomSheet.show();
        menu.addTabButton.setOnClickListener(new NavigationClickListener(fragment, 2));
        menu.copyIcon.setOnClickListener(new BottomSheetClickListener(fragment, 3));
        menu.refreshIcon.setOnClickListener(new NavigationClickListener(fragment, 3));
        menu.privateButton.setOnClickListener(new BottomSheetClickListener(fragment, 4));
        menu.bookmarkButton.setOnClickListener(new NavigationClickListener(fragment, 4));
        menu.historyButton.setOnClickListener(new BottomSheetClickListener(fragment, 5));
        menu.bookmarksButton.setOnClickListener(new NavigationClickListener(fragment, 5));
        menu.shareButton.setOnClickListener(new BottomSheetClickListener(fragment, 6));
        break;
      }

      case (2):
        this.fragment.listener.openNewTab();
        this.fragment.bottomSheet.dismiss();
        break;

      case (3):
        this.fragment.loadPage(this.fragment.webView.getUrl());
        this.fragment.bottomSheet.dismiss();
        break;

      case (4):
        String url = this.fragment.webView.getUrl();
        // The row id returned by toggleBookmark decides the message: 0 is read as the bookmark
        // having been removed, and any other value as added.
        long rowID = this.fragment.preferences.toggleBookmark(url);

        if(rowID == 0){
          Toast.makeText(this.fragment.getActivity(),"Bookmark Removed", Toast.LENGTH_SHORT).show();
        }else{
          Toast.makeText(this.fragment.getActivity(),"Bookmarked", Toast.LENGTH_SHORT).show();
        }
        this.fragment.bottomSheet.dismiss();
        break;

      default:
        this.fragment.listener.openBookmarks();
        this.fragment.bottomSheet.dismiss();
    }
  }
}
