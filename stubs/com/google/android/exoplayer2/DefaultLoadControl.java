/* Stand-in for ExoPlayer 2.9's DefaultLoadControl: a source loads whole. */
package com.google.android.exoplayer2;

/**
 * Empty here; ExoPlayer's DefaultLoadControl decides how much media to buffer.
 */
public class DefaultLoadControl {
}
