/*
 * Close handler for ActivityTips: it plays the shared click sound through the static helper, then
 * finishes the activity.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivityTips;

public class TipsCloseListener implements View.OnClickListener {
    public final ActivityTips tips;

    public TipsCloseListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View view) {
        ActivityTips.playClickSound(tips);

        tips.finish();
    }
}
