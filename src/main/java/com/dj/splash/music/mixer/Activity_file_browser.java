/*
 * Lets the user walk external storage folder by folder and pick one file. showFolder fills mFiles
 * and the list adapter from the same sorted array, so a tapped position indexes the entry shown
 * there. A tapped folder just relists. A tapped file is stored in Base_setting as the chosen track
 * and flagged to play, appended to the playlist table through dbHandler, and the screen closes.
 */
package com.dj.splash.music.mixer;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.Arrays;

/**
 * Browses external storage. Tapping a folder opens it; tapping a file picks it as a track row
 * does, and saves it in the playlist.
 */
public class Activity_file_browser extends AppCompatActivity {

    private ListView mListView;
    /**
     * Starts empty so mFiles always holds an array; showFolder replaces it together with the
     * adapter, which keeps list positions and entries aligned.
     */
    private File[] mFiles = new File[0];
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_file_browser);
        mListView = findViewById(R.id.list_files);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File file = mFiles[position];
                if (file.isDirectory()) {
                    showFolder(file);
                    return;
                }
                Base_setting.setData(Activity_file_browser.this, file.getAbsolutePath(), "data_music");
                Base_setting.setIsplay(Activity_file_browser.this, 1);
                // The absolute path is what gets stored and saved, so the track can be found again
                // from any folder.
                dbHandler.Add_music(file.getName(), file.getAbsolutePath());
                finish();
            }
        });
        showFolder(Environment.getExternalStorageDirectory());
    }

    /**
     * Lists the folder's entries by name, folders marked with a trailing slash.
     */
    private void showFolder(File folder) {
        File[] files = folder.listFiles();
        // listFiles returns null when the folder cannot be read or is not a directory; that case
        // shows an empty list instead of failing.
        mFiles = files == null ? new File[0] : files;
        // File order compares whole paths, so inside one folder entries sort by name, with folders
        // and files mixed together.
        Arrays.sort(mFiles);
        String[] names = new String[mFiles.length];
        for (int i = 0; i < mFiles.length; i++) {
            names[i] = mFiles[i].getName() + (mFiles[i].isDirectory() ? "/" : "");
        }
        mListView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }
}
