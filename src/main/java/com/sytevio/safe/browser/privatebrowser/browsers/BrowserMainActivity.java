/*
 * Screen that only inflates its layout on creation; anything it shows or does comes from that
 * layout.
 */
package com.sytevio.safe.browser.privatebrowser.browsers;

import android.os.Bundle;

import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

public class BrowserMainActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser_main);
    }
}
