/*
 * Moves ActivityContent forward one page, sharing clickCount, currentPage and pageCount with that
 * activity and with the previous-page listener.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivityContent;

public class ContentNextListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentNextListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        // The counter runs 0, 1, 2, and the click that finds it at 2 shows an ad and resets it, so
        // one click in three triggers an ad.
        if (content.clickCount < 2) {
            content.clickCount++;
        } else {
            content.clickCount = 0;
            content.showAd();
        }

        content.currentPage++;

        // If currentPage now exceeds pageCount, for example 6 of 5, next is disabled and no page
        // is drawn.
        if (content.pageCount < content.currentPage) {
            ActivityContent.setButtonEnabled(content, content.nextButton, false);
        } else {
            ActivityContent.setButtonEnabled(content, content.prevButton, true);
            if (content.currentPage == content.pageCount){
                ActivityContent.setButtonEnabled(content, content.prevButton, true);
                ActivityContent.setButtonEnabled(content, content.nextButton, false);
            }

            content.showPage(content.currentPage);
        }

    }
}
