package net.hd.videoplayer.fullhdvideoplayer.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import fastplayer.fullhdvideo.player.R;

import net.hd.videoplayer.fullhdvideoplayer.Utils.MyRecyclerView;
import net.hd.videoplayer.fullhdvideoplayer.Utils.VideoLoader;
import net.hd.videoplayer.fullhdvideoplayer.adapter.VideoAdapter;

/**
 * An Activity despite its name: FolderAdapter starts it with the extras key, folder_path and
 * folder_name, and for key "folder" it lists that folder's videos.
 */
public class VideoFragment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Intent intent = getIntent();
        String key = intent.getStringExtra("key");
        String folderPath = intent.getStringExtra("folder_path");
        String folderName = intent.getStringExtra("folder_name");
        if ("folder".equals(key)) {
            setTitle(folderName);
            MyRecyclerView videoList = findViewById(R.id.recycler_view);
            videoList.setAdapter(new VideoAdapter(this, VideoLoader.loadVideos(this, folderPath)));
        }
    }
}
