/*
 * Forwards a privacy-button click to MainActivity.openPrivacyPolicy, holding the activity so the
 * static helper knows which instance to act on.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.MainActivity;

public class MainPrivacyClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPrivacyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.openPrivacyPolicy(activity);
    }
}
