// Stand-in for Flutter's method channel: each invokeMethod call goes to the messenger under the
// channel's name.
package io.flutter.plugin.common

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {

    fun invokeMethod(method: String, arguments: Any?) {
        messenger.send(name, method, arguments)
    }
}
