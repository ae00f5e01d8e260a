package com.onesignal;

/** Stands in for OneSignal's language provider interface. */
public interface v1_2 {
    String f();
}
