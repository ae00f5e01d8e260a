package com.google.android.exoplayer2.extractor;

/** Stands in for ExoPlayer's Extractor. */
public interface Extractor {
}
