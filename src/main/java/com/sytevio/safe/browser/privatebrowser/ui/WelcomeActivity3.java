/*
 * Runs the third and last welcome screen. The start button opens the main screen and finishes this
 * one. When enabled, a horizontal list of promoted apps is shown, and a banner is requested on
 * each resume.
 */
package com.sytevio.safe.browser.privatebrowser.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.safe.browser.privatebrowser.R;
import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

import java.util.Collections;

import app.menu.AppsAdapter;
import app.ads.AdManager;
import app.ads.BannerSlot;

public class WelcomeActivity3 extends BaseActivity {

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome3);

        TextView tvStart = findViewById(R.id.tv_start);
        tvStart.setOnClickListener(view -> {
            startActivity(new Intent(this, MainActivity.class));
            // Finishing here keeps this screen from reappearing when back is pressed on the main
            // screen.
            finish();
        });

        // When the flag is off, the RecyclerView gets no adapter and stays empty.
        if (SplashActivity.showMoreAppScreen) {
            RecyclerView rv = findViewById(R.id.rv_apps);
            // Collections.shuffle reorders the shared SplashActivity.adItems list in place. Every
            // other screen that reads the list afterwards sees the new order too.
            Collections.shuffle(SplashActivity.adItems);
            rv.setHasFixedSize(true);
            rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            rv.setAdapter(new AppsAdapter(this, SplashActivity.adItems, "horizontal"));
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Requested on each resume, like the banner on the first welcome screen.
        AdManager.showWelcomeBanner300Ad(new BannerSlot(this, findViewById(R
                        .id.fl_ads),
                findViewById(R.id.tv_placeholder)));
    }
}
