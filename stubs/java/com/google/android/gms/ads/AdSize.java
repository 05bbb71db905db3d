// Stand-in for Google's Mobile Ads SDK (not served here): only the members this app calls.
package com.google.android.gms.ads;

public class AdSize {
    public static final int FULL_WIDTH = -1;

    public AdSize(int width, int height) {
    }
}
