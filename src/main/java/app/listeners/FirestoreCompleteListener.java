/*
 * Handles the result of the Firestore query on the splash screen. The document whose id is
 * app_data is mapped into a ServerConfig held in static fields of SplashActivity, together with
 * the image, live and news base URLs and the news ad interval. With no live URL it moves to the
 * next screen. Otherwise it requests the ad configuration for this package and hands the reply to
 * SplashConfigCallback. A failed query logs its exception and moves on to the next screen.
 */
package app.listeners;

import android.util.Log;

import app.model.ServerConfig;
import app.network.RetrofitClient;

import com.sytevio.safe.browser.privatebrowser.api.RetrofitServiceAds;
import com.sytevio.safe.browser.privatebrowser.ui.SplashActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

/** Firestore 앱 설정 문서 조회 완료 콜백. */
public final class FirestoreCompleteListener implements OnCompleteListener<QuerySnapshot> {

    public final SplashActivity activity;
    public FirestoreCompleteListener(SplashActivity a) { this.activity = a; }

    @Override
    public void onComplete(Task<QuerySnapshot> task) {
        Log.println(Log.ASSERT, "TAG--", "=========onComplete=======");
        if (task.isSuccessful()) {
            // Documents with other ids are skipped. If no document is named app_data, this
            // listener neither opens the next screen nor makes any request.
            for (QueryDocumentSnapshot queryDocumentSnapshot : task.getResult()) {
                if (queryDocumentSnapshot.getId().equals("app_data")) {
                    SplashActivity.adsConfig = queryDocumentSnapshot.toObject(ServerConfig.class);
                    SplashActivity.adsConfig.toString();
                    SplashActivity.imageBaseUrl = SplashActivity.adsConfig.getBase_url();
                    SplashActivity.liveBaseUrl = SplashActivity.adsConfig.getBase_url_live();
                    SplashActivity.newsBaseUrl = SplashActivity.adsConfig.getBase_url_news();
                    SplashActivity.newsAdsAfter = SplashActivity.adsConfig.getNews_ads_after();

                    // A null or empty live URL skips the network call, and the static apiService
                    // is left as it was.
                    if (SplashActivity.liveBaseUrl == null || SplashActivity.liveBaseUrl.equals("")) {
                        activity.openNextScreen();
                    } else {
                        String packageName = activity.getPackageName();
                        SplashActivity.apiService = RetrofitClient.getClient().create(RetrofitServiceAds.class);
                        SplashActivity.apiService.getAds(packageName).enqueue(new SplashConfigCallback(activity));
                    }
                }
            }
        } else {
            Log.println(Log.ASSERT, "TAG--", "Error getting documents.".concat(String.valueOf(task.getException())));
            activity.openNextScreen();
        }
    }
}
