/*
 * Packages one image change as a Runnable so a caller can schedule it; when run, it applies the
 * stored resource id to the given ImageViews.
 */
package app.ui.handlers;

import central.hospital.stories.playtoddlers.Activities.MainActivity;
import central.hospital.stories.playtoddlers.UI.ImageViews;

public class ImageResourceRunnable implements Runnable {
    public final MainActivity activity;
    public final ImageViews views;
    public final int imageResId;

    public ImageResourceRunnable(MainActivity activity, ImageViews views, int imageResId) {
        this.activity = activity;
        this.views = views;
        this.imageResId = imageResId;
    }

    @Override
    public void run() {
        views.setImageResource(imageResId);
    }
}
