/*
 * Every view it creates gets the same messenger, held since construction, plus that view's own id;
 * the creation arguments are dropped, and StandardMessageCodec is only the codec declared for
 * them.
 */
package com.ixvomex.videoplayer;

import android.content.Context;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/** Makes one FlutterVideoPlayer for each embedded view that the Dart side creates. */
public class FlutterVideoPlayerFactory extends PlatformViewFactory {
    /**
     * One messenger serves every view this factory creates.
     */
    private final BinaryMessenger messenger;

    public FlutterVideoPlayerFactory(BinaryMessenger messenger) {
        super(StandardMessageCodec.INSTANCE);
        this.messenger = messenger;
    }

    @Override
    public PlatformView create(Context context, int id, Object args) {
        return new FlutterVideoPlayer(context, messenger, id);
    }
}
