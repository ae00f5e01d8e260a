package com.google.android.exoplayer2;

import java.io.IOException;

/** Stands in for ExoPlayer's ParserException. */
public class ParserException extends IOException {
    public ParserException(String message, Throwable cause) {
        super(message, cause);
    }

    public static ParserException create(String message, Throwable cause) {
        return new ParserException(message, cause);
    }
}
