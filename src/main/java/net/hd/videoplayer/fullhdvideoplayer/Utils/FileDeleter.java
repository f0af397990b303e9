package net.hd.videoplayer.fullhdvideoplayer.Utils;

import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

/**
 * Deletes a video's file and its media store row, so that it is gone at the next load too.
 */
public class FileDeleter {

    private Context context;

    public FileDeleter(Context context) {
        this.context = context;
    }

    public void delete(Uri uri) {
        String path = uri.getPath();
        new File(path).delete();
        context.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                MediaStore.Video.Media.DATA + "=?", new String[]{path});
    }
}
