/*
 * Receives the result of a consent-info update and decides whether the user has to be asked. Each
 * case, including a failed update, ends in one of two MainActivity calls: showConsentDialog or
 * onConsentResolved.
 */
package app.ui.handlers;

import central.hospital.stories.playtoddlers.Activities.MainActivity;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        // A failed lookup skips the dialog and carries on as if consent were settled.
        MainActivity.onConsentResolved(activity);
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus status) {
        switch (status) {
            case UNKNOWN:
                // An unknown status prompts only when the SDK reports the user as in the EEA or of
                // unknown location; otherwise startup goes on without asking.
                if (ConsentInformation.getInstance(
                        activity.getBaseContext()).loadConsentData()
                        .isRequestLocationInEeaOrUnknown)
                    MainActivity.showConsentDialog(activity);
                else
                    MainActivity.onConsentResolved(activity);

                break;
            case NON_PERSONALIZED:
                MainActivity.onConsentResolved(activity);
                break;
            case PERSONALIZED:
                ConsentInformation.getInstance(activity.getApplicationContext())
                        .setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
                MainActivity.onConsentResolved(activity);
                break;
        }
    }
}
