/* Stand-in for ExoPlayer 2.9's DefaultBandwidthMeter: nothing adapts to it. */
package com.google.android.exoplayer2.upstream;

/**
 * Measures nothing, unlike ExoPlayer's meter.
 */
public final class DefaultBandwidthMeter {
}
