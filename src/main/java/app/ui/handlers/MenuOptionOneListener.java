/*
 * Forwards a click to the static MainActivity.openFirstMenuOption, passing the stored activity
 * because the helper takes its instance as an argument.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.MainActivity;

public class MenuOptionOneListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuOptionOneListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.openFirstMenuOption(activity);
    }
}
