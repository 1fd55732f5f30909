/*
 * Connects a TipsRequestTask to ActivityTips: starting a request turns on loading, and a finished
 * request either shows the tips or shows an error.
 */
package app.ui.handlers;

import android.content.Context;

import central.hospital.stories.playtoddlers.Activities.ActivityTips;

import java.util.List;

import tasks.TipsRequestTask;

public class TipsLoadTask extends TipsRequestTask {
    public final ActivityTips tips;

    public TipsLoadTask(ActivityTips tips, Context context) {
        super(context);
        this.tips = tips;
    }

    @Override
    public void onRequestFinished(String str, List<Object> list, String responseCode,
            int error) {
        // Success is only a "done" code, matched ignoring case; the list and the error value then
        // go to showTips, and the retry control is hidden.
        if (responseCode.equalsIgnoreCase("done")) {
            ActivityTips.showTips(tips, list, error);
            tips.setRetryVisible(false);
        } else {
            ActivityTips.showLoadError(tips);
        }
    }

    @Override
    public void onRequestStarted() {
        ActivityTips.setLoading(tips, true);
    }
}
