/*
 * Given to MAX ads wherever a revenue listener is needed; every paid-revenue event ends in the
 * empty callback.
 */
package app.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

/**
 * Revenue reports of AppLovin banners, MRECs and natives; the app does nothing with them.
 */
public final class AdRevenueListener implements MaxAdRevenueListener {
    @Override
    public final void onAdRevenuePaid(MaxAd maxAd) {
    }
}
