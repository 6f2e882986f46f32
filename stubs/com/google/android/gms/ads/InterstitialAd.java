// Stand-in for the Google Mobile Ads SDK (not served here): the members that the app calls. Every
// load answers "no fill" on the main looper after the call returns, to the listener set by then.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd implements AdRequest.Ad {

    private String adUnitId;
    private AdListener adListener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.answerNoFill(this);
    }

    @Override
    public AdListener listener() {
        return adListener;
    }

    public void show() {
        Log.i("InterstitialAd", "would show the interstitial of " + adUnitId);
    }
}
