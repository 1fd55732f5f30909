/*
 * Shrinks the touched view to 92% while a finger is down and restores full size on release or
 * cancel. Meanwhile it asks the target's parent not to intercept the gesture.
 */
package app.ui.touch;

import android.view.MotionEvent;
import android.view.View;

import central.hospital.stories.playtoddlers.UI.ImageViews;

public class ScaleTouchListener implements View.OnTouchListener {

    public final ImageViews target;

    public ScaleTouchListener(ImageViews target) {
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            target.getParent().requestDisallowInterceptTouchEvent(true);
            view.setScaleX(0.92f);
            view.setScaleY(0.92f);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP
                || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            target.getParent().requestDisallowInterceptTouchEvent(false);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        }
        // Returning false leaves the event unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
