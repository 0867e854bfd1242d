/*
 * Checks when saving a weight asks for an interstitial ad and when it does not, and that the Me
 * tab's ad button asks for one. Each test stores a member, starts MainActivity and waits for a
 * chosen user. It then saves weights through the weight sheet and counts ad requests from the log.
 * The once-a-day rule rests on a preference that holds the date an ad was last shown, formatted as
 * [day] formats it.
 */
package com.ralmevio.reduceweight.ad

import android.view.View
import com.ralmevio.reduceweight.AppServerRule
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.enter
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.openWeightSheet
import com.ralmevio.reduceweight.vip.UNION_ID
import com.ralmevio.reduceweight.vip.addMember
import com.ralmevio.reduceweight.vip.meTab
import com.ralmevio.reduceweight.vip.prefs
import com.ralmevio.reduceweight.vip.signIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import java.text.SimpleDateFormat

/**
 * The interstitial after saving a weight (once a day, never for VIP) and the Me tab's ad button.
 * The Pangle stand-in answers every load with "no ad", which AdManager logs; those log lines count
 * the ads asked for.
 */
@RunWith(RobolectricTestRunner::class)
class InterstitialAdTest {

    @get:Rule
    val serverRule = AppServerRule()
    private val server get() = serverRule.server
    /**
     * Uses the default time zone. The test writes and compares dates only through this formatter,
     * so both sides agree on what counts as today.
     */
    private val day = SimpleDateFormat("yyyy-MM-dd")

    @Test
    fun nonVipUserIsAskedOnceADay() {
        addMember()
        // Subtracts one day in milliseconds, so the stored date differs from today and the first
        // save is due an ad.
        val yesterday = day.format(System.currentTimeMillis() - 86_400_000L)
        prefs.edit().putString("ad_show_time_key_1", yesterday).commit()
        val main = startMain()

        saveWeight(main, 1)
        assertEquals(1, adsAsked())
        // Asking for the ad stores today's date, and that stored date is what holds back the next
        // request.
        assertEquals(day.format(System.currentTimeMillis()), prefs.getString("ad_show_time_key_1", ""))

        saveWeight(main, 2)
        // Still one, because the second save on the same day finds today's date stored and asks
        // for nothing.
        assertEquals(1, adsAsked())
    }

    @Test
    fun vipUserIsNotAsked() {
        addMember()
        signIn()
        server.setSubscription(UNION_ID, System.currentTimeMillis() + 30 * 86_400_000L)
        val main = startMain()
        // Waits for the VIP flag before saving, so that the save already sees the member as VIP.
        idleMainUntil { prefs.getBoolean("vip_state_key", false) }

        saveWeight(main, 1)
        assertEquals(0, adsAsked())
        // Nothing was written under the key, so the getter returns its default.
        assertEquals("", prefs.getString("ad_show_time_key_1", ""))
    }

    @Test
    fun meTabAdButtonAsksForAnAd() {
        addMember()
        val main = startMain()
        main.findViewById<View>(R.id.bottom_user).performClick()
        meTab(main).requireView().findViewById<View>(R.id.ad_view).performClick()
        // Polls instead of asserting at once, because the request reaches the log only after the
        // main looper has run.
        idleMainUntil { adsAsked() == 1 }
    }

    private fun startMain(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home needs a chosen user before the weight sheet can store anything for it.
        idleMainUntil { AccountManager.get().chooseUser != null }
        return main
    }

    /** The bottom "+" button, 65 on the keypad, then add; waits for the [count]th stored weight. */
    private fun saveWeight(main: MainActivity, count: Int) {
        main.openWeightSheet().enter("65")
        val userId = AccountManager.get().chooseUser!!.userId
        // Waits for both the stored row count and the closing of the sheet, so the next save opens
        // a fresh sheet. The DAO read runs under runBlocking on each poll.
        idleMainUntil {
            runBlocking { WeightDatabase.get().currentWeightDao().getCurrentWeights(userId) }?.size == count &&
                main.supportFragmentManager.findFragmentByTag("add_weight") == null
        }
    }

    /**
     * ShadowLog keeps every line logged during the test, so this count adds up across saves.
     */
    private fun adsAsked(): Int =
        ShadowLog.getLogsForTag("999999").count { it.msg.startsWith("onError") }
}
