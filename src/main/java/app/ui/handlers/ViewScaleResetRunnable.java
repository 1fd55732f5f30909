/*
 * Restores a view to normal size by setting both scale factors back to 1.0; as a Runnable, it can
 * be posted to run later.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivitySetting;

public class ViewScaleResetRunnable implements Runnable {
    public final ActivitySetting setting;
    public final View view;

    public ViewScaleResetRunnable(ActivitySetting setting, View view) {
        this.setting = setting;
        this.view = view;
    }

    @Override
    public void run() {
        view.setScaleX(1.0F);
        view.setScaleY(1.0F);
    }
}
