/* Stand-in for ExoPlayer 2.9's DefaultRenderersFactory: nothing is rendered. */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    /**
     * The context is ignored; ExoPlayer's factory builds renderers with it.
     */
    public DefaultRenderersFactory(Context context) {
    }
}
