/*
 * Passes error messages straight to Android's Log.e, tag unchanged.
 */
package com.evroren.framework.utils

import android.util.Log

object LogUtils {

    fun e(tag: String, msg: String) {
        Log.e(tag, msg)
    }
}
