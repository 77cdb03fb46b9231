/*
 * Wraps an ExoPlayer that plays one content URL with IMA ads built from an ad tag URI. The
 * constructor stores the URL and creates the ads loader and a data source factory, which both the
 * content and the ad media use. init() then creates the player, builds the content source, wraps
 * it in an ads source and starts playback. The class is also the factory AdsMediaSource calls to
 * build ad media, through the same buildMediaSource() type switch. reset() keeps the position for
 * a later init(), while release() frees both the player and the ads loader.
 */
package com.example.ethiovstrippedversion;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ext.ima.ImaAdsLoader;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ads.AdsMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

final class PlayerManager implements AdsMediaSource.MediaSourceFactory {

    /**
     * One static meter is shared by every instance and feeds bandwidth estimates to adaptive track
     * selection.
     */
    private static final DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();


    private final  ImaAdsLoader adsLoader;
    private final  DataSource.Factory dataSourceFactory;
    private SimpleExoPlayer player;
    /**
     * Starts at 0; reset() stores the playback position here so the next init() resumes from it.
     */
    private long contentPosition;
    private String contentUrl;
    public PlayerManager( Context context, String adTag,String contentUrl) {
this.contentUrl=contentUrl;
adsLoader = new ImaAdsLoader(context, Uri.parse(adTag));

        dataSourceFactory = new DefaultDataSourceFactory( context,
                Util.getUserAgent(context, "ExoPlayer"));
    }


    public void init(Context context, PlayerView playerView)
    {
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        player =
                ExoPlayerFactory.newSimpleInstance(
                        context, new DefaultTrackSelector(videoTrackSelectionFactory));

        playerView.setPlayer(player);
        MediaSource contentMediaSource = buildMediaSource(Uri.parse(contentUrl));
        MediaSource mediaSourceWithAds = new AdsMediaSource(
                contentMediaSource,
                this,
                adsLoader,
                playerView.getOverlayFrameLayout());
        // The seek comes before prepare, so a position saved by reset() applies to the new source.
        player.seekTo(contentPosition);
        player.prepare(mediaSourceWithAds);
        player.setPlayWhenReady(true);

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

    public void reset() {
        if (player != null) {
            contentPosition = player.getContentPosition();
            player.release();
            player = null;
        }



    }

    public void release() {
        if (player != null) {

            player.release();
            player = null;
        }
        adsLoader.release();
    }

    // AdsMediaSource.MediaSourceFactory implementation.

    @Override
    public MediaSource createMediaSource(Uri uri) {
        return buildMediaSource(uri);
    }

    @Override
    public int[] getSupportedTypes() {
        // Lists the same two types that buildMediaSource accepts.
        return new int[] {C.TYPE_HLS, C.TYPE_OTHER};
    }

    // Internal methods.

    private MediaSource buildMediaSource(Uri uri) {
        // The type is inferred from the URI path: one ending in .m3u8 gives TYPE_HLS, and an .mp4
        // path gives TYPE_OTHER. A .mpd or .ism path falls to the default case and throws.
        int type = Util.inferContentType(uri);
        switch (type) {
            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
            default: {
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }
}
