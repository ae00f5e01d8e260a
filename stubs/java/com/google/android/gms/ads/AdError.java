package com.google.android.gms.ads;

/** Plain stand-in for the mobile ads SDK's AdError: getMessage() gives the message. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
