/*
 * Binds a ContentRequestTask to ActivityContent: the start hook turns on the loading state, and
 * the finish hook either fills the list and clears loading or shows an error.
 */
package app.ui.handlers;

import android.content.Context;

import central.hospital.stories.playtoddlers.Activities.ActivityContent;

import java.util.List;

import tasks.ContentRequestTask;

public class ContentRequestCallback extends ContentRequestTask {
    public final ActivityContent content;

    public ContentRequestCallback(ActivityContent content, Context context,
            String requestID) {
        super(context, requestID);
        this.content = content;
    }

    @Override
    public void onRequestFinished(String str, List<Object> list, String responseCode) {
        // Success is only a response code of "done", matched ignoring case; every other code goes
        // to the error path.
        if (responseCode.equalsIgnoreCase("done")) {
            ActivityContent.setItems(content, list);
            ActivityContent.setLoading(content, false);
        } else {
            ActivityContent.showLoadError(content);
        }
    }

    @Override
    public void onRequestStarted() {
        ActivityContent.setLoading(content, true);
    }
}
