/*
 * Hosts the Flutter UI and answers Dart calls on one named method channel. "playVideo" opens a
 * native full-screen player screen with the given ad tag and content URL, and "getSdkVersion"
 * reports the device's Android API level.
 */
package com.example.ethiovstrippedversion;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import io.flutter.app.FlutterActivity;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class MainActivity extends FlutterActivity {

  private static final String CHANNEL = "ethiov.flutter.io/video";
@Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    GeneratedPluginRegistrant.registerWith(this);
    new MethodChannel(getFlutterView(), CHANNEL).setMethodCallHandler(
      new MethodChannel.MethodCallHandler() {
        @Override
        public void onMethodCall(MethodCall call, MethodChannel.Result result) {
          if (call.method.equals("playVideo"))
          {
            Log.d("MethodCall",call.arguments.toString());
            Intent intent = new Intent(getBaseContext(), PlayerActivity.class );
            intent.putExtra("adTag", call.<String>argument("adTag"));
            intent.putExtra("contentUrl",call.<String>argument("contentUrl"));
            startActivity(intent);
            // Replies null as soon as the activity is started, not when playback finishes.
            result.success(null);
          }
          if(call.method.equals("getSdkVersion"))
          {
            // Sends back an int, for example 28 on an Android 9 device.
            result.success(getSdkVersion());
          }
        }
      });
  }
private int getSdkVersion()
  {
    return Build.VERSION.SDK_INT;
  }
}
