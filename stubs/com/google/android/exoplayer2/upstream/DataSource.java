/* Stand-in for ExoPlayer 2.9's DataSource. */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface DataSource {
    /**
     * ExoPlayer's open takes a DataSpec and returns a length.
     */
    InputStream open(Uri uri) throws IOException;

    interface Factory {
        DataSource createDataSource();
    }
}
