/* Stand-in for the Flutter embedding's StandardMessageCodec (not served): no byte codec is used. */
package io.flutter.plugin.common;

public class StandardMessageCodec implements MessageCodec<Object> {
    public static final StandardMessageCodec INSTANCE = new StandardMessageCodec();
}
