/* Stand-in for ExoPlayer 2.9's DefaultTrackSelector: nothing is rendered, so no
 * track is selected. */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
    /**
     * Ignores the factory, which ExoPlayer uses for adaptive selections.
     */
    public DefaultTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
    }
}
