/*
 * Opens the online preset screen and taps one preset row. Robolectric's download manager shadow is
 * then used to check the one request queued: its source address, its title and its destination in
 * the public Music folder. A last check reads the toast shown.
 */
package com.dj.splash.music.mixer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OnlinePresetTest {

    @Test
    public void tappingAPresetQueuesItsDownload() {
        Activity_online_preset activity = Robolectric.buildActivity(Activity_online_preset.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Seven rows: the preset entries with ad views placed among them.
        assertEquals(7, list.getAdapter().getItemCount());

        // Position 0 always holds an ad, so this child is a preset row.
        list.getChildAt(2).performClick();
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // getRequest(0) reads the first request queued, here the only one.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        assertEquals("http://203.0.113.10/preset/electric-joy-ride-origin-ncs-release.mp3",
                request.getUri().toString());
        assertEquals("Electric Joy Ride Origin Ncs Release.mp3", request.getTitle());
        // The file name at the destination matches the request's title.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                "Electric Joy Ride Origin Ncs Release.mp3"), new File(request.getDestination().getPath()));
        assertEquals("Download started. If already complete file will save in your Music directory",
                ShadowToast.getTextOfLatestToast());
    }
}
