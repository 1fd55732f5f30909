/*
 * Starts the app the way the launcher does and prints what its second screen shows. It resolves
 * the launcher activity, builds it and waits for the splash to start another activity. It then
 * builds that activity from the same intent and prints each visible text in its view tree, and in
 * the tree of any dialog still showing over it.
 */
package central.hospital.stories.playtoddlers;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start (README.md): Robolectric, this app's host here, launches the manifest's launcher
 * activity as Android does, lets the splash run to the next screen and prints what that shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent()
                .getClassName()).asSubclass(Activity.class), intent).setup().get();
        // getNextStartedActivity hands back and consumes the next recorded start, or null. Each
        // pass sleeps 50 ms of real time and runs the looper's pending tasks, and the wait has no
        // time limit.
        while ((intent = shadowOf(screen).getNextStartedActivity()) == null) {
            Thread.sleep(50);
            shadowOf(screen.getMainLooper()).idle();
        }
        // Passing the captured intent keeps its extras for the new screen.
        screen = Robolectric.buildActivity(Class.forName(intent.getComponent()
                .getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("Screen " + screen.getClass().getSimpleName() + ":");
        print(screen.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog over it:");
            print(dialog.getWindow().getDecorView());
        }
    }

    static void print(View view) {
        // A view that is not VISIBLE is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons are TextViews too, so they print their label, while other views print their
        // content description. Empty or null text prints nothing, but the children are still
        // visited.
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : view.getContentDescription();
        if (text != null && text.length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + text);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }
}
