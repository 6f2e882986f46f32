/*
 * Shows the track list of Activity_select_music with ad rows mixed in, reading the List<Object>
 * that activity builds and shares by reference. Positions that are multiples of ITEMS_PER_AD are
 * treated as ads, matching where Activity_select_music inserts NativeExpressAdView objects; all
 * other positions must hold ItemsHelper entries. Tapping a track stores its path under the
 * "data_music" key through Base_setting, sets the play flag to 1 and closes the hosting activity.
 */
package com.dj.splash.music.mixer;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.NativeExpressAdView;

import java.util.List;

public class Adapter_select_music extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;
    private static final int MENU_ITEM_VIEW_TYPE = 0;

    private final Context mContext;
    /**
     * This is the same list object the activity fills. Ads are inserted into it by index before
     * this adapter is created.
     */
    private final List<Object> mRecyclerViewItems;

    /**
     * Keeps the view lookups from helper_main_adapter, so recycled rows skip findViewById.
     */
    public class MenuItemViewHolder extends RecyclerView.ViewHolder {
        private TextView menuItemName, menuItemName1, description;
        private LinearLayout btn_clk;
        private ImageView thumbnail;

        MenuItemViewHolder(View view) {
            super(view);
            menuItemName = view.findViewById(R.id.txt_button_name);
            menuItemName1 = view.findViewById(R.id.txt_button_name_1);
            description = view.findViewById(R.id.txt_des);
            btn_clk = view.findViewById(R.id.btn_clk);
            thumbnail = view.findViewById(R.id.img_thumb);
        }
    }

    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {
        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }

    /**
     * context is later cast to Activity on a track click, so it must be an Activity, not an
     * application context.
     */
    public Adapter_select_music(Context context, List<Object> recyclerViewItems) {

        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // With ITEMS_PER_AD = 4, positions 0, 4 and 8 are ads. A list of two tracks becomes ad,
        // track, track, so its size is 3.
        if (position % Activity_select_music.ITEMS_PER_AD == 0) {
            return NATIVE_EXPRESS_AD_VIEW_TYPE;
        }
        return MENU_ITEM_VIEW_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View view;
        switch (viewType) {
            // Unrecognised view types default to the ad layout.
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                // fall through
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.helper_ads_adapter, parent, false);
                viewHolder = new NativeExpressAdViewHolder(view);
                break;
            case MENU_ITEM_VIEW_TYPE:
                // Track rows here use helper_main_adapter rather than the preset layout.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_main_adapter,
                        parent, false);
                viewHolder = new MenuItemViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Follows the same capitalisation rule as in Adapter_preset. For example "my  song" becomes
     * "My  Song", and "a.b" becomes "A.b" because '.' is not whitespace.
     */
    public static String UppercaseFirstLetters(String str) {
        boolean prevWasWhiteSp = true;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isLetter(chars[i])) {
                if (prevWasWhiteSp) {
                    chars[i] = Character.toUpperCase(chars[i]);
                }
                prevWasWhiteSp = false;
            } else {
                prevWasWhiteSp = Character.isWhitespace(chars[i]);
            }
        }
        return new String(chars);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                MenuItemViewHolder itemHolder = (MenuItemViewHolder) holder;
                // A cast failure here means a non-ad position holds something other than an
                // ItemsHelper.
                final ItemsHelper menuItem = (ItemsHelper) mRecyclerViewItems.get(position);

                itemHolder.menuItemName.setText(UppercaseFirstLetters(menuItem.getName()));
                itemHolder.description.setText("Mix this music "+UppercaseFirstLetters(menuItem.getName()));

                itemHolder.btn_clk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The path goes to the "_dis_data" preferences file under "data_music";
                        // Base_setting.resetData clears this same key.
                        Base_setting.setData(mContext, menuItem.getPathMusic(), "data_music");
                        // The play flag is written after the path. Both writes use commit, so any
                        // code that reads the flag finds the path already stored.
                        Base_setting.setIsplay(mContext,1);
                        ((Activity)mContext).finish();
                    }
                });

                break;
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                // fall through
            default:
                // As in Adapter_preset, the one NativeExpressAdView stored for this position is
                // detached from any old parent and added to this holder's root.
                NativeExpressAdViewHolder adHolder = (NativeExpressAdViewHolder) holder;
                NativeExpressAdView adView =
                        (NativeExpressAdView) mRecyclerViewItems.get(position);
                ViewGroup adCardView = (ViewGroup) adHolder.itemView;
                // The NativeExpressAdViewHolder recycled by the RecyclerView may be a different
                // instance than the one used previously for this position. Clear the
                // NativeExpressAdViewHolder of any subviews in case it has a different
                // AdView associated with it, and make sure the AdView for this position doesn't
                // already have a parent of a different recycled NativeExpressAdViewHolder.
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                // Add the Native Express ad to the native express ad view.
                adCardView.addView(adView);
        }
    }

}
