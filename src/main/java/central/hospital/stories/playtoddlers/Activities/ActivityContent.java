/*
 * Shows one tip page by page. onCreate wires the page buttons and starts ContentRequestCallback
 * with the "id" extra. setItems then takes the loaded pages, resets to page 1 and sets which of
 * the prev and next buttons look enabled. showPage fills the text, image and link button for a
 * page. Pages are counted from 1 while items is indexed from 0. Button state is kept as view alpha
 * through ActivitySetting, and the click sound goes through ActivityTips, so both are shared with
 * those screens.
 */
package central.hospital.stories.playtoddlers.Activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.handlers.ContentNextListener;
import app.ui.handlers.ContentPrevListener;
import app.ui.handlers.ContentRefreshListener;
import app.ui.handlers.ContentRequestCallback;
import app.ui.handlers.OpenLinkClickListener;
import central.hospital.stories.playtoddlers.Applications.MyApplication;
import central.hospital.stories.playtoddlers.R;
import models.TipItem;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * The pages of one tip, the tip's position given as the "id" extra.
 */
public class ActivityContent extends Activity {
    public int clickCount;
    public int currentPage;
    public int pageCount;
    public View nextButton;
    public View prevButton;
    public List<Object> items;
    public TextView pageText;
    public ImageView pageImage;
    public View linkButton;
    public View loadingView;
    public View errorText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content);
        nextButton = findViewById(R.id.nextButton);
        prevButton = findViewById(R.id.prevButton);
        pageText = findViewById(R.id.pageText);
        pageImage = findViewById(R.id.pageImage);
        linkButton = findViewById(R.id.linkButton);
        loadingView = findViewById(R.id.loading);
        errorText = findViewById(R.id.errorText);
        nextButton.setOnClickListener(new ContentNextListener(this));
        prevButton.setOnClickListener(new ContentPrevListener(this));
        findViewById(R.id.refreshButton).setOnClickListener(new ContentRefreshListener(this));
        // The "id" is the tip's position string as ActivityTips.onImageClick puts it in the
        // intent; an absent extra comes back as null.
        new ContentRequestCallback(this, getApplicationContext(), getIntent().getStringExtra("id"))
                .execute(new String[0]);
    }

    public static void setItems(ActivityContent content, List<Object> list) {
        content.items = list;
        // Every entry must be a TipItem, since showPage casts it. With an empty list, pageCount is
        // 0, both buttons look faded and showPage(1) returns at once, leaving the views as they
        // were.
        content.pageCount = list.size();
        content.currentPage = 1;
        setButtonEnabled(content, content.prevButton, false);
        setButtonEnabled(content, content.nextButton, content.pageCount > 1);
        content.showPage(1);
    }

    // Shows page n, counted from 1; a page number past either end shows nothing new.
    public void showPage(int n) {
        if (n < 1 || n > pageCount) {
            return;
        }
        // Page n sits at index n - 1, so page 1 is items.get(0).
        TipItem item = (TipItem) items.get(n - 1);
        pageText.setText(item.title);
        // An image that starts with "http" is loaded as given. Any other is a file under the
        // bundled preview assets, so "blocks.png" becomes the asset path preview/blocks.png.
        String url = item.image.startsWith("http") ? item.image
                : "file:///android_asset/preview/" + item.image;
        Glide.with(this).load(url).diskCacheStrategy(DiskCacheStrategy.ALL).into(pageImage);
        // A new listener is made for each shown page, so the link button always acts on the
        // current page's item.
        linkButton.setOnClickListener(new OpenLinkClickListener(this, item));
    }

    public static void setButtonEnabled(Context context, View button, boolean enabled) {
        ActivitySetting.setButtonEnabled(context, button, enabled);
    }

    public static void setLoading(ActivityContent content, boolean loading) {
        content.loadingView.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

    public static void showLoadError(ActivityContent content) {
        // Clears the loading view first so the error never shows under it.
        setLoading(content, false);
        content.errorText.setVisibility(View.VISIBLE);
    }

    public static void playClickSound(Context context) {
        ActivityTips.playClickSound(context);
    }

    public void showAd() {
        ((MyApplication) getApplication()).showAd();
    }
}
