/*
 * Lists VideoItem rows with title, duration, resolution and a thumbnail that Glide loads from the
 * file path. A tap starts VideoPlayerActivity with the whole list and the row's index. A long
 * press opens a menu to play, to delete after confirmation, or to show details. Deletion removes
 * the file through FileDeleter, then the entry from the shared list. Each holder also runs a
 * ThumbnailLoadTask on its first bind, which hands the request back to the UI thread in
 * onPostExecute.
 */
package net.hd.videoplayer.fullhdvideoplayer.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import fastplayer.fullhdvideo.player.R;

import java.io.File;
import java.io.Serializable;
import java.util.List;

import net.hd.videoplayer.fullhdvideoplayer.Utils.FileDeleter;
import net.hd.videoplayer.fullhdvideoplayer.VideoPlayerActivity;
import net.hd.videoplayer.fullhdvideoplayer.model.VideoItem;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private FileDeleter fileDeleter;
    private SparseBooleanArray selectedItems;
    /**
     * The caller's list itself, not a copy, so removals made by delete also change the caller's
     * list.
     */
    private List<VideoItem> videos;

    public VideoAdapter(Context context, List<VideoItem> results) {

            this.context = context;
            selectedItems = new SparseBooleanArray();
            videos = results;
            // One FileDeleter per adapter, created with the adapter's context and reused for every
            // delete.
            fileDeleter = new FileDeleter(context);

    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new VideoViewHolder(view);
    }

    /**
     * Delegates through recycleViewHolder to the default behavior; the holder's loadTask is left
     * in place and is not cleared between uses.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        recycleViewHolder(videoViewHolder);
    }

    public void bindVideoViewHolder(final VideoViewHolder holder, final int position) {

        // position is the bind-time value and is captured by every listener below; it stays
        // correct only until the list changes and the rows are rebound.
        final VideoItem video = videos.get(position);
        //Video Title
        holder.titleView.setText(video.getTitle());


        //Video Duration
        holder.durationView.setText(video.getDuration());

        //Video Resolution
        holder.resolutionView.setText(video.getResolution());

        // Built once per bind and captured by the delete handler, so the file removed is the one
        // this row showed when it was bound.
        final Uri uri = Uri.fromFile(new File(video.getPath()));

        //Video Thumbnail
        final ThumbnailRequest request = new ThumbnailRequest();
        request.uri = uri;
        request.thumbnail = holder.thumbnailView;
        request.path = video.getPath();

        // Glide loads straight from the path string into the row's ImageView; the ThumbnailRequest
        // is used only by the background task below.
        Glide.with(context).load(request.path).into(request.thumbnail);

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(context, VideoPlayerActivity.class);
                i.putExtra("index", position);
                // The cast succeeds only if the list's runtime class implements Serializable, such
                // as ArrayList; VideoItem is Serializable, so the list can be written into the
                // Intent.
                i.putExtra("list", (Serializable) videos);

                context.startActivity(i);


            }
        });

        holder.itemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                final PopupMenu menu = new PopupMenu(context, v);
                menu.getMenuInflater().inflate(R.menu.popup, menu.getMenu());
                menu.setGravity(Gravity.CENTER_HORIZONTAL);
                menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        // Menu ids map to actions: one plays, two deletes after a Yes/No dialog,
                        // and three shows details; the checks are separate ifs, and a given item
                        // can match only one id.
                        if (item.getItemId() == R.id.two) {
                            new AlertDialog.Builder(context)
                                    .setTitle("Delete Video?")
                                    .setMessage("Do you really want to delete " + video.getTitle())
                                    .setIcon(android.R.drawable.ic_dialog_alert)
                                    .setPositiveButton(R.string.yes,
                                            new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    // Deletes the file first, then the list entry at the
                                                    // bind-time position, then refreshes the adapter.
                                                    fileDeleter.delete(uri);
                                                    videos.remove(position);
                                                    // Rebinding every row refreshes the positions
                                                    // captured by the listeners; for example, deleting
                                                    // row 2 of 5 leaves 4 items, whose rows are rebound
                                                    // as 0 to 3.
                                                    notifyDataSetChanged();
                                                }
                                            }).setNegativeButton(android.R.string.no, null).show();
                        }

                        if (item.getItemId() == R.id.one) {
                            Intent i = new Intent(context, VideoPlayerActivity.class);
                            i.putExtra("index", position);
                            i.putExtra("list", (Serializable) videos);

                            context.startActivity(i);
                        }
                        if (item.getItemId() == R.id.three) {
                            new AlertDialog.Builder(context)
                                    .setTitle("Details")
                                    .setMessage("Name :  "+ video.getTitle()+"\n\nLength : "+video.getDuration()+"\nResolution : "+video.getResolution()+"\nDate Added : "+video.getDateAdded()).show();
                        }

                        // Returning false reports the menu click as not consumed; the chosen
                        // action has already run by this point.
                        return false;
                    }
                });

                menu.show();


                // Consumes the long press, so the row's click listener does not also start
                // playback.
                return true;
            }
        });

        // A task is created only when the holder has none; loadTask is assigned nowhere else, so a
        // recycled holder bound to a new row starts no new task.
        if (holder.loadTask == null) {
            holder.loadTask = new ThumbnailLoadTask();
            holder.loadTask.execute(new ThumbnailRequest[]{request});

        }

        if (position == videos.size() - 1) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        // All binding happens in bindVideoViewHolder, which takes the concrete holder type.
        bindVideoViewHolder(videoViewHolder, position);
    }

    public void recycleViewHolder(VideoViewHolder holder) {
        super.onViewRecycled(holder);
    }

    static class VideoViewHolder extends RecyclerView.ViewHolder {
        CardView cardView;
        RelativeLayout itemLayout;
        TextView titleView;
        TextView durationView;
        TextView resolutionView;
        ImageView thumbnailView;
        /**
         * Null until the first bind of this holder starts a thumbnail task.
         */
        ThumbnailLoadTask loadTask;

        VideoViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.video_item);
            itemLayout = view.findViewById(R.id.video_item_layout);
            titleView = view.findViewById(R.id.tv_title);
            durationView = view.findViewById(R.id.tv_duration);
            resolutionView = view.findViewById(R.id.tv_resolution);
            thumbnailView = view.findViewById(R.id.iv_video_thumb);
        }
    }



    /**
     * Groups what the thumbnail task needs: the target view, the file Uri and the raw path.
     */
    class ThumbnailRequest {
        ImageView thumbnail;
        Uri uri;
        String path;
    }

    /**
     * A raw AsyncTask: doInBackground returns the single request it was given, and onPostExecute,
     * on the UI thread, passes that same request to verifyFile.
     */
    private class ThumbnailLoadTask extends AsyncTask {

        /**
         * Takes the first request only; an empty array would throw ArrayIndexOutOfBoundsException.
         */
        protected final ThumbnailRequest extractRequest(ThumbnailRequest... requests) {
            return requests[0];
        }

        protected void verifyFile(ThumbnailRequest request) {
            if (!isCancelled()) {
            }
            try {
                Uri uri = Uri.fromFile(new File(request.path));

            } catch (Exception e) {
                while (true) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Object doInBackground(Object[] params) {
            // This cast holds only because bindVideoViewHolder passes a ThumbnailRequest[]; plain
            // Object varargs would throw ClassCastException.
            return extractRequest((ThumbnailRequest[]) params);
        }

        @Override
        protected void onPostExecute(Object result) {
            // The cast matches because doInBackground returned a ThumbnailRequest.
            verifyFile((ThumbnailRequest) result);
        }
    }

}
