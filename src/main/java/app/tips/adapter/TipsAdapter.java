package app.tips.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import b2.i_2;
import app.tips.viewholder.AdItemHolder;
import app.tips.viewholder.ListItemHolder;
import models.TipItem;
import y2.k2_2;
import y2.l4_2;

import central.hospital.stories.playtoddlers.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

/**
 * Mixes tip rows and native ad rows in one list; entries of type i_2 are ads and every other entry
 * is treated as a TipItem.
 */
public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM = 0;
    private static final int AD = 1;

    public Context context;
    public ListItemHolder currentHolder;
    public String previewUrl;
    public TipItem currentItem;
    /**
     * Holds both TipItem and i_2 entries, so it is typed as Object and each entry is cast by view
     * type.
     */
    public List<Object> items;
    public TipActionListener listener;

    public TipsAdapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not an i_2 is treated as an ITEM row, so a stray object type would fail
        // at the TipItem cast in binding.
        return items.get(position) instanceof i_2 ? AD : ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b, int i) {
        if (getItemViewType(i) != AD) {
            // These fields are overwritten on every bind and only describe the most recently bound
            // row.
            currentHolder = (ListItemHolder)b;
            currentItem = (TipItem) items.get(i);
            previewUrl = "file:///android_asset/preview/" + currentItem.image;
            // Null titles or positions are appended as the text "null" rather than failing.
            currentHolder.titleView.setText(t0.a_2.c("").append(currentItem.title).toString());
            currentHolder.counterView.setText(t0.a_2.c("").append(currentItem.position).toString());
            currentHolder.itemLayout.setOnClickListener(new ItemClickListener(this, i));
            // A new listener is attached on each bind because recycled holders keep the listener
            // from their previous row.
            currentHolder.favImage.setOnClickListener(new FavoriteClickListener(this));

            // Images starting with "http" are loaded as given; any other value is treated as a
            // file under the bundled preview assets.
            if(currentItem.image.startsWith("http")){
                Glide.with(this.context).load(currentItem.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(currentHolder.previewImage);
            }else{
                Glide.with(this.context).load(previewUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(currentHolder.previewImage);
            }
        } else {
            i_2 nativeAdItem = (i_2) items.get(i);
            UnifiedNativeAdView adView = ((AdItemHolder) b).adView;

            TextView headline = (TextView) adView.getHeadlineView();
            headline.setText(nativeAdItem.d());
            TextView body = (TextView) adView.getBodyView();
            body.setText(nativeAdItem.b());
            Button ctaBtn = (Button) adView.getCallToActionView();
            ctaBtn.setText(nativeAdItem.c());

            // This cast assumes every i_2 in the list is also an l4_2.
            k2_2 icon = ((l4_2) nativeAdItem).c;
            // Optional ad fields hide their view when absent; they are set again on every bind
            // because a recycled holder may still show the previous ad's values.
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAdItem.e() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                TextView price = (TextView) adView.getPriceView();
                price.setText(nativeAdItem.e());
            }

            if (nativeAdItem.g() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                TextView store = (TextView) adView.getStoreView();
                store.setText(nativeAdItem.g());
            }

            if (nativeAdItem.f() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                RatingBar bar = (RatingBar) adView.getStarRatingView();
                bar.setRating(nativeAdItem.f().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAdItem.a() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                TextView advertiser = (TextView) adView.getAdvertiserView();
                advertiser.setText(nativeAdItem.a());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // The ad is registered only after every asset view has been filled in.
            adView.setNativeAd(nativeAdItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case AD:
                return new AdItemHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.items_ad_unified, viewGroup, false));
            default:
                // The holder inflates its own layout, unlike the ad holder, which receives a view.
                return new ListItemHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        }
    }

    // Notified when a tip entry in the list is tapped.
    public interface TipActionListener {
        void onImageClick(TipItem item);
    }
}
