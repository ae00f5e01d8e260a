package com.google.android.gms.tasks;

/** Stand-in for the task library's TaskCompletionSource: field task is the task it completes. */
public class TaskCompletionSource {
    /**
     * Exposed as a field, whereas the library exposes getTask(), setResult and setException.
     */
    public final TaskImpl task = new TaskImpl();
}
