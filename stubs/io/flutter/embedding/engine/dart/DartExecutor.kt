// Stand-in for the Flutter engine's Dart side: it keeps each message that Dart would receive
// (channel, method, arguments), in order, in received.
package io.flutter.embedding.engine.dart

import io.flutter.plugin.common.BinaryMessenger

class DartExecutor : BinaryMessenger {

    val received = mutableListOf<Triple<String, String, Any?>>()

    val binaryMessenger: BinaryMessenger
        get() = this

    override fun send(channel: String, method: String, arguments: Any?) {
        received.add(Triple(channel, method, arguments))
    }
}
