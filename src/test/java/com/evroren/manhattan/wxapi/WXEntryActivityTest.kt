/*
 * Checks that a WeChat response delivered to WXEntryActivity always closes it, and that only a
 * successful login sends its code to Dart over MainActivity's channel.
 */
package com.evroren.manhattan.wxapi

import com.evroren.manhattan.MainActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {

    /** Starts the app, hands resp to the login screen, checks that it closed and returns what Dart received. */
    private fun respond(resp: BaseResp): List<Any> {
        // Creating MainActivity first stores the channel in MethodChannelHolder before the login
        // screen answers.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        activity.onResp(resp)
        assertTrue(activity.isFinishing)
        // received holds each channel, method and arguments triple that Dart would get, in order.
        return main.flutterEngine!!.dartExecutor.received
    }

    @Test
    fun loginCodeReachesFlutter() {
        assertEquals(listOf(Triple(MainActivity.CHANNEL, "wechat_login_res", mapOf("code" to "c0de"))),
            respond(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "c0de" }))
    }

    @Test
    fun failedLoginAndOtherResponsesCloseWithoutSending() {
        // A cancelled login and a successful pay response must each leave received empty.
        assertEquals(listOf<Any>(), respond(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_USER_CANCEL }))
        assertEquals(listOf<Any>(), respond(PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK }))
    }
}
