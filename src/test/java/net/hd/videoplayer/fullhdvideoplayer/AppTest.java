/*
 * Drives the app from the launcher under Robolectric, with three empty files in a temporary folder
 * registered in the media store. Each test follows the Intents a screen fires and builds the next
 * activity from them. Helpers lay out a list to reach its rows, open a long-press menu, and run
 * the main looper, where the ad callbacks and deferred starts land.
 */
package net.hd.videoplayer.fullhdvideoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.android.gms.ads.AdListener;

import fastplayer.fullhdvideo.player.R;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import net.hd.videoplayer.fullhdvideoplayer.Utils.AdManager;
import net.hd.videoplayer.fullhdvideoplayer.Utils.FormatUtils;
import net.hd.videoplayer.fullhdvideoplayer.fragments.VideoFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** What the app does, from the launcher: Movies holds a (newest) and b, Camera holds c. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    private File a;
    private File b;

    @Before
    public void setUp() throws Exception {
        // Clearing the shared instance keeps ad state from an earlier test out of this one.
        AdManager.instance = null;
        AppRun.setUpDevice();
        // Added times 3, 2 and 1 s order the videos a, b, c, newest first, so Movies is folder row
        // 0 and Camera row 1; durations are milliseconds.
        a = video("Movies/a.mp4", 3, "3725000", "1920x1080");
        b = video("Movies/b.mp4", 2, "45000", "1280x720");
        video("Camera/c.mp4", 1, "125000", "640x480");
    }

    private File video(String path, long addedSeconds, String duration, String resolution) throws Exception {
        File file = new File(storage.getRoot(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        // AppRun.addVideo takes DATE_ADDED from lastModified, so 3 becomes 3000 ms and is stored
        // as 3 s.
        file.setLastModified(addedSeconds * 1000);
        AppRun.addVideo(file, duration, resolution);
        return file;
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition finds nothing until the list is measured and laid out,
        // so each call lays it out at 480 by 800 first.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void idle() {
        // Runs all work queued on the main looper, such as the ad's loaded and closed callbacks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Building from the recorded Intent lets its extras reach onCreate; the assert fails if
        // another activity was started.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens Movies from the launcher with no ad ready. */
    private VideoFragment openMovies() {
        MainActivity main = AppRun.start();
        // With no ad ready, clicking folder row 0 starts VideoFragment at once.
        AdManager.getInstance().adLoaded = false;
        row(main, 0).performClick();
        return next(main, VideoFragment.class);
    }

    /** Long-presses a video row and picks the menu item at that position. */
    private static void menu(VideoFragment folder, int row, int item) {
        row(folder, row).findViewById(R.id.video_item_layout).performLongClick();
        ArrayList<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        // The long-press popup is the newest window; its first children are descended until the
        // ListView of items is reached.
        View popup = windows.get(windows.size() - 1);
        while (!(popup instanceof ListView)) {
            popup = ((ViewGroup) popup).getChildAt(0);
        }
        ((ListView) popup).performItemClick(null, item, 0);
        // Lets whatever the picked item posted run before the test checks.
        idle();
    }

    @Test
    public void startAsksForStorageThenListsFolders() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no permission, onCreate asked for it and set no adapter.
        assertNull(((RecyclerView) main.findViewById(R.id.recycler_view)).getAdapter());
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, asked[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked);
        // Robolectric does not answer the request by itself, so the test delivers the grant.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, asked,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Movies", text(row(main, 0), R.id.tv_folder_name));
        assertEquals("Total videos: 2", text(row(main, 0), R.id.tv_total_videos));
        assertEquals("Camera", text(row(main, 1), R.id.tv_folder_name));
        assertEquals("Total videos: 1", text(row(main, 1), R.id.tv_total_videos));
    }

    @Test
    public void folderOpensAfterTheReadyAdClosesElseAtOnce() {
        MainActivity main = AppRun.start();
        assertTrue(AdManager.getInstance().adLoaded);
        row(main, 0).performClick();
        // With an ad ready, the click starts nothing; the folder opens only after idling delivers
        // the ad's close.
        assertNull(shadowOf(main).getNextStartedActivity());
        idle();
        assertFalse(AdManager.getInstance().adLoaded);
        VideoFragment folder = next(main, VideoFragment.class);
        assertEquals("Movies", folder.getTitle());
        assertEquals(2, ((RecyclerView) folder.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals("a", text(row(folder, 0), R.id.tv_title));
        // 3725000 ms is 3725 s, shown 01:02:05; 45000 ms shows 45s, and Camera's 125000 ms below
        // shows 02:05.
        assertEquals("01:02:05", text(row(folder, 0), R.id.tv_duration));
        assertEquals("1920x1080", text(row(folder, 0), R.id.tv_resolution));
        assertEquals("b", text(row(folder, 1), R.id.tv_title));
        assertEquals("45s", text(row(folder, 1), R.id.tv_duration));

        row(main, 1).performClick();
        // No ad is ready after the first closed, so Camera opens at once; the idle afterwards
        // finds a new ad loaded.
        VideoFragment camera = next(main, VideoFragment.class);
        assertEquals("Camera", camera.getTitle());
        assertEquals("02:05", text(row(camera, 0), R.id.tv_duration));
        idle();
        assertTrue(AdManager.getInstance().adLoaded);
    }

    @Test
    public void tapPlaysTheVideoThenTheNextThenCloses() {
        VideoFragment folder = openMovies();
        row(folder, 0).findViewById(R.id.video_item_layout).performClick();
        VideoPlayerActivity player = next(folder, VideoPlayerActivity.class);
        VideoView view = player.findViewById(R.id.video_view);
        assertEquals(a.getPath(), shadowOf(view).getVideoPath());
        assertEquals("a", player.getTitle());
        // Completion is fired by hand: the first moves to b, the second passes the end.
        shadowOf(view).getOnCompletionListener().onCompletion(null);
        assertEquals(b.getPath(), shadowOf(view).getVideoPath());
        shadowOf(view).getOnCompletionListener().onCompletion(null);
        assertTrue(player.isFinishing());
    }

    @Test
    public void menuPlaysAndShowsDetails() {
        VideoFragment folder = openMovies();
        // Menu positions: 0 plays, 1 deletes after confirmation, 2 shows details; row 1 is b, so
        // play starts at index 1.
        menu(folder, 1, 0);
        assertEquals(1, next(folder, VideoPlayerActivity.class).getIntent().getIntExtra("index", -1));

        menu(folder, 1, 2);
        Dialog details = ShadowDialog.getLatestDialog();
        assertTrue(details.isShowing());
        // Date Added comes from b's 2 s times 1000.
        assertEquals("Name :  b\n\nLength : 45s\nResolution : 1280x720\nDate Added : "
                        + FormatUtils.formatDate(2000),
                ((TextView) details.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void menuDeletesAfterYes() {
        VideoFragment folder = openMovies();
        menu(folder, 1, 1);
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(b.exists());
        // After Yes the list drops to one row and the media store from three rows to two, so both
        // file and row go.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(b.exists());
        assertEquals(1, ((RecyclerView) folder.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        assertEquals(2, RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, null, null, null, null).getCount());
    }

    @Test
    public void showAdShowsTheHudThenTheAd() {
        MainActivity main = AppRun.start();
        boolean[] shown = {false};
        // Replaces the ad's listener so the test can see the close.
        AdManager.getInstance().getInterstitialAd().setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                shown[0] = true;
            }
        });
        AdManager.getInstance().showAd(main);
        ProgressDialog hud = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(hud.isShowing());
        assertEquals("Showing Ads", shadowOf(hud).getMessage());
        // The HUD stays up 500 ms: showing at 499, then at 500 it is dismissed and the ad shown,
        // its close heard in that same idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499));
        assertTrue(hud.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(hud.isShowing());
        assertTrue(shown[0]);
        assertFalse(AdManager.getInstance().adLoaded);
    }

    @Test
    public void flingsSlowTo90Percent() {
        RecyclerView list = AppRun.start().findViewById(R.id.recycler_view);
        int[] velocity = new int[1];
        list.setOnFlingListener(new RecyclerView.OnFlingListener() {
            @Override
            public boolean onFling(int velocityX, int velocityY) {
                velocity[0] = velocityY;
                return true;
            }
        });
        list.fling(0, 1000);
        // MyRecyclerView scales the velocity to 90 percent before the fling listener sees it: 1000
        // becomes 900.
        assertEquals(900, velocity[0]);
    }
}
