package com.google.android.datatransport.runtime.scheduling.persistence;

/** Stand-in for the transport runtime's ClientHealthMetricsStore: loadClientMetrics, read in a critical section. */
public interface ClientHealthMetricsStore {
    Object loadClientMetrics();
}
