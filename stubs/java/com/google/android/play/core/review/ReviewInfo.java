package com.google.android.play.core.review;

import android.os.Parcelable;

/** Plain stand-in for Play's ReviewInfo: a review with no confirmation intent is a no-op. */
public class ReviewInfo {
    public final Parcelable confirmationIntent;

    public ReviewInfo(Parcelable confirmationIntent) {
        this.confirmationIntent = confirmationIntent;
    }

    /** The confirmation intent the wrapper activity launches. */
    public Parcelable getConfirmationIntent() {
        return confirmationIntent;
    }

    /** Whether this is a no-op review. */
    public boolean isNoOp() {
        return confirmationIntent == null;
    }
}
