package com.google.android.exoplayer2.extractor;

/** Stands in for the second of the two ExoPlayer extractors that NotificationHelper's factory lists. */
public class SecondExtractor implements Extractor {
}
