/*
 * Shows wallpapers as image cells in a RecyclerView. setItems replaces the whole list and redraws
 * every cell; each bind loads the URL into the cell's image with Glide and wires a tap on it to
 * the listener passed in by the owning screen, which receives the bound WallpaperItem.
 */
package com.elnovo.peach_wallpaper.tab.grid;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnovo.peach_wallpaper.R;

import java.util.ArrayList;
import java.util.List;

import pager.WallpaperItem;
import viewmodel.OnWallpaperClickListener;

/**
 * One image per wallpaper; a tap hands the wallpaper to the listener.
 */
public class GridAdapter extends RecyclerView.Adapter<GridAdapter.ViewHolder> {
    /**
     * The adapter's own list, separate from the caller's, so later changes to a list passed to
     * setItems do not reach the adapter.
     */
    private final List<WallpaperItem> items = new ArrayList<>();
    private final OnWallpaperClickListener listener;

    GridAdapter(OnWallpaperClickListener listener) {
        this.listener = listener;
    }

    /**
     * Clears then refills in one call; notifyDataSetChanged redraws every cell because no per-item
     * diff is computed.
     */
    @SuppressLint("NotifyDataSetChanged")
    void setItems(List<WallpaperItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the cell itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_wallpaper, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final WallpaperItem item = items.get(position);
        // The white placeholder shows until the image loads; Glide replaces any earlier load on a
        // recycled view.
        Glide.with(holder.image.getContext()).load(item.getUrl()).placeholder(R.color.white).into(holder.image);
        // The item is captured at bind time, so a tap reports the wallpaper that this cell last
        // showed.
        holder.image.setOnClickListener(v -> listener.onWallpaperClick(item));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.gridWallpaperImage);
        }
    }
}
