package com.onesignal;

import java.util.TimerTask;

/** Stands in for OneSignal's trigger timer task: runs its action when the timer fires. */
public class q0 extends TimerTask {
    public final Runnable action;

    public q0(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        action.run();
    }
}
