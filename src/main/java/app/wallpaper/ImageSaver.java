/*
 * Saves a bitmap as a PNG in the shared Pictures folder once write permission is granted, then
 * registers it with the media scanner and reports the result in a toast. It can also fetch a
 * bitmap over HTTP. Because the download blocks, callers run it off the main thread, which is why
 * toasts go through the UI thread.
 */
package app.wallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.elnovo.peach_wallpaper.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageSaver {
    public static void saveBitmap(Activity context, Bitmap image) {

        // When permission is denied, this call only asks for it with request code 0 and saves
        // nothing, so the caller must call again after the grant.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        } else {

            String savedImagePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/Pictures/nhl_wallpaper";

            File dir = new File(savedImagePath);
            if (!dir.exists())
                dir.mkdirs();

            OutputStream fOut;
            // The current time in milliseconds names the file, giving names like <millis>.png, so
            // repeated saves do not overwrite each other.
            savedImagePath += "/" + System.currentTimeMillis() + ".png";
            File file = new File(savedImagePath);
            try {
                fOut = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 has no effect.
                image.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                MediaScanner.getInstance(context)
                        .scanFile(savedImagePath);
                showToastOnUiThread(context, context.getString(R.string.save_wise));
                fOut.flush();
                fOut.close();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                showToastOnUiThread(context, context.getString(R.string.fail_save));
            } catch (IOException ex) {
                // Other I/O failures are only logged, and no failure toast is shown for them.
                ex.printStackTrace();
            }
        }
    }

    public static Bitmap downloadBitmap(String path) {
        try {
            URL url = new URL(path);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            connection.disconnect();
            return bitmap;
        } catch (IOException e) {
            // Any I/O failure gives null, and so does a response that BitmapFactory cannot decode,
            // so callers must check for null.
            return null;
        }
    }

    private static void showToast(Activity activity, String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    public static void showToastOnUiThread(Activity activity, String message) {
        // This posts the toast to the activity's UI thread, so it can be called from the
        // background thread that downloads or saves.
        activity.runOnUiThread(() -> showToast(activity, message));
    }

}
