/*
 * Starts an in-app review request for an activity. It builds a ReviewManager from the application
 * context, falling back to the activity itself when that is null. It then requests review flow
 * info and hands the task's result to a ReviewCompleteListener together with the activity and the
 * manager.
 */
package app.menu;

import android.content.Context;

import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

public final class ReviewRequester implements Runnable {
    public final BaseActivity activity;

    public ReviewRequester(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        Context baseCtx = this.activity;
        Context applicationContext = baseCtx.getApplicationContext();
        Context context = applicationContext == null ? baseCtx : applicationContext;
        ReviewManager reviewClient = ReviewManagerFactory.create(context);
        Task<ReviewInfo> task = reviewClient.requestReviewFlow();
        // The listener gets the activity as its context, not the application context.
        ReviewCompleteListener listener = new ReviewCompleteListener(0, baseCtx, reviewClient);
        task.addOnCompleteListener(listener);
    }

}
