package com.google.ads.consent;

/**
 * Stand-in for the consent SDK's data (the SDK is not served).
 */
public class ConsentData {
    public boolean isRequestLocationInEeaOrUnknown;
}
