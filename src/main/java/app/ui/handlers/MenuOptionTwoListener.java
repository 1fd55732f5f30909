/*
 * Forwards a click to the static MainActivity.openSecondMenuOption, passing the stored activity
 * because the helper takes its instance as an argument.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.MainActivity;

public class MenuOptionTwoListener implements View.OnClickListener {
    public final MainActivity activity;

    public MenuOptionTwoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.openSecondMenuOption(activity);
    }
}
