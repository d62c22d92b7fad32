/*
 * Passes info and debug messages straight to Android's Log, unchanged.
 */
package com.evroren.framework.l

import android.util.Log

object LogUtil {

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun d(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
