package app.tips.adapter;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;

import central.hospital.stories.playtoddlers.R;

import models.TipItem;

/**
 * Toggles the tip of the row being bound as a favourite, kept in the default SharedPreferences
 * under "fav_" and the tip's position; the row's star shows the stored state.
 */
public class FavoriteClickListener implements View.OnClickListener {
    /**
     * The tip of the row being bound when this listener was made, not the row the adapter binds
     * later.
     */
    public final TipItem item;
    public final SharedPreferences preferences;

    /**
     * Must be built while the adapter binds a row, since it takes the adapter's current item and
     * holder; it also sets that row's star at once.
     */
    public FavoriteClickListener(TipsAdapter adapter) {
        this.item = adapter.currentItem;
        this.preferences = PreferenceManager.getDefaultSharedPreferences(adapter.context);
        showStar(adapter.currentHolder.favImage, isFavorite());
    }

    public boolean isFavorite() {
        return preferences.getBoolean("fav_" + item.position, false);
    }

    public static void showStar(ImageView star, boolean favorite) {
        star.setImageResource(favorite ? R.drawable.star_on : R.drawable.star_off);
    }

    @Override
    public void onClick(View v) {
        // The stored state is read again on every click, so two listeners for the same position
        // stay in step.
        boolean favorite = !isFavorite();
        preferences.edit().putBoolean("fav_" + item.position, favorite).apply();
        showStar((ImageView) v, favorite);
    }
}
