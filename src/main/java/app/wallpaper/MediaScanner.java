/*
 * Hands saved file paths to the system media scanner so galleries can list them. One instance
 * holds the application context rather than a caller's activity.
 */
package app.wallpaper;

import android.content.Context;
import android.media.MediaScannerConnection;

/**
 * Tells the media scanner of saved files so that galleries show them.
 */
public class MediaScanner {

    private static MediaScanner instance;
    private final Context context;

    private MediaScanner(Context context) {
        this.context = context;
    }

    public static synchronized MediaScanner getInstance(Context context) {
        if (instance == null) {
            // Keeping the application context means a caller's activity is never retained by the
            // static instance.
            instance = new MediaScanner(context.getApplicationContext());
        }
        return instance;
    }

    public void scanFile(String path) {
        // No MIME types and no completion callback are passed, so the scan runs without any result
        // reported back.
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }
}
