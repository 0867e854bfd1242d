/*
 * Exercises the account jobs through MainActivity and its settings screens against the server that
 * AppServerRule runs, with each test driving screens by clicks and then checking toasts, the
 * default preferences, the Room database and what the server stored. The helpers build on each
 * other in order: addLocalMember seeds a signed-out member with one weight, weChatAnswers delivers
 * a successful WeChat auth response to WXEntryActivity, and signedIn waits for that activity to
 * finish and returns the stored union id. signedInMeTab and accountSettings then open MainActivity
 * and move through its Me tab, so each test starts from the same signed-in state. The union id is
 * always "wx-" followed by the code sent, as signedIn asserts.
 */
package com.ralmevio.reduceweight.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import com.google.gson.JsonParser
import com.ralmevio.reduceweight.AppServerRule
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.enter
import com.ralmevio.reduceweight.follow
import com.ralmevio.reduceweight.fromWeChat
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.openWeightSheet
import com.ralmevio.reduceweight.ui.home.HomeFragment
import com.ralmevio.reduceweight.ui.intro.AddUserInfoFragment
import com.ralmevio.reduceweight.ui.settings.AccountInfoActivity
import com.ralmevio.reduceweight.ui.settings.AccountSettingActivity
import com.ralmevio.reduceweight.ui.settings.LogOutActivity
import com.ralmevio.reduceweight.ui.settings.SettingsActivity
import com.ralmevio.reduceweight.ui.settings.SettingsFragment
import com.ralmevio.reduceweight.ui.settings.SignInActivity
import com.ralmevio.reduceweight.ui.settings.UpdateNameActivity
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.text.SimpleDateFormat

/**
 * The account jobs as a user runs them from MainActivity, against the server replacement. WeChat
 * is absent here: its part is played by sending the app the answer it would send.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountJobsTest {

    /**
     * The rule is applied around every test, so each test gets its own server, and the two tests
     * that call shutdown stop only their own.
     */
    @get:Rule
    val serverRule = AppServerRule()
    /**
     * These are getters rather than stored values, so each use reads the current rule's server,
     * application, database and preferences instead of values captured when the test object was
     * built.
     */
    private val server get() = serverRule.server
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = WeightDatabase.get()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)

    /** A member kept while signed out, with one weight. */
    private fun addLocalMember(): User = runBlocking {
        // Both timestamps passed below are set one minute before now.
        val t = System.currentTimeMillis() - 60_000
        // "m-ann" is the member id that the sign-in test later expects the server to hold under
        // "memberid".
        val user = User(0, 1, 631152000000L, "Ann", null, 0, t, t, 0, "m-ann", "")
        // The insert returns the new row id, which is written back so the returned User, the
        // weight row and the preferences all carry the database id.
        user.userId = db.userDao().insert(user).toInt()
        // One weight of 61.5 is stored, so after sign-in the server should hold exactly one weight
        // row, and the weight test expects 61.5 next to the newly entered 63.
        db.currentWeightDao().insert(CurrentWeight(0, t, t, user.userId, 61.5, 0, 0, 0, "m-ann"))
        // commit writes synchronously, so "checkUserId" is already set when an activity is started
        // next; the sign-in test later checks that it still holds this member's id.
        prefs.edit().putInt("checkUserId", user.userId).commit()
        user
    }

    /** WeChat's part: its answer to the app's sign-in request, sent as its SDK sends it. */
    private fun weChatAnswers(code: String): WXEntryActivity {
        // ERR_OK with a code is the successful answer; the server derives the union id from the
        // code, so code "c1" leads to "wx-c1".
        val resp = SendAuth.Resp().apply {
            errCode = BaseResp.ErrCode.ERR_OK
            this.code = code
            state = "wechat_sign_in"
        }
        // The assertion checks that the intent built by fromWeChat resolves to the app's
        // WXEntryActivity before that activity is built with it.
        val intent = fromWeChat(".wxapi.WXEntryActivity", resp)
        assertEquals(WXEntryActivity::class.java.name, intent.component!!.className)
        // setup drives the activity through create, start and resume, so it reads the response
        // from its intent before this returns.
        return Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get()
    }

    /** Signs in as a user did before the test: a local member, then WeChat's answer. */
    private fun signedIn(code: String): String {
        // A local member must exist first, because the tests after sign-in expect that member to
        // become the account's.
        addLocalMember()
        val entry = weChatAnswers(code)
        // The entry activity finishes only after the server's answer has been handled, so waiting
        // for it makes the stored union id readable on the next line.
        idleMainUntil { entry.isFinishing }
        return prefs.getString("account_id_key", "")!!.also { assertEquals("wx-$code", it) }
    }

    /**
     * Every call builds a new MainActivity, which reads the account and member state already in
     * the preferences and the database.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Signed in with [code], MainActivity's Me tab once it shows the account: union id, main, tab. */
    private fun signedInMeTab(code: String): Triple<String, MainActivity, View> {
        // For example, the code "c2" signs in as "wx-c2", and the wait below ends once the Me
        // tab's tips text names that account.
        val unionId = signedIn(code)
        val main = startMain()
        val me = meTab(main).requireView()
        // The header updates asynchronously after the tab shows, so a direct read could still see
        // the signed-out text.
        idleMainUntil { text(me, R.id.user_tips_view) == "账号:$unionId" }
        return Triple(unionId, main, me)
    }

    /** As [signedInMeTab], then the Me tab's settings and their account settings. */
    private fun accountSettings(code: String): Triple<String, View, AccountSettingActivity> {
        // Reuses the signed-in Me tab; follow returns a pair whose first element is the activity
        // the previous screen started.
        val (unionId, main, me) = signedInMeTab(code)
        me.findViewById<View>(R.id.setting_view).performClick()
        val settings = follow<SettingsActivity>(main).first
        // The account settings row belongs to SettingsActivity's binding, so it has to be reached
        // through that screen.
        settings.binding.accountSettingGroup.performClick()
        return Triple(unionId, me, follow<AccountSettingActivity>(settings).first)
    }

    /**
     * The shown tab is the nav host's first child fragment that has a view; this returns null
     * while no tab has a view yet.
     */
    private fun tab(main: MainActivity): Fragment? =
        main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.firstOrNull { it.view != null }

    private fun meTab(main: MainActivity): SettingsFragment {
        // Clicking the bottom bar item starts an asynchronous navigation, hence the wait until the
        // shown tab is a SettingsFragment.
        main.findViewById<View>(R.id.bottom_user).performClick()
        idleMainUntil { tab(main) is SettingsFragment }
        return tab(main) as SettingsFragment
    }

    /**
     * Reads the TextView's text as a String so it can be compared to the expected label.
     */
    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /** Clicks the left button ("退出", "注销") of the confirmation dialog the activity shows. */
    private fun confirm(activity: FragmentActivity, tag: String) {
        // The dialog fragment is added by a transaction and has no view until the main looper runs
        // it, so the click waits for that view.
        idleMainUntil { activity.supportFragmentManager.findFragmentByTag(tag)?.view != null }
        (activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment)
            .requireView().findViewById<View>(R.id.left_button).performClick()
    }

    @Test
    fun signInWithWeChatStoresTheAccountSyncsTheDataAndShowsItOnTheMeTab() {
        // The member is kept so its id can be compared with "checkUserId" after sign-in.
        val member = addLocalMember()
        val main = startMain()
        val me = meTab(main).requireView()
        assertEquals("立即登录", text(me, R.id.user_name_view))

        // While signed out, the user button opens SignInActivity.
        me.findViewById<View>(R.id.user_button).performClick()
        val signIn = follow<SignInActivity>(main).first
        // without the privacy tick, the screen asks for consent first
        signIn.binding.signInButton.performClick()
        // The consent dialog arrives through a fragment transaction, so the test waits for it
        // before dismissing it.
        idleMainUntil { signIn.supportFragmentManager.findFragmentByTag("privacy_confirm") != null }
        (signIn.supportFragmentManager.findFragmentByTag("privacy_confirm") as DialogFragment).dismiss()
        // With the privacy box ticked, a second click gets past the consent check and tries to
        // open WeChat.
        signIn.binding.privacyConfirmButton.isChecked = true
        signIn.binding.signInButton.performClick()
        // the WeChat app is absent here: the screen says so, and WeChat's answer is played below
        assertEquals("未安装微信，请先安装", ShadowToast.getTextOfLatestToast())

        // The answer is sent directly, as WeChat would send it after the toast.
        val entry = weChatAnswers("c1")
        idleMainUntil { entry.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())

        val unionId = "wx-c1"
        assertEquals(unionId, prefs.getString("account_id_key", ""))
        val account = runBlocking { db.accountDao().getAccountByUnionId(unionId) }!!
        assertEquals(account.token, prefs.getString("account_token_key", ""))
        // the member kept while signed out is now the account's, here and on the server
        assertEquals(unionId, runBlocking { db.userDao().getUserFirst(unionId) }!!.unionId)
        // The server has to hold the member and its weight under the new union id, so the sign-in
        // also uploaded the local data.
        assertEquals("m-ann", server.stored(unionId, "member").single().get("memberid").asString)
        assertEquals(61.5, server.stored(unionId, "currentweight").single().get("value").asDouble, 0.0)
        // Signing in keeps the same member selected.
        assertEquals(member.userId, prefs.getInt("checkUserId", 0))

        // The header must show the account before its name is checked.
        idleMainUntil { text(me, R.id.user_tips_view) == "账号:$unionId" }
        assertEquals("微信用户", text(me, R.id.user_name_view))
        // the member is the Me tab's, with no first-member dialog left from the move
        idleMainUntil { meTab(main).childFragmentManager.fragments.none { it is AddUserInfoFragment } }
        // a weight saved now goes with the new token
        idleMainUntil { AccountManager.get().chooseUser?.unionId == unionId }
        // The server then holds two weight rows: the uploaded 61.5 and this one.
        main.openWeightSheet().enter("63")
        idleMainUntil { server.stored(unionId, "currentweight").size == 2 }
    }

    @Test
    fun accountInfoChangesTheNicknameAndUploadsTheCroppedAvatar() {
        // "c2" signs in as "wx-c2", and the account info screen shows that id.
        val (unionId, main, me) = signedInMeTab("c2")
        me.findViewById<View>(R.id.user_button).performClick()
        val info = follow<AccountInfoActivity>(main).first
        assertEquals(unionId, info.binding.idView.text.toString())

        // nickname
        info.binding.nameGroup.performClick()
        // The pair's second element is the intent that started the name screen, which
        // receiveResult needs below to deliver the result back.
        val (update, updateIntent) = follow<UpdateNameActivity>(info)
        val nameView = update.findViewById<EditText>(R.id.name_view)
        assertEquals("微信用户", nameView.text.toString())
        // An empty nickname shows a toast and leaves the screen open.
        nameView.setText("")
        update.findViewById<View>(R.id.confirm_button).performClick()
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast())
        assertFalse(update.isFinishing)
        nameView.setText("Lily")
        update.findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(update.isFinishing)
        // Robolectric does not route results between activities, so the name screen's result is
        // handed to the info screen here.
        shadowOf(info).receiveResult(updateIntent, shadowOf(update).resultCode, shadowOf(update).resultIntent)
        idleMainUntil { ShadowToast.getTextOfLatestToast() == "修改成功" }
        assertEquals("Lily", info.binding.nameView.text.toString())
        val account = runBlocking { db.accountDao().getAccountByUnionId(unionId) }!!
        assertEquals("Lily", account.name)
        // Signing in again with the stored token shows that the server also kept the new name.
        val kept = OkHttpClient().newCall(Request.Builder()
            .url("${serverRule.baseUrl}thirduser/loginByToken?token=${account.token}").build()).execute().body!!.string()
        assertEquals("Lily", JsonParser.parseString(kept).asJsonObject.getAsJsonObject("data").get("name").asString)

        // avatar: the picker gives a photo, the crop screen writes its square into the copy
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        info.binding.headGroup.performClick()
        // The head row first starts a picker with ACTION_PICK.
        val pick = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_PICK, pick.action)
        // A 640 by 480 red JPEG in the cache directory stands for the photo the user picks.
        val photo = File(app.cacheDir, "photo.jpg")
        photo.outputStream().use {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }
                .compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Answering the picker with the photo's file Uri makes the info screen start the crop
        // action next.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        val crop = shadowOf(info).nextStartedActivity
        assertEquals("com.android.camera.action.CROP", crop.action)
        // The crop intent carries the input photo as its data and the output Uri as EXTRA_OUTPUT;
        // the test writes a 200 by 200 scaled copy there, as a crop screen would.
        val out = crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val picked = app.contentResolver.openInputStream(crop.data!!)!!.use { BitmapFactory.decodeStream(it) }
        app.contentResolver.openOutputStream(out)!!.use {
            Bitmap.createScaledBitmap(picked, 200, 200, true).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // A RESULT_OK with no data means the cropped image is read from the output Uri.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, null)

        var headImage: String? = null
        // headImage stays null until the upload finishes and its address is saved to the account.
        idleMainUntil {
            headImage = runBlocking { db.accountDao().getAccountByUnionId(unionId) }!!.headImage
            headImage != null
        }
        // Downloading the stored address and checking 200 by 200 shows the cropped square was
        // uploaded, not the 640 by 480 photo.
        val uploaded = OkHttpClient().newCall(Request.Builder().url(headImage!!).build()).execute()
            .body!!.bytes()
        val image = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size)
        assertEquals(200, image.width)
        assertEquals(200, image.height)

        // back on the Me tab, the header shows the new nickname
        info.finish()
        idleMainUntil { text(me, R.id.user_name_view) == "Lily" }
    }

    @Test
    fun logOutForgetsTheAccountHereOnly() {
        // accountSettings leaves the Me tab open, so its header can be checked after logging out.
        val (unionId, me, accountSetting) = accountSettings("c3")
        accountSetting.binding.logoutButton.performClick()
        // The dialog is tagged "logout"; its left button confirms.
        confirm(accountSetting, "logout")

        assertTrue(accountSetting.isFinishing)
        assertEquals("", prefs.getString("account_id_key", null))
        assertEquals("", prefs.getString("account_token_key", null))
        // The default true checks that the VIP flag was actually written as false, not just
        // missing.
        assertFalse(prefs.getBoolean("vip_state_key", true))
        idleMainUntil { text(me, R.id.user_name_view) == "立即登录" }
        assertEquals("本地账号", text(me, R.id.user_tips_view))
        // local only: the server still keeps the account's data
        assertEquals(1, server.stored(unionId, "member").size)
    }

    @Test
    fun deleteAccountNeedsTheTickThenRemovesItOnTheServerAndHere() {
        val (unionId, me, accountSetting) = accountSettings("c4")
        // Deleting the account goes through LogOutActivity, which has its own tick and confirm
        // button.
        accountSetting.binding.deleteAccountView.performClick()
        val logOut = follow<LogOutActivity>(accountSetting).first

        // without the tick nothing is asked
        logOut.binding.confirmButton.performClick()
        assertEquals("请勾选并确认以上风险提示", ShadowToast.getTextOfLatestToast())
        assertNull(logOut.supportFragmentManager.findFragmentByTag("logout"))

        logOut.binding.checkButton.isChecked = true
        logOut.binding.confirmButton.performClick()
        confirm(logOut, "logout")
        idleMainUntil { logOut.isFinishing }

        // RESULT_OK is what the account settings screen receives, and it then finishes too.
        assertEquals(Activity.RESULT_OK, shadowOf(logOut).resultCode)
        // After the delete, the server holds no member rows, and the database no longer has the
        // account.
        assertTrue(server.stored(unionId, "member").isEmpty())
        assertNull(runBlocking { db.accountDao().getAccountByUnionId(unionId) })
        assertEquals("", prefs.getString("account_id_key", null))
        assertEquals("", prefs.getString("account_token_key", null))
        idleMainUntil { accountSetting.isFinishing }
        idleMainUntil { text(me, R.id.user_name_view) == "立即登录" }
    }

    @Test
    fun aSignInTheServerCannotAnswerStoresNothing() {
        // The member is kept to check that its union id stays empty when sign-in fails.
        val member = addLocalMember()
        // With the server stopped, the sign-in request cannot be answered.
        server.shutdown()

        val entry = weChatAnswers("c7")
        idleMainUntil { entry.isFinishing }

        assertEquals("登录失败", ShadowToast.getTextOfLatestToast())
        assertEquals("", prefs.getString("account_id_key", ""))
        assertEquals("", prefs.getString("account_token_key", ""))
        assertNull(AccountManager.get().account)
        assertNull(runBlocking { db.accountDao().getAccountByUnionId("wx-c7") })
        // The member keeps an empty union id, so it was not moved to the failed account.
        assertEquals("", runBlocking { db.userDao().getUserById(member.userId) }!!.unionId)
    }

    @Test
    fun aDeleteTheServerCannotAnswerKeepsTheAccount() {
        val unionId = signedIn("c8")
        // LogOutActivity is built directly here; only its delete flow is under test.
        val logOut = Robolectric.buildActivity(LogOutActivity::class.java).setup().get()
        // Shutting the server down after sign-in makes only the delete fail.
        server.shutdown()

        logOut.binding.checkButton.isChecked = true
        logOut.binding.confirmButton.performClick()
        confirm(logOut, "logout")
        // On failure, a network-error toast is shown and the screen stays open.
        idleMainUntil { ShadowToast.getTextOfLatestToast() == "注销失败，网络异常" }

        assertFalse(logOut.isFinishing)
        assertNotNull(runBlocking { db.accountDao().getAccountByUnionId(unionId) })
        assertEquals(unionId, prefs.getString("account_id_key", ""))
    }

    @Test
    fun aWeightSavedWhileSignedInReachesTheServer() {
        // Sign-in already uploaded 61.5, so the server holds one weight row before the new entry.
        val unionId = signedIn("c5")
        val main = startMain()
        idleMainUntil { AccountManager.get().chooseUser?.unionId == unionId }

        main.openWeightSheet().enter("63")

        // A longer timeout of 20000 is given for the upload.
        idleMainUntil(20_000) { server.stored(unionId, "currentweight").size == 2 }
        assertEquals(listOf(61.5, 63.0),
            server.stored(unionId, "currentweight").map { it.get("value").asDouble }.sorted())
        // once taken by the server, the local rows carry its sync time
        idleMainUntil {
            // The member's local weight rows count as synced once each has a syncTime above zero.
            val id = AccountManager.get().chooseUser!!.userId
            runBlocking { db.currentWeightDao().getCurrentWeights(id) }.all { it.syncTime > 0 }
        }
    }

    @Test
    fun theSubscriptionIsRefreshedOnSignInAndAtStart() {
        // The same pattern formats end times for comparison with the Me tab's expiry text.
        val day = SimpleDateFormat("yyyy-MM-dd")
        // For example, the first end is thirty days from now, and the renewal below adds 365 days
        // to it.
        val firstEnd = System.currentTimeMillis() + 30 * 86_400_000L
        // The subscription is set on the server before sign-in, for the union id that code "c6"
        // signs in as.
        server.setSubscription("wx-c6", firstEnd)
        addLocalMember()
        // The controller is kept so this activity can be destroyed before the second start.
        val first = Robolectric.buildActivity(MainActivity::class.java).setup()
        var me = meTab(first.get()).requireView()
        // Before sign-in, the VIP title shows the offer text.
        assertEquals("开通会员", text(me, R.id.vip_title_view))

        // on sign-in
        val entry = weChatAnswers("c6")
        idleMainUntil { entry.isFinishing }
        // Signing in fetches the subscription, so the title and expiry update.
        idleMainUntil { text(me, R.id.vip_title_view) == "尊享会员" }
        assertEquals("到期时间：${day.format(firstEnd)}", text(me, R.id.vip_message_view))
        assertTrue(prefs.getBoolean("vip_state_key", false))

        // at the next start, the renewed end time
        val renewedEnd = firstEnd + 365 * 86_400_000L
        // The server's end time changes while the app keeps the old one, so only a fresh fetch at
        // start can show the new date.
        server.setSubscription("wx-c6", renewedEnd)
        // The first MainActivity is destroyed, so the next start runs the start-up refresh again.
        first.pause().stop().destroy()
        me = meTab(startMain()).requireView()
        idleMainUntil { text(me, R.id.vip_message_view) == "到期时间：${day.format(renewedEnd)}" }
        // The refreshed end time is also stored in the local subscription table.
        assertEquals(renewedEnd, runBlocking { db.subscribeDao().getSubscribe("wx-c6", 0) }!!.endTime)
    }

    @Test
    fun homeShowsThePromoBannerTheServerServes() {
        // A member is added so Home opens without the first-member profile dialog.
        addLocalMember()
        val main = startMain()
        // The banner is in Home's view, so the test waits until Home is the shown tab.
        idleMainUntil { tab(main) is HomeFragment }
        val banner = tab(main)!!.requireView().findViewById<View>(R.id.custom_ad_container)
        // The banner becomes visible only after the server's promo has loaded.
        idleMainUntil { banner.visibility == View.VISIBLE }

        // Clicking the banner opens its link with ACTION_VIEW.
        banner.performClick()
        val browser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://game.example/promo", browser.dataString)

        // The close button hides the banner.
        banner.findViewById<View>(R.id.close_button).performClick()
        assertEquals(View.GONE, banner.visibility)
    }
}
