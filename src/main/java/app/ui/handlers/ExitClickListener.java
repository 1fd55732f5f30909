/*
 * Exit button handler on MainActivity: it plays the button's press animation, then asks the
 * activity to quit.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.MainActivity;
import central.hospital.stories.playtoddlers.R;

public class ExitClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public ExitClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Passes the normal and pressed exit drawables for the image swap.
        MainActivity.animateButton(activity, activity.exitButton, R.drawable.btn_exit, R.drawable.btn_exit_pressed);

        activity.exitApp();
    }
}
