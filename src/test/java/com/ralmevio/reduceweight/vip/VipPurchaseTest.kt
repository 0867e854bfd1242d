/*
 * Runs the VIP purchase through MainActivity and VipActivity under Robolectric, with
 * AppServerRule's server answering. openVipScreen uses the shared steps to sign in and open the
 * VIP screen, order reads the order number WXPayEntryActivity keeps in a static field, and
 * payResult delivers WeChat's reply. Each test then checks the stored subscription, the
 * vip_state_key preference and the texts on both screens, waiting through idleMainUntil where the
 * UI updates later.
 */
package com.ralmevio.reduceweight.vip

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.AppServerRule
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.fromWeChat
import com.ralmevio.reduceweight.ui.settings.VipActivity
import com.ralmevio.reduceweight.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Buying VIP from the Me tab: goods from the server replacement, an order, WeChat's payment
 * result delivered to WXPayEntryActivity, then the pay-status and subscription queries.
 */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {

    @get:Rule
    val serverRule = AppServerRule()
    private val server get() = serverRule.server

    @Before
    fun start() {
        // orderNo is static, so it outlives a test; order() waits for it to become non-null, and a
        // leftover value would hand back the previous test's order at once.
        WXPayEntryActivity.orderNo = null
    }

    @Test
    fun unpaidOrderLeavesNoSubscription() {
        val (main, vip) = openVipScreen()
        val orderNo = order(vip)

        // WeChat reports success, but the server knows the order unpaid
        payResult()

        // The first order of each test is expected to be numbered order-1.
        assertEquals("order-1", orderNo)
        assertNull(runBlocking { WeightDatabase.get().subscribeDao().getSubscribe(UNION_ID, 0) })
        assertEquals("您还未开通会员", vip.findViewById<TextView>(R.id.account_vip_tips_view).text.toString())
        assertEquals("开通会员", meTab(main).requireView().findViewById<TextView>(R.id.vip_title_view).text.toString())
        // With true as the default, this passes only if vip_state_key was written false, not
        // merely left unset.
        assertFalse(prefs.getBoolean("vip_state_key", true))
    }

    @Test
    fun paidOrderStoresTheSubscriptionAndShowsTheVipCard() {
        val (main, vip) = openVipScreen()
        val orderNo = order(vip)

        // Marked paid before the reply arrives, so the pay-status query that follows finds the
        // order paid.
        server.markPaid(orderNo)
        payResult()

        val stored = runBlocking { WeightDatabase.get().subscribeDao().getSubscribe(UNION_ID, 0) }!!
        assertEquals(1, stored.status)
        // The end must lie more than 29 days ahead: now plus 29 × 86,400,000 = 2,505,600,000 ms.
        assertTrue(stored.endTime > System.currentTimeMillis() + 29 * DAY)
        // The default false makes this wait until the preference is actually written true.
        idleMainUntil { prefs.getBoolean("vip_state_key", false) }
        val card = meTab(main).requireView()
        idleMainUntil { card.findViewById<TextView>(R.id.vip_title_view).text.toString() == "尊享会员" }
        assertTrue(card.findViewById<TextView>(R.id.vip_message_view).text.startsWith("到期时间："))
        assertTrue(vip.findViewById<TextView>(R.id.account_vip_tips_view).text.startsWith("会员到期时间："))
    }

    @Test
    fun expiredSubscriptionTipShowsOnceAndLeadsToVipScreen() {
        addMember()
        signIn()
        // The server's subscription ended one day before now, so it is already expired when Main
        // starts.
        server.setSubscription(UNION_ID, System.currentTimeMillis() - DAY)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        // tip is filled inside the wait, which ends once the fragment tagged vip_tips has its
        // view.
        var tip: DialogFragment? = null
        idleMainUntil {
            tip = main.supportFragmentManager.findFragmentByTag("vip_tips") as DialogFragment?
            tip?.view != null
        }
        assertEquals("会员已过期", tip!!.requireView().findViewById<TextView>(R.id.title_view).text.toString())
        tip!!.requireView().findViewById<View>(R.id.right_button).performClick()
        // Robolectric only records started activities; the recorded intent must name VipActivity.
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // The Me tab finds the same expired subscription but does not tip again
        main.findViewById<View>(R.id.bottom_user).performClick()
        val card = meTab(main).requireView()
        idleMainUntil { card.findViewById<TextView>(R.id.vip_message_view).text.toString() == "会员已过期" }
        // Null means the first tip is gone and opening the Me tab added no second one.
        assertNull(main.supportFragmentManager.findFragmentByTag("vip_tips"))
        assertFalse(prefs.getBoolean("vip_state_key", true))
    }

    /** Signs in, opens Main, taps the Me tab and its VIP card, and waits for the goods list. */
    private fun openVipScreen(): Pair<MainActivity, Activity> {
        // The member is stored first so that signIn, being the first sign-in, has one to adopt.
        addMember()
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.bottom_user).performClick()
        meTab(main).requireView().findViewById<View>(R.id.vip_item_view).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(VipActivity::class.java.name, next.component!!.className)
        // The started intent is only recorded, so VipActivity is built from it here and set up
        // through resume.
        val vip = Robolectric.buildActivity(VipActivity::class.java, next).setup().get()
        val goods = vip.findViewById<RecyclerView>(R.id.goods_recycler_view)
        // Loaded means visible and holding the two goods the server offers.
        idleMainUntil { goods.visibility == View.VISIBLE && goods.adapter!!.itemCount == 2 }
        return main to vip
    }

    /** Taps pay on the first goods and waits for the order number. */
    private fun order(vip: Activity): String {
        vip.findViewById<View>(R.id.pay_button).performClick()
        idleMainUntil { WXPayEntryActivity.orderNo != null }
        return WXPayEntryActivity.orderNo!!
    }

    /** Plays WeChat's part: a successful payment reaches WXPayEntryActivity, which then closes. */
    private fun payResult() {
        val resp = PayResp()
        resp.errCode = BaseResp.ErrCode.ERR_OK
        // setup() takes the activity through create, start and resume with the PayResp intent that
        // fromWeChat builds.
        val pay = Robolectric.buildActivity(
            WXPayEntryActivity::class.java, fromWeChat(".wxapi.WXPayEntryActivity", resp)
        ).setup()
        idleMainUntil { pay.get().isFinishing }
    }

    private companion object {
        /**
         * One day in milliseconds: 24 × 60 × 60 × 1000.
         */
        const val DAY = 86_400_000L
    }
}
