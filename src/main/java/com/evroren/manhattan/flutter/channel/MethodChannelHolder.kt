package com.evroren.manhattan.flutter.channel

import io.flutter.plugin.common.MethodChannel

/**
 * Holds the app's one method channel to Flutter, which MainActivity sets on start.
 */
object MethodChannelHolder {

    private lateinit var methodChannel: MethodChannel

    fun getMethodChannel(): MethodChannel = methodChannel

    fun setMethodChannel(channel: MethodChannel) {
        methodChannel = channel
    }
}
