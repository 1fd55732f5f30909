/*
 * Lets the user switch music and click sound on or off, and reach two more menu targets. onCreate
 * wires every button to its listener, then reads "musicPref" and "soundPref" (both true when
 * unset) and fades the button of each pair that matches the current state. Enabled state is kept
 * only as view alpha: setButtonEnabled writes 1 or 0.4 and isButtonEnabled reads it back.
 * ActivityContent and the tests use the same pair. animateButton shrinks a pressed view and posts
 * ViewScaleResetRunnable to run 150 ms later.
 */
package central.hospital.stories.playtoddlers.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import app.ui.handlers.MusicOffClickListener;
import app.ui.handlers.MusicOnClickListener;
import app.ui.handlers.SettingsCloseListener;
import app.ui.handlers.SettingsFirstOptionListener;
import app.ui.handlers.SettingsSecondOptionListener;
import app.ui.handlers.SoundOffClickListener;
import app.ui.handlers.SoundOnClickListener;
import app.ui.handlers.ViewScaleResetRunnable;
import central.hospital.stories.playtoddlers.R;

/**
 * Music and sound switches, each an on/off pair of which exactly one button is shown enabled.
 */
public class ActivitySetting extends Activity {
    public View musicOnButton;
    public View musicOffButton;
    public View soundOnButton;
    public View soundOffButton;
    public View firstOptionButton;
    public View secondOptionButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        musicOnButton = findViewById(R.id.musicOnButton);
        musicOffButton = findViewById(R.id.musicOffButton);
        soundOnButton = findViewById(R.id.soundOnButton);
        soundOffButton = findViewById(R.id.soundOffButton);
        firstOptionButton = findViewById(R.id.firstOptionButton);
        secondOptionButton = findViewById(R.id.secondOptionButton);
        musicOnButton.setOnClickListener(new MusicOnClickListener(this));
        musicOffButton.setOnClickListener(new MusicOffClickListener(this));
        soundOnButton.setOnClickListener(new SoundOnClickListener(this));
        soundOffButton.setOnClickListener(new SoundOffClickListener(this));
        firstOptionButton.setOnClickListener(new SettingsFirstOptionListener(this));
        secondOptionButton.setOnClickListener(new SettingsSecondOptionListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new SettingsCloseListener(this));

        // A setting that is on leaves only its off button enabled.
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // These are the same keys and defaults that ActivityTips.playClickSound reads, so a first
        // run starts with both on.
        boolean music = preferences.getBoolean("musicPref", true);
        boolean sound = preferences.getBoolean("soundPref", true);
        setButtonEnabled(this, musicOnButton, !music);
        setButtonEnabled(this, musicOffButton, music);
        setButtonEnabled(this, soundOnButton, !sound);
        setButtonEnabled(this, soundOffButton, sound);
    }

    // A disabled button is shown faded but still takes clicks; the handlers check this state.
    public static boolean isButtonEnabled(Context context, View button) {
        // This is an exact compare: only alpha 1 counts as enabled, so any other alpha, not just
        // 0.4, reads as disabled.
        return button.getAlpha() == 1f;
    }

    public static void setButtonEnabled(Context context, View button, boolean enabled) {
        // isButtonEnabled relies on exactly 1f being written for enabled; 0.4 marks disabled.
        button.setAlpha(enabled ? 1f : 0.4f);
    }

    public static void animateButton(ActivitySetting setting, View view) {
        // Shrinks the view to 90% on both axes; the runnable gets the activity and the view and is
        // posted through the view to run 150 ms later.
        view.setScaleX(0.9f);
        view.setScaleY(0.9f);
        view.postDelayed(new ViewScaleResetRunnable(setting, view), 150);
    }

    public static void openFirstOption(ActivitySetting setting) {
        // The first option opens this app's store page, the same target as the main menu's rate
        // button.
        MainActivity.openFirstMenuOption(setting);
    }

    public static void openSecondOption(ActivitySetting setting) {
        // The second option opens the privacy policy URL from the string resources.
        MainActivity.openPrivacyPolicy(setting);
    }
}
