/*
 * Queries the media store once per call and turns each row into a VideoItem whose display strings
 * come from FormatUtils. loadFolders builds on loadVideos with no folder filter and groups the
 * videos by parent directory. Both run the query synchronously on the calling thread.
 */
package net.hd.videoplayer.fullhdvideoplayer.Utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.hd.videoplayer.fullhdvideoplayer.model.FolderItem;
import net.hd.videoplayer.fullhdvideoplayer.model.VideoItem;

/**
 * Reads the device's videos from the media store, newest first.
 */
public class VideoLoader {

    /**
     * The videos of one folder, or of all folders when folderPath is null; an ArrayList, since
     * VideoAdapter hands it on as Serializable.
     */
    public static ArrayList<VideoItem> loadVideos(Context context, String folderPath) {
        ArrayList<VideoItem> videos = new ArrayList<>();
        // The projection order fixes the column indexes read below: 0 id, 1 path, 2 title, 3
        // duration, 4 resolution, 5 size, 6 date added.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION,
                        MediaStore.Video.Media.RESOLUTION, MediaStore.Video.Media.SIZE,
                        MediaStore.Video.Media.DATE_ADDED},
                null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        // query may return null; the caller then gets an empty list.
        if (cursor == null) {
            return videos;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(1);
            String parentFolder = new File(path).getParent();
            // The filter runs in Java over every row, so folderPath must equal File.getParent
            // exactly, with no trailing separator.
            if (folderPath != null && !folderPath.equals(parentFolder)) {
                continue;
            }
            VideoItem video = new VideoItem();
            video.setId(cursor.getLong(0));
            video.setPath(path);
            video.setTitle(cursor.getString(2));
            video.setDuration(FormatUtils.formatDuration(cursor.getString(3)));
            video.setResolution(cursor.getString(4));
            video.setSize(FormatUtils.formatFileSize(cursor.getLong(5), false));
            // DATE_ADDED is in seconds; times 1000 gives milliseconds, e.g. 2 becomes 2000.
            video.setDateAdded(FormatUtils.formatDate(cursor.getLong(6) * 1000));
            video.setTimestamp(cursor.getLong(6) * 1000);
            video.setParentFolder(parentFolder);
            videos.add(video);
        }
        cursor.close();
        return videos;
    }

    /**
     * One FolderItem a folder, keyed by its path.
     */
    public static List<FolderItem> loadFolders(Context context) {
        // LinkedHashMap keeps first-insertion order and videos arrive newest first, so the folder
        // with the newest video comes first: Movies with a at 3 s precedes Camera with c at 1 s.
        Map<String, FolderItem> folders = new LinkedHashMap<>();
        for (VideoItem video : loadVideos(context, null)) {
            File file = new File(video.getPath());
            String folderPath = file.getParent();
            FolderItem folder = folders.get(folderPath);
            if (folder == null) {
                folder = new FolderItem();
                folder.setName(new File(folderPath).getName());
                folder.setPath(folderPath);
                folders.put(folderPath, folder);
            }
            folder.incrementVideoCount();
            // Sizes come from the file on disk, not the SIZE column; File.length gives 0 for a
            // missing file.
            folder.addSize(file.length());
        }
        return new ArrayList<>(folders.values());
    }
}
