/*
 * Turns music on from ActivitySetting: it swaps which of the two music buttons is enabled and
 * saves the choice as the boolean musicPref in default shared preferences.
 */
package app.ui.handlers;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivitySetting;

public class MusicOnClickListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public MusicOnClickListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        // Acts only while the on button is enabled, so further taps once music is on change
        // nothing.
        if (ActivitySetting.isButtonEnabled(setting, setting.musicOnButton)) {
            ActivitySetting.setButtonEnabled(setting, setting.musicOnButton, false);
            ActivitySetting.setButtonEnabled(setting, setting.musicOffButton, true);
            SharedPreferences.Editor editor = PreferenceManager
                    .getDefaultSharedPreferences(
                            setting.getApplicationContext()).edit();
            editor.putBoolean("musicPref", true);
            editor.apply();
        }
    }
}
