/*
 * Registers the native video view type with Flutter; each FlutterVideoPlayer channel name adds an
 * underscore and the view id to this name.
 */
package com.ixvomex.videoplayer;

import io.flutter.plugin.common.PluginRegistry;

public class VideoplayerPlugin {


  public static void registerWith(PluginRegistry.Registrar registrar) {

    registrar.platformViewRegistry().registerViewFactory("plugins.kalu.videoPlayer/videoView", new FlutterVideoPlayerFactory( registrar.messenger()));
  }
}
