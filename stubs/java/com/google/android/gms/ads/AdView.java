// Stand-in for Google's Mobile Ads SDK (not served here): only the members this app calls.
// A banner that loads at once and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * This stub always reports loaded, while the SDK can report a failure.
     */
    public void loadAd(AdRequest request) {
        MainThread.post(() -> {
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
