/* Stand-in for the Flutter embedding's BinaryMessenger (not served): calls travel as objects,
 * with no byte codec. */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Delivers a call from the Dart side to the channel's handler. */
    void send(String channel, MethodCall call, MethodChannel.Result result);
}
