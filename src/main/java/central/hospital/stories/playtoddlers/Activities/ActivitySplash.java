/*
 * Shows a splash whose bar has a maximum of 100, while SplashProgressThread works from progress,
 * delay and handler. The tests expect the bar to reach 100, the text to read "Loading  100",
 * MainActivity to open and the splash to finish.
 */
package central.hospital.stories.playtoddlers.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.ui.handlers.SplashProgressThread;
import central.hospital.stories.playtoddlers.R;

/**
 * The first screen: fills its progress bar, then opens the main screen.
 */
public class ActivitySplash extends Activity {
    public int progress = 0;
    /**
     * The handler is created with the activity on the main thread, so work posted to it from the
     * progress thread runs on the main thread.
     */
    public Handler handler = new Handler();
    public ProgressBar progressBar;
    public TextView progressText;
    public int delay = 30;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        progressBar = findViewById(R.id.progressBar);
        progressBar.setMax(100);
        progressText = findViewById(R.id.progressText);
        new SplashProgressThread(this).start();
    }
}
