/*
 * Runs the app's flow once for reading rather than asserting. It sends getSdkVersion and playVideo
 * on the main channel, opens the PlayerActivity that was started, makes view 0, and sends it each
 * view method with the same video map. Each step prints its reply, or what it threw, plus what the
 * current view shows.
 */
package com.example.ethiovstrippedversion;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerView;

import io.flutter.view.FlutterView;

import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start (README): plays the Dart side with -DadTag and -DcontentUrl, printing what shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * Indexed by playback state, which is 1 to 4 here; 0 is no state, so it would print "?".
     */
    private static final String[] STATES = {"?", "IDLE", "BUFFERING", "READY", "ENDED"};
    /**
     * The view that the next printed line describes: first PlayerActivity's decor view, then view
     * 0's view. While it is null, nothing is added to the line.
     */
    private View shown;

    @Test
    public void start() {
        Map<String, Object> video = DartSide.video(System.getProperty("adTag"), System.getProperty("contentUrl"));
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        FlutterView messenger = main.getFlutterView();
        step("getSdkVersion", () -> DartSide.send(messenger, DartSide.APP_CHANNEL, "getSdkVersion", null));
        step("playVideo", () -> DartSide.send(messenger, DartSide.APP_CHANNEL, "playVideo", video));
        step("open PlayerActivity", () -> {
            Intent intent = shadowOf(main).getNextStartedActivity();
            shown = Robolectric.buildActivity(PlayerActivity.class, intent).setup().get().getWindow().getDecorView();
            return "extras " + intent.getExtras();
        });
        step("create view 0", () -> {
            shown = main.registrarFor("start").platformViewRegistry().getFactory(DartSide.VIEW_TYPE)
                    .create(main, 0, null).getView();
            return "made";
        });
        for (String method : new String[] {"initVideo", "play", "pause", "changeVideo", "dispose"}) {
            step(method, () -> DartSide.send(messenger, DartSide.VIEW_TYPE + "_0", method, video));
        }
    }

    private void step(String name, Callable<String> action) {
        String outcome;
        try {
            // Turning any exception into the outcome keeps the remaining steps running and prints
            // the failure in place.
            outcome = action.call();
        } catch (Exception e) {
            outcome = "threw " + e;
        }
        // Idling first lets posted player states land before the line is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(name + ": " + outcome + shows());
    }

    private String shows() {
        if (shown == null) {
            return "";
        }
        Player player = ((PlayerView) shown.findViewById(R.id.player_view)).getPlayer();
        String text = player == null ? " | no player"
                : " | playing=" + player.getPlayWhenReady() + " state=" + STATES[player.getPlaybackState()];
        // Only a view that contains the loading view is asked about spinner and retry.
        return shown.findViewById(R.id.loading) == null ? text
                : text + " spinner=" + visible(R.id.loading) + " retry=" + visible(R.id.retry_layout);
    }

    private boolean visible(int id) {
        return shown.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
