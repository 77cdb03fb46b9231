/* Stand-in for the IMA extension's ImaAdsLoader, an ad service that is not rebuilt: it plays no
 * ads. */
package com.google.android.exoplayer2.ext.ima;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.source.ads.AdsLoader;

public final class ImaAdsLoader implements AdsLoader {
    private boolean released;

    /**
     * Ignores both arguments, while IMA's loader requests ads from the tag.
     */
    public ImaAdsLoader(Context context, Uri adTagUri) {
    }

    public void release() {
        released = true;
    }

    /** Not in the real loader: tells whether release() freed it. */
    public boolean isReleased() {
        return released;
    }
}
