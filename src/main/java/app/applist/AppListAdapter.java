/*
 * Shows a list of AppInfo entries in a RecyclerView. onCreateViewHolder inflates a row, and
 * AppViewHolder looks up its views once. onBindViewHolder then fills those views from the entry at
 * that position and makes the install button open that app's store page. The adapter keeps the
 * caller's own list object, so getItemCount and binding always read whatever that list holds at
 * the time.
 */
package app.applist;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.elnovo.peach_wallpaper.R;

import java.util.ArrayList;

import model.AppInfo;

public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

    public Context context;
    public ArrayList<AppInfo> apps;
    public AppListListener listener;

    public AppListAdapter(Context context, ArrayList<AppInfo> apps, AppListListener listener) {
        this.context = context;
        this.apps = apps;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the shared list, so it must match the rows the caller has
        // asked RecyclerView to show.
        return apps.size();
    }

    @Override
    public void onBindViewHolder(AppViewHolder holder, int position) {
        // info is final so the click listener below can capture the entry bound at this position;
        // when a recycled holder is bound again, setOnClickListener replaces this listener with
        // one for the new entry.
        final AppInfo info = apps.get(position);

        // Glide loads the image asynchronously and sets it on the thumbnail later, with the
        // request tied to the adapter's context.
        Glide.with(context).load(info.getImage()).into(holder.thumbnail);
        holder.nameText.setText(info.getName());
        holder.nameEngText.setText(info.getEng());
        holder.ratingBar.setRating(info.getRating());

        holder.installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // opens the app's page in the store app
                final String packageName = info.getPackageName();
                final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                // NEW_TASK lets the start succeed even when context is not an Activity; starting
                // an activity from a non-activity context without it throws.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // no store app: open the same page on the web instead
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    // Only the data of the same intent changes, so the NEW_TASK flag carries over;
                    // this call is outside the try, so an ActivityNotFoundException here
                    // propagates.
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params resolve against it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_app, parent, false);
        return new AppViewHolder(view);
    }

    public static class AppViewHolder extends RecyclerView.ViewHolder {
        View itemView;
        ImageView thumbnail;
        RatingBar ratingBar;
        TextView nameText, nameEngText;
        RelativeLayout installButton;

        public AppViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            thumbnail = itemView.findViewById(R.id.appThumbnail);
            ratingBar = itemView.findViewById(R.id.appScore);
            nameText = itemView.findViewById(R.id.appName);
            nameEngText = itemView.findViewById(R.id.appNameEng);
            installButton = itemView.findViewById(R.id.appInstallButton);
        }
    }

    /**
     * Declares no methods; the adapter only stores the listener it is given.
     */
    public interface AppListListener {

    }
}
