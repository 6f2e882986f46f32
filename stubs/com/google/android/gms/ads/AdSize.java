// Stand-in for the Google Mobile Ads SDK (not served here): the members that the app calls.
package com.google.android.gms.ads;

public class AdSize {

    /** Both in dp; nothing reads them, as the native ad view shows nothing. */
    public AdSize(int width, int height) {
    }
}
