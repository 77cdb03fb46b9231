/*
 * Owns an ExoPlayer for one embedded view, plays an HLS stream with IMA ads, and drives a spinner
 * and a retry panel from player events. The constructor wires the retry button and creates the
 * player. init() builds the content source, wraps it in an ads source with a new ads loader,
 * prepares the player paused and adds an event listener. changeSourceOfVideo() swaps in a fresh
 * player and runs init() again, retry() re-prepares after an error, and release() frees the player
 * and the ads loader. The player field becoming null is what turns later pause, play and retry
 * calls into no-ops.
 */
package com.ixvomex.videoplayer;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

final class PlayerManager implements AdsMediaSource.MediaSourceFactory, AspectRatioFrameLayout.AspectRatioListener, View.OnLayoutChangeListener {

    private final Context context;
    private final PlayerView playerView;
    private SimpleExoPlayer player;
    private final LinearLayout retryLayout;
    private final ImageButton retryButton;
    private final ProgressBar progressBar;
    private MediaSource mediaSource;
    private ImaAdsLoader adsLoader;
    private String contentUrl;

    public PlayerManager(Context context,  ProgressBar progressBar,LinearLayout retryLayout,PlayerView playerView) {
        this.playerView = playerView;
        this.context = context;
        playerView.setAspectRatioListener(this);
        playerView.addOnLayoutChangeListener(this);
        this.retryLayout = retryLayout;
        // The retry button must be a child of retryLayout; otherwise findViewById returns null and
        // the next line throws.
        this.retryButton = this.retryLayout.findViewById(R.id.retry_button);
        this.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               retry();
            }
        });
        this.progressBar = progressBar;
        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
        // Created eagerly, so pause() and play() before init() act on a player with no source.
        player = createSimplePlayer(context, videoTrackSelectionFactory);
    }

    private SimpleExoPlayer createSimplePlayer(Context context, TrackSelection.Factory videoTrackSelectionFactory) {
        return ExoPlayerFactory.newSimpleInstance(context, new DefaultRenderersFactory( context),
                new DefaultTrackSelector(videoTrackSelectionFactory)
                , new DefaultLoadControl());
    }

    public void init(Context ct, String adTag, String contentUrl) {
        retryLayout.setVisibility(View.GONE);
        playerView.setPlayer(player);
        // Playback does not start on its own; it waits for a play() call.
        player.setPlayWhenReady(false);
        // contentPosition is never assigned in this class, so this seeks to 0.
        player.seekTo(contentPosition);
        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(
                ct, Util.getUserAgent(
                ct, "com.ixvomex.videoplayer"), new DefaultBandwidthMeter());
        // The URL is always treated as HLS, whatever its extension.
        mediaSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(contentUrl));
        // A new ads loader is made on each init() and kept in adsLoader so release() can free it;
        // ad media are built from dataSourceFactory rather than through this class's
        // createMediaSource().
        MediaSource adsMediaSource = new AdsMediaSource(mediaSource, dataSourceFactory, adsLoader = new ImaAdsLoader(ct, Uri.parse(adTag)),
                playerView.getOverlayFrameLayout());
        player.prepare(adsMediaSource);
        player.addListener(new Player.EventListener() {
            @Override
            public void onPlayerError(ExoPlaybackException exoPlaybackException) {
                // Hides the spinner and shows the retry panel; retry() reverses both.
                progressBar.setVisibility(View.GONE);
                retryLayout.setVisibility(View.VISIBLE);
                return;
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Only buffering and ready change the spinner; idle and ended leave it as it was.
                switch (playbackState) {
                    case Player.STATE_BUFFERING:
                        progressBar.setVisibility(View.VISIBLE);
                        break;
                    case Player.STATE_READY:
                        progressBar.setVisibility(View.GONE);
                        break;
                }
            }

        });
    }

    public void changeSourceOfVideo(Context context, PlayerView playerView, String adTag, String contentUrl) {
        TrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory();
        // The old player is released first; init() then gives the same PlayerView the new player.
        player.release();

        player = createSimplePlayer(context, videoTrackSelectionFactory);
        init(context, adTag, contentUrl);
        return;
    }

    public void retry() {
        // After release() the player is null, so a tap does nothing.
        if (player != null && retryLayout != null) {
            retryLayout.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            // Re-prepares the last source after an error, keeping the same player and its
            // listener.
            player.retry();
        }
    }

    /**
     * Left empty; scaling is handled by the PlayerView's own resize mode.
     */
    @Override
    public void onAspectRatioUpdated(float targetAspectRatio, float naturalAspectRatio, boolean aspectRatioMismatch) {

    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

    }

    private long contentPosition;

    public void release() {
        if (player != null) {

            player.release();
            // Set to null so that later pause() and play() calls do nothing.
            player = null;
        }
        if (adsLoader != null) {
            adsLoader.release();
        }
        // Cleared so that a second release() does not release the same loader again.
        adsLoader = null;

    }

    public void pause()
    {
        if (player != null)
            player.setPlayWhenReady(false);
        return;
    }
    public void play()
    {
        if (player != null)
            player.setPlayWhenReady(true);
        return;
    }

    @Override
    public MediaSource createMediaSource(Uri uri) {
        // Returns the content source from the last init(), whatever uri is asked for; it is null
        // before init().
        return mediaSource;
    }

    @Override
    public int[] getSupportedTypes() {
        // An empty array: no media types are declared for ad sources.
        return new int[]{};
    }
}
