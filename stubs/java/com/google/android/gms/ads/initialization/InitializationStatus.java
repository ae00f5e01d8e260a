package com.google.android.gms.ads.initialization;

/** Plain stand-in for the mobile ads SDK's InitializationStatus (no adapter states here). */
public interface InitializationStatus {
}
