package com.google.android.exoplayer2.extractor;

/** Stands in for a library class whose static field NotificationHelper's extractors factory reads (to initialise it). */
public class FirstInitClass {
    public static int value;
}
