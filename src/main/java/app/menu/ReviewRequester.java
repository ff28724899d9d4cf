package app.menu;

import android.content.Context;

import com.sytevio.safe.browser.privatebrowser.adapter.BaseActivity;

import playcore.PlayLogger;
import playcore.ServiceRequest;
import playreview.ReviewService;
import playtasks.ListenerEntry;
import playtasks.ListenerExecutor;
import playtasks.ListenerExecutors;
import playtasks.PendingTask;
import playtasks.PlayStoreException;
import playtasks.TaskSource;
import review.ReviewClient;

/**
 * Runnable that requests an in-app review for the activity and attaches a ReviewCompleteListener
 * to the resulting task, whether that task fails at once or is served by the Play connection.
 */
public final class ReviewRequester implements Runnable {
    public final BaseActivity activity;

    public ReviewRequester(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    @Override
    public final void run() {
        Context baseCtx = this.activity;
        Context applicationContext = baseCtx.getApplicationContext();
        // Falls back to the activity itself when no application context is available.
        Context context = applicationContext == null ? baseCtx : applicationContext;
        ReviewClient reviewClient = new ReviewClient(new ReviewService(context));
        ReviewService service = (ReviewService) reviewClient.service;
        PlayLogger logger = ReviewService.LOGGER;
        logger.info("requestInAppReview (%s)", service.packageName);
        PendingTask task;
        if (service.connection == null) {
            // No usable Play Store: the task fails right away
            logger.error("Play Store app is either not installed or not the official version");
            PlayStoreException error = new PlayStoreException(-1, 1);
            task = new PendingTask<>();
            // The lock and completion check make sure the task is completed only once; the flush
            // then notifies any listeners registered so far.
            synchronized (task.lock) {
                if (task.complete) {
                    throw new IllegalStateException("Task is already complete");
                }
                task.complete = true;
                task.exception = error;
            }
            task.listeners.flush(task);
        } else {
            TaskSource source = new TaskSource();
            service.connection.execute(new ServiceRequest(service, source, source, 2), source);
            task = source.task;
        }
        // The listener gets the activity context, not the application context used to build the
        // service.
        ReviewCompleteListener listener = new ReviewCompleteListener(0, baseCtx, reviewClient);
        ListenerExecutor executor = ListenerExecutors.DEFAULT;
        task.listeners.add(new ListenerEntry(executor, listener));
        // On the failure path the task is already complete before the listener is added, so this
        // call is what delivers the result to it.
        task.notifyIfComplete();
    }

}
