package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

/**
 * Stand-in for the task library's task implementation: completes once, then tells its completion
 * listeners; a success listener gets the result on the main looper.
 */
public class TaskImpl extends Task {
    public boolean complete;
    public boolean success;
    public Object result;
    public final ArrayList<OnCompleteListener> listeners = new ArrayList<>();

    @Override
    public boolean isSuccessful() {
        return success;
    }

    @Override
    public Object getResult() {
        return result;
    }

    /** Adds a completion listener; runs it at once when already complete. */
    @Override
    public TaskImpl addOnCompleteListener(OnCompleteListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    @Override
    public TaskImpl addOnSuccessListener(final OnSuccessListener listener) {
        // Posts whether or not the task completes or succeeds, whereas the library calls success
        // listeners only on success.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSuccess(result));
        return this;
    }

    /** Completes the task with the given outcome. */
    public void complete(boolean ok, Object value) {
        complete = true;
        success = ok;
        result = value;
        for (OnCompleteListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }
}
