/*
 * Holds app-wide ad settings and small SharedPreferences helpers. interAds keeps a two-state
 * toggle in the "inappprefads" file, so successive calls switch between a Google Mobile Ads
 * interstitial and a StartApp ad. The other helpers read and write three preference files:
 * "inappprefads" for the toggle and integer values, "_dis_data" for strings such as the chosen
 * track path, and "_dis_play" for one play flag.
 */
package com.dj.splash.music.mixer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class Base_setting {

    public static final String ADMOB_NATIVE = "";
    public static final String STARTAPP_ID = "YOUR_STARTAPP_APP_ID";
    public static final String ADMOB_INTERSTITIAL = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    /**
     * Activity_select_music uses this as the native ad height, which AdSize takes in
     * density-independent pixels.
     */
    public static final int AD_SIZE = 135;
    /**
     * This toggle value means the next interAds call tries the interstitial. It is also the
     * default when nothing is stored.
     */
    public static final int ADS_ON = 1;

    public static AdRequest adsRequest() {
        return new AdRequest.Builder()
                .addTestDevice("")
                .build();
    }

    // Alternates between an AdMob interstitial and a StartApp ad on each call.
    public static void interAds(final Context act) {
        // Reads the toggle; any stored value other than 1 or 2 makes the call show nothing.
        int isAds = Base_setting.getIsAd(act);

        if (isAds == ADS_ON) {
            // The toggle is flipped before the ad loads, so the next call goes to the StartApp
            // branch even if this load fails.
            Base_setting.setIsAd(act, 2);
            final InterstitialAd interstitial = new InterstitialAd(act);
            interstitial.setAdUnitId(Base_setting.ADMOB_INTERSTITIAL);
            interstitial.loadAd(Base_setting.adsRequest());
            interstitial.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    // When the interstitial fails to load, a StartApp ad is shown in its place for
                    // this call.
                    StartAppSDK.init(act, Base_setting.STARTAPP_ID, true);
                    StartAppAd.showAd(act);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // Showing waits for the load callback, so interAds returns before any ad
                    // appears.
                    interstitial.show();
                }
            });

        } else if (isAds == 2) {
            Base_setting.setIsAd(act, ADS_ON);
            StartAppSDK.init(act, Base_setting.STARTAPP_ID, true);
            StartAppAd.showAd(act);
        }
    }

    public static void setIsAd(Context context, int newValue) {
        try {
            SharedPreferences.Editor preferencesEditor;
            preferencesEditor = context.getSharedPreferences("inappprefads", Activity.MODE_PRIVATE).edit();
            preferencesEditor.putInt("inappprefadsval", newValue);
            // commit writes synchronously on the calling thread. Any exception is caught and
            // ignored, and the previous value stays stored.
            preferencesEditor.commit();
        } catch (Exception err) {

        }
    }

    public static int getIsAd(Context context) {
        return context.getSharedPreferences("inappprefads", Activity.MODE_PRIVATE).getInt("inappprefadsval", ADS_ON);
    }

    /**
     * Uses the same file as the ad toggle, so passing "inappprefadsval" as the key would overwrite
     * the toggle.
     */
    public static void setIsNo(Activity act, int newValue, String key) {
        try {
            SharedPreferences.Editor preferencesEditor;
            preferencesEditor = act.getSharedPreferences("inappprefads", Activity.MODE_PRIVATE).edit();
            preferencesEditor.putInt(key, newValue);
            preferencesEditor.commit();
        } catch (Exception err) {

        }
    }

    public static int getIsNo(Context context, String key) {
        // Keys that were never set read as 0.
        return context.getSharedPreferences("inappprefads", Activity.MODE_PRIVATE).getInt(key, 0);
    }

    public static void setData(Context context, String value, String key) {
        try {
            SharedPreferences.Editor preferencesEditor;
            preferencesEditor = context.getSharedPreferences("_dis_data", Activity.MODE_PRIVATE).edit();
            preferencesEditor.putString(key, value);
            preferencesEditor.commit();
        } catch (Exception err) {

        }
    }

    public static String getData(Context context, String key) {
        // Keys that were never set read as an empty string.
        return context.getSharedPreferences("_dis_data", Activity.MODE_PRIVATE).getString(key, "");
    }

    /**
     * Clears the selected track path and the "djdisk" string, and sets the play flag back to 0.
     */
    public static void resetData(Context context) {
        setData(context, "", "data_music");
        setData(context, "", "djdisk");
        setIsplay(context, 0);
    }

    public static void setIsplay(Context context, int newValue) {
        try {
            SharedPreferences.Editor preferencesEditor;
            preferencesEditor = context.getSharedPreferences("_dis_play", Activity.MODE_PRIVATE).edit();
            // Adapter_select_music sets this flag to 1 when a track is picked; resetData sets it
            // to 0.
            preferencesEditor.putInt("_dsiplay", newValue);
            preferencesEditor.commit();
        } catch (Exception err) {

        }
    }

    public static int getIsplay(Context context) {
        return context.getSharedPreferences("_dis_play", Activity.MODE_PRIVATE).getInt("_dsiplay", 0);
    }

}
