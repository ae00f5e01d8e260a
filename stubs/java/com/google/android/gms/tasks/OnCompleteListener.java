package com.google.android.gms.tasks;

/** Stand-in for the task library's OnCompleteListener. */
public interface OnCompleteListener {
    void onComplete(Task task);
}
