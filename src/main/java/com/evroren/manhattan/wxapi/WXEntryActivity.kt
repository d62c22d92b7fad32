/*
 * Handles WeChat SDK responses through the Umeng callback activity. A successful login
 * authorization forwards its code to Flutter over a method channel, a failed one just closes the
 * screen, and every other response type is passed to the superclass.
 */
package com.evroren.manhattan.wxapi

import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.umeng.socialize.weixin.view.WXCallbackActivity
import com.evroren.framework.utils.LogUtils
import com.evroren.manhattan.flutter.channel.MethodChannelHolder

class WXEntryActivity : WXCallbackActivity() {


    private val TAG = WXEntryActivity::class.java.simpleName

    override fun onResp(resp: BaseResp?) {
        LogUtils.e(TAG, "WXCallbackActivity 回调")
        if (resp is SendAuth.Resp) {
            LogUtils.e(TAG, "code is ${resp.code}")
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                LogUtils.e(TAG, "errCode is ${resp.errCode}")

                // Any non-OK errCode closes the activity without calling the channel, so Dart gets
                // no reply for this attempt.
                finish()
                return
            }

            //直接获取code，就到这里结束了，不再调用super.onResp(resp)

            runOnUiThread {
                // Runs on the UI thread, and the channel is invoked before the activity finishes.
                MethodChannelHolder.getMethodChannel().invokeMethod("wechat_login_res", mapOf("code" to resp.code))
                finish()
            }


        } else {
            super.onResp(resp)
        }
    }


}
