/*
 * Runs the first welcome screen. The start button goes to the second welcome screen, the third, or
 * the main screen, depending on flags in SplashActivity. Footer buttons open the privacy policy,
 * the store listing, a list of more apps or the developer page, and the share action. A banner is
 * requested again on every resume.
 */
package com.sytevio.safe.browser.privatebrowser.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

import app.ads.AdManager;
import app.ads.BannerSlot;
import util.AdEventLogger;

public class WelcomeActivity extends BaseActivity {

    /**
     * Set to this in onCreate, and used by the "more" button listener to start activities.
     */
    public WelcomeActivity activity;

    // Leaving the first welcome screen closes the whole app.
    @Override
    public final void onBackPressed() {
        finishAffinity();
        // Ending the process after finishing the task means static state, such as the
        // SplashActivity flags, is rebuilt on the next launch.
        System.exit(0);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        activity = this;

        TextView tvStart = findViewById(R.id.tv_start);
        tvStart.setOnClickListener(view -> {
            // showWelcome2 is checked first, so when both flags are true the second screen opens.
            // Only when neither flag is set does it go straight to MainActivity, and that intent
            // gets no extra flags. This activity is not finished, so pressing back on the next
            // screen returns here.
            if (SplashActivity.showWelcome2) {
                Intent intent = new Intent(WelcomeActivity.this, WelcomeActivity2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                startActivity(intent);
            } else if (SplashActivity.showWelcome3) {
                Intent intent = new Intent(WelcomeActivity.this, WelcomeActivity3.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                startActivity(intent);
            } else {
                startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
            }
        });

        findViewById(R.id.ll_privacy).setOnClickListener(view -> {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("https://www.publisher.example/privacy-policy/"));
                startActivity(browserIntent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(WelcomeActivity.this, "Please Try after some time", Toast.LENGTH_SHORT).show();
            }

        });

        findViewById(R.id.ll_rate).setOnClickListener(view -> {
            // The market: link needs a store app. When none handles it, the catch opens the same
            // listing as a web address instead.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.sytevio.safe.browser.privatebrowser")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(
                        "https://play.google.com/store/apps/details?id=com.sytevio.safe.browser.privatebrowser")));
            }
        });

        findViewById(R.id.ll_more).setOnClickListener(view -> {
            // The in-app list is used only when it has items and is enabled. Otherwise the
            // developer page opens.
            if (SplashActivity.adItems.size() > 0 && SplashActivity.showMoreAppScreen) {
                Intent intent = new Intent(activity, AdsListActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION);
                activity.startActivity(intent);
            } else {
                Uri uri = Uri
                        .parse("https://play.google.com/store/apps/developer?id=Example.Publisher");
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
                try {
                    activity.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // The fallback opens the same address without the extra flags.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=Example.Publisher")));
                }
            }
        });

        // Decodes the app logo on each tap and passes it along with the activity that owns the
        // tapped view.
        findViewById(R.id.ll_share).setOnClickListener(view -> AdEventLogger.shareAppLogo(BitmapFactory.decodeResource
                        (getResources(),
                                R.drawable.app_logo),
                (Activity) view.getContext()));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requested in onResume, so the banner is asked for again every time this screen comes
        // back to the front.
        AdManager.showWelcomeBanner300Ad(new BannerSlot(this, findViewById(R
                        .id.fl_ads),
                findViewById(R.id.tv_placeholder)));
    }
}
