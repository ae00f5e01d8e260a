package com.google.android.gms.tasks;

/** Stand-in for the task library's OnSuccessListener. */
public interface OnSuccessListener {
    void onSuccess(Object result);
}
