/*
 * Checks Base_setting's ad toggle and stored track under Robolectric. interAds is run against
 * several toggle values, and the StartApp ads it shows are counted from the log, with the main
 * looper idled where a failed ad load has to be answered first. A last test checks default values
 * and resetData.
 */
package com.dj.splash.music.mixer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BaseSettingTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static int startAppAdsShown() {
        // StartAppAd.showAd logs one line under this tag per call, so the count equals the number
        // of ads shown.
        return ShadowLog.getLogsForTag("StartAppAd").size();
    }

    @Test
    public void unsetToggleLoadsAdMobThenFallsBackToStartApp() {
        Base_setting.interAds(app);
        assertEquals(2, Base_setting.getIsAd(app));
        assertEquals(0, startAppAdsShown());
        // The failed interstitial load is answered on the main looper, so the fallback ad appears
        // only after idling.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, startAppAdsShown());
    }

    @Test
    public void toggleTwoShowsStartAppAtOnce() {
        Base_setting.setIsAd(app, 2);
        Base_setting.interAds(app);
        assertEquals(1, Base_setting.getIsAd(app));
        assertEquals(1, startAppAdsShown());
    }

    @Test
    public void otherToggleValuesShowNothing() {
        Base_setting.setIsAd(app, 5);
        Base_setting.interAds(app);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, Base_setting.getIsAd(app));
        assertEquals(0, startAppAdsShown());
    }

    @Test
    public void resetClearsTheChosenTrack() {
        // Keys never set read back as an empty string or as zero.
        assertEquals("", Base_setting.getData(app, "data_music"));
        assertEquals(0, Base_setting.getIsNo(app, "unset"));
        Base_setting.setData(app, "/music/a.mp3", "data_music");
        Base_setting.setData(app, "disk", "djdisk");
        Base_setting.setIsplay(app, 1);
        Base_setting.resetData(app);
        assertEquals("", Base_setting.getData(app, "data_music"));
        assertEquals("", Base_setting.getData(app, "djdisk"));
        assertEquals(0, Base_setting.getIsplay(app));
    }
}
