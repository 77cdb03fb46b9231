/* Stand-in for ExoPlayer 2.9's TrackSelection. */
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    /**
     * Empty here; ExoPlayer's factory creates track selections.
     */
    interface Factory {
    }
}
