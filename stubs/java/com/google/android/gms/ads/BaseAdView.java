package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Plain stand-in for Google Mobile Ads' banner view: it loads when its ad unit id is non-empty;
 * pause/resume only record the state.
 */
public class BaseAdView extends FrameLayout {
    public String adUnitId = "";
    public boolean loaded;
    public boolean paused;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd() {
        // Decides the outcome at once from the id alone, whereas the SDK requests an ad
        // asynchronously.
        loaded = !adUnitId.isEmpty();
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }
}
