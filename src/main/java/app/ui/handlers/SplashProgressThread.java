/*
 * Background thread that counts ActivitySplash's progress up from its current value to 100, one
 * step per delay interval, then opens MainActivity and finishes the splash.
 */
package app.ui.handlers;

import android.content.Intent;

import central.hospital.stories.playtoddlers.Activities.ActivitySplash;
import central.hospital.stories.playtoddlers.Activities.MainActivity;
import central.hospital.stories.playtoddlers.R;

public class SplashProgressThread extends Thread {
    public final ActivitySplash splash;

    public SplashProgressThread(ActivitySplash splash) {
        this.splash = splash;
    }

    @Override
    public void run() {
        try {
            while (splash.progress < 100) {
                splash.progress = splash.progress + 1;

                // Views must be changed on the UI thread, so each update is posted to the splash
                // handler; the posted code reads progress when it runs, which may already be a
                // later value.
                splash.handler.post(new Runnable() {
                    @Override
                    public void run() {
                        splash.progressBar.setProgress(splash.progress);
                        splash.progressText.setText(splash.getString(R.string.splash_loading) + "  " + splash.progress);
                    }
                });
                sleep(splash.delay);
            }
        } catch (InterruptedException e) {
            e.toString();
        } finally {
            // Placed in finally, so an interrupted sleep still leads on to MainActivity.
            Intent intent = new Intent(
                    splash.getApplicationContext(), MainActivity.class);
            splash.startActivity(intent);

            splash.finish();
        }

    }
}
