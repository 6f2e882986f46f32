// Stand-in for the Google Mobile Ads SDK (not served here): the members that the app calls. It
// shows nothing, and every load answers "no fill" on the main looper after the call returns.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class NativeExpressAdView extends View implements AdRequest.Ad {

    private AdListener adListener;

    public NativeExpressAdView(Context context) {
        super(context);
    }

    /** Nothing is shown, so the size and the unit are not kept. */
    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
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
}
