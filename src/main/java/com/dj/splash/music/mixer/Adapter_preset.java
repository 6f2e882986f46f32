/*
 * Backs a RecyclerView list of ad slots and downloadable tracks, all held in one shared
 * List<Object>. getItemViewType picks the row type by position alone: every ITEMS_PER_AD-th
 * position (0, 4, 8 with the current value of 4) is an ad. So the list handed in must already hold
 * a NativeExpressAdView at those indexes and ItemsHelper objects everywhere else.
 * onCreateViewHolder inflates the matching layout and onBindViewHolder fills it. Tapping a track
 * row passes its name and path to startDownload, which queues the file with the system
 * DownloadManager.
 */
package com.dj.splash.music.mixer;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.List;

public class Adapter_preset extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int NATIVE_EXPRESS_AD_VIEW_TYPE = 1;
    private static final int MENU_ITEM_VIEW_TYPE = 0;

    private final Context mContext;
    /**
     * Kept by reference, not copied, so the caller owns it. Any change to its contents needs a
     * notify call on this adapter before the RecyclerView shows it.
     */
    private final List<Object> mRecyclerViewItems;

    /**
     * Looks up the track row's child views once, so binding can reuse them each time the row is
     * recycled.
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

    /**
     * Wraps the row inflated from helper_ads_adapter; onBindViewHolder treats its itemView as the
     * ViewGroup that hosts the ad.
     */
    public class NativeExpressAdViewHolder extends RecyclerView.ViewHolder {
        NativeExpressAdViewHolder(View view) {
            super(view);
        }
    }

    public Adapter_preset(Context context, List<Object> recyclerViewItems) {

        this.mContext = context;
        this.mRecyclerViewItems = recyclerViewItems;
    }

    @Override
    public int getItemCount() {
        // Ads and tracks are counted together, since both sit in the same list.
        return mRecyclerViewItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 and every ITEMS_PER_AD-th position after it are ad rows. With ITEMS_PER_AD =
        // 4, position 8 gives 8 % 4 = 0 (ad) and position 5 gives 1 (track).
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
            // Any view type other than MENU_ITEM_VIEW_TYPE falls through to default and gets an ad
            // holder.
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                // fall through
            default:
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.helper_ads_adapter, parent, false);
                viewHolder = new NativeExpressAdViewHolder(view);
                break;
            case MENU_ITEM_VIEW_TYPE:
                // Track rows use the preset layout, whose btn_clk view starts a download once
                // bound.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.helper_preset_adapter,
                        parent, false);
                viewHolder = new MenuItemViewHolder(view);
        }
        return viewHolder;
    }

    /**
     * Upper-cases a letter only when it starts the string or follows a whitespace character. A
     * letter after any other non-letter stays as it is, so "dj mix-tape 2go" becomes "Dj Mix-tape
     * 2go", because '-' and '2' clear the flag. Letters that are already capitals are never
     * lowered.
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
        // The type is recomputed from the position, so the casts below fail if the holder or the
        // list entry does not match that position's type.
        int viewType = getItemViewType(position);
        switch (viewType) {
            case MENU_ITEM_VIEW_TYPE:
                MenuItemViewHolder itemHolder = (MenuItemViewHolder) holder;
                // The click listener captures this row's item, and rebinding a recycled row
                // replaces it with a listener for the new item.
                final ItemsHelper menuItem = (ItemsHelper) mRecyclerViewItems.get(position);

                itemHolder.menuItemName.setText(UppercaseFirstLetters(menuItem.getName()));
                itemHolder.description.setText("Mix this music " + UppercaseFirstLetters(menuItem.getName()));

                itemHolder.btn_clk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDownload(menuItem.getName(), menuItem.getPathMusic());
                    }
                });

                break;
            case NATIVE_EXPRESS_AD_VIEW_TYPE:
                // fall through
            default:
                // The same NativeExpressAdView object from the list is reused each time this
                // position is bound. It is moved between holders rather than created anew.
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

    /**
     * Queues pathData with the system DownloadManager, saved as name plus ".mp3" in the public
     * Music directory.
     */
    private void startDownload(String name, String pathData) {

        // The download title and the file name both come from the item name. A name of "Song" is
        // shown as "Song.mp3" and saved as Song.mp3 in the Music directory.
        String title = name + ".mp3";

        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);

        // pathData is parsed as the download URI, so it must be a full address the DownloadManager
        // can fetch.
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(pathData));
        // The request may run over Wi-Fi or mobile data but not while roaming. Its notification
        // shows while the download runs and after it completes.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false)
                .setTitle(title)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_MUSIC, File.separator + title);
        // enqueue returns at once and the system service does the transfer; the returned id is not
        // kept, so this class does not track progress.
        downloadManager.enqueue(request);

        // The toast appears right after queuing, whatever the download's later outcome.
        Toast.makeText(mContext, "Download started. If already complete file will save in your Music directory",
                Toast.LENGTH_LONG).show();

    }

}
