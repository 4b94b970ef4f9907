/*
 * Opens VideoPlayerActivity with an ACTION_VIEW intent whose data is a video URI, on a 360x640 dp
 * xhdpi screen. Each test starts a fresh activity and reaches the player through the fragment's
 * peer, found by its fragment id. The tests check that the URI reaches the player and that
 * playback starts with the keep-screen-on flag set. They also check that back first hides the
 * controls and only then leaves, and that volume keys bring the controls back.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.google.android.libraries.nbu.rani.videoplayer.R;
import com.google.android.libraries.nbu.rani.videoplayer.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The video player screen, opened by its explicit intent as the manifest declares it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VideoPlayerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private VideoPlayerActivity open() {
        // The URI is the intent's data, and the player must read it from there.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.com/intro.mp4"))
                .setClassName(app.getPackageName(), VideoPlayerActivity.class.getName());
        return Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
    }

    private VideoPlayerFragmentPeer player(VideoPlayerActivity activity) {
        // The fragment is found by its layout id, not by the content container.
        return ((VideoPlayerFragment) activity.getSupportFragmentManager().findFragmentById(R.id.video_player_fragment)).getPeer();
    }

    @Test
    public void playsItsVideoFullScreenWithTheScreenKeptOn() throws Exception {
        VideoPlayerActivity activity = open();

        VideoPlayerFragmentPeer player = player(activity);
        assertEquals(Uri.parse("https://example.com/intro.mp4"), player.exoPlayer.getMediaUri());
        assertTrue(player.exoPlayer.isPlaying());
        // The mask keeps only FLAG_KEEP_SCREEN_ON, so a nonzero result means the window has that
        // flag.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MerchantLauncherActivityTest.screenshot(activity.getWindow().getDecorView(), "VideoPlayerActivity");
    }

    // Rules the player rests on.

    @Test
    public void backHidesTheControlsBeforeItLeaves() {
        VideoPlayerActivity activity = open();
        VideoPlayerFragmentPeer player = player(activity);

        // Controls are showing right after setup, so the first back only hides them.
        assertTrue(player.isShowingControls());
        activity.onBackPressed();
        assertFalse(player.isShowingControls());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void volumeKeysCountAsInteractionAndVolumeUpSetsFullVolume() {
        VideoPlayerActivity activity = open();
        VideoPlayerFragmentPeer player = player(activity);
        player.exoPlayer.U(0.2f);
        // Controls are hidden first so that the check at 734 shows the key press brought them
        // back.
        player.hideControls();

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN));
        // Volume down leaves the reported volume at 0.2 but still counts as interaction.
        assertEquals(0.2f, player.exoPlayer.getVolume(), 0f);
        assertTrue(player.isShowingControls());
        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        // Volume up raises the reported volume to 1.0.
        assertEquals(1.0f, player.exoPlayer.getVolume(), 0f);
    }
}
