/*
 * Opens what a TipItem points to when it is clicked in ActivityContent. A link starting with http
 * or www is treated as a web address, and any other link as an app package name. Installed
 * packages are launched, and web links open only when some activity can handle them; each failure
 * path shows an ad and a toast.
 */
package app.ui.handlers;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import central.hospital.stories.playtoddlers.Activities.ActivityContent;

import java.util.List;

import models.TipItem;

public class OpenLinkClickListener implements View.OnClickListener {
    public final ActivityContent content;
    public final TipItem item;

    public OpenLinkClickListener(ActivityContent content, TipItem item) {
        this.content = content;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        ActivityContent.playClickSound(content);

        // hasLink is a string, so only the exact text "true" opens anything; any other value means
        // the click only plays the sound.
        if (item.hasLink.equals("true")) {
            String url = item.link;

            if (!url.startsWith("http") && !url.startsWith("www")) {// open game
                boolean installed = false;
                PackageManager pm = content.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException for an absent package, and that
                    // exception serves as the install check.
                    pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
                    installed = true;
                } catch (PackageManager.NameNotFoundException e) {
                    installed = false;
                }

                if (installed) {
                    Intent update = content.getPackageManager()
                            .getLaunchIntentForPackage(url);
                    update.setData(Uri.parse("market://details?id=" + url));
                    update.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    try {
                        content.startActivity(update);
                    } catch (ActivityNotFoundException anfe) {
                        // If the launch fails, opens the store's web page for the same package id
                        // instead.
                        Intent storeIntent = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=" + url));
                        content.startActivity(storeIntent);
                    }
                } else {
                    content.showAd();
                    Toast.makeText(content.getApplicationContext(),
                            "The Game not installed", Toast.LENGTH_SHORT)
                            .show();
                }
            } else {
                Intent linkIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url.startsWith("www") ? "http://" + url : url));

                PackageManager ppm = content.getPackageManager();
                // Checks that some activity can handle the view intent before starting it, because
                // startActivity throws ActivityNotFoundException when none can.
                List<ResolveInfo> apps = ppm.queryIntentActivities(linkIntent,
                        PackageManager.MATCH_DEFAULT_ONLY);
                if (apps.size() > 0) {
                    content.startActivity(linkIntent);
                } else {
                    content.showAd();
                    Toast.makeText(content.getApplicationContext(),
                            "Failed to open the link", Toast.LENGTH_SHORT)
                            .show();
                }
            }

        }
    }
}
