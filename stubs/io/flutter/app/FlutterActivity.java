/* Stand-in for the Flutter embedding's v1 FlutterActivity (not served): no engine and no Dart
 * side; it holds the FlutterView that carries channel calls and the platform-view registry, and
 * is every plug-in's registrar. */
package io.flutter.app;

import android.app.Activity;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.PluginRegistry;
import io.flutter.plugin.platform.PlatformViewRegistry;
import io.flutter.view.FlutterView;

public class FlutterActivity extends Activity implements PluginRegistry, PluginRegistry.Registrar {
    private final FlutterView flutterView = new FlutterView();
    private final PlatformViewRegistry platformViewRegistry = new PlatformViewRegistry();

    public FlutterView getFlutterView() {
        return flutterView;
    }

    @Override
    public Registrar registrarFor(String pluginKey) {
        // Any key, even a repeated one, gives back this activity, while Flutter's v1 registry
        // throws for a key already in use.
        return this;
    }

    @Override
    public BinaryMessenger messenger() {
        return flutterView;
    }

    @Override
    public PlatformViewRegistry platformViewRegistry() {
        return platformViewRegistry;
    }
}
