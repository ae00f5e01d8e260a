package com.google.android.gms.ads;

/** Plain stand-in for the mobile ads SDK's AdRequest, built from its (empty) Builder. */
public class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}
