/*
 * Runs the main menu. onCreate wires start, settings, exit, privacy, rate and share to their
 * listeners, then asks the consent SDK for the consent state using the publisher id.
 * ConsentUpdateListener takes the answer: the tests show a first start opening the consent dialog,
 * while a stored choice goes straight on. Either way, onConsentResolved loads the interstitial
 * into MyApplication, so no ad is requested before consent is settled. The static helpers hold
 * what the listeners do: the pressed-image animation, the store, privacy and share intents, and
 * exit.
 */
package central.hospital.stories.playtoddlers.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.ui.handlers.ConsentAcceptClickListener;
import app.ui.handlers.ConsentUpdateListener;
import app.ui.handlers.ExitClickListener;
import app.ui.handlers.ImageResourceRunnable;
import app.ui.handlers.MainPrivacyClickListener;
import app.ui.handlers.MenuOptionOneListener;
import app.ui.handlers.MenuOptionTwoListener;
import app.ui.handlers.SettingsOpenClickListener;
import app.ui.handlers.StartGameClickListener;
import central.hospital.stories.playtoddlers.Applications.MyApplication;
import central.hospital.stories.playtoddlers.R;
import central.hospital.stories.playtoddlers.UI.ImageViews;

import com.google.ads.consent.ConsentInformation;

/**
 * The main menu; it starts only after the ads consent is resolved.
 */
public class MainActivity extends Activity {
    public ImageViews startButton;
    public ImageViews settingsButton;
    public ImageViews exitButton;
    public MyApplication application;
    public Dialog consentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        startButton = findViewById(R.id.startButton);
        settingsButton = findViewById(R.id.settingsButton);
        exitButton = findViewById(R.id.exitButton);
        startButton.setOnClickListener(new StartGameClickListener(this));
        settingsButton.setOnClickListener(new SettingsOpenClickListener(this));
        exitButton.setOnClickListener(new ExitClickListener(this));
        findViewById(R.id.privacyButton).setOnClickListener(new MainPrivacyClickListener(this));
        findViewById(R.id.rateButton).setOnClickListener(new MenuOptionOneListener(this));
        findViewById(R.id.shareButton).setOnClickListener(new MenuOptionTwoListener(this));

        // The answer goes to ConsentUpdateListener; application stays null until onConsentResolved
        // runs.
        ConsentInformation.getInstance(this).requestConsentInfoUpdate(
                new String[]{getString(R.string.admob_publisher_id)}, new ConsentUpdateListener(this));
    }

    // Shows the pressed image, then the normal one again shortly after.
    public static void animateButton(MainActivity activity, ImageViews view, int normalRes,
            int pressedRes) {
        view.setImageResource(pressedRes);
        // 150 ms later, ImageResourceRunnable gets the normal image resource; the tests see the
        // normal image again after 200 ms.
        view.postDelayed(new ImageResourceRunnable(activity, view, normalRes), 150);
    }

    public static void showConsentDialog(MainActivity activity) {
        activity.consentDialog = new Dialog(activity);
        activity.consentDialog.setContentView(R.layout.dialog_consent);
        // The dialog is not cancelable, so back or outside taps cannot dismiss it; only
        // consentAccept's listener moves startup on.
        activity.consentDialog.setCancelable(false);
        activity.consentDialog.findViewById(R.id.consentAccept)
                .setOnClickListener(new ConsentAcceptClickListener(activity));
        activity.consentDialog.show();
    }

    // Startup goes on once consent is known: only then does the interstitial load.
    public static void onConsentResolved(MainActivity activity) {
        // The application context is this app's MyApplication, which holds the one interstitial
        // used by all screens.
        activity.application = (MyApplication) activity.getApplicationContext();
        // "facebook" is the only network name MyApplication.loadAd acts on; any other name leaves
        // interstitialAd as it was.
        activity.application.loadAd("facebook");
    }

    public static void openPrivacyPolicy(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(activity.getString(R.string.privacy_url))));
    }

    // Opens this app's store page, on the web when no store app is there.
    public static void openFirstMenuOption(Activity activity) {
        try {
            // The market scheme opens a store app. With none installed, startActivity throws
            // ActivityNotFoundException and the web page for the same package opens instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }

    // Shares the app's store link.
    public static void openSecondMenuOption(MainActivity activity) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_TEXT,
                "http://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // The chooser's title is the app name; the tests read the share text back from its
        // EXTRA_INTENT.
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)));
    }

    public void exitApp() {
        // Finishes this activity and those beneath it in the task with the same affinity, closing
        // the app's screens.
        finishAffinity();
    }
}
