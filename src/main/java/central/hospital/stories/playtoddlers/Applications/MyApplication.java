package central.hospital.stories.playtoddlers.Applications;

import android.app.Application;

import central.hospital.stories.playtoddlers.R;

import com.facebook.ads.InterstitialAd;

/**
 * Holds the interstitial ad that the screens load and show.
 */
public class MyApplication extends Application {
    public InterstitialAd interstitialAd;

    /**
     * Each call makes a new interstitial and drops the one before; an unknown network name changes
     * nothing.
     */
    public void loadAd(String network) {
        if (network.equals("facebook")) {
            interstitialAd = new InterstitialAd(this, getString(R.string.facebook_placement_id));
            interstitialAd.loadAd();
        }
    }

    // Shows the interstitial only once it has loaded.
    public void showAd() {
        // Null before the first loadAd, and a show call then does nothing.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }
}
