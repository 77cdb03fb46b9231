/* Stand-in for the Flutter embedding's BinaryMessenger (not served): calls travel as objects,
 * with no byte codec. */
package io.flutter.plugin.common;

public interface BinaryMessenger {
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** The Dart side's part: delivers a call to the handler of the channel. */
    void send(String channel, MethodCall call, MethodChannel.Result result);
}
