/*
 * Shows one row per FolderItem with its name and video count, and opens the folder's videos on
 * tap. A tap checks the shared AdManager first. If an ad is loaded, it is shown and the folder
 * opens when the ad closes; otherwise a new ad load starts and the folder opens at once. The
 * adapter holds the caller's list itself, which backs both getItemCount and binding.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import fastplayer.fullhdvideo.player.R;

import java.util.List;

import net.hd.videoplayer.fullhdvideoplayer.Utils.AdManager;
import net.hd.videoplayer.fullhdvideoplayer.model.FolderItem;
import net.hd.videoplayer.fullhdvideoplayer.fragments.VideoFragment;

public class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FolderItem> folders;
    private Context context;
    /**
     * Keyed by adapter position; a position marked true here is drawn selected and gets no click
     * or long-click listener, because listeners are attached only in the unselected branch.
     */
    private SparseBooleanArray selectedItems;

    public FolderAdapter(Context context, List<FolderItem> folders) {
        this.context = context;
        this.folders = folders;
        selectedItems = new SparseBooleanArray();
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public FolderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so that the layout params from the XML apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.folder_item, parent, false);
        return new FolderViewHolder(view);

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FolderViewHolder viewHolder = (FolderViewHolder) holder;

        final FolderItem folder = folders.get(position);
        viewHolder.folderName.setText(folder.getName());
        // The label text and the count are joined here with no separator added.
        viewHolder.totalVideos.setText(context.getString(R.string.total_videos) + folder.getVideoCount());

        if (selectedItems.get(position, false)) {
            viewHolder.showSelected();
        } else {
            viewHolder.showUnselected();
            viewHolder.layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
try{
    // With an ad ready, opening the folder waits for the listener's onAdClosed; otherwise a new load
    // starts and the folder opens at once.
    if(AdManager.getInstance().adLoaded) {

        // Not null here, because getInterstitialAd returns the ad only while adLoaded is true,
        // which was just checked.
        InterstitialAd interstitialAd = AdManager.getInstance().getInterstitialAd();
        // This listener replaces the one AdManager set during loadAd, so closing the ad is what
        // triggers navigation.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Cleared so the next tap takes the else branch and loads a fresh ad instead of
                // reusing the one already shown.
                AdManager.getInstance().adLoaded = false;
                Intent i = new Intent(context, VideoFragment.class);
                // The extras mark the launch source as "folder" and carry the folder's path and
                // name; the else branch sets the same three values.
                i.putExtra("key", "folder");
                i.putExtra("folder_path", folder.getPath());
                i.putExtra("folder_name", folder.getName());
                Log.d("folder_path", folder.getPath());
                context.startActivity(i);
            }
        });
        interstitialAd.show();
    }
    else {
        // The load runs asynchronously, so this tap never waits for it; only a later tap can find
        // the ad ready.
        AdManager.getInstance().loadAd(context);
        Intent i = new Intent(context, VideoFragment.class);
        i.putExtra("key", "folder");
        i.putExtra("folder_path", folder.getPath());
        i.putExtra("folder_name", folder.getName());
        Log.d("folder_path", folder.getPath());
        context.startActivity(i);
    }
}
catch (Exception ex)
{}
                }
            });
            viewHolder.layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    PopupMenu menu = new PopupMenu(context, v);

                    // Returning true consumes the long press, so the row's click listener does not
                    // also fire.
                    return true;
                }
            });
        }
    }

    /**
     * Looks up the three row views once per holder, so rebinding only sets text and listeners.
     */
    static class FolderViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout layout;
        TextView folderName;
        TextView totalVideos;

        FolderViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.folder_item_layout);
            folderName = view.findViewById(R.id.tv_folder_name);
            totalVideos = view.findViewById(R.id.tv_total_videos);
        }

        public void showSelected() {
        }

        public void showUnselected() {
        }
    }
}
