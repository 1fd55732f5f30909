/*
 * Closes ActivitySetting by finishing it, which returns to the activity below it on the back
 * stack.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivitySetting;

public class SettingsCloseListener implements View.OnClickListener {
    public final ActivitySetting setting;

    public SettingsCloseListener(ActivitySetting setting) {
        this.setting = setting;
    }

    @Override
    public void onClick(View view) {
        setting.finish();
    }
}
