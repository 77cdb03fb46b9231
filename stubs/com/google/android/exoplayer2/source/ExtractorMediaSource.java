/* Stand-in for ExoPlayer 2.9's ExtractorMediaSource: a progressive file, read to its end. */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

import java.io.InputStream;
import java.io.OutputStream;

public final class ExtractorMediaSource {
    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public MediaSource createMediaSource(Uri uri) {
            return () -> {
                try (InputStream in = dataSourceFactory.createDataSource().open(uri)) {
                    // Any bytes count as loaded, while ExoPlayer's extractors fail on data of no
                    // known format.
                    in.transferTo(OutputStream.nullOutputStream());
                }
            };
        }
    }
}
