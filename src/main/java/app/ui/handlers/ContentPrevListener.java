/*
 * Steps ActivityContent back one page, using the same click counter as the next-page listener, so
 * ad frequency counts clicks in both directions.
 */
package app.ui.handlers;

import android.view.View;

import central.hospital.stories.playtoddlers.Activities.ActivityContent;

public class ContentPrevListener implements View.OnClickListener {
    public final ActivityContent content;

    public ContentPrevListener(ActivityContent content) {
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        if (content.clickCount < 2) {
            content.clickCount++;
        } else {
            content.clickCount = 0;
            content.showAd();
        }

        content.currentPage--;
        // Pages are numbered from 1: landing on page 1 disables previous, and dropping to 0 draws
        // nothing and only disables previous.
        if (content.currentPage > 0) {
            ActivityContent.setButtonEnabled(content, content.nextButton, true);

            content.showPage(content.currentPage);
            if (content.currentPage == 1) {
                ActivityContent.setButtonEnabled(content, content.prevButton, false);
                ActivityContent.setButtonEnabled(content, content.nextButton, true);
            }
        } else {
            ActivityContent.setButtonEnabled(content, content.prevButton, false);
        }

    }
}
