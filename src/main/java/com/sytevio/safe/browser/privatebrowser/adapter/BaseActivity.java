/*
 * Common AppCompat base that the app's screens extend; it adds no behavior.
 */
package com.sytevio.safe.browser.privatebrowser.adapter;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
