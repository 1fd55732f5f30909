/*
 * Turns music off from ActivitySetting: it swaps which of the two music buttons is enabled and
 * saves the choice as the boolean musicPref in default shared preferences.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivitySetting;

public class MusicOffClickListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public MusicOffClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        // Acts only while the off button is enabled, so further taps once music is off change
        // nothing.
        if (ActivitySetting.isButtonEnabled(setting, setting.musicOffButton)) {
            ActivitySetting.setButtonEnabled(setting, setting.musicOnButton, true);
            ActivitySetting.setButtonEnabled(setting, setting.musicOffButton, false);
            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(
                            setting.getApplicationContext()).edit();
            editor.putBoolean("musicPref", false);
            editor.apply();
        }
    }
}
