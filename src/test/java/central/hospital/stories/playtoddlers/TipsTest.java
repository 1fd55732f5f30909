/*
 * Tests the tips list screen. It checks that loading fills the RecyclerView with tips and a native
 * ad after every third one, how ad rows show missing assets, the error and retry path, favourite
 * stars kept in SharedPreferences, opening a tip, and the close button. Most tests start from
 * loaded(), which waits for the adapter to appear, and read rows through row(), which forces a
 * layout so view holders exist.
 */
package central.hospital.stories.playtoddlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.tips.adapter.TipsAdapter;
import app.tips.viewholder.AdItemHolder;
import app.tips.viewholder.ListItemHolder;
import app.ui.handlers.TipsLoadTask;
import central.hospital.stories.playtoddlers.Activities.ActivityContent;
import central.hospital.stories.playtoddlers.Activities.ActivityTips;
import models.TipItem;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToneGenerator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TipsTest {

    ActivityTips loaded() throws Exception {
        ActivityTips tips = Robolectric.buildActivity(ActivityTips.class).setup().get();
        // The adapter is set only when loading finishes, so its presence marks the end of the
        // asynchronous load.
        Await.until(() -> tips.recyclerView.getAdapter() != null);
        return tips;
    }

    static RecyclerView.ViewHolder row(ActivityTips tips, int position) {
        // RecyclerView creates and binds view holders only during layout, so without this measure
        // and layout findViewHolderForAdapterPosition returns null. The large exact height lets
        // rows further down be laid out as well.
        tips.recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        tips.recyclerView.layout(0, 0, 1080, 5000);
        return tips.recyclerView.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void loadsTipsWithAnAdAfterEveryThirdTip() throws Exception {
        ActivityTips tips = loaded();
        List<Object> items = ((TipsAdapter) tips.recyclerView.getAdapter()).items;
        // Six items with the ad at index 3 means three tips, one ad, then the remaining tips.
        assertEquals(6, items.size());
        assertTrue(items.get(3) instanceof UnifiedNativeAd);
        assertEquals(View.GONE, tips.loadingView.getVisibility());
        ListItemHolder first = (ListItemHolder) row(tips, 0);
        assertEquals("Play with blocks", first.titleView.getText().toString());
        assertEquals("1", first.counterView.getText().toString());
        assertEquals("Sing together", ((ListItemHolder) row(tips, 1)).titleView.getText().toString());
        // The ad loader numbers headlines with a counter that keeps rising across loads, so only
        // the prefix is fixed.
        assertTrue(((TextView) ((AdItemHolder) row(tips, 3)).adView.getHeadlineView()).getText().toString().startsWith("Test ad"));
    }

    @Test
    public void adRowHidesOnlyAbsentOptionalFields() throws Exception {
        ActivityTips tips = loaded();
        // Only the headline is set, so every optional asset of this ad is null.
        UnifiedNativeAd bare = new UnifiedNativeAd();
        bare.headline = "Bare";
        List<Object> list = new ArrayList<>(Arrays.asList(bare, ((TipsAdapter) tips.recyclerView.getAdapter()).items.get(3)));
        // showTips rebinds the list to the given items: here the bare ad and the fully filled ad
        // taken from the loaded list.
        ActivityTips.showTips(tips, list, 0);
        UnifiedNativeAdView empty = ((AdItemHolder) row(tips, 0)).adView;
        UnifiedNativeAdView full = ((AdItemHolder) row(tips, 1)).adView;
        for (View v : Arrays.asList(empty.getIconView(), empty.getPriceView(), empty.getStoreView(),
                empty.getStarRatingView(), empty.getAdvertiserView())) {
            // Absent assets are made INVISIBLE rather than GONE.
            assertEquals(View.INVISIBLE, v.getVisibility());
        }
        for (View v : Arrays.asList(full.getIconView(), full.getPriceView(), full.getStoreView(),
                full.getStarRatingView(), full.getAdvertiserView())) {
            assertEquals(View.VISIBLE, v.getVisibility());
        }
        assertEquals(bare, empty.nativeAd);
        assertEquals("Free", ((TextView) full.getPriceView()).getText().toString());
    }

    @Test
    public void unreadableDataShowsErrorAndRetryLoadsAgain() throws Exception {
        ActivityTips tips = loaded();
        // The wrapper hands the task the system assets, which do not hold the app's data, so the
        // load fails and the error state shows.
        new TipsLoadTask(tips, new ContextWrapper(tips) {
            @Override
            public AssetManager getAssets() {
                return Resources.getSystem().getAssets();
            }
        }).execute();
        Await.until(() -> tips.retryButton.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, tips.errorText.getVisibility());
        assertEquals(View.GONE, tips.loadingView.getVisibility());

        // Clearing the adapter makes the next wait depend on the load started by retry rather than
        // the earlier one.
        tips.recyclerView.setAdapter(null);
        tips.retryButton.performClick();
        Await.until(() -> tips.recyclerView.getAdapter() != null);
        assertEquals(View.GONE, tips.retryButton.getVisibility());
        assertEquals(View.GONE, tips.errorText.getVisibility());
    }

    @Test
    public void favouriteStarTogglesAndKeepsItsState() throws Exception {
        ActivityTips tips = loaded();
        ListItemHolder first = (ListItemHolder) row(tips, 0);
        assertEquals(R.drawable.star_off, shadowOf(first.favImage.getDrawable()).getCreatedFromResId());
        first.favImage.performClick();
        // The favourite is stored under a key starting with fav_, here fav_1 for the first tip.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(tips).getBoolean("fav_1", false));
        assertEquals(R.drawable.star_on, shadowOf(first.favImage.getDrawable()).getCreatedFromResId());

        // Rebuilding the list rebinds every row, so the star must come from preferences: on for
        // the first tip, still off for the second.
        ActivityTips.showTips(tips, ((TipsAdapter) tips.recyclerView.getAdapter()).items, 0);
        assertEquals(R.drawable.star_on, shadowOf(((ListItemHolder) row(tips, 0)).favImage.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.star_off, shadowOf(((ListItemHolder) row(tips, 1)).favImage.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tappingATipOpensItsPages() throws Exception {
        ActivityTips tips = loaded();
        ((ListItemHolder) row(tips, 4)).itemLayout.performClick();
        android.content.Intent intent = shadowOf(tips).getNextStartedActivity();
        assertEquals(ActivityContent.class.getName(), intent.getComponent().getClassName());
        // Row 4 is a tip because the ad sits at 3, and the id extra carries that item's position
        // field.
        assertEquals(((TipItem) ((TipsAdapter) tips.recyclerView.getAdapter()).items.get(4)).position,
                intent.getStringExtra("id"));
    }

    @Test
    public void closePlaysClickAndCloses() throws Exception {
        ActivityTips tips = loaded();
        tips.findViewById(R.id.closeButton).performClick();
        // Preferences start empty, so sound is on and the close click plays exactly one tone
        // before finishing.
        assertEquals(1, ShadowToneGenerator.getPlayedTones().size());
        assertTrue(tips.isFinishing());
    }
}
