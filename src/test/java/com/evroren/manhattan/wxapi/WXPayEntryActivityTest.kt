/*
 * Tests WXPayEntryActivity: its toolbar title, that the complete button closes it, and that a pay
 * response shows the OK view or the fail view depending on its errCode.
 */
package com.evroren.manhattan.wxapi

import android.view.View
import android.widget.TextView
import com.evroren.manhattan.R
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WXPayEntryActivityTest {

    private fun start() = Robolectric.buildActivity(WXPayEntryActivity::class.java).setup().get()

    /** Returns the visibility of the OK and the fail view after a pay response with errCode. */
    private fun shown(errCode: Int) = start().run {
        // Each call starts a fresh activity, so the two checks below do not share view state.
        onResp(PayResp().also { it.errCode = errCode })
        listOf(viewResultOK.visibility, viewResultFail.visibility)
    }

    @Test
    fun showsTitleAndClosesOnComplete() {
        val activity = start()
        assertEquals("支付结果", activity.findViewById<TextView>(R.id.toolbar_title).text.toString())
        activity.btnComplete.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun payResponseShowsOkOrFail() {
        assertEquals(listOf(View.VISIBLE, View.GONE), shown(BaseResp.ErrCode.ERR_OK))
        // A user cancel shows the fail view and hides the OK one.
        assertEquals(listOf(View.GONE, View.VISIBLE), shown(BaseResp.ErrCode.ERR_USER_CANCEL))
    }
}
