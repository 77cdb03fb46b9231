/*
 * Registers a single plug-in, VideoplayerPlugin: it asks the registry for a registrar keyed by
 * that class's full name and passes the registrar to registerWith.
 */
package io.flutter.plugins;

import com.ixvomex.videoplayer.VideoplayerPlugin;

import io.flutter.plugin.common.PluginRegistry;

/**
 * Registers the app's Flutter plug-ins with the host activity.
 */
public final class GeneratedPluginRegistrant {
  public static void registerWith(PluginRegistry registry) {
    VideoplayerPlugin.registerWith(registry.registrarFor("com.ixvomex.videoplayer.VideoplayerPlugin"));
  }
}
