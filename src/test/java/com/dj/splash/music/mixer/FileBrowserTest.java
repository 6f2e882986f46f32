/*
 * Exercises the file browser end to end, then the playlist table on its own. A folder and a file
 * are created in external storage, reached through the select-music screen's browse button and
 * picked; the file is then expected as a playlist row on the next launch. A second test checks
 * both orders that Get_playList returns.
 */
package com.dj.splash.music.mixer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileBrowserTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private static void tap(ListView list, String name) {
        // Finds the row by its label, so folders must be given with their trailing slash; the
        // click reaches the list with no row view.
        list.performItemClick(null, ((ArrayAdapter<String>) list.getAdapter()).getPosition(name), 0);
    }

    @Test
    public void aPickedFileJoinsThePlaylist() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Sets");
        File track = new File(folder, "deep house.mp3");
        // Both calls return true only when they create something, so this also fails if the folder
        // or the file already existed.
        assertTrue(folder.mkdirs() && track.createNewFile());

        Activity_select_music launcher = Robolectric.setupActivity(Activity_select_music.class);
        launcher.findViewById(R.id.browse_file).performClick();
        Activity_file_browser browser = Robolectric.buildActivity(Activity_file_browser.class,
                shadowOf(launcher).getNextStartedActivity()).setup().get();
        ListView list = browser.findViewById(R.id.list_files);
        tap(list, "Sets/");
        // Only the file created above lives in the new folder.
        assertEquals(1, list.getAdapter().getCount());
        tap(list, "deep house.mp3");
        assertEquals(track.getAbsolutePath(), Base_setting.getData(app, "data_music"));
        assertEquals(1, Base_setting.getIsplay(app));
        assertTrue(browser.isFinishing());

        Activity_select_music again = Robolectric.setupActivity(Activity_select_music.class);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = again.findViewById(R.id.recycler_view);
        // Expected: one ad row and the picked track, whose name row 1 shows with each word
        // capitalised.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("Deep House.mp3",
                ((TextView) rows.getChildAt(1).findViewById(R.id.txt_button_name)).getText().toString());
    }

    @Test
    public void playlistComesInOrderAddedOrNewestFirst() {
        DatabaseHandler db = new DatabaseHandler(app);
        db.Add_music("first", "/a.mp3");
        db.Add_music("second", "/b.mp3");
        List<Musicmodel> added = db.Get_playList(false);
        List<Musicmodel> newest = db.Get_playList(true);
        // Name and path are joined so that one check covers both columns of the first row.
        assertEquals("first /a.mp3", added.get(0).name + " " + added.get(0).path);
        assertEquals("second", added.get(1).name);
        assertEquals("second", newest.get(0).name);
        assertEquals("first", newest.get(1).name);
    }
}
