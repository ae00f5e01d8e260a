package com.google.android.gms.tasks;

/**
 * Stand-in for the Task of Google's task library, as Play's update and review services hand it out:
 * isSuccessful(), getResult(), addOnCompleteListener(..), addOnSuccessListener(..).
 */
public abstract class Task {
    public abstract boolean isSuccessful();

    public abstract Object getResult();

    public abstract Task addOnCompleteListener(OnCompleteListener listener);

    public abstract Task addOnSuccessListener(OnSuccessListener listener);
}
