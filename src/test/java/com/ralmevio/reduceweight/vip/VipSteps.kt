/*
 * Shared steps that bring the app to a signed-in state and find the Me tab. addMember has to run
 * before signIn, since the first sign-in adopts the member it stores; both share state through the
 * default preferences that prefs returns.
 */
package com.ralmevio.reduceweight.vip

import android.content.Intent
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.fromWeChat
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.ui.settings.SettingsFragment
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Steps shared by the VIP and ad tests. */

internal const val UNION_ID = "wx-alice"

/**
 * A getter, so each use reads the default preferences of the current Robolectric application.
 */
internal val prefs get() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

/** A member kept while signed out and chosen; a first sign-in adopts it. */
internal fun addMember() {
    val now = System.currentTimeMillis()
    val id = runBlocking {
        WeightDatabase.get().userDao().insert(User(0, 1, null, "小明", null, 0, now, now, 0, "m-1", ""))
    }
    // commit() writes synchronously, unlike apply(), so checkUserId already names the new member
    // when signIn runs.
    prefs.edit().putInt("checkUserId", id.toInt()).commit()
}

/** Signs in as WeChat user "alice": WeChat's authorization answer reaches WXEntryActivity. */
internal fun signIn() {
    val resp = SendAuth.Resp()
    resp.errCode = BaseResp.ErrCode.ERR_OK
    resp.code = "alice"
    val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(".wxapi.WXEntryActivity", resp)).setup()
    idleMainUntil { entry.get().isFinishing }
    // After WXEntryActivity finishes, the code alice must have been signed in as UNION_ID under
    // account_id_key.
    assertEquals(UNION_ID, prefs.getString("account_id_key", ""))
}

/** The Me tab, once its view exists. */
internal fun meTab(main: MainActivity): SettingsFragment {
    var me: SettingsFragment? = null
    // SettingsFragment shows up among the nav host's child fragments only once the Me tab is open,
    // and the wait also needs its view.
    idleMainUntil {
        me = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<SettingsFragment>().firstOrNull()
        me?.view != null
    }
    return me!!
}
