/*
 * Accept handler for MainActivity's consent dialog: it dismisses the dialog, stores personalized
 * consent with the consent SDK, then resumes the activity's startup.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.MainActivity;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

public class ConsentAcceptClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ConsentAcceptClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.consentDialog.cancel();
        ConsentInformation.getInstance(activity.getApplicationContext())
                .setConsentStatus(ConsentStatus.PERSONALIZED, "programmatic");
        // Called last, so startup continues only after the status has been saved.
        MainActivity.onConsentResolved(activity);
    }
}
