package com.google.android.play.core.review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** Stand-in for the empty completion listener put on the review flow's task: does nothing. */
public final class NoOpCompleteListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
    }
}
