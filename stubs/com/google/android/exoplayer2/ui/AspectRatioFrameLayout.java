/* Stand-in for ExoPlayer 2.9's AspectRatioFrameLayout. */
package com.google.android.exoplayer2.ui;

/**
 * Not a view here, unlike ExoPlayer's layout.
 */
public final class AspectRatioFrameLayout {
    public static final int RESIZE_MODE_FILL = 3;

    public interface AspectRatioListener {
        void onAspectRatioUpdated(float targetAspectRatio, float naturalAspectRatio, boolean aspectRatioMismatch);
    }
}
