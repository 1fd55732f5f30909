/*
 * Feeds a RecyclerView from one shared list where native ads sit between tips. getItemViewType
 * picks the row kind, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills
 * it. Tip rows get fresh click listeners; a row tap reaches the public listener field through
 * ItemClickListener. Each tip's preview loads with Glide from a remote address or from the app's
 * bundled preview assets. Ad rows copy each ad asset into its view, hide views whose optional
 * asset is missing, and then attach the ad to its view.
 */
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

import app.tips.viewholder.AdItemHolder;
import app.tips.viewholder.ListItemHolder;
import models.TipItem;

import central.hospital.stories.playtoddlers.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import java.util.List;

/**
 * Mixes tip rows and native ad rows in one list; entries of type UnifiedNativeAd are ads and every
 * other entry is treated as a TipItem.
 */
public class TipsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder; they only
     * need to differ.
     */
    private static final int ITEM = 0;
    private static final int AD = 1;

    public Context context;
    /**
     * These three are overwritten on every tip-row bind, so after scrolling they hold the last row
     * bound, not any particular row on screen.
     */
    public ListItemHolder currentHolder;
    public String previewUrl;
    public TipItem currentItem;
    /**
     * Holds both TipItem and UnifiedNativeAd entries, so it is typed as Object and each entry is cast
     * by view type.
     */
    public List<Object> items;
    /**
     * Null until a caller assigns it; ItemClickListener reads it at tap time, so it may be set or
     * replaced after rows are bound.
     */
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
        // Anything that is not a UnifiedNativeAd is treated as an ITEM row, so a stray object type would
        // fail at the TipItem cast in binding.
        return items.get(position) instanceof UnifiedNativeAd ? AD : ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder and entry casts below rely on the entry at this position being the same kind
        // it was when this holder was created.
        if (getItemViewType(position) != AD) {
            currentHolder = (ListItemHolder) holder;
            currentItem = (TipItem) items.get(position);
            previewUrl = "file:///android_asset/preview/" + currentItem.image;
            // Null titles or positions are shown as the text "null" rather than failing.
            currentHolder.titleView.setText(String.valueOf(currentItem.title));
            currentHolder.counterView.setText(String.valueOf(currentItem.position));
            // A recycled holder gets new listeners on each bind, replacing the old ones; the
            // position passed here is the one being bound now.
            currentHolder.itemLayout.setOnClickListener(new ItemClickListener(this, position));
            currentHolder.favImage.setOnClickListener(new FavoriteClickListener(this));

            // Any value starting with "http", https included, is loaded as given; anything else is
            // resolved inside the bundled preview folder. DiskCacheStrategy.ALL keeps both the
            // source and the resized image in Glide's disk cache.
            if(currentItem.image.startsWith("http")){
                Glide.with(this.context).load(currentItem.image).diskCacheStrategy(DiskCacheStrategy.ALL).into(currentHolder.previewImage);
            }else{
                Glide.with(this.context).load(previewUrl).diskCacheStrategy(DiskCacheStrategy.ALL).into(currentHolder.previewImage);
            }
        } else {
            UnifiedNativeAd nativeAdItem = (UnifiedNativeAd) items.get(position);
            UnifiedNativeAdView adView = ((AdItemHolder) holder).adView;

            // Headline, body and call to action are filled unconditionally; the casts assume these
            // registered views are TextView, TextView and Button.
            TextView headline = (TextView) adView.getHeadlineView();
            headline.setText(nativeAdItem.getHeadline());
            TextView body = (TextView) adView.getBodyView();
            body.setText(nativeAdItem.getBody());
            Button ctaBtn = (Button) adView.getCallToActionView();
            ctaBtn.setText(nativeAdItem.getCallToAction());

            NativeAd.Image icon = nativeAdItem.getIcon();
            // Missing optional assets are hidden with INVISIBLE rather than GONE, so the view
            // keeps its space and ad rows keep the same layout.
            if (icon == null) {
                adView.getIconView().setVisibility(View.INVISIBLE);
            } else {
                ((ImageView) adView.getIconView()).setImageDrawable(icon.getDrawable());
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAdItem.getPrice() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                TextView price = (TextView) adView.getPriceView();
                price.setText(nativeAdItem.getPrice());
            }

            if (nativeAdItem.getStore() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                TextView store = (TextView) adView.getStoreView();
                store.setText(nativeAdItem.getStore());
            }

            if (nativeAdItem.getStarRating() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                RatingBar bar = (RatingBar) adView.getStarRatingView();
                bar.setRating(nativeAdItem.getStarRating().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAdItem.getAdvertiser() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                TextView advertiser = (TextView) adView.getAdvertiserView();
                advertiser.setText(nativeAdItem.getAdvertiser());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }
            // Runs after every asset view is filled and registers the ad with its view.
            adView.setNativeAd(nativeAdItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type other than AD gets a tip row holder.
        switch (viewType) {
            case AD:
                return new AdItemHolder(LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.items_ad_unified, viewGroup, false));
            default:
                return new ListItemHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        }
    }

    // Notified when a tip entry in the list is tapped.
    public interface TipActionListener {
        void onImageClick(TipItem item);
    }
}
