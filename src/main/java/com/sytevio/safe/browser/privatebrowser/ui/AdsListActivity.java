/*
 * Lists promoted apps from SplashActivity.adItems in a vertical RecyclerView and shows an
 * interstitial when the user leaves. onCreate starts loading an interstitial whose id comes from
 * the "interstitial" preference, so it can be ready by exit time. It then shuffles the shared list
 * and binds it through AppsAdapter. The back arrow, the toolbar home item and the system back key
 * all end in onBackPressed.
 */
package com.sytevio.safe.browser.privatebrowser.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sytevio.safe.browser.privatebrowser.MyApplication;
import com.sytevio.safe.browser.privatebrowser.R;

import java.util.Collections;

import app.menu.AppsAdapter;
import app.ads.AdManager;
import util.AdEventLogger;

public class AdsListActivity extends AppCompatActivity {

    public RecyclerView adsList;

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and the dialog and ad are shown after it.
        super.onBackPressed();

        // The dialog is held in a static field on AdEventLogger, not a local, so it outlives this
        // method. It is not cancelable, so the user cannot dismiss it by pressing back.
        AdEventLogger.progressDialog = new ProgressDialog(this);
        AdEventLogger.progressDialog.setMessage("Please wait...");
        AdEventLogger.progressDialog.setCancelable(false);
        AdEventLogger.progressDialog.show();

        AdManager.showInterstitialCommon(this, false, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ads_list);

        AdManager.loadAdmobInterstitial(AdsListActivity.this, MyApplication.getPref("interstitial"), "aiCommon");

        adsList = findViewById(R.id.rv_apps);
        // Shuffles the static list in place, so the order changes on each visit and
        // SplashActivity.adItems keeps the new order.
        Collections.shuffle(SplashActivity.adItems);

        // Allowed because item changes do not resize the list view itself.
        adsList.setHasFixedSize(true);
        adsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        AppsAdapter adapter = new AppsAdapter(this, SplashActivity.adItems, "vertical");
        adsList.setAdapter(adapter);

        //set listener for back button
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the back arrow into the same path as the system back key, so it also
                // triggers the interstitial.
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
