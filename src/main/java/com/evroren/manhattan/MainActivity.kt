/*
 * Hosts the Flutter screen and, as its engine is configured, stores a method channel to Dart in
 * MethodChannelHolder.
 */
package com.evroren.manhattan

import com.evroren.manhattan.flutter.channel.MethodChannelHolder
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel

class MainActivity : FlutterActivity() {

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // Replaces any earlier channel, so the latest engine's messenger is the one used.
        MethodChannelHolder.setMethodChannel(MethodChannel(flutterEngine.dartExecutor.binaryMessenger, CHANNEL))
    }

    companion object {
        const val CHANNEL = "com.evroren.manhattan/channel"
    }
}
