// Stand-in for Google's Mobile Ads SDK (not served here): only the members this app calls.
// Every answer of the stand-in is posted to the main thread, after the call that asked returns.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class MainThread {
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        handler.post(runnable);
    }
}
