package com.elnovo.peach_wallpaper.tab.grid.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnovo.peach_wallpaper.R;

/**
 * Page that shows a native ad. Asset views are registered once, at creation.
 */
public class NativeAdViewHolder extends RecyclerView.ViewHolder {
    private NativeAdView adView;

    NativeAdViewHolder(View itemView) {
        super(itemView);

        // The layout must contain every id looked up here; the adapter casts these views to
        // TextView, Button, ImageView or RatingBar.
        adView = itemView.findViewById(R.id.ad_view);

        // The MediaView will display a video asset if one is present in the ad, and the
        // first image asset otherwise.
        adView.setMediaView(adView.findViewById(R.id.ad_media));

        // Register the view used for each individual asset.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    }

    public NativeAdView getAdView() {
        return adView;
    }
}
