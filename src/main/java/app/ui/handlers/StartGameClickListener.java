/*
 * Start button handler on MainActivity: it animates the start button, opens ActivityTips, then has
 * the application load an ad.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivityTips;
import central.hospital.stories.playtoddlers.Activities.MainActivity;
import central.hospital.stories.playtoddlers.Applications.MyApplication;
import central.hospital.stories.playtoddlers.R;

public class StartGameClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public StartGameClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MainActivity.animateButton(activity, activity.startButton, R.drawable.btn_start, R.drawable.btn_start_pressed);
        activity.startActivity(new Intent(
                activity.getApplicationContext(), ActivityTips.class));

        // Stores the application, cast to MyApplication, in the activity's field before the ad
        // request; an application of another class makes the cast throw.
        activity.application = (MyApplication) activity.getApplicationContext();
        activity.application.loadAd("facebook");
    }
}
