/*
 * Supplies what the tests and Start send as Dart would: the channel names, a video argument map,
 * and media files addressed by file URI.
 */
package com.example.ethiovstrippedversion;

import android.net.Uri;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Map;

/** Plays the Dart side's part for the start and the tests. */
final class DartSide {
    static final String APP_CHANNEL = "ethiov.flutter.io/video";
    /**
     * The tests reach view n on this name plus "_" and n, such as VIEW_TYPE + "_7" for view 7.
     */
    static final String VIEW_TYPE = "plugins.kalu.videoPlayer/videoView";

    /** Sends the call and tells how it was answered: "success(value)", "notImplemented" or "no reply". */
    static String send(BinaryMessenger messenger, String channel, String method, Object arguments) {
        // The anonymous Result writes into this one-element array. The value is read as soon as
        // send returns, so only an answer given during the call is seen, and a later one leaves
        // "no reply".
        String[] reply = {"no reply"};
        messenger.send(channel, new MethodCall(method, arguments), new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                reply[0] = "success(" + result + ")";
            }

            @Override
            public void notImplemented() {
                reply[0] = "notImplemented";
            }
        });
        return reply[0];
    }

    static Map<String, Object> video(String adTag, String contentUrl) {
        // Map.of rejects null values, so a missing ad tag or URL throws NullPointerException here
        // instead of sending null.
        return Map.of("adTag", adTag, "contentUrl", contentUrl);
    }

    /** Writes the text into the folder and returns its file URI. */
    static String file(File folder, String name, String text) {
        File file = new File(folder, name);
        try {
            Files.writeString(file.toPath(), text);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Uri.fromFile(file).toString();
    }
}
