/*
 * Wraps one inflated native ad layout and, once per holder, registers on its UnifiedNativeAdView
 * the child views for media, headline, body, call to action, icon, price, rating, store and
 * advertiser. TipsAdapter then reaches them through the view's getters on each bind.
 */
package app.tips.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import central.hospital.stories.playtoddlers.R;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class AdItemHolder extends RecyclerView.ViewHolder {
    public UnifiedNativeAdView adView;

    public AdItemHolder(View v) {
        super(v);
        // The lookups below search inside adView, so every asset view must be a descendant of it.
        this.adView = v.findViewById(R.id.ad_view);
        this.adView.setMediaView(this.adView.findViewById(R.id.ad_media));
        this.adView.setHeadlineView(this.adView.findViewById(R.id.ad_headline));
        this.adView.setBodyView(this.adView.findViewById(R.id.ad_body));
        this.adView.setCallToActionView(this.adView.findViewById(R.id.ad_call_to_action));
        this.adView.setIconView(this.adView.findViewById(R.id.ad_icon));
        this.adView.setPriceView(this.adView.findViewById(R.id.ad_price));
        this.adView.setStarRatingView(this.adView.findViewById(R.id.ad_stars));
        this.adView.setStoreView(this.adView.findViewById(R.id.ad_store));
        this.adView.setAdvertiserView(this.adView.findViewById(R.id.ad_advertiser));
    }
}
