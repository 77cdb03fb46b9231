/*
 * Native view embedded in a Flutter widget tree, built from an inflated layout holding an
 * ExoPlayer view, a loading spinner and a retry panel. Each instance opens its own method channel,
 * keyed by the platform view id, and forwards Dart calls to a PlayerManager that owns the player.
 * initVideo prepares the source, after which play, pause and changeVideo act on it, and dispose
 * releases everything.
 */
package com.ixvomex.videoplayer;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.platform.PlatformView;

public class FlutterVideoPlayer implements PlatformView, MethodChannel.MethodCallHandler {
    private View rootView;
    private final Context appContext;
    private final MethodChannel methodChannel;
    private final LayoutInflater layoutInflater;
    private final PlayerManager playerManager;
    private final PlayerView playerView;

    FlutterVideoPlayer(Context context, BinaryMessenger messenger, int id) {
        this.appContext =context;
        this.layoutInflater = LayoutInflater.from(context);
        // Inflated with no parent; Flutter attaches the returned view itself through getView().
        this.rootView =layoutInflater.inflate( R.layout.layout, null );
        this.playerView=rootView.findViewById(R.id.player_view);
        // Stretches the video to fill the whole view, ignoring its aspect ratio.
        this.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
         ProgressBar progressBar=rootView.findViewById(R.id.loading);
         LinearLayout retryLayout=rootView.findViewById(R.id.retry_layout);
        // The manager creates its player here, so a player exists before any initVideo call.
        this.playerManager=new PlayerManager(context,progressBar,retryLayout,playerView);
        // The id suffix gives each view its own channel; for example, view id 3 listens on the
        // name ending in videoView_3.
        this.methodChannel = new MethodChannel( messenger, "plugins.kalu.videoPlayer/videoView_" + id);
        methodChannel.setMethodCallHandler( this );


    }
    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public void onMethodCall(MethodCall call, MethodChannel.Result result) {
        switch (call.method) {
            case "initVideo":
                initVideo(call, result);
                break;
            case "changeVideo":
                changeVideoSource(call, result);
                break;
            case "pause":
                pauseVideo(call, result);
                break;
            case "play":
                playVideo(call, result);
                break;
            case "dispose":
                this.dispose();
                result.success(null);
                break;
            default:
                // Any other method name reports not-implemented back to Dart.
                result.notImplemented();
        }
    }
    private void initVideo(MethodCall call, MethodChannel.Result result){
        String adTag=call.argument("adTag");
        String videoSrc=call.argument("contentUrl");
        Log.v("VideoInit","Video:"+videoSrc);
        // Playback stays paused after this, so Dart must call play to start it.
        playerManager.init(appContext,adTag,videoSrc );
        result.success(null);
    }
    private void pauseVideo(MethodCall call, MethodChannel.Result result){
        if (playerManager != null) playerManager.pause();
        result.success(null);
    }
    private void playVideo(MethodCall call, MethodChannel.Result result){
        if (playerManager != null) playerManager.play();
        result.success(null);
    }
    private void changeVideoSource(MethodCall call, MethodChannel.Result result){
        String adTag=call.argument("adTag");
        String videoSrc=call.argument("contentUrl");
        Log.v("ChangeVideoSrc", videoSrc);
        // Replaces the player with a fresh one and prepares it with the new ad tag and URL.
        if (playerManager != null) playerManager.changeSourceOfVideo(appContext, playerView,adTag, videoSrc);
        result.success(null);
    }
    @Override
    public void dispose() {
        // Flutter also calls this when the platform view is disposed; after it, play and pause do
        // nothing.
        if (playerManager != null) playerManager.release();

    }
}
