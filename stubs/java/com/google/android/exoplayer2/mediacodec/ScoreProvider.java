package com.google.android.exoplayer2.mediacodec;

/** Stands in for MediaCodecUtil's ScoreProvider in ExoPlayer: ranks a codec. */
public interface ScoreProvider {
    int getScore(Object item);
}
