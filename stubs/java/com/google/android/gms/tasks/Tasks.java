package com.google.android.gms.tasks;

/** Stand-in for the task library's Tasks helper: forResult(value) gives a task already completed with it. */
public final class Tasks {
    public static Task forResult(Object value) {
        TaskImpl task = new TaskImpl();
        task.complete(true, value);
        return task;
    }
}
