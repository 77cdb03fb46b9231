/* Stand-in for ExoPlayer 2.9's MediaSource. */
package com.google.android.exoplayer2.source;

import java.io.IOException;

/**
 * ExoPlayer's MediaSource has no load(); the player drives loading itself.
 */
public interface MediaSource {
    /** Opens and reads the media; the player's whole loading step. */
    void load() throws IOException;
}
