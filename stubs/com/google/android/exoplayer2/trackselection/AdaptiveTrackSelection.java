/* Stand-in for ExoPlayer 2.9's AdaptiveTrackSelection: nothing is rendered, so
 * no track is selected. */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public final class AdaptiveTrackSelection {
    public static final class Factory implements TrackSelection.Factory {
        public Factory() {
        }

        /**
         * The meter is ignored, while ExoPlayer adapts to it.
         */
        public Factory(DefaultBandwidthMeter bandwidthMeter) {
        }
    }
}
