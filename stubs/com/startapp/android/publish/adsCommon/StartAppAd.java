// Stand-in for the StartApp SDK (not served here): the members that the app calls. An ad shows
// nothing; it logs that it would show.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {

    public static void showAd(Context context) {
        Log.i("StartAppAd", "would show an ad");
    }
}
