/*
 * Turns sound effects off from ActivitySetting: it swaps which of the two sound buttons is enabled
 * and saves the choice as the boolean soundPref in default shared preferences.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivitySetting;

public class SoundOffClickListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public SoundOffClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        // Acts only while the off button is enabled, so further taps once sound is off change
        // nothing.
        if (ActivitySetting.isButtonEnabled(setting, setting.soundOffButton)) {
            ActivitySetting.setButtonEnabled(setting, setting.soundOnButton, true);
            ActivitySetting.setButtonEnabled(setting, setting.soundOffButton, false);
            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(
                            setting.getApplicationContext()).edit();
            editor.putBoolean("soundPref", false);
            editor.apply();
        }
    }
}
