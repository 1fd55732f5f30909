/*
 * Drives the settings screen through Robolectric and checks three things: the music and sound
 * on/off button pairs mirror and update the default SharedPreferences, the sound setting gates the
 * click tone, and the option and close buttons start the expected intents or finish the screen.
 * Values committed before open() are what the screen shows on creation.
 */
package central.hospital.stories.playtoddlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import central.hospital.stories.playtoddlers.Activities.ActivitySetting;
import central.hospital.stories.playtoddlers.Activities.ActivityTips;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToneGenerator;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * Robolectric gives each test a fresh application, so this store starts empty in every test.
     */
    SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    static ActivitySetting open() {
        // setup() runs the activity through creation, start and resume, so the buttons already
        // reflect stored preferences when it returns.
        return Robolectric.buildActivity(ActivitySetting.class).setup().get();
    }

    @Test
    public void pairsShowStoredValuesAndSwitchThem() {
        // commit() writes synchronously, so the value is in place before the screen reads it on
        // creation.
        preferences.edit().putBoolean("musicPref", false).commit();
        ActivitySetting setting = open();
        // In each pair only the button that would change the current state is enabled. Music
        // stored false leaves its On button enabled, while sound, never stored, reads as on, so
        // only its Off button is enabled.
        assertTrue(ActivitySetting.isButtonEnabled(setting, setting.musicOnButton));
        assertFalse(ActivitySetting.isButtonEnabled(setting, setting.musicOffButton));
        assertFalse(ActivitySetting.isButtonEnabled(setting, setting.soundOnButton));
        assertTrue(ActivitySetting.isButtonEnabled(setting, setting.soundOffButton));

        setting.musicOnButton.performClick();
        // The fallback is the opposite of the expected value, so this passes only if the click
        // really stored true.
        assertTrue(preferences.getBoolean("musicPref", false));
        assertFalse(ActivitySetting.isButtonEnabled(setting, setting.musicOnButton));
        assertTrue(ActivitySetting.isButtonEnabled(setting, setting.musicOffButton));
        setting.musicOffButton.performClick();
        assertFalse(preferences.getBoolean("musicPref", true));
        setting.soundOffButton.performClick();
        assertFalse(preferences.getBoolean("soundPref", true));
        assertTrue(ActivitySetting.isButtonEnabled(setting, setting.soundOnButton));
        setting.soundOnButton.performClick();
        assertTrue(preferences.getBoolean("soundPref", false));
    }

    @Test
    public void clickOnTheDisabledButtonOfAPairStoresNothing() {
        ActivitySetting setting = open();
        setting.soundOnButton.performClick();
        setting.musicOnButton.performClick();
        // contains() checks that no key was written at all, not just that the key holds the
        // default.
        assertFalse(preferences.contains("soundPref"));
        assertFalse(preferences.contains("musicPref"));
        assertFalse(ActivitySetting.isButtonEnabled(setting, setting.soundOnButton));
    }

    @Test
    public void soundOffSilencesTheClick() {
        ActivitySetting setting = open();
        setting.soundOffButton.performClick();
        ActivityTips.playClickSound(setting);
        // The played-tone list is cumulative within the test, so a size of 1 below means only the
        // second call, made after sound was switched back on, played a tone.
        assertEquals(0, ShadowToneGenerator.getPlayedTones().size());
        setting.soundOnButton.performClick();
        ActivityTips.playClickSound(setting);
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
    }

    @Test
    public void optionsOpenStorePageAndPrivacyPolicyAndSpringBack() {
        ActivitySetting setting = open();
        setting.firstOptionButton.performClick();
        assertEquals("market://details?id=central.hospital.stories.playtoddlers",
                shadowOf(setting).getNextStartedActivity().getDataString());
        // The click shrinks the button to 0.9 at once, and the return to full size runs on the
        // main looper only after its clock is advanced by 200 ms.
        assertEquals(0.9f, setting.firstOptionButton.getScaleX(), 0);
        shadowOf(setting.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(1f, setting.firstOptionButton.getScaleX(), 0);
        setting.secondOptionButton.performClick();
        assertEquals("https://example.com/privacy", shadowOf(setting).getNextStartedActivity().getDataString());

        setting.findViewById(R.id.closeButton).performClick();
        assertTrue(setting.isFinishing());
    }
}
