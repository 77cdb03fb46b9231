/* Stand-in for ExoPlayer 2.9's AdsMediaSource: the ads loader plays no ads, so
 * it loads the content alone. */
package com.google.android.exoplayer2.source.ads;

import android.net.Uri;
import android.view.ViewGroup;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;

public final class AdsMediaSource implements MediaSource {
    private final MediaSource contentMediaSource;

    public AdsMediaSource(MediaSource contentMediaSource, MediaSourceFactory adMediaSourceFactory,
            AdsLoader adsLoader, ViewGroup adUiViewGroup) {
        // Keeps only the content source, while ExoPlayer's class also starts the ads loader and
        // inserts its ads.
        this.contentMediaSource = contentMediaSource;
    }

    public AdsMediaSource(MediaSource contentMediaSource, DataSource.Factory dataSourceFactory,
            AdsLoader adsLoader, ViewGroup adUiViewGroup) {
        this.contentMediaSource = contentMediaSource;
    }

    @Override
    public void load() throws IOException {
        contentMediaSource.load();
    }

    public interface MediaSourceFactory {
        MediaSource createMediaSource(Uri uri);

        int[] getSupportedTypes();
    }
}
