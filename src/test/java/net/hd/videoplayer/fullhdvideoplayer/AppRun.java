/*
 * Runs the launcher under Robolectric against real files: run fills the media store through
 * addVideo, starts MainActivity with the permission granted through start, and prints each folder
 * row. AppTest reuses these helpers in the same order; setUpDevice must come first so the inserts
 * find a provider.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.providers.media.MediaProvider;

import fastplayer.fullhdvideo.player.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: {@code mvn -q test -Dtest=AppRun -Dvideos=DIR} puts the videos under DIR into the
 * device's media store, starts the launcher and prints its folder rows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    /** Registers the device's media store stand-in. */
    static void setUpDevice() {
        // MediaStore content URIs use the authority media, so inserts here and the app's queries
        // reach the same table.
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }

    /** Inserts the row that the device's scanner would insert for this file. */
    static void addVideo(File file, String duration, String resolution) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DATA, file.getPath());
        // The last extension is cut: a.mp4 gives a, clip.v2.mkv gives clip.v2.
        values.put(MediaStore.Video.Media.TITLE, file.getName().replaceFirst("\\.[^.]*$", ""));
        values.put(MediaStore.Video.Media.SIZE, file.length());
        // Stored in seconds, since VideoLoader multiplies it by 1000 on reading.
        values.put(MediaStore.Video.Media.DATE_ADDED, file.lastModified() / 1000);
        values.put(MediaStore.Video.Media.DURATION, duration);
        values.put(MediaStore.Video.Media.RESOLUTION, resolution);
        RuntimeEnvironment.getApplication().getContentResolver()
                .insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Grants storage access as the user would and starts the launcher. */
    static MainActivity start() {
        // Granting before the build lets onCreate list the folders directly, with no request
        // pending.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void run() throws IOException {
        setUpDevice();
        try (Stream<Path> files = Files.walk(Paths.get(System.getProperty("videos")))) {
            // Case-insensitive match on the path's ending; duration and resolution are left null.
            files.filter(file -> file.toString().matches("(?i).*\\.(mp4|mkv|avi|3gp|webm|mov|m4v|ts)"))
                    .forEach(file -> addVideo(file.toFile(), null, null));
        }
        RecyclerView folders = start().findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = folders.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Rows are created and bound by hand because the list is never measured or laid out
            // here, so it holds no view holders.
            RecyclerView.ViewHolder row = adapter.createViewHolder(folders, 0);
            adapter.bindViewHolder(row, position);
            System.out.println(((TextView) row.itemView.findViewById(R.id.tv_folder_name)).getText() + "  "
                    + ((TextView) row.itemView.findViewById(R.id.tv_total_videos)).getText());
        }
    }
}
