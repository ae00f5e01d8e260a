package com.google.android.play.core.install;

/** Stand-in for Play's InstallStateUpdatedListener: onStateUpdate gets each InstallState. */
public interface InstallStateUpdatedListener {
    /**
     * Takes Object, where Play's listener gets an InstallState.
     */
    void onStateUpdate(Object state);
}
