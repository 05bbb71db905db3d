/*
 * Feeds a paged list of wallpaper items to a RecyclerView and draws each item either as a full
 * image or as a native ad. An item's view type is 1 when it carries a NativeAd and 0 otherwise.
 * onCreateViewHolder turns that type into the matching holder, and onBindViewHolder dispatches on
 * the holder class. Like and wallpaper clicks go to listeners supplied by the hosting screen, the
 * first through the constructor and the second later through setWallpaperListener.
 */
package com.elnovo.peach_wallpaper.tab.grid.detail;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.elnovo.peach_wallpaper.R;

import java.util.ArrayList;
import java.util.List;

import pager.WallpaperItem;
import viewmodel.OnLikeClickListener;
import viewmodel.OnWallpaperClickListener;

public class DetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter. setItems copies references into it, so the WallpaperItem objects are
     * shared with the caller's list, and changes made to them there show here after a notify call.
     */
    private final ArrayList<WallpaperItem> items = new ArrayList<>();
    OnLikeClickListener likeClickListener;
    /**
     * Null until setWallpaperListener is called; ImageViewHolder checks for null before using it.
     */
    OnWallpaperClickListener wallpaperClickListener;

    DetailAdapter(OnLikeClickListener likeClickListener) {
        this.likeClickListener = likeClickListener;
    }

    /**
     * Copies each ad asset into the view that NativeAdViewHolder registered for it. Optional
     * assets that are null are set INVISIBLE rather than GONE, so the layout keeps their space and
     * the card keeps a fixed shape. A recycled view is made VISIBLE again when the next ad has
     * that asset.
     */
    private void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());

        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }

        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }

        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // This method tells the Google Mobile Ads SDK that you have finished populating your
        // native ad view with this native ad. The SDK will populate the adView's MediaView
        // with the media content from this native ad.
        adView.setNativeAd(nativeAd);

    }

    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<WallpaperItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving an item a NativeAd after it was shown changes its type, so a later
        // notifyItemChanged makes RecyclerView bind an ad holder at that position.
        if (items.get(position).getNativeAd() != null) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bindItem(items.get(position), likeClickListener, wallpaperClickListener);
        } else if (holder instanceof NativeAdViewHolder) {
            populateNativeAdView(items.get(position).getNativeAd(), ((NativeAdViewHolder) holder).getAdView());
        } else {
            // Reached only if a holder of a type other than the two created in onCreateViewHolder
            // is passed back.
            throw new IllegalStateException();
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewholder_detail_image, parent, false);
            return new ImageViewHolder(itemView);
        } else if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.viewholder_detail_native_ad, parent, false);
            return new NativeAdViewHolder(itemView);
        }

        throw new IllegalStateException();
    }

    /**
     * Returns the live internal list, not a copy. The activity looks items up in it and changes
     * them in place before notifying.
     */
    public ArrayList<WallpaperItem> getItems() {
        return items;
    }

    public void setWallpaperListener(OnWallpaperClickListener listener) {
        this.wallpaperClickListener = listener;
    }
}
