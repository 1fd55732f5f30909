package y2;

import b2.i_2;

/**
 * Stand-in for the ads SDK's native ad (the SDK is not served); a null asset is an absent one.
 */
public class l4_2 extends i_2 {
    public k2_2 c;
    public String advertiser;
    public String body;
    public String callToAction;
    public String headline;
    public String price;
    public Double starRating;
    public String store;

    public String a() {
        return advertiser;
    }

    public String b() {
        return body;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    public String e() {
        return price;
    }

    public Double f() {
        return starRating;
    }

    public String g() {
        return store;
    }
}
