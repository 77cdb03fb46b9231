/* Stand-in for ExoPlayer 2.9's AdsLoader. */
package com.google.android.exoplayer2.source.ads;

/**
 * ExoPlayer's AdsLoader declares methods; this one has none.
 */
public interface AdsLoader {
}
