/* Stand-in for ExoPlayer 2.9's ExoPlaybackException: a source's load error. */
package com.google.android.exoplayer2;

import java.io.IOException;

public final class ExoPlaybackException extends Exception {
    /**
     * Only wraps the cause; ExoPlayer's exception also records an error type.
     */
    ExoPlaybackException(IOException cause) {
        super(cause);
    }
}
