/*
 * Robolectric tests of the app as Dart would drive it. The main channel must answer getSdkVersion
 * and turn playVideo into a PlayerActivity intent. PlayerActivity must choose the source by file
 * extension and free the player and ads loader on destroy. View 7 must answer initVideo, play,
 * pause, changeVideo and dispose on its own channel. Media are files in a temporary folder, and
 * the tests idle the main looper before reading states.
 */
package com.example.ethiovstrippedversion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.ui.PlayerView;

import io.flutter.plugin.platform.PlatformView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * JUnit builds a new instance for each test, so every test gets its own resumed MainActivity,
     * with its channels and view factory registered by setupActivity.
     */
    private final MainActivity main = Robolectric.setupActivity(MainActivity.class);
    /**
     * Made with id 7, so its channel is VIEW_TYPE + "_7"; the factory never reads the null
     * creation arguments.
     */
    private final PlatformView view =
            main.registrarFor("test").platformViewRegistry().getFactory(DartSide.VIEW_TYPE).create(main, 7, null);

    /**
     * getNextStartedActivity also removes the intent from the shadow's queue, and it gives null
     * when nothing was started.
     */
    private Intent playVideo(String contentUrl) {
        DartSide.send(main.getFlutterView(), DartSide.APP_CHANNEL, "playVideo", DartSide.video("tag", contentUrl));
        return shadowOf(main).getNextStartedActivity();
    }

    private ActivityController<PlayerActivity> open(String contentUrl) {
        return Robolectric.buildActivity(PlayerActivity.class, playVideo(contentUrl)).setup();
    }

    private static Player player(Activity activity) {
        // Runs the player's posted state reports first; until then, the states set off by prepare
        // are not applied.
        idle();
        return ((PlayerView) activity.findViewById(R.id.player_view)).getPlayer();
    }

    @Test
    public void startAnswersSdkVersionAndRegistersVideoViewFactory() {
        assertEquals("success(35)", DartSide.send(main.getFlutterView(), DartSide.APP_CHANNEL, "getSdkVersion", null));
        assertNotNull(main.registrarFor("test").platformViewRegistry().getFactory(DartSide.VIEW_TYPE));
    }

    @Test
    public void playVideoStartsPlayerActivityWithBothExtras() {
        Intent intent = playVideo("url");
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("tag", intent.getStringExtra("adTag"));
        assertEquals("url", intent.getStringExtra("contentUrl"));
    }

    @Test
    public void contentTypeComesFromExtension() {
        // Data that is no playlist fails as HLS and loads as a progressive file.
        String data = DartSide.file(folder.getRoot(), "b.m3u8", "data");
        // Up to seven bytes give "data", not "#EXTM3U", so the HLS load fails and the error leaves
        // the state IDLE.
        assertEquals(Player.STATE_IDLE, player(open(data).get()).getPlaybackState());
        assertEquals(Player.STATE_READY, player(open(DartSide.file(folder.getRoot(), "b.mp4", "data")).get()).getPlaybackState());
        assertEquals(Player.STATE_IDLE, player(open(data.replace("b.m3u8", "none.mp4")).get()).getPlaybackState());
        // ".mpd" is inferred as C.TYPE_DASH, which is 0, and opening PlayerActivity is expected to
        // throw with that number.
        assertEquals("Unsupported type: 0",
                assertThrows(IllegalStateException.class, () -> open("http://localhost/a.mpd")).getMessage());
    }

    @Test
    public void playerActivityPlaysAtOnceAndDestroyReleasesPlayerAndAdsLoader() {
        ActivityController<PlayerActivity> activity = open(DartSide.file(folder.getRoot(), "a.m3u8", "#EXTM3U\n"));
        Player player = player(activity.get());
        assertTrue(player.getPlayWhenReady());
        assertEquals(Player.STATE_READY, player.getPlaybackState());
        // Reads the private field named "player", so renaming that field breaks this test only at
        // run time.
        PlayerManager manager = ReflectionHelpers.getField(activity.get(), "player");
        for (int type : manager.getSupportedTypes()) {
            // The supported types serve as indexes: 0 maps to a.mpd, 2 to a.m3u8 and 3 to a, while
            // 1 matches no C constant. Each source is built but never prepared.
            manager.createMediaSource(Uri.parse(new String[] {"a.mpd", "", "a.m3u8", "a"}[type]));
        }
        activity.destroy();
        assertEquals(Player.STATE_IDLE, player.getPlaybackState());
        assertTrue(ReflectionHelpers.<ImaAdsLoader>getField(manager, "adsLoader").isReleased());
    }

    // The plug-in, registered by MainActivity: a view made through its factory, and its channel.
    private String send(String method, String contentUrl) {
        // Every call writes v.m3u8 again, so the newest text replaces the last and a retry of the
        // same URI reads it; a null contentUrl sends no arguments.
        Object video = contentUrl == null ? null : DartSide.video("tag", DartSide.file(folder.getRoot(), "v.m3u8", contentUrl));
        return DartSide.send(main.getFlutterView(), DartSide.VIEW_TYPE + "_7", method, video);
    }

    private Player player() {
        return ((PlayerView) view.getView().findViewById(R.id.player_view)).getPlayer();
    }

    private boolean shows(int id) {
        return view.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    private static void idle() {
        // Runs every task waiting on the main looper, state reports included, until none are left.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void viewShowsLayoutAndAnswersOtherMethodsNotImplemented() {
        assertTrue(shows(R.id.loading));
        assertFalse(shows(R.id.retry_layout));
        assertEquals("notImplemented", send("seekTo", null));
    }

    @Test
    public void initVideoPreparesWithoutPlayingAndPlayPauseToggle() {
        // The reply comes before the load is reported, so idle() must run before READY can be
        // checked.
        assertEquals("success(null)", send("initVideo", "#EXTM3U\n"));
        idle();
        assertEquals(Player.STATE_READY, player().getPlaybackState());
        assertFalse(player().getPlayWhenReady());
        assertFalse(shows(R.id.loading));
        assertEquals("success(null)", send("play", null));
        assertTrue(player().getPlayWhenReady());
        assertEquals("success(null)", send("pause", null));
        assertFalse(player().getPlayWhenReady());
    }

    @Test
    public void changeVideoReleasesOldPlayerAndLoadsNewSource() {
        send("initVideo", "#EXTM3U\n");
        idle();
        Player old = player();
        assertEquals("success(null)", send("changeVideo", "<html>"));
        assertEquals(Player.STATE_IDLE, old.getPlaybackState());
        // Runs only the first posted report, BUFFERING, so the spinner is seen before READY hides
        // it.
        shadowOf(Looper.getMainLooper()).runOneTask(); // buffering
        assertTrue(shows(R.id.loading));
        idle();
        assertFalse(shows(R.id.loading));
    }

    @Test
    public void errorShowsRetryWhichShowsSpinnerAndLoadsAgain() {
        send("initVideo", "<html>");
        idle();
        assertTrue(shows(R.id.retry_layout));
        // Puts a valid header under the same name so that the retry succeeds.
        DartSide.file(folder.getRoot(), "v.m3u8", "#EXTM3U\n");
        view.getView().findViewById(R.id.retry_button).performClick();
        assertFalse(shows(R.id.retry_layout));
        assertTrue(shows(R.id.loading));
        idle();
        assertEquals(Player.STATE_READY, player().getPlaybackState());
        assertFalse(shows(R.id.loading));
    }

    @Test
    public void disposeFreesPlayerAndAdsLoader() {
        send("initVideo", "#EXTM3U\n");
        // The loader is fetched through private fields before dispose, so it can still be checked
        // after dispose has run.
        ImaAdsLoader adsLoader = ReflectionHelpers.getField(ReflectionHelpers.getField(view, "playerManager"), "adsLoader");
        send("dispose", null);
        assertTrue(adsLoader.isReleased());
        assertEquals(Player.STATE_IDLE, player().getPlaybackState());
        send("play", null);
        assertFalse(player().getPlayWhenReady());
    }
}
