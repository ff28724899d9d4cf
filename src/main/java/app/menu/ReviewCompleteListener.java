/*
 * Attached to the review manager's request for review info. On success, the result is passed
 * straight to launchReviewFlow on the same manager.
 */
package app.menu;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Gets the answer to an in-app review request (type 0). With a review info it launches the review
 * flow over the activity; a failed request shows nothing.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final int type;
    public final Context context;
    public final ReviewManager reviewManager;

    public ReviewCompleteListener(int type, Context context, ReviewManager reviewManager) {
        this.type = type;
        this.context = context;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        // An unsuccessful task is dropped, with no log and no retry.
        if (task.isSuccessful()) {
            // The context must be an Activity, since the flow is launched over it; any other
            // context throws ClassCastException here.
            reviewManager.launchReviewFlow((Activity) context, task.getResult());
        }
    }
}
