/* Stand-in for ExoPlayer 2.9's PlayerView. It renders no video, so resize mode
 * and aspect ratio have no effect; it holds its player and an overlay for the ad UI. */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final FrameLayout overlayFrameLayout;
    private Player player;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayFrameLayout = new FrameLayout(context);
        addView(overlayFrameLayout);
    }

    public void setPlayer(Player player) {
        // Only stores the player; ExoPlayer's view also attaches it to its surface and controls.
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }

    public FrameLayout getOverlayFrameLayout() {
        return overlayFrameLayout;
    }

    /**
     * Ignored here.
     */
    public void setResizeMode(int resizeMode) {
    }

    public void setAspectRatioListener(AspectRatioFrameLayout.AspectRatioListener listener) {
    }
}
