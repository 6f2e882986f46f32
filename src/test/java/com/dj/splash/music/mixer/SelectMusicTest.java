/*
 * Drives the select-music screen as the launcher intent starts it. With an empty playlist the
 * sample tracks appear between ads; with five saved tracks, ads sit at 0 and 4. A tapped row
 * stores its path and closes the screen, and each of two buttons closes it to open another. Both
 * adapters are also checked for how they capitalise titles.
 */
package com.dj.splash.music.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelectMusicTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private Activity_select_music launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails first if the manifest's launcher entry names any other activity.
        assertEquals(Activity_select_music.class.getName(), intent.getComponent().getClassName());
        Activity_select_music activity = Robolectric.buildActivity(Activity_select_music.class, intent).setup().get();
        // Runs the ad set-up after layout and the chain of ad loads.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String rowText(RecyclerView list, int child, int id) {
        // Reads a laid-out child view, so only rows that fit on the test screen can be read this
        // way.
        return ((TextView) list.getChildAt(child).findViewById(id)).getText().toString();
    }

    @Test
    public void emptyPlaylistListsTheSamplesBetweenAds() {
        RecyclerView list = launch().findViewById(R.id.recycler_view);
        // Five rows: the samples with ads among them; a row's description is a fixed prefix
        // followed by the sample name.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Bass Drop.wav", rowText(list, 1, R.id.txt_button_name));
        assertEquals("Mix this music Kick Loop.wav", rowText(list, 2, R.id.txt_des));
    }

    @Test
    public void fivePlaylistTracksGetAdsAtZeroAndFour() {
        DatabaseHandler db = new DatabaseHandler(app);
        for (int i = 1; i <= 5; i++) {
            db.Add_music("track " + i, "/music/track" + i + ".mp3");
        }
        RecyclerView list = launch().findViewById(R.id.recycler_view);
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        // Five tracks plus two ads: the ad at 0 shifts the tracks to 1 to 5, and the ad at 4
        // pushes the fourth and fifth tracks to 5 and 6.
        assertEquals(7, adapter.getItemCount());
        for (int i = 0; i < 7; i++) {
            // View type 1 marks an ad row and 0 a track row.
            assertEquals(i == 0 || i == 4 ? 1 : 0, adapter.getItemViewType(i));
        }
        assertEquals("Track 1", rowText(list, 1, R.id.txt_button_name));
    }

    @Test
    public void pickingATrackStoresItsPathAndCloses() {
        Activity_select_music activity = launch();
        ((RecyclerView) activity.findViewById(R.id.recycler_view)).getChildAt(3).performClick();
        // The stored value is the sample's own lower-case name, not the capitalised text the row
        // shows.
        assertEquals("synth lead.wav", Base_setting.getData(app, "data_music"));
        assertEquals(1, Base_setting.getIsplay(app));
        assertTrue(activity.isFinishing());
    }

    /** A button closes the screen, starts the other one and turns the ad toggle from 1 to 2. */
    private void assertButtonOpens(int button, Class<?> screen) {
        Activity_select_music activity = launch();
        activity.findViewById(button).performClick();
        assertTrue(activity.isFinishing());
        // The started intent is read from the shadow, and only its target class is compared.
        assertEquals(screen.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(2, Base_setting.getIsAd(app));
    }

    @Test
    public void browseButtonOpensTheFileBrowser() {
        assertButtonOpens(R.id.browse_file, Activity_file_browser.class);
    }

    @Test
    public void onlineButtonOpensThePresets() {
        assertButtonOpens(R.id.onlibe_file, Activity_online_preset.class);
    }

    @Test
    public void titlesRaiseOnlyLettersAfterWhitespace() {
        // A hyphen is not whitespace, so "two" stays lower case, and "2nd" starts with a digit, so
        // it is unchanged; both adapters must agree.
        assertEquals("Dj Mix-two 2nd", Adapter_select_music.UppercaseFirstLetters("dj mix-two 2nd"));
        assertEquals("Dj Mix-two 2nd", Adapter_preset.UppercaseFirstLetters("dj mix-two 2nd"));
    }
}
