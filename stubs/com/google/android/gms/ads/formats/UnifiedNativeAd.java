package com.google.android.gms.ads.formats;

/**
 * Stand-in for the ads SDK's native ad (the SDK is not served): its assets, a null one being absent.
 */
public class UnifiedNativeAd {
    /**
     * Public, settable fields here. The SDK's class is abstract.
     */
    public NativeAd.Image icon;
    public String advertiser;
    public String body;
    public String callToAction;
    public String headline;
    public String price;
    public Double starRating;
    public String store;

    public NativeAd.Image getIcon() { return icon; }
    public String getAdvertiser() { return advertiser; }
    public String getBody() { return body; }
    public String getCallToAction() { return callToAction; }
    public String getHeadline() { return headline; }
    public String getPrice() { return price; }
    public Double getStarRating() { return starRating; }
    public String getStore() { return store; }
}
