/*
 * Loads the tip list from the bundled tips.json off the main thread and inserts a native ad after
 * every third tip. Results reach the main thread through onRequestFinished with the raw text, the
 * mixed list, "done" or "error", and the count of ad slots left empty. readTips is static and
 * shared with ContentRequestTask, so both read the same file.
 */
package tasks;

import android.content.Context;
import android.os.AsyncTask;

import models.TipItem;

import com.google.android.gms.ads.formats.NativeAdLoader;
import com.google.android.gms.ads.formats.UnifiedNativeAd;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/**
 * Reads the bundled tips off the main thread and mixes one native ad in after every third tip.
 */
public abstract class TipsRequestTask extends AsyncTask<String, Void, String> {
    public final Context context;
    public String text;
    public List<Object> list = new ArrayList<>();
    // Ad slots that got no ad.
    public int error;

    public TipsRequestTask(Context context) {
        this.context = context;
    }

    // Reads the tips, each with its pages, from the bundled tips.json.
    public static String readTips(Context context) throws Exception {
        try (InputStream in = context.getAssets().open("tips.json")) {
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // file as one token. An empty file throws instead, which doInBackground turns into
            // "error".
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    @Override
    protected void onPreExecute() {
        onRequestStarted();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            text = readTips(context);
            JSONArray tips = new JSONObject(text).getJSONArray("tips");
            for (int i = 0; i < tips.length(); i++) {
                JSONObject tip = tips.getJSONObject(i);
                TipItem item = new TipItem();
                item.title = tip.getString("title");
                item.image = tip.getString("image");
                item.position = tip.getString("position");
                list.add(item);
                // Slots follow the tips at indexes 2, 5, 8 and so on: seven tips give two slots
                // and up to nine entries.
                if (i % 3 == 2) {
                    // The ad loads on the background thread; a null ad adds nothing to list and
                    // counts one more in error.
                    UnifiedNativeAd ad = NativeAdLoader.load(context);
                    if (ad == null) {
                        error++;
                    } else {
                        list.add(ad);
                    }
                }
            }
            return "done";
        } catch (Exception e) {
            // Items read before the failure stay in list.
            return "error";
        }
    }

    @Override
    protected void onPostExecute(String responseCode) {
        onRequestFinished(text, list, responseCode, error);
    }

    public abstract void onRequestStarted();

    public abstract void onRequestFinished(String str, List<Object> list, String responseCode,
            int error);
}
