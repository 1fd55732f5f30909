/*
 * Settings button handler on MainActivity: it animates the button between its normal and pressed
 * drawables, starts ActivitySetting, then asks the application to load an ad.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivitySetting;
import central.hospital.stories.playtoddlers.Activities.MainActivity;
import central.hospital.stories.playtoddlers.Applications.MyApplication;
import central.hospital.stories.playtoddlers.R;

public class SettingsOpenClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public SettingsOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.animateButton(activity, activity.settingsButton, R.drawable.btn_setting, R.drawable.btn_setting_pressed);
        activity.startActivity(new Intent(
                activity.getApplicationContext(), ActivitySetting.class));

        // Stores the application, cast to MyApplication, in the activity's field before use; the
        // cast throws ClassCastException if the application is of another class.
        activity.application = (MyApplication) activity.getApplicationContext();
        activity.application.loadAd("facebook");
    }
}
