package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

/** Stands in for ExoPlayer's ExtractorsFactory. */
public interface ExtractorsFactory {
    Extractor[] createExtractors(Uri uri, Map responseHeaders);
}
