/*
 * Redraws the current page of ActivityContent after a click sound; unlike the page listeners it
 * leaves currentPage and clickCount alone, so it never triggers an ad.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivityContent;

public class ContentRefreshListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentRefreshListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        ActivityContent.playClickSound(content);

        content.showPage(content.currentPage);
    }
}
