/*
 * Shows the outcome of a WeChat payment. onCreate sets the result layout, binds its views, and
 * then creates the IWXAPI, which parses the launching intent and reports back through onResp on
 * this handler. onResp makes the success or failure panel visible only for pay responses.
 * onNewIntent feeds a redelivered intent through the same api, so initWidget must have run first
 * or the non-null assertion throws. The complete button just finishes the activity.
 */
package com.evroren.manhattan.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evroren.framework.EmptyLayout
import com.evroren.framework.utils.ViewUtils
import com.evroren.manhattan.R

class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    lateinit var viewResultOK: RelativeLayout

    lateinit var viewResultFail: RelativeLayout

    lateinit var viewResult: LinearLayout

    lateinit var btnComplete: Button

    lateinit var stateLayout: EmptyLayout

    private var api: IWXAPI? = null

    private fun bindView() {
        viewResultOK = findViewById(R.id.view_wxpay_result_ok)
        viewResultFail = findViewById(R.id.view_wxpay_result_fail)
        viewResult = findViewById(R.id.view_result)
        btnComplete = findViewById(R.id.btn_wxpay_complete)
        stateLayout = findViewById(R.id.error_layout)
        btnComplete.setOnClickListener { finish() }
    }

    fun initWidget() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID")
        api!!.handleIntent(intent, this)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay_result)
        // bindView must run before initWidget, because onResp is reached through handleIntent and
        // writes to the lateinit result views.
        bindView()
        ViewUtils.initToolbar(this, R.id.toolbar, R.id.toolbar_title, "支付结果")
        initWidget()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * Requests arriving from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Storing the new intent keeps getIntent consistent with the one just handled.
        setIntent(intent)
        api!!.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp) {
        Log.d(TAG, "onPayFinish, errCode = " + resp.errCode)
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            (if (resp.errCode == BaseResp.ErrCode.ERR_OK) viewResultOK else viewResultFail).visibility = View.VISIBLE
        }
    }

    companion object {
        private val TAG = WXPayEntryActivity::class.java.simpleName
    }

}
