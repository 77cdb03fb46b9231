package com.example.ethiovstrippedversion;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * Plays the Dart side's part for the start and the tests: sends calls and reads their replies.
 */
public final class DartSide {
    public static final String APP_CHANNEL = "ethiov.flutter.io/video";
    public static final String VIEW_TYPE = "plugins.kalu.videoPlayer/videoView";

    /** Sends the call and tells how it was answered: "success(value)", "notImplemented" or "no reply". */
    public static String send(BinaryMessenger messenger, String channel, String method, Object arguments) {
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

    public static Map<String, Object> video(String adTag, String contentUrl) {
        return Map.of("adTag", adTag, "contentUrl", contentUrl);
    }
}
