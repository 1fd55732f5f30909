/*
 * Loads the tips with TipsLoadTask and shows them in a RecyclerView. Results come back through one
 * of two paths. showTips builds a TipsAdapter over the mixed list of tips and ads and registers
 * this activity as its TipActionListener. showLoadError instead shows the error text and the retry
 * button. setLoading toggles the spinner and clears an old error when a load starts. A tap on a
 * tip's image reaches onImageClick, which opens ActivityContent with the tip's position.
 */
package central.hospital.stories.playtoddlers.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.tips.adapter.TipsAdapter;
import app.ui.handlers.TipsCloseListener;
import app.ui.handlers.TipsLoadClickListener;
import app.ui.handlers.TipsLoadTask;
import central.hospital.stories.playtoddlers.R;
import models.TipItem;

import java.util.List;

/**
 * The list of tips, mixed with native ad rows; a tap on a tip opens its pages.
 */
public class ActivityTips extends Activity implements TipsAdapter.TipActionListener {
    /**
     * One generator serves the whole process; it is made on the first click sound and kept, and
     * ActivityContent's clicks use it too.
     */
    private static ToneGenerator clickTone;
    public RecyclerView recyclerView;
    public View loadingView;
    public View errorText;
    public View retryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);
        recyclerView = findViewById(R.id.tipsList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadingView = findViewById(R.id.loading);
        errorText = findViewById(R.id.errorText);
        retryButton = findViewById(R.id.retryButton);
        retryButton.setOnClickListener(new TipsLoadClickListener(this));
        findViewById(R.id.closeButton).setOnClickListener(new TipsCloseListener(this));
        new TipsLoadTask(this, getApplicationContext()).execute(new String[0]);
    }

    public static void showTips(ActivityTips tips, List<Object> list, int error) {
        TipsAdapter adapter = new TipsAdapter(tips, list);
        adapter.listener = tips;
        tips.recyclerView.setAdapter(adapter);
        setLoading(tips, false);
        // error counts ad slots that got no ad; the tips still show, so the count is only logged.
        if (error > 0) {
            Log.w("ActivityTips", error + " ad slots got no ad");
        }
    }

    public static void showLoadError(ActivityTips tips) {
        setLoading(tips, false);
        tips.errorText.setVisibility(View.VISIBLE);
        tips.setRetryVisible(true);
    }

    public static void setLoading(ActivityTips tips, boolean loading) {
        tips.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            // The error is hidden only when loading starts; stopping the load leaves the error as
            // showLoadError set it.
            tips.errorText.setVisibility(View.GONE);
        }
    }

    // Plays a click unless the sound is turned off in the settings.
    public static void playClickSound(Context context) {
        // Sound counts as on when "soundPref" was never saved, matching ActivitySetting.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("soundPref", true)) {
            if (clickTone == null) {
                // Volume 60 on ToneGenerator's 0 to 100 scale, on the system stream.
                clickTone = new ToneGenerator(AudioManager.STREAM_SYSTEM, 60);
            }
            // Plays a 50 ms beep.
            clickTone.startTone(ToneGenerator.TONE_PROP_BEEP, 50);
        }
    }

    public void setRetryVisible(boolean visible) {
        retryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onImageClick(TipItem item) {
        // The position string becomes the "id" that ActivityContent hands on, and
        // ContentRequestTask matches it against each tip's "position".
        startActivity(new Intent(this, ActivityContent.class).putExtra("id", item.position));
    }
}
