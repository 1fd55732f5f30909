package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook's interstitial ad (an ad service, not rebuilt): it loads at once with no
 * server, and showing it only records that it was shown.
 */
public class InterstitialAd {
    public final String placementId;
    public boolean loaded;
    public boolean shown;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void loadAd() {
        loaded = true;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    // Like the real ad, one that was shown has to be loaded again.
    public boolean show() {
        shown = loaded;
        loaded = false;
        return shown;
    }
}
