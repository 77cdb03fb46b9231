/* Stand-in for ExoPlayer 2.9's Util. */
package com.google.android.exoplayer2.util;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.google.android.exoplayer2.C;

import java.util.Locale;

public final class Util {
    public static String getUserAgent(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ")";
    }

    public static int inferContentType(Uri uri) {
        String path = String.valueOf(uri.getPath()).toLowerCase(Locale.US);
        // ExoPlayer also maps .ism paths to SmoothStreaming; here they give TYPE_OTHER.
        return path.endsWith(".mpd") ? C.TYPE_DASH : path.endsWith(".m3u8") ? C.TYPE_HLS : C.TYPE_OTHER;
    }
}
