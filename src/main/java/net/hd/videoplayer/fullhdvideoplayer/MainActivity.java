/*
 * Shows the folders that hold videos once read access to external storage is held. onCreate starts
 * the ad load, then either lists the folders at once or asks for the permission, and
 * onRequestPermissionsResult lists them when the answer is a grant. Both paths end in loadFolders,
 * which reads the media store through VideoLoader and gives the folders to a FolderAdapter.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import fastplayer.fullhdvideo.player.R;

import net.hd.videoplayer.fullhdvideoplayer.Utils.AdManager;
import net.hd.videoplayer.fullhdvideoplayer.Utils.MyRecyclerView;
import net.hd.videoplayer.fullhdvideoplayer.Utils.VideoLoader;
import net.hd.videoplayer.fullhdvideoplayer.adapter.FolderAdapter;

/**
 * The launcher: lists the folders that hold videos once storage access is granted.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Request code checked in onRequestPermissionsResult; a result carrying any other code is
     * ignored there.
     */
    private static final int REQUEST_STORAGE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        AdManager.getInstance().loadAd(this);
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            loadFolders();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result array from a cancelled request, leaves the list with no
        // adapter until the activity is created again.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadFolders();
        }
    }

    private void loadFolders() {
        MyRecyclerView folderList = findViewById(R.id.recycler_view);
        folderList.setAdapter(new FolderAdapter(this, VideoLoader.loadFolders(this)));
    }
}
