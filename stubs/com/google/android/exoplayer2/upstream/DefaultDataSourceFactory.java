/* Stand-in for ExoPlayer 2.9's DefaultDataSourceFactory: http, https and file
 * URIs are read through java.net.URL, sending the user agent. */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

import java.net.URL;
import java.net.URLConnection;

public final class DefaultDataSourceFactory implements DataSource.Factory {
    private final String userAgent;

    /**
     * Ignores the context, which ExoPlayer's factory uses to read asset and content URIs.
     */
    public DefaultDataSourceFactory(Context context, String userAgent) {
        this.userAgent = userAgent;
    }

    public DefaultDataSourceFactory(Context context, String userAgent, DefaultBandwidthMeter listener) {
        this(context, userAgent);
    }

    @Override
    public DataSource createDataSource() {
        return uri -> {
            URLConnection connection = new URL(uri.toString()).openConnection();
            connection.setRequestProperty("User-Agent", userAgent);
            return connection.getInputStream();
        };
    }
}
