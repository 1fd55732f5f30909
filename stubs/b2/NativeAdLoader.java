package b2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import y2.k2_2;
import y2.l4_2;

/**
 * Stand-in for the ads SDK's native ad loader (the SDK is not served and no ad server is asked):
 * answers each request with a plain, numbered test ad.
 */
public class NativeAdLoader {
    private static int count;

    public static synchronized i_2 load(Context context) {
        l4_2 ad = new l4_2();
        ad.headline = "Test ad " + ++count;
        ad.body = "A test ad from the stand-in ad loader.";
        ad.callToAction = "Install";
        ad.advertiser = "Test advertiser";
        ad.price = "Free";
        ad.store = "Store";
        ad.starRating = 4.5;
        ad.c = new k2_2(new ColorDrawable(Color.rgb(255, 152, 0)));
        return ad;
    }
}
