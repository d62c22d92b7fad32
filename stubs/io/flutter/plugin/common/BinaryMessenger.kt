// Stand-in for the Flutter engine's messenger to Dart.
package io.flutter.plugin.common

interface BinaryMessenger {
    fun send(channel: String, method: String, arguments: Any?)
}
