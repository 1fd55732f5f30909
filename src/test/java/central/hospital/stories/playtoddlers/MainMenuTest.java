/*
 * Checks the splash, the consent flow and the main menu buttons under Robolectric. main() runs
 * MainActivity's full lifecycle, so the consent request and its listener have already run when it
 * returns. Ad state is read from the shared MyApplication, whose interstitialAd the tests clear
 * between starts to see whether a new load happened. started takes the next intent the activity
 * recorded.
 */
package central.hospital.stories.playtoddlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.ui.handlers.ConsentUpdateListener;
import central.hospital.stories.playtoddlers.Activities.ActivitySetting;
import central.hospital.stories.playtoddlers.Activities.ActivitySplash;
import central.hospital.stories.playtoddlers.Activities.ActivityTips;
import central.hospital.stories.playtoddlers.Activities.MainActivity;
import central.hospital.stories.playtoddlers.Applications.MyApplication;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void splashFillsProgressThenOpensMainScreen() throws Exception {
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The splash thread runs in real time, so the test idles the main looper until the start
        // of the next screen is recorded.
        Await.until(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(100, splash.progressBar.getProgress());
        // The text has two spaces between the word and the number.
        assertEquals("Loading  100", splash.progressText.getText().toString());
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Opening the main screen also finishes the splash.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstStartAsksConsentThenLoadsAdAndNextStartDoesNotAsk() {
        MainActivity first = main();
        assertTrue(first.consentDialog.isShowing());
        // Before accept, no interstitial exists, because loading waits for consent.
        assertNull(app.interstitialAd);

        first.consentDialog.findViewById(R.id.consentAccept).performClick();
        assertFalse(first.consentDialog.isShowing());
        assertTrue(app.interstitialAd.isAdLoaded());

        // Clearing the ad shows that a second start loads a new one without a dialog, since the
        // first start's choice is kept.
        app.interstitialAd = null;
        assertNull(main().consentDialog);
        assertTrue(app.interstitialAd.isAdLoaded());
    }

    @Test
    public void nonPersonalizedChoiceOrFailedConsentUpdateStillContinues() {
        // A stored non-personalized choice also skips the dialog.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED, "user");
        MainActivity activity = main();
        assertNull(activity.consentDialog);
        assertTrue(app.interstitialAd.isAdLoaded());

        app.interstitialAd = null;
        // An update with no publisher ids, which the test name counts as failed, still ends with
        // the ad loaded.
        ConsentInformation.getInstance(app).requestConsentInfoUpdate(new String[0],
                new ConsentUpdateListener(activity));
        assertTrue(app.interstitialAd.isAdLoaded());
    }

    @Test
    public void buttonsShowPressedImageAndOpenTheirScreens() {
        MainActivity activity = main();
        activity.startButton.performClick();
        // A click first swaps in the pressed image; 200 ms of looper time passes the 150 ms delay,
        // and the normal image is back.
        assertEquals(R.drawable.btn_start_pressed, shadowOf(activity.startButton.getDrawable()).getCreatedFromResId());
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(R.drawable.btn_start, shadowOf(activity.startButton.getDrawable()).getCreatedFromResId());
        assertEquals(ActivityTips.class.getName(), started(activity).getComponent().getClassName());
        assertTrue(app.interstitialAd.isAdLoaded());

        activity.settingsButton.performClick();
        assertEquals(ActivitySetting.class.getName(), started(activity).getComponent().getClassName());

        activity.findViewById(R.id.privacyButton).performClick();
        // The privacy button opens the URL from the privacy_url string.
        assertEquals("https://example.com/privacy", started(activity).getDataString());
        activity.findViewById(R.id.rateButton).performClick();
        assertEquals("market://details?id=central.hospital.stories.playtoddlers", started(activity).getDataString());
        activity.findViewById(R.id.shareButton).performClick();
        // Share starts a chooser; the share intent itself rides in the chooser's EXTRA_INTENT.
        Intent share = started(activity).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=central.hospital.stories.playtoddlers",
                share.getStringExtra(Intent.EXTRA_TEXT));

        activity.exitButton.performClick();
        // Exit finishes the menu activity.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void imageButtonShrinksWhileTouched() {
        MainActivity activity = main();
        long now = SystemClock.uptimeMillis();
        activity.exitButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // The image shrinks to 0.92 on press, and a cancel puts it back to 1.
        assertEquals(0.92f, activity.exitButton.getScaleX(), 0);
        activity.exitButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 1, 1, 0));
        assertEquals(1f, activity.exitButton.getScaleX(), 0);
    }

    static Intent started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
