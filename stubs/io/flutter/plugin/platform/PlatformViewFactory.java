/* Stand-in for the Flutter embedding's PlatformViewFactory (not served): creation arguments reach
 * create() as objects, so the codec is not used. */
package io.flutter.plugin.platform;

import android.content.Context;

import io.flutter.plugin.common.MessageCodec;

public abstract class PlatformViewFactory {
    /**
     * Flutter's factory keeps this codec for getCreateArgsCodec().
     */
    protected PlatformViewFactory(MessageCodec<Object> createArgsCodec) {
    }

    public abstract PlatformView create(Context context, int viewId, Object args);
}
