package com.google.android.play.core.install;

/** Stand-in for Play's InstallState: installStatus (2 downloading, 11 downloaded, 4 installed). */
public class InstallState {
    public final int status;

    /**
     * Carries only the status; Play's InstallState also gives bytes downloaded, total bytes and an
     * error code.
     */
    public InstallState(int status) {
        this.status = status;
    }

    public int installStatus() {
        return status;
    }
}
