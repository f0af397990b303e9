/*
 * onCreate reads the start position and the list from the Intent, and play shows the item at index
 * in the VideoView. The completion listener and play share index, so each ending moves the
 * playlist on by one.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.MediaController;
import android.widget.VideoView;

import fastplayer.fullhdvideo.player.R;

import java.util.List;

import net.hd.videoplayer.fullhdvideoplayer.model.VideoItem;

/**
 * Plays list[index] and then each following video; closes after the last one.
 */
public class VideoPlayerActivity extends AppCompatActivity {

    private VideoView videoView;
    private List<VideoItem> videos;
    private int index;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        // A missing index extra starts at 0; the list extra must be present, as play reads from
        // it.
        index = getIntent().getIntExtra("index", 0);
        videos = (List<VideoItem>) getIntent().getSerializableExtra("list");
        videoView = findViewById(R.id.video_view);
        videoView.setMediaController(new MediaController(this));
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                index++;
                // With two videos and index 0: the first completion makes index 1 and plays the
                // second; the next makes 2, equal to the size, so the activity finishes.
                if (index < videos.size()) {
                    play();
                } else {
                    finish();
                }
            }
        });
        play();
    }

    private void play() {
        VideoItem video = videos.get(index);
        setTitle(video.getTitle());
        videoView.setVideoPath(video.getPath());
        videoView.start();
    }
}
