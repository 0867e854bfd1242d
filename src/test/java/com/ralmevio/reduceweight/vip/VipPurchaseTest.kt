package com.ralmevio.reduceweight.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.resetWeightDatabase
import com.ralmevio.reduceweight.server.FakeAppServer
import com.ralmevio.reduceweight.ui.settings.SettingsFragment
import com.ralmevio.reduceweight.ui.settings.VipActivity
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.wxapi.WXEntryActivity
import com.ralmevio.reduceweight.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Buying VIP from the Me tab: goods from the server replacement, an order, WeChat's payment
 * result delivered to WXPayEntryActivity, then the pay-status and subscription queries.
 */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {

    private val server = FakeAppServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    @Before
    fun start() {
        resetWeightDatabase()
        resetAccountManager()
        WXPayEntryActivity.orderNo = null
        server.start()
    }

    @After
    fun stop() {
        server.shutdown()
        resetWeightDatabase()
    }

    @Test
    fun unpaidOrderLeavesNoSubscription() {
        val (main, vip) = openVipScreen()
        val orderNo = order(vip)

        // WeChat reports success, but the server knows the order unpaid
        payResult(BaseResp.ErrCode.ERR_OK)

        assertEquals("order-1", orderNo)
        assertNull(runBlocking { WeightDatabase.get().subscribeDao().getSubscribe(UNION_ID, 0) })
        assertEquals("您还未开通会员", vip.findViewById<TextView>(R.id.account_vip_tips_view).text.toString())
        assertEquals("开通会员", meTab(main).requireView().findViewById<TextView>(R.id.vip_title_view).text.toString())
        assertFalse(prefs.getBoolean("vip_state_key", true))
    }

    @Test
    fun paidOrderStoresTheSubscriptionAndShowsTheVipCard() {
        val (main, vip) = openVipScreen()
        val orderNo = order(vip)

        server.markPaid(orderNo)
        payResult(BaseResp.ErrCode.ERR_OK)

        val stored = runBlocking { WeightDatabase.get().subscribeDao().getSubscribe(UNION_ID, 0) }!!
        assertEquals(1, stored.status)
        assertTrue(stored.endTime > System.currentTimeMillis() + 29 * DAY)
        idleMainUntil { prefs.getBoolean("vip_state_key", false) }
        val card = meTab(main).requireView()
        idleMainUntil { card.findViewById<TextView>(R.id.vip_title_view).text.toString() == "尊享会员" }
        assertTrue(card.findViewById<TextView>(R.id.vip_message_view).text.startsWith("到期时间："))
        assertTrue(vip.findViewById<TextView>(R.id.account_vip_tips_view).text.startsWith("会员到期时间："))
    }

    /** Signs in, opens Main, taps the Me tab and its VIP card, and waits for the goods list. */
    private fun openVipScreen(): Pair<MainActivity, Activity> {
        addMember()
        signIn()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.bottom_user).performClick()
        val me = meTab(main)
        me.requireView().findViewById<View>(R.id.vip_item_view).performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(VipActivity::class.java.name, next.component!!.className)
        val vip = Robolectric.buildActivity(VipActivity::class.java, next).setup().get()
        val goods = vip.findViewById<RecyclerView>(R.id.goods_recycler_view)
        idleMainUntil { goods.visibility == View.VISIBLE && goods.adapter!!.itemCount == 2 }
        return main to vip
    }

    /** Taps pay on the first goods and waits for the order number. */
    private fun order(vip: Activity): String {
        vip.findViewById<View>(R.id.pay_button).performClick()
        idleMainUntil { WXPayEntryActivity.orderNo != null }
        return WXPayEntryActivity.orderNo!!
    }

    /** Plays WeChat's part: the payment result reaches WXPayEntryActivity, which then closes. */
    private fun payResult(errCode: Int) {
        val resp = PayResp()
        resp.errCode = errCode
        val pay = Robolectric.buildActivity(
            WXPayEntryActivity::class.java, fromWeChat(".wxapi.WXPayEntryActivity", resp)
        ).setup()
        idleMainUntil { pay.get().isFinishing }
    }

    private fun signIn() {
        val resp = SendAuth.Resp()
        resp.errCode = BaseResp.ErrCode.ERR_OK
        resp.code = CODE
        val entry = Robolectric.buildActivity(
            WXEntryActivity::class.java, fromWeChat(".wxapi.WXEntryActivity", resp)
        ).setup()
        idleMainUntil { entry.get().isFinishing }
        assertEquals(UNION_ID, prefs.getString("account_id_key", ""))
    }

    /** The intent WeChat sends back: the response in a bundle, sent through the SDK's channel. */
    private fun fromWeChat(entry: String, resp: BaseResp): Intent {
        val bundle = Bundle()
        resp.toBundle(bundle)
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token")
        val args = MMessageActV2.Args()
        args.targetPkgName = app.packageName
        args.targetClassName = app.packageName + entry
        args.content = "weixin://sendresp"
        args.bundle = bundle
        assertTrue(MMessageActV2.send(app, args))
        return shadowOf(app).nextStartedActivity
    }

    /** A member kept while signed out; the first sign-in adopts it. */
    private fun addMember() {
        val now = System.currentTimeMillis()
        val id = runBlocking {
            WeightDatabase.get().userDao().insert(User(0, 1, null, "小明", null, 0, now, now, 0, "m-1", ""))
        }
        prefs.edit().putInt("checkUserId", id.toInt()).commit()
    }

    private fun meTab(main: MainActivity): SettingsFragment {
        var me: SettingsFragment? = null
        idleMainUntil {
            me = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()
            me?.view != null
        }
        return me!!
    }

    /** AccountManager is a process-wide singleton whose cached VIP flag outlives one test. */
    private fun resetAccountManager() {
        val field = AccountManager::class.java.getDeclaredField("accountManager")
        field.isAccessible = true
        field.set(null, null)
    }

    private companion object {
        const val CODE = "alice"
        const val UNION_ID = "wx-alice"
        const val DAY = 86_400_000L
    }
}
