/*
 * Load handler for ActivityTips: it plays the click sound, then runs a new TipsLoadTask with the
 * application context, building a fresh task on each click.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivityTips;

public class TipsLoadClickListener implements View.OnClickListener {
    public final ActivityTips tips;

    public TipsLoadClickListener(ActivityTips tips) {
        this.tips = tips;
    }

    @Override
    public void onClick(View view) {
        ActivityTips.playClickSound(tips);
        new TipsLoadTask(tips, tips.getApplicationContext()).execute();
    }
}
