/*
 * Builds the online preset list. It parses the JSON text in AudioData.AudiList, turns each entry
 * of its data_app array into an ItemsHelper of file_name and file_location, then places native ad
 * views among them before handing the mixed list to Adapter_preset.
 */
package com.dj.splash.music.mixer;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen listing the online presets of AudioData.AudiList; Adapter_preset downloads the one tapped.
 */
public class Activity_online_preset extends AppCompatActivity {

    private List<Object> mRecyclerViewItems = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_preset);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // A malformed entry or a missing key stops parsing at that point; rows read before it are
        // kept and the screen still opens.
        try {
            JSONArray jsonArray = new JSONObject(AudioData.AudiList).getJSONArray("data_app");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                mRecyclerViewItems.add(new ItemsHelper(jo.getString("file_name"), jo.getString("file_location")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Adapter_preset takes every position divisible by ITEMS_PER_AD for an ad.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += Activity_select_music.ITEMS_PER_AD) {
            mRecyclerViewItems.add(i, new NativeExpressAdView(this));
        }
        recyclerView.setAdapter(new Adapter_preset(this, mRecyclerViewItems));
    }
}
