package com.google.android.exoplayer2.extractor;

/** Stands in for the first of the two ExoPlayer extractors that NotificationHelper's factory lists. */
public class FirstExtractor implements Extractor {
}
