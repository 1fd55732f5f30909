/*
 * Drives ActivityContent under Robolectric with the bundled tips. It covers the first page of a
 * tip, paging in both directions with the interstitial and refresh, an unknown tip, and each case
 * of the link button. open builds the activity with an "id" extra through its full lifecycle, and
 * loaded also waits through Await until setItems has given it pages. Button state is read back as
 * alpha through ActivitySetting.isButtonEnabled, and packages registers activities so that link
 * intents can resolve.
 */
package central.hospital.stories.playtoddlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.view.View;

import app.ui.handlers.OpenLinkClickListener;
import central.hospital.stories.playtoddlers.Activities.ActivityContent;
import central.hospital.stories.playtoddlers.Activities.ActivitySetting;
import central.hospital.stories.playtoddlers.Applications.MyApplication;

import models.TipItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowToneGenerator;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
    /**
     * This is the shadow package manager; tests add resolvers to it so that a link either finds an
     * activity or does not.
     */
    ShadowPackageManager packages = shadowOf(app.getPackageManager());

    static ActivityContent open(String id) {
        return Robolectric.buildActivity(ActivityContent.class,
                new Intent().putExtra("id", id)).setup().get();
    }

    static ActivityContent loaded(String id) throws Exception {
        ActivityContent content = open(id);
        // pageCount turns positive only once setItems has run with the loaded pages.
        Await.until(() -> content.pageCount > 0);
        return content;
    }

    /**
     * prev and next are the expected enabled states, read back from button alpha.
     */
    void assertPage(ActivityContent content, String text, boolean prev, boolean next) {
        assertEquals(text, content.pageText.getText().toString());
        assertEquals(prev, ActivitySetting.isButtonEnabled(content, content.prevButton));
        assertEquals(next, ActivitySetting.isButtonEnabled(content, content.nextButton));
    }

    @Test
    public void showsTheFirstPageOfTheChosenTip() throws Exception {
        // Tip "2" has two pages, so next starts enabled and prev faded.
        ActivityContent content = loaded("2");
        assertEquals(2, content.pageCount);
        assertEquals(View.GONE, content.loadingView.getVisibility());
        assertPage(content, "Pick a short song with hand movements.", false, true);
    }

    @Test
    public void pagesThroughBothEndsAndShowsAnAdEveryThirdClick() throws Exception {
        // The ad must be loaded before the clicks, or showAd does nothing.
        app.loadAd("facebook");
        ActivityContent content = loaded("1");
        content.nextButton.performClick();
        assertPage(content, "Count the blocks out loud as you build the tower again.", true, true);
        content.nextButton.performClick();
        // After two next clicks no ad has shown. The third click shows one and leaves the activity
        // on page 4, the last, with next faded.
        assertFalse(app.interstitialAd.shown);
        content.nextButton.performClick();
        assertTrue(app.interstitialAd.shown);
        assertEquals(4, content.currentPage);
        assertPage(content, "Sort the blocks by colour into two boxes.", true, false);

        content.prevButton.performClick();
        assertPage(content, "Sort the blocks by colour into two boxes.", true, true);
        content.prevButton.performClick();
        content.prevButton.performClick();
        assertPage(content, "Stack three soft blocks and let your toddler knock them down.", false, true);
        content.prevButton.performClick();
        // The test expects currentPage 0 after prev on page 1; the next click then shows page 1
        // again with both buttons enabled.
        assertEquals(0, content.currentPage);
        content.nextButton.performClick();
        assertPage(content, "Stack three soft blocks and let your toddler knock them down.", true, true);

        // Clearing the text shows that refresh redraws the current page from items.
        content.pageText.setText("");
        content.findViewById(R.id.refreshButton).performClick();
        assertEquals("Stack three soft blocks and let your toddler knock them down.", content.pageText.getText().toString());
    }

    @Test
    public void unknownTipShowsTheLoadError() throws Exception {
        // No tip has position "99", so no pages load, the error view comes up and the loading view
        // is gone.
        ActivityContent content = open("99");
        Await.until(() -> content.errorText.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, content.loadingView.getVisibility());
    }

    @Test
    public void pageLinksOpenWhatCanShowThemElseShowTheAd() throws Exception {
        ActivityContent content = loaded("1");
        // Page 1 has no link: the click starts nothing and shows no toast, but still plays the
        // click tone once.
        content.linkButton.performClick();
        assertNull(shadowOf(content).getNextStartedActivity());
        assertNull(ShadowToast.getLatestToast());
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());

        app.loadAd("facebook");
        content.nextButton.performClick();
        content.linkButton.performClick();
        // With nothing resolving page 2's web link, a toast reports the failure and the
        // interstitial shows.
        assertTrue(ShadowToast.showedToast("Failed to open the link"));
        assertTrue(app.interstitialAd.shown);
        Intent web = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://en.wikipedia.org/wiki/Toy_block"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "browser";
        packages.addResolveInfoForIntent(web, browser);
        content.linkButton.performClick();
        // Once a browser is registered for that URI, the same click starts it.
        assertEquals(web.getData(), shadowOf(content).getNextStartedActivity().getData());

        content.nextButton.performClick();
        content.linkButton.performClick();
        // Page 3 links to an app. Until a launcher activity of its package is registered, a toast
        // says it is not installed; after that, the click starts that activity.
        assertTrue(ShadowToast.showedToast("The Game not installed"));
        ComponentName game = new ComponentName("com.example.blocksgame", "com.example.blocksgame.Main");
        packages.addActivityIfNotPresent(game);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(game, launcher);
        content.linkButton.performClick();
        assertEquals(game, shadowOf(content).getNextStartedActivity().getComponent());

        TipItem www = new TipItem();
        www.hasLink = "true";
        www.link = "www.example.com";
        packages.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://www.example.com")), browser);
        new OpenLinkClickListener(content, www).onClick(null);
        assertEquals("http://www.example.com", shadowOf(content).getNextStartedActivity().getDataString());
    }
}
