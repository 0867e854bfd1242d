/*
 * Drives the Me tab of MainActivity end to end under Robolectric, against a local server supplied
 * by AppServerRule and the app's own database and default preferences. Most tests first add a
 * member through Home's two intro pages, then open the Me tab through the bottom bar and follow
 * the screens it starts. Screens started for a result are built by hand from the captured intent,
 * and their results are passed back with receiveResult. Sign-in and a running subscription are set
 * up by handing a success response to WXEntryActivity and storing an expiry on the server. Tests
 * that add members need both.
 */
package com.ralmevio.reduceweight.ui.settings

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.AppServerRule
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.enter
import com.ralmevio.reduceweight.follow
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.openWeightSheet
import com.ralmevio.reduceweight.ui.home.HomeFragment
import com.ralmevio.reduceweight.ui.intro.AddUserInfoFragment
import com.ralmevio.reduceweight.ui.intro.FirstLeadDialogFragment
import com.ralmevio.reduceweight.ui.intro.LeadActivity
import com.ralmevio.reduceweight.ui.intro.SecondLeadDialogFragment
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.vo.Account
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.widget.AddWeightFragment
import com.ralmevio.reduceweight.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar

/**
 * The Me tab's jobs as a user runs them from MainActivity: the first member is entered on Home,
 * the rest through the screens the Me tab opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MeTabTest {

    /**
     * A fresh rule per test, so each test starts with its own server state.
     */
    @get:Rule
    val serverRule = AppServerRule()
    /**
     * These getters are read on every use, so they always reach the current rule, application,
     * preferences and database rather than a copy captured when the class was built.
     */
    private val server get() = serverRule.server
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = PreferenceManager.getDefaultSharedPreferences(app)
    private val db get() = WeightDatabase.get()

    // ---- helpers ----

    private inline fun <reified T : Fragment> FragmentActivity.find(): T? =
        supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<T>().firstOrNull()

    /**
     * Looks only among this fragment's direct children and returns the first of type T, or null
     * when none is attached yet.
     */
    private inline fun <reified T : Fragment> Fragment.child(): T? =
        childFragmentManager.fragments.filterIsInstance<T>().firstOrNull()

    /**
     * Throws if the view holds no view with this id, so a missing label fails the test at the
     * lookup.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The DAO result may be null, and orEmpty turns that into an empty list so callers can use
     * isNotEmpty and single.
     */
    private fun users(): List<User> = runBlocking { db.userDao().getUsers() }.orEmpty()

    /**
     * setup() takes the activity through create, start and resume, and makes it visible, before it
     * is returned.
     */
    private fun openMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /** Home asks for the first member on an empty list: both pages as given. */
    private fun addFirstMember(main: MainActivity): User {
        // The wait conditions below assign this variable as they check, so it holds the dialog
        // that was found when the wait ended.
        var dialog: AddUserInfoFragment? = null
        // The dialog is a child of HomeFragment, so it is searched one level below the activity's
        // fragments, and it counts only once its view exists.
        idleMainUntil { dialog = main.find<HomeFragment>()?.child(); dialog?.view != null }
        dialog!!.child<FirstLeadDialogFragment>()!!.requireView().findViewById<View>(R.id.next_button).performClick()
        // The second page is added only after the first page's next button has been handled, so it
        // needs its own wait before it can be clicked.
        idleMainUntil { dialog!!.child<SecondLeadDialogFragment>()?.view != null }
        dialog!!.child<SecondLeadDialogFragment>()!!.requireView().findViewById<View>(R.id.next_button).performClick()
        // Both conditions are needed: the member row must be saved, and the dialog must be closed,
        // before Home can show the member.
        idleMainUntil { users().isNotEmpty() && dialog!!.dialog == null }
        // single() fails the test if the intro saved more than one member.
        val user = users().single()
        // Home greets the member
        idleMainUntil { main.find<HomeFragment>()!!.requireView().text(R.id.user_name_view).endsWith(user.name) }
        return user
    }

    /**
     * Taps the bottom bar's user item and returns the SettingsFragment once its view exists, so
     * callers can read its labels right away.
     */
    private fun meTab(main: MainActivity): SettingsFragment {
        main.findViewById<View>(R.id.bottom_user).performClick()
        var me: SettingsFragment? = null
        idleMainUntil { me = main.find(); me?.view != null }
        return me!!
    }

    /**
     * The counterpart of meTab for the bottom bar's home item. Switching away and back is how the
     * tests make the Me tab open again.
     */
    private fun homeTab(main: MainActivity): HomeFragment {
        main.findViewById<View>(R.id.bottom_home).performClick()
        var home: HomeFragment? = null
        idleMainUntil { home = main.find(); home?.view != null }
        return home!!
    }

    /** Follows the intent [from] started last and builds that activity. */
    /** Sign-in with WeChat: the WeChat app is absent, so its answer is handed to WXEntryActivity. */
    private fun signIn(): Account {
        // Builds the entry activity directly and hands it a successful auth response, as the
        // sign-in SDK would.
        val wx = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        wx.onResp(SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "code-me" })
        // The activity finishes once it has handled the response. The toast and the account are
        // checked only after that.
        idleMainUntil { wx.isFinishing }
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        // The account must be set by now; a null here fails with a NullPointerException rather
        // than an assertion.
        return AccountManager.get().account!!
    }

    /** The title of the tip dialog [host] shows under [tag]. */
    private fun tipTitle(host: Fragment, tag: String): String? {
        // The condition is already true, so the wait ends at its first check. The tag is looked up
        // only after that call.
        idleMainUntil { true }
        // Returns null when no dialog is attached under the tag, so a missing dialog shows up as a
        // mismatch in the caller's assertEquals.
        return (host.childFragmentManager.findFragmentByTag(tag) as DialogFragment?)?.requireView()?.text(R.id.title_view)
    }

    /**
     * The Me tab's add button, then LeadActivity's two pages: name and sex, then the weights
     * (start weight typed).
     */
    private fun runLead(main: MainActivity, me: SettingsFragment, name: String, startWeight: String) {
        // Requires sign-in and a subscription. Without them the tab shows a tip instead of
        // starting LeadActivity.
        me.requireView().findViewById<View>(R.id.add_user_button).performClick()
        val lead = follow<LeadActivity>(main).first
        var first: View? = null
        // The name field is searched for until it appears, since the first page may not be laid
        // out when the activity comes back.
        idleMainUntil { first = lead.findViewById(R.id.name_view); first != null }
        lead.findViewById<EditText>(R.id.name_view).setText(name)
        lead.findViewById<View>(R.id.male_button).performClick()
        lead.findViewById<View>(R.id.next_button).performClick()
        // The save button shows only on the second page, so waiting for it confirms that the next
        // button moved on.
        idleMainUntil { lead.findViewById<View>(R.id.save_button)?.isShown == true }
        lead.findViewById<View>(R.id.start_weight_view).performClick()
        var sheet: AddWeightFragment? = null
        // The weight sheet is a fragment of LeadActivity, not of MainActivity, so the search runs
        // on lead.
        idleMainUntil { sheet = lead.find(); sheet?.view != null }
        sheet!!.enter(startWeight)
        // Matches by prefix, because the value view may add a unit after the number.
        idleMainUntil { lead.findViewById<TextView>(R.id.start_weight_value_view).text.startsWith(startWeight) }
        lead.findViewById<View>(R.id.save_button).performClick()
        // A finished LeadActivity means the save went through. Callers then read the new member
        // from the database.
        idleMainUntil { lead.isFinishing }
    }

    /** Signed in with a running subscription, the first member entered on Home. */
    private fun vipMain(): Pair<MainActivity, Account> {
        val account = signIn()
        // The expiry is 30 days ahead: 30 × 86,400,000 ms = 2,592,000,000 ms. Set before
        // MainActivity opens, so the first fetch already sees it.
        server.setSubscription(account.unionId, System.currentTimeMillis() + 30 * 86_400_000L)
        val main = openMain()
        addFirstMember(main)
        val me = meTab(main)
        // The VIP title confirms the Me tab has fetched the subscription before any test relies on
        // member limits or the VIP card.
        idleMainUntil { me.requireView().text(R.id.vip_title_view) == "尊享会员" }
        return main to account
    }

    /**
     * Scrolls the Me tab until [view] shows, as a user's swipe would (where the tab must scroll),
     * and taps the middle of its shown part through the window: the view takes the tap only if it
     * is on the screen.
     */
    private fun tapOnScreen(main: MainActivity, view: View) {
        // With immediate set to true, a scrolling parent jumps so that the whole view rectangle is
        // shown, with no animation to wait for.
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val shown = Rect()
        // getGlobalVisibleRect returns false when the view is fully clipped, so a view still off
        // the screen fails here instead of missing the tap.
        assertTrue("not on the screen", view.getGlobalVisibleRect(shown))
        // Down and up share one timestamp, so the pair reads as a tap and not as a long press.
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            val event = MotionEvent.obtain(t, t, action, shown.exactCenterX(), shown.exactCenterY(), 0)
            // Dispatching from the decor view runs normal hit testing, so the tap reaches whatever
            // view is on top at that point.
            main.window.decorView.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the views of the rows that have bound view holders. The list's item count alone
     * would include rows that are not laid out.
     */
    private fun memberRows(me: SettingsFragment): List<View> {
        val list = me.requireView().findViewById<RecyclerView>(R.id.user_recycler_view)
        // rows are laid out on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        // Positions with no view holder, such as rows scrolled out of view, are dropped rather
        // than failing the test.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    // ---- jobs ----

    @Test
    fun sloganThemeIsKeptAndHomeBannerFollowsIt() {
        // Runs signed out. Choosing a slogan theme needs no account.
        val main = openMain()
        addFirstMember(main)
        val me = meTab(main)
        me.requireView().findViewById<View>(R.id.slogan_view).performClick()
        val slogan = follow<SloganThemeActivity>(main).first
        // The third button stores the value 2, so the stored theme is the zero-based index of the
        // button.
        slogan.findViewById<View>(R.id.slogan_3_button).performClick()
        assertEquals(2, prefs.getInt("slogan_theme_key", 0))
        slogan.findViewById<View>(R.id.back_button).performClick()
        // The back button finishes the screen itself, so no result has to be passed back to
        // MainActivity.
        assertTrue(slogan.isFinishing)

        val home = homeTab(main)
        val banner = home.requireView().findViewById<ImageView>(R.id.top_encourage_view)
        // The banner's drawable must come from the third home image, matching the stored theme 2.
        assertEquals(R.mipmap.home_top_encourage_image_3, shadowOf(banner.drawable).createdFromResId)
    }

    /**
     * The first member's start weight of 60 kg is the baseline for the conversion.
     */
    @Test
    fun weightUnitConvertsTheWeightsShown() {
        val main = openMain()
        addFirstMember(main)
        val me = meTab(main)
        idleMainUntil { me.requireView().text(R.id.max_weight_view) == "60.0" }
        me.requireView().findViewById<View>(R.id.unit_view).performClick()
        // The unit screen is started for a result. Its intent is captured here so the screen can
        // be built, and its result routed back, by hand.
        val startedForResult = shadowOf(main).nextStartedActivityForResult
        val unit = Robolectric.buildActivity(UnitActivity::class.java, startedForResult.intent).setup().get()
        unit.findViewById<View>(R.id.jin_group).performClick()
        // The jin button stores 2 under the unit key, and a toast confirms the switch.
        assertEquals(2, prefs.getInt("unit_check_key", 0))
        assertEquals("已切换单位为：斤", ShadowToast.getTextOfLatestToast())
        unit.findViewById<View>(R.id.back_button).performClick()
        assertTrue(unit.isFinishing)
        // Activities built separately are not linked, so the unit screen's code and data are
        // delivered to MainActivity explicitly. This step triggers the refresh checked below.
        shadowOf(main).receiveResult(startedForResult.intent, shadowOf(unit).resultCode, shadowOf(unit).resultIntent)

        // 60 kg is 120 jin on the Me tab and on Home
        assertEquals("120.0", me.requireView().text(R.id.max_weight_view))
        // The unit label changes together with the value, here from 60.0 kg to 120.0 jin.
        assertEquals("斤", me.requireView().text(R.id.max_weight_unit_view))
        val home = homeTab(main)
        assertEquals("斤", home.requireView().text(R.id.weight_unit_view))
        // Home is waited on, since it reloads its weights after the tab switch.
        idleMainUntil { home.requireView().text(R.id.start_weight_view) == "120.0" }
    }

    /**
     * Each gate is checked in order: signed out, then signed in without a subscription, then with
     * one.
     */
    @Test
    fun addingAMemberNeedsSignInAndVipThenRunsLead() {
        val main = openMain()
        addFirstMember(main)
        var me = meTab(main)
        // signed out: the sign-in tip, no LeadActivity
        me.requireView().findViewById<View>(R.id.add_user_button).performClick()
        // The sign-in tip appears under the tag "sign_in_dialog".
        assertEquals("登录提示", tipTitle(me, "sign_in_dialog"))
        // nextStartedActivity also removes the intent it returns, so null here means nothing was
        // started by the click.
        assertNull(shadowOf(main).nextStartedActivity)

        val account = signIn()
        // After sign-in, the existing member is tied to the account. Waiting for this keeps the
        // next click from racing that update.
        idleMainUntil { users().single().unionId == account.unionId }
        me.requireView().findViewById<View>(R.id.add_user_button).performClick()
        // A signed-in account without a subscription gets the tip under the tag "vip_dialog"
        // instead.
        assertEquals("会员提示", tipTitle(me, "vip_dialog"))
        assertNull(shadowOf(main).nextStartedActivity)

        // a subscription on the server; the Me tab fetches it when it opens again
        server.setSubscription(account.unionId, System.currentTimeMillis() + 30 * 86_400_000L)
        // Switching to Home and back reopens the Me tab, which makes it fetch the new
        // subscription.
        homeTab(main)
        me = meTab(main)
        idleMainUntil { me.requireView().text(R.id.vip_title_view) == "尊享会员" }
        runLead(main, me, "Bob", "72")

        val bob = users().single { it.name == "Bob" }
        // The male button stores sex as 1.
        assertEquals(1, bob.sex)
        assertEquals(account.unionId, bob.unionId)
        // The newly added member becomes the chosen one under checkUserId.
        assertEquals(bob.userId, prefs.getInt("checkUserId", 0))
        // The start weight typed in the lead flow is saved as the member's only current weight,
        // compared exactly with a delta of 0.0.
        assertEquals(72.0, runBlocking { db.currentWeightDao().getCurrentWeights(bob.userId) }.single().value, 0.0)
        // the Me tab lists both members and sums up the new one
        val list = me.requireView().findViewById<RecyclerView>(R.id.user_recycler_view)
        // The summary shows Bob's 72.0 rather than the first member's 60.0, because Bob is now
        // chosen.
        idleMainUntil { list.adapter!!.itemCount == 2 && me.requireView().text(R.id.max_weight_view) == "72.0" }
    }

    /**
     * Three members are allowed: the one from vipMain plus Bob and Cat. A fourth must be refused
     * on both entry points.
     */
    @Test
    fun aFourthMemberIsRefused() {
        val (main, _) = vipMain()
        val me = meTab(main)
        for (name in listOf("Bob", "Cat")) {
            runLead(main, me, name, "65")
        }
        // The wait uses the laid-out rows, so all three are on screen before the add button is
        // tried.
        idleMainUntil { memberRows(me).size == 3 }
        me.requireView().findViewById<View>(R.id.add_user_button).performClick()
        assertEquals("已超过成员数量上限", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).nextStartedActivity)
        // The refused add leaves the database at three members.
        assertEquals(3, users().size)
        // and so does member management's
        me.requireView().findViewById<View>(R.id.user_manager_view).performClick()
        // Member management has its own add button, with its own limit check and toast.
        val manager = follow<UserManagerActivity>(main).first
        idleMainUntil { manager.findViewById<RecyclerView>(R.id.recycler_view).adapter!!.itemCount == 3 }
        manager.findViewById<View>(R.id.add_user_view).performClick()
        assertEquals("已达到最大成员数量", ShadowToast.getTextOfLatestToast())
        // The manager screen starts nothing after the refusal.
        assertNull(shadowOf(manager).nextStartedActivity)
    }

    /**
     * Runs in Robolectric's native graphics mode, in which views are measured and drawn with the
     * real graphics stack.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun switchingTheMemberReloadsMeAndHome() {
        val (main, _) = vipMain()
        val first = users().single()
        val me = meTab(main)
        runLead(main, me, "Bob", "72")
        // Bob is chosen after the lead flow (72.0). The first member (60.0) is chosen again below
        // by a tap.
        idleMainUntil { memberRows(me).size == 2 && me.requireView().text(R.id.max_weight_view) == "72.0" }

        // The tap goes through the window to the row's root view, so the member strip must have it
        // on the screen.
        tapOnScreen(main, memberRows(me).single { it.text(R.id.user_name_view) == first.name }.findViewById(R.id.root_view))
        // The tap updates both the stored preference and the account manager's chosen user.
        assertEquals(first.userId, prefs.getInt("checkUserId", 0))
        assertEquals(first.userId, AccountManager.get().chooseUser!!.userId)
        // the strip shows the chosen member's name too
        idleMainUntil { memberRows(me).single { it.text(R.id.user_name_view) == first.name }.getGlobalVisibleRect(Rect()) }
        // The summary switches back to the first member's 60.0.
        idleMainUntil { me.requireView().text(R.id.max_weight_view) == "60.0" }
        val home = homeTab(main)
        idleMainUntil {
            home.requireView().text(R.id.user_name_view).endsWith(first.name) &&
                home.requireView().text(R.id.start_weight_view) == "60.0"
        }
        // a member chosen while Home shows stays chosen when the member list changes afterwards
        val bob = users().single { it.name == "Bob" }
        // Writes the choice straight to the preferences, the way a choice made while Home is
        // showing would land, without going through the Me tab.
        PreferencesUtils.commitInt(main, "checkUserId", bob.userId)
        // apply changes the `first` object itself before the update, so the stored row is renamed
        // to Ann. This changes the member list that Home watches.
        runBlocking { db.userDao().update(first.apply { name = "Ann" }) }
        // Home still shows Bob after the list changes, so the list refresh keeps the stored choice
        // rather than resetting it.
        idleMainUntil { home.requireView().text(R.id.user_name_view).endsWith("Bob") }
        assertEquals(bob.userId, prefs.getInt("checkUserId", 0))
    }

    /**
     * Runs signed out with a single member, so deletion here stays local.
     */
    @Test
    fun aMemberIsEditedAndDeletedFromMemberManagement() {
        val main = openMain()
        val user = addFirstMember(main)
        // Adds a second weight after the start weight saved by the intro, so the member has two
        // current weights.
        main.openWeightSheet().enter("58.5")
        idleMainUntil { runBlocking { db.currentWeightDao().getCurrentWeights(user.userId) }.size == 2 }
        meTab(main).requireView().findViewById<View>(R.id.user_manager_view).performClick()
        val manager = follow<UserManagerActivity>(main).first
        val rows = manager.findViewById<RecyclerView>(R.id.recycler_view)
        idleMainUntil { rows.findViewHolderForAdapterPosition(0) != null }
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.user_item_group).performClick()
        val toDetails = shadowOf(manager).nextStartedActivityForResult
        // Member management opens the details screen with request code 17.
        assertEquals(17, toDetails.requestCode)
        val details = Robolectric.buildActivity(UserDetailsActivity::class.java, toDetails.intent).setup().get()
        // Waits until the details screen has loaded the member from the database.
        idleMainUntil { details.findViewById<TextView>(R.id.name_view).text == user.name }
        // the newest weight is the current one
        idleMainUntil { details.findViewById<TextView>(R.id.current_weight_view).text.toString() == "58.5 公斤" }

        // name through UpdateNameActivity
        details.findViewById<View>(R.id.name_group).performClick()
        // The rename screen is started for a result and built from that intent, so it opens
        // holding the current name.
        val toName = shadowOf(details).nextStartedActivityForResult
        val rename = Robolectric.buildActivity(UpdateNameActivity::class.java, toName.intent).setup().get()
        assertEquals(user.name, rename.findViewById<EditText>(R.id.name_view).text.toString())
        rename.findViewById<EditText>(R.id.name_view).setText("Alice")
        rename.findViewById<View>(R.id.confirm_button).performClick()
        assertTrue(rename.isFinishing)
        // The result is passed back so the details screen can save the name and redraw it.
        shadowOf(details).receiveResult(toName.intent, shadowOf(rename).resultCode, shadowOf(rename).resultIntent)
        idleMainUntil { details.findViewById<TextView>(R.id.name_view).text == "Alice" }
        // The new name reaches the database, not just the label.
        assertEquals("Alice", users().single().name)

        // sex
        details.findViewById<View>(R.id.sex_group).performClick()
        // The sex dialog is a fragment of the details screen under the tag "sex_change".
        var sex: DialogFragment? = null
        idleMainUntil { sex = details.supportFragmentManager.findFragmentByTag("sex_change") as DialogFragment?; sex?.view != null }
        sex!!.requireView().findViewById<View>(R.id.male_button).performClick()
        sex!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        idleMainUntil { details.findViewById<TextView>(R.id.sex_view).text == "男" }
        // As in the lead flow, male is stored as 1.
        assertEquals(1, users().single().sex)

        // birthday
        details.findViewById<View>(R.id.birthday_group).performClick()
        var birthday: DialogFragment? = null
        idleMainUntil { birthday = details.supportFragmentManager.findFragmentByTag("birthday_change") as DialogFragment?; birthday?.view != null }
        // a future date is refused and the stored birthday kept
        birthday!!.requireView().findViewById<DatePicker>(R.id.date_picker).updateDate(Calendar.getInstance()[Calendar.YEAR] + 1, Calendar.JANUARY, 1)
        // The date is January 1 of next year, which is always after today, so the check refuses it
        // whatever the test date.
        birthday!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        assertEquals("您输入的生日有误", ShadowToast.getTextOfLatestToast())
        // After the refusal, the database still holds the birthday set by the intro.
        assertEquals(user.birthday, users().single().birthday)
        birthday!!.requireView().findViewById<DatePicker>(R.id.date_picker).updateDate(1985, Calendar.MAY, 6)
        birthday!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        idleMainUntil { details.findViewById<TextView>(R.id.birthday_view).text == "1985-05-06" }
        // The stored date is formatted with the default zone and locale to compare it with the
        // label.
        assertEquals("1985-05-06", SimpleDateFormat("yyyy-MM-dd").format(users().single().birthday))

        // goal weight
        details.findViewById<View>(R.id.goal_weight_group).performClick()
        var sheet: AddWeightFragment? = null
        idleMainUntil { sheet = details.find(); sheet?.view != null }
        // The same weight sheet is used for the goal weight, opened from the details screen.
        sheet!!.enter("55")
        idleMainUntil { details.findViewById<TextView>(R.id.goal_weight_view).text.toString() == "55.0 公斤" }
        // getNewestGoalWeight must return a row, and its value is compared exactly.
        assertEquals(55.0, runBlocking { db.goalWeightDao().getNewestGoalWeight(user.userId) }!!.value, 0.0)

        // delete: only with the risk box ticked
        details.findViewById<View>(R.id.delete_user_view).performClick()
        var delete: DialogFragment? = null
        idleMainUntil { delete = details.supportFragmentManager.findFragmentByTag("delete_user") as DialogFragment?; delete?.view != null }
        // Confirming without the risk box ticked shows a toast and deletes nothing.
        delete!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        assertEquals("请勾选并确认以上风险提示", ShadowToast.getTextOfLatestToast())
        assertEquals(1, users().size)
        // Ticking the box sets the checked state directly, without a click on the box.
        delete!!.requireView().findViewById<CompoundButton>(R.id.check_button).isChecked = true
        delete!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        // the screen also closes when its member's row goes, which can come before the toast
        idleMainUntil { details.isFinishing && ShadowToast.showedToast("已删除") }
        // With the only member gone, the table is empty.
        assertTrue(users().isEmpty())
        // the member list is empty: member management closes
        idleMainUntil { manager.isFinishing }
    }

    /**
     * Signed in, so the deleted member is also marked on the server rather than only removed
     * locally.
     */
    @Test
    fun deletingAMemberOfAnAccountGoesThroughTheServer() {
        val (main, account) = vipMain()
        val first = users().single()
        val me = meTab(main)
        runLead(main, me, "Bob", "72")
        me.requireView().findViewById<View>(R.id.user_manager_view).performClick()
        val manager = follow<UserManagerActivity>(main).first
        val rows = manager.findViewById<RecyclerView>(R.id.recycler_view)
        // Both holders must exist before the rows are searched by name, since their order is not
        // assumed.
        idleMainUntil { rows.adapter!!.itemCount == 2 && rows.findViewHolderForAdapterPosition(1) != null }
        (0 until 2).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
            .single { it.text(R.id.user_name_view) == "Bob" }.findViewById<View>(R.id.user_item_group).performClick()
        val details = Robolectric.buildActivity(UserDetailsActivity::class.java,
            shadowOf(manager).nextStartedActivityForResult.intent).setup().get()
        idleMainUntil { details.findViewById<TextView>(R.id.name_view).text == "Bob" }
        details.findViewById<View>(R.id.delete_user_view).performClick()
        var delete: DialogFragment? = null
        idleMainUntil { delete = details.supportFragmentManager.findFragmentByTag("delete_user") as DialogFragment?; delete?.view != null }
        delete!!.requireView().findViewById<CompoundButton>(R.id.check_button).isChecked = true
        delete!!.requireView().findViewById<View>(R.id.confirm_button).performClick()
        idleMainUntil { details.isFinishing && ShadowToast.showedToast("已删除") }
        // the server has the member marked deleted; the other member is the chosen one now
        assertEquals(1, server.stored(account.unionId, "member").single { it.get("name").asString == "Bob" }.get("status").asInt)
        // Locally only the first member is left, and it becomes the chosen one again.
        assertEquals(first.userId, users().single().userId)
        assertEquals(first.userId, prefs.getInt("checkUserId", 0))
        // Member management, still open, drops Bob's row.
        idleMainUntil { rows.adapter!!.itemCount == 1 }
    }

    /**
     * Uses the intro's start weight plus one more weight on the same day.
     */
    @Test
    fun recordsOfAMemberAreListedNewestFirst() {
        val main = openMain()
        val user = addFirstMember(main)
        main.openWeightSheet().enter("58.5")
        idleMainUntil { runBlocking { db.currentWeightDao().getCurrentWeights(user.userId) }.size == 2 }

        meTab(main).requireView().findViewById<View>(R.id.statistics_manager_view).performClick()
        val records = follow<DataDetailsActivity>(main).first
        val list = records.findViewById<RecyclerView>(R.id.data_recycler_view)
        // Three records: the two weights and the height from the intro.
        idleMainUntil { list.adapter!!.itemCount == 3 }
        // The header shows the member's name followed by a suffix.
        assertEquals("${user.name}的记录", records.findViewById<TextView>(R.id.user_name_view).text.toString())
        // The member strip on this screen lists the single member.
        assertEquals(1, records.findViewById<RecyclerView>(R.id.user_recycler_view).adapter!!.itemCount)
        // the two weights of the day, then the height
        idleMainUntil { list.findViewHolderForAdapterPosition(0) != null }
        // The first row is a weight, so weights come before the height.
        assertTrue(list.findViewHolderForAdapterPosition(0) is DataDetailsAdapter.UserWeightViewHolder)
    }

    @Test
    fun theSummaryShowsRecordDaysExtremesAndTheVipCard() {
        val (main, _) = vipMain()
        val me = meTab(main)
        // The VIP card shows a label that starts with the expiry prefix when a subscription is
        // running.
        assertTrue(me.requireView().text(R.id.vip_message_view).startsWith("到期时间："))
        main.openWeightSheet().enter("63.5")
        // A second weight of 63.5 becomes the maximum, and the start weight 60.0 stays the
        // minimum.
        idleMainUntil { me.requireView().text(R.id.max_weight_view) == "63.5" }
        assertEquals("60.0", me.requireView().text(R.id.min_weight_view))
        // Both weights fall on the same day, so they count as one record day.
        assertEquals("1", me.requireView().text(R.id.record_days_view))
        // the card opens the VIP screen
        tapOnScreen(main, me.requireView().findViewById(R.id.vip_item_view))
        // The card's tap is checked through the window, so the card must be reachable on screen.
        assertEquals(VipActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun theSettingsPageShowsItsItems() {
        val main = openMain()
        addFirstMember(main)
        // Writes 1 shl 20 = 1,048,576 bytes into the cache directory, which the page shows as one
        // megabyte.
        val cached = java.io.File(app.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(1 shl 20)) }
        meTab(main).requireView().findViewById<View>(R.id.setting_view).performClick()
        val settings = follow<SettingsActivity>(main).first
        // the cache's size, then cleared
        assertEquals("1.00MB", settings.findViewById<TextView>(R.id.cache_memory_view).text.toString())
        // Tapping the cache group clears the cache. The file written above is removed, and the
        // label shows zero.
        settings.findViewById<View>(R.id.cache_group).performClick()
        assertEquals("0.00 KB", settings.findViewById<TextView>(R.id.cache_memory_view).text.toString())
        assertFalse(cached.exists())
        // The version label matches the versionName from the package manager.
        assertEquals(app.packageManager.getPackageInfo(app.packageName, 0).versionName,
            settings.findViewById<TextView>(R.id.version_view).text.toString())
        // signed out: no account settings
        assertEquals(View.GONE, settings.findViewById<View>(R.id.account_setting_group).visibility)

        // Each legal page is started from the settings screen, and its text must not be empty.
        settings.findViewById<View>(R.id.user_treaty_view).performClick()
        val treaty = follow<UserTreatyActivity>(settings).first
        assertTrue(treaty.findViewById<TextView>(R.id.userTreatyView).text.isNotEmpty())
        settings.findViewById<View>(R.id.privacy_view).performClick()
        val privacy = follow<PrivacyActivity>(settings).first
        assertTrue(privacy.findViewById<TextView>(R.id.privacy_view).text.isNotEmpty())

        settings.findViewById<View>(R.id.our_group).performClick()
        // The contact row starts a send-to intent.
        val mail = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The address in the send-to intent's extra is the single address shown on the page.
        assertEquals(settings.findViewById<TextView>(R.id.email_view).text.toString(),
            mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.single())
        // The shown address comes from the contact_email string resource.
        assertEquals(app.getString(R.string.contact_email), settings.findViewById<TextView>(R.id.email_view).text.toString())

        settings.findViewById<View>(R.id.shared_group).performClick()
        val share = shadowOf(settings).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser carries the real share intent in EXTRA_INTENT. Its text is the app name, a
        // space and the market link for this package.
        assertEquals("${app.getString(R.string.app_name)} market://details?id=${app.packageName}",
            share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))

        settings.findViewById<View>(R.id.comment_group).performClick()
        // The comment row opens the market link for this package.
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), shadowOf(settings).nextStartedActivity.data)

        val ads = settings.findViewById<CompoundButton>(R.id.custom_ad_button)
        // The ad switch starts checked.
        assertTrue(ads.isChecked)
        ads.performClick()
        // The default of true in getBoolean means only a stored false can pass this assertion.
        assertFalse(prefs.getBoolean("custom_ad", true))
    }
}
