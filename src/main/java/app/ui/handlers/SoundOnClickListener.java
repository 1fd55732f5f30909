/*
 * Turns sound effects on from ActivitySetting: it swaps which of the two sound buttons is enabled
 * and saves the choice as the boolean soundPref in default shared preferences.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivitySetting;

public class SoundOnClickListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public SoundOnClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        // Acts only while the on button is enabled, so further taps once sound is on change
        // nothing.
        if (ActivitySetting.isButtonEnabled(setting, setting.soundOnButton)) {
            ActivitySetting.setButtonEnabled(setting, setting.soundOnButton, false);
            ActivitySetting.setButtonEnabled(setting, setting.soundOffButton, true);
            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(
                            setting.getApplicationContext()).edit();
            editor.putBoolean("soundPref", true);
            editor.apply();
        }
    }
}
