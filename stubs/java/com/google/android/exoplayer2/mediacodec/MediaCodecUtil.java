package com.google.android.exoplayer2.mediacodec;

import java.util.regex.Pattern;

/** Stands in for ExoPlayer's MediaCodecUtil (its codec profile pattern). */
public class MediaCodecUtil {
    public static final Pattern PROFILE_PATTERN = Pattern.compile("^\\D?(\\d+)$");
}
