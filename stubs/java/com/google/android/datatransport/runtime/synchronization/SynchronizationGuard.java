package com.google.android.datatransport.runtime.synchronization;

/** Stand-in for the transport runtime's SynchronizationGuard; only its nested CriticalSection is used. */
public interface SynchronizationGuard {
    /** A section that runs under the guard and returns a value. */
    interface CriticalSection {
        Object execute();
    }
}
