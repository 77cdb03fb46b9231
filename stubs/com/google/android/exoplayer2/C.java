/* Stand-in for ExoPlayer 2.9's C. */
package com.google.android.exoplayer2;

/**
 * ExoPlayer's C also has TYPE_SS, which is 1; this stub leaves it out.
 */
public final class C {
    public static final int TYPE_DASH = 0;
    public static final int TYPE_HLS = 2;
    public static final int TYPE_OTHER = 3;
}
