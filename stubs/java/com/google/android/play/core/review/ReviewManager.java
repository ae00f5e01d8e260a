package com.google.android.play.core.review;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

/**
 * Plain stand-in for Play's ReviewManager: the service has no review, so a request fails, unless a
 * test sets {@link #availableReview}.
 */
public class ReviewManager {
    /** The review the service hands out; null means none. */
    public static ReviewInfo availableReview;

    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Requests the review flow info: a completed task that succeeds only when there is a review. */
    public Task requestReviewFlow() {
        TaskImpl task = new TaskImpl();
        // The task is already complete when it is returned; Play's task completes later, once its
        // service answers.
        task.complete(availableReview != null, availableReview);
        return task;
    }
}
