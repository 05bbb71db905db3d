/*
 * Holds the views of one full-image page and rebinds them to a WallpaperItem each time
 * RecyclerView reuses the holder. bindItem loads the image with Glide and sets the like icon from
 * the item's flag. It also replaces the click and refresh listeners, so they act on the item just
 * bound rather than one shown earlier.
 */
package com.elnovo.peach_wallpaper.tab.grid.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elnovo.peach_wallpaper.R;

import java.util.concurrent.atomic.AtomicBoolean;

import pager.WallpaperItem;
import viewmodel.OnLikeClickListener;
import viewmodel.OnWallpaperClickListener;

public class ImageViewHolder extends RecyclerView.ViewHolder {
    ImageView fullImage;
    SwipeRefreshLayout refreshLayout;
    ImageView likeButton;
    LinearLayout setWallpaperButton;

    /**
     * Static, so a single flag is shared by every holder. Any like tap sets it, and nothing in
     * this class clears it.
     */
    public static AtomicBoolean likeChanged = new AtomicBoolean(false);

    public ImageViewHolder(View itemView) {
        super(itemView);
        fullImage = itemView.findViewById(R.id.vhFullImage);
        refreshLayout = itemView.findViewById(R.id.vhRefreshLayout);
        likeButton = itemView.findViewById(R.id.vhLikeButton);
        setWallpaperButton = itemView.findViewById(R.id.vhSetWallpaperButton);
    }

    void bindItem(final WallpaperItem item, OnLikeClickListener likeClickListener, OnWallpaperClickListener wallpaperClickListener) {
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk, and white
        // fills the view while loading or after a failure.
        Glide.with(itemView.getContext())
                .asDrawable()
                .load(item.getUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .placeholder(R.color.white)
                .error(R.color.white)
                .into(fullImage);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Glide.with(itemView.getContext())
                        .asDrawable()
                        .load(item.getUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .skipMemoryCache(false)
                        .placeholder(R.color.white)
                        .error(R.color.white)
                        .into(fullImage);
                // The spinner is stopped right after the request is issued, not when the image
                // finishes loading.
                refreshLayout.setRefreshing(false);
            }
        });

        // The icon shows the flag as it was at bind time. After a like, the activity's
        // onItemUpdated calls notifyItemChanged, which rebinds this position and updates the icon.
        if (item.isLiked()) {
            likeButton.setImageResource(R.drawable.ic_like);
        } else {
            likeButton.setImageResource(R.drawable.ic_unlike);
        }

        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                likeChanged.set(true);
                likeClickListener.onLikeClick(item);
            }
        });

        setWallpaperButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (wallpaperClickListener != null) {
                    wallpaperClickListener.onWallpaperClick(item);
                }
            }
        });
    }

}
