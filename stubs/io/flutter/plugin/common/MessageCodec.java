/* Stand-in for the Flutter embedding's MessageCodec (not served): no byte codec is used. */
package io.flutter.plugin.common;

/**
 * Declares no encode or decode methods, unlike Flutter's.
 */
public interface MessageCodec<T> {
}
