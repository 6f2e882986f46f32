package com.dj.splash.music.mixer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen listing tracks with a native ad slotted in at every ITEMS_PER_AD-th row. The list
 * therefore mixes ItemsHelper and NativeExpressAdView objects.
 */
public class Activity_select_music extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    RecyclerView.Adapter adapter;
    /**
     * Both adapters treat every position divisible by this as an ad. Changing it moves ad
     * placement and the type check in each adapter together.
     */
    public static final int ITEMS_PER_AD = 4;
    Activity act;
    private static final String AD_UNIT_ID = Base_setting.ADMOB_NATIVE;
    private static final int NATIVE_EXPRESS_AD_HEIGHT = Base_setting.AD_SIZE;
    private List<Object> mRecyclerViewItems = new ArrayList<>();
    ArrayList<Musicmodel> musiclist = new ArrayList<>();
    DatabaseHandler dbHandler = new DatabaseHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        StartAppSDK.init(this, Base_setting.STARTAPP_ID, true);
        super.onCreate(savedInstanceState);
        // Must be set before addNativeExpressAds, which builds each ad view with this context.
        this.act = this;
        setContentView(R.layout.activity_main);
        // Get a reference to the RecyclerView.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setHasFixedSize(true);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Initialize items in the RecyclerView.
        addMenuItemsFromPlaylist();
        // Ads are inserted only after the tracks are loaded, because their positions depend on the
        // final item count. The adapter below is handed this same list, so it is built last.
        addNativeExpressAds();
        setUpAndLoadNativeExpressAds();

        // Initialize and set the RecyclerView adapter.
        adapter = new Adapter_select_music(this, mRecyclerViewItems);

        mRecyclerView.setAdapter(adapter);

        findViewById(R.id.browse_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() only marks the activity to close. The new screen still starts, and
                // interAds still runs with this activity as its context.
                finish();
                startActivity(new Intent(Activity_select_music.this, Activity_file_browser.class));
                Base_setting.interAds(Activity_select_music.this);
            }
        });


        findViewById(R.id.onlibe_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                startActivity(new Intent(Activity_select_music.this, Activity_online_preset.class));
                Base_setting.interAds(Activity_select_music.this);
            }
        });
    }

    private void addMenuItemsFromPlaylist() {
        musiclist.clear();
        List<Musicmodel> track = dbHandler.Get_playList(false);
        if (track.size() == 0) {
            // No saved playlist: fall back to the bundled sample files.
            AssetManager assetManager = getApplicationContext().getAssets();
            try {
                // Entries are bare file names inside the sample asset folder, so name and path
                // hold the same string without the folder prefix. If listing fails, no tracks are
                // added and only the ad rows remain.
                String[] files = assetManager.list("sample");
                for (int i = 0; i < files.length; i++) {
                    ItemsHelper item = new ItemsHelper(files[i], files[i]);
                    mRecyclerViewItems.add(item);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            for (Musicmodel m : track) {
                ItemsHelper item = new ItemsHelper(m.name, m.path);
                mRecyclerViewItems.add(item);
            }
        }


    }

    private void addMenuItemsFromJsons() {
        try {
            String json = "";

            JSONObject jsonObject = new JSONObject(json);
            JSONArray jsonArray = jsonObject.getJSONArray("application_data");

            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);

                String name = jo.getString("list_title");
                String pathMusic = jo.getString("list_data_id");

                ItemsHelper item = new ItemsHelper(name, pathMusic);

                mRecyclerViewItems.add(item);
            }
        } catch (JSONException e) {
        }
    }

    /**
     * Inserts an ad at every ITEMS_PER_AD-th index. With 5 tracks, an ad goes in at 0 (size 6),
     * then at 4 (size 7); 8 exceeds 7, so ads sit at 0 and 4 and tracks at 1-3, 5 and 6. An empty
     * list still gets one ad at 0.
     */
    private void addNativeExpressAds() {

        // Loop through the items array and place a new Native Express ad in every ith position in
        // the items List.
        for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
            final NativeExpressAdView adView = new NativeExpressAdView(act);
            mRecyclerViewItems.add(i, adView);
        }
    }

    private void setUpAndLoadNativeExpressAds() {
        // Use a Runnable to ensure that the RecyclerView has been laid out before setting the
        // ad size for the Native Express ad. This allows us to set the Native Express ad's
        // width to match the full width of the RecyclerView.
        mRecyclerView.post(new Runnable() {
            @Override
            public void run() {
                // Set the ad size and ad unit ID for each Native Express ad in the items list.

                float scale = getResources().getDisplayMetrics().density;

                // Visits the same indexes as addNativeExpressAds, so each one holds an ad as long
                // as the list has not changed since then.
                for (int i = 0; i <= mRecyclerViewItems.size(); i += ITEMS_PER_AD) {
                    final NativeExpressAdView adView =
                            (NativeExpressAdView) mRecyclerViewItems.get(i);
                    final LinearLayout adCardView = findViewById(R.id.ad_card_view);
                    // The Native Express ad width must be set to the match parent width
                    // minus the padding of the Card View.
                    int adWidth = adCardView.getWidth() - adCardView.getPaddingLeft()
                            - adCardView.getPaddingRight();
                    // AdSize takes dp, so the pixel width is divided by density: 1080 px of usable
                    // width at density 3.0 gives 360 dp.
                    AdSize adSize = new AdSize((int) (adWidth / scale), NATIVE_EXPRESS_AD_HEIGHT);
                    adView.setAdSize(adSize);
                    adView.setAdUnitId(AD_UNIT_ID);
                }

                // Load the first Native Express ad in the items list.
                loadNativeExpressAd(0);
            }
        });
    }

    /**
     * Loads ads one at a time, starting the next from the listener, stepping by ITEMS_PER_AD. The
     * index must be an ad position or this throws. The chain stops once the index passes the end
     * of the list.
     */
    private void loadNativeExpressAd(final int index) {

        if (index >= mRecyclerViewItems.size()) {
            return;
        }

        Object item = mRecyclerViewItems.get(index);
        if (!(item instanceof NativeExpressAdView)) {
            throw new ClassCastException("Expected item at index " + index + " to be a Native"
                    + " Express ad.");
        }

        final NativeExpressAdView adView = (NativeExpressAdView) item;

        // Set an AdListener on the NativeExpressAdView to wait for the previous Native Express ad
        // to finish loading before loading the next ad in the items list.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // The previous Native Express ad loaded successfully, call this method again to
                // load the next ad in the items list.
                loadNativeExpressAd(index + ITEMS_PER_AD);
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // The previous Native Express ad failed to load. Call this method again to load
                // the next ad in the items list.
                loadNativeExpressAd(index + ITEMS_PER_AD);
            }
        });

        // Load the Native Express ad.
        adView.loadAd(Base_setting.adsRequest());
    }

    /**
     * Called when leaving the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Called when returning to the activity.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Called when the back button is pressed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
