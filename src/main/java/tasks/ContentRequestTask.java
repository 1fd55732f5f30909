/*
 * Loads one tip's pages from the bundled tips.json off the main thread. onPreExecute and
 * onPostExecute run on the main thread and call onRequestStarted and onRequestFinished, which
 * subclasses supply. doInBackground scans the tips for the first whose "position" equals requestID
 * and turns its pages into TipItems in list, answering "done", "not found" or "error".
 */
package tasks;

import android.content.Context;
import android.os.AsyncTask;

import models.TipItem;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the pages of the tip whose position is requestID off the main thread, as TipItems whose
 * title is the page's text and whose position is the page number.
 */
public abstract class ContentRequestTask extends AsyncTask<String, Void, String> {
    public final Context context;
    public final String requestID;
    public String text;
    public List<Object> list = new ArrayList<>();

    public ContentRequestTask(Context context, String requestID) {
        this.context = context;
        this.requestID = requestID;
    }

    @Override
    protected void onPreExecute() {
        onRequestStarted();
    }

    @Override
    protected String doInBackground(String... params) {
        try {
            // Reads the same file through TipsRequestTask.readTips, so the list and the pages come
            // from one source.
            text = TipsRequestTask.readTips(context);
            JSONArray tips = new JSONObject(text).getJSONArray("tips");
            for (int i = 0; i < tips.length(); i++) {
                // Positions compare as strings, so "2" matches but "02" does not; a null requestID
                // matches nothing and ends in "not found".
                if (!tips.getJSONObject(i).getString("position").equals(requestID)) {
                    continue;
                }
                JSONArray pages = tips.getJSONObject(i).getJSONArray("pages");
                for (int p = 0; p < pages.length(); p++) {
                    JSONObject page = pages.getJSONObject(p);
                    TipItem item = new TipItem();
                    item.title = page.getString("text");
                    item.image = page.getString("image");
                    // Page numbers start at 1, as ActivityContent.showPage counts them.
                    item.position = String.valueOf(p + 1);
                    item.hasLink = page.getString("hasLink");
                    item.link = page.getString("link");
                    list.add(item);
                }
                // Returns at the first matching tip, so a duplicate position later in the file is
                // never read.
                return "done";
            }
            return "not found";
        } catch (Exception e) {
            // Any failure ends here, from a missing asset to a page lacking one of its four keys.
            // Pages added before the failure stay in list, and text may be null.
            return "error";
        }
    }

    @Override
    protected void onPostExecute(String responseCode) {
        onRequestFinished(text, list, responseCode);
    }

    public abstract void onRequestStarted();

    public abstract void onRequestFinished(String str, List<Object> list, String responseCode);
}
