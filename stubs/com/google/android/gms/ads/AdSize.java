// Stand-in for the Google Mobile Ads SDK (not served here): the members that the app calls.
package com.google.android.gms.ads;

public class AdSize {

    private final int width;
    private final int height;

    /** Both in dp. */
    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
