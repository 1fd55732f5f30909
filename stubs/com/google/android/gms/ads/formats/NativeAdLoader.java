package com.google.android.gms.ads.formats;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

/**
 * Stand-in for the ads SDK's native ad loader (the SDK is not served and no ad server is asked):
 * answers each request with a plain, numbered test ad.
 */
public class NativeAdLoader {
    private static int count;

    public static synchronized UnifiedNativeAd load(Context context) {
        UnifiedNativeAd ad = new UnifiedNativeAd();
        ad.headline = "Test ad " + ++count;
        ad.body = "A test ad from the stand-in ad loader.";
        ad.callToAction = "Install";
        ad.advertiser = "Test advertiser";
        ad.price = "Free";
        ad.store = "Store";
        ad.starRating = 4.5;
        ad.icon = new NativeAd.Image(new ColorDrawable(Color.rgb(255, 152, 0)));
        return ad;
    }
}
