/* Stand-in for ExoPlayer 2.9's HlsMediaSource: it reads the playlist, which must start with
 * #EXTM3U. */
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class HlsMediaSource {
    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public MediaSource createMediaSource(Uri uri) {
            return () -> {
                try (InputStream in = dataSourceFactory.createDataSource().open(uri)) {
                    // Only these first seven bytes are checked, while ExoPlayer also parses the
                    // playlist and loads its segments.
                    if (!new String(in.readNBytes(7), StandardCharsets.UTF_8).equals("#EXTM3U")) {
                        throw new IOException("Input does not start with the #EXTM3U header: " + uri);
                    }
                }
            };
        }
    }
}
