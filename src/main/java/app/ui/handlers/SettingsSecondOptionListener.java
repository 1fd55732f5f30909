/*
 * Runs ActivitySetting's second option, then animates that option's button; both are static
 * helpers that are given the stored activity instance.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivitySetting;

public class SettingsSecondOptionListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public SettingsSecondOptionListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        ActivitySetting.openSecondOption(setting);
        ActivitySetting.animateButton(setting, setting.secondOptionButton);
    }
}
