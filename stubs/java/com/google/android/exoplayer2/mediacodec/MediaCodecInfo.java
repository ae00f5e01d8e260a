package com.google.android.exoplayer2.mediacodec;

/** Stands in for ExoPlayer's MediaCodecInfo: the codec's name. */
public class MediaCodecInfo {
    public final String name;

    public MediaCodecInfo(String name) {
        this.name = name;
    }
}
