/*
 * Drives the diary screens with Robolectric, starting from Home's diary button. The first test
 * writes, reads, edits and deletes an entry while signed out. It checks each step twice: on the
 * screens and in the rows the diary DAO returns for the owner. The second test signs in against
 * the rule's server and checks that a saved or edited entry reaches the server and ends up marked
 * synced locally. Screens load and save off the main thread, so every step waits with
 * idleMainUntil before it looks.
 */
package com.ralmevio.reduceweight.diary

import android.app.Activity
import android.content.Intent
import android.os.Parcel
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.AppServerRule
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.net.UserHttpService
import com.ralmevio.reduceweight.ui.diary.DiaryActivity
import com.ralmevio.reduceweight.ui.diary.DiaryEditActivity
import com.ralmevio.reduceweight.ui.diary.DiaryReadActivity
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.vo.Diary
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.widget.TipsDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Home's diary button -> DiaryActivity -> DiaryEditActivity / DiaryReadActivity (jobs.md 2.1 row 14). */
@RunWith(RobolectricTestRunner::class)
class DiaryTest {

    /**
     * The rule gives each test its own server; the second test reads back the handed-over diaries
     * from it by account and kind.
     */
    @get:Rule
    val serverRule = AppServerRule()
    private val server get() = serverRule.server
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Custom getters are read again on each access, so each use gets the rule's server, the
     * application and the database that exist at that moment.
     */
    private val dao get() = WeightDatabase.get().diaryDao()

    /** One member of the account [unionId], chosen, as Home's first-member dialog leaves it. */
    private fun addMember(unionId: String) = runBlocking {
        val t = System.currentTimeMillis()
        // insert returns the new row id, and that id is committed as checkUserId so the screens
        // open with this member chosen.
        val id = WeightDatabase.get().userDao().insert(User(0, 1, null, "A", null, 0, t, t, 0, "m1", unionId))
        PreferencesUtils.commitInt(app, "checkUserId", id.toInt())
    }

    /**
     * Builds the activity the last one started, checking its class; the intent goes through a
     * Parcel first, as it does on its way through the system.
     */
    private fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        var next: Intent? = null
        // nextStartedActivity hands out each started intent only once, so consecutive follow calls
        // see consecutive starts.
        idleMainUntil { next = shadowOf(from).nextStartedActivity; next != null }
        assertEquals(type.name, next!!.component!!.className)
        // Extras that can't be written to and read back from a Parcel fail here, as they would on
        // a device.
        val parcel = Parcel.obtain()
        next!!.writeToParcel(parcel, 0)
        // The read must start from position 0 after writing, or createFromParcel would read past
        // the data.
        parcel.setDataPosition(0)
        val delivered = Intent.CREATOR.createFromParcel(parcel)
        parcel.recycle()
        return Robolectric.buildActivity(type, delivered).setup().get()
    }

    /** Home's diary button, then DiaryActivity with today's list loaded. */
    private fun openDiary(): DiaryActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Home's views are added after setup, so the button is only clicked once it exists.
        idleMainUntil { main.findViewById<View>(R.id.home_daily_button) != null }
        main.findViewById<View>(R.id.home_daily_button).performClick()
        val diary = follow(main, DiaryActivity::class.java)
        // Either state counts as loaded: the empty view for a day with no entries, or at least one
        // laid-out row.
        idleMainUntil { diary.binding.noDataView.visibility == View.VISIBLE || diary.rows().isNotEmpty() }
        return diary
    }

    /** The rows DiaryActivity lists, laid out as shown. */
    private fun DiaryActivity.rows(): List<View> {
        val list: RecyclerView = binding.dataRecyclerView
        // A hidden list means the empty state is shown, and its stale children must not be counted
        // as rows.
        if (list.visibility != View.VISIBLE) return emptyList()
        // Robolectric doesn't lay the RecyclerView out by itself, so it is measured and laid out
        // at 1080×1920 px. Only the rows that fit in that size become children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /** Writes [text] with [mood] in DiaryEditActivity and saves it. */
    private fun DiaryEditActivity.save(text: String, mood: Int) {
        binding.diaryContentView.setText(text)
        // mood is the id of one of the mood radio buttons, not the stored value. Happy is stored
        // as 3, normal as 2 and sorrow as 1, as the tests check.
        findViewById<RadioButton>(mood).performClick()
        binding.saveButton.performClick()
        idleMainUntil { isFinishing }
    }

    /**
     * Runs the same DAO query the diary sync sends from; the union id "" holds the entries kept
     * while signed out.
     */
    private fun stored(unionId: String): List<Diary> = runBlocking { dao.getSyncDiaries(unionId) }

    @Test
    fun writeReadEditDeleteThroughTheScreens() {
        // A member with an empty union id means signed out, so nothing in this test is handed to
        // the server.
        addMember("")
        val diary = openDiary()
        assertEquals(View.VISIBLE, diary.binding.noDataView.visibility)
        assertEquals(java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date()), diary.binding.timeView.text.toString())

        diary.binding.addNewButton.performClick()
        val edit = follow(diary, DiaryEditActivity::class.java)
        // a blank entry is refused and the screen stays
        edit.binding.diaryContentView.setText("   ")
        // Whitespace alone counts as blank: a toast is shown, the screen stays open and nothing is
        // stored.
        edit.binding.saveButton.performClick()
        idleMainUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("请输入动态", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        assertTrue(stored("").isEmpty())

        edit.save("Ran 5 km", R.id.diary_happy_button)
        idleMainUntil { stored("").isNotEmpty() }
        val saved = stored("").single()
        assertEquals("Ran 5 km", saved.content)
        assertEquals(3, saved.mood)

        // the entry shows on today's list and reads back as written
        idleMainUntil { diary.rows().size == 1 }
        val row = diary.rows().single()
        assertEquals("Ran 5 km", row.findViewById<TextView>(R.id.content_view).text.toString())
        row.findViewById<View>(R.id.content_group).performClick()
        val read = follow(diary, DiaryReadActivity::class.java)
        idleMainUntil { read.binding.diaryContentView.text.toString() == "Ran 5 km" }

        // edit from the more popup replaces the entry
        read.binding.moreButton.performClick()
        shadowOf(app).latestPopupWindow.contentView
            .findViewById<View>(R.id.edit_button).performClick()
        val edit2 = follow(read, DiaryEditActivity::class.java)
        assertEquals("Ran 5 km", edit2.binding.diaryContentView.text.toString())
        edit2.save("Ran 10 km", R.id.diary_sorrow_button)
        // The wait passes only when the one stored entry carries the new text, so an edit that
        // added a second entry would time out.
        idleMainUntil { stored("").singleOrNull()?.content == "Ran 10 km" }
        assertEquals(1, stored("").single().mood)
        // Both the read screen and the list behind it must refresh from the edit.
        idleMainUntil { read.binding.diaryContentView.text.toString() == "Ran 10 km" }
        idleMainUntil { diary.rows().singleOrNull()?.findViewById<TextView>(R.id.content_view)?.text?.toString() == "Ran 10 km" }

        // delete asks first, then removes the entry
        read.binding.moreButton.performClick()
        shadowOf(app).latestPopupWindow.contentView
            .findViewById<View>(R.id.delete_button).performClick()
        var confirm: TipsDialogFragment? = null
        idleMainUntil {
            confirm = read.supportFragmentManager.findFragmentByTag("delete") as TipsDialogFragment?
            confirm?.view != null
        }
        // Opening the confirm dialog alone must not remove anything.
        assertEquals(1, stored("").size)
        // The dialog's left button is the one that confirms the delete.
        confirm!!.requireView().findViewById<View>(R.id.left_button).performClick()
        idleMainUntil { read.isFinishing }
        assertTrue(stored("").isEmpty())
        idleMainUntil { diary.binding.noDataView.visibility == View.VISIBLE }

        // an entry of the same mood goes on top: the one below it no longer shows its mood icon
        for (text in listOf("Swam", "Cycled")) {
            diary.binding.addNewButton.performClick()
            follow(diary, DiaryEditActivity::class.java).save(text, R.id.diary_happy_button)
            idleMainUntil { diary.rows().firstOrNull()?.findViewById<TextView>(R.id.content_view)?.text?.toString() == text }
        }
        // Both entries are happy, so only the top one shows its mood icon and the one below hides
        // it.
        assertEquals(listOf(View.VISIBLE, View.GONE), diary.rows().map { it.findViewById<View>(R.id.left_view).visibility })
    }

    @Test
    fun aSavedEntryIsHandedToTheServerWhenSignedIn() {
        // signed in as WXEntryActivity leaves it: the account stored, held and its keys committed
        val account = Retrofit.Builder().baseUrl(System.getProperty("app.userBaseUrl")!!)
            .addConverterFactory(GsonConverterFactory.create()).build()
            .create(UserHttpService::class.java).toSignInByWeChat("code-1").execute().body()!!.data
        account.thirdLoginType = 1
        account.id = 1
        // The account is stored, held in AccountManager and its union id and token committed,
        // which is the state the screens read to decide they are signed in.
        runBlocking { WeightDatabase.get().accountDao().insert(account) }
        AccountManager.get().updateAccount(account)
        PreferencesUtils.commitString(app, "account_id_key", account.unionId)
        PreferencesUtils.commitString(app, "account_token_key", account.token)
        addMember(account.unionId)

        val diary = openDiary()
        diary.binding.addNewButton.performClick()
        follow(diary, DiaryEditActivity::class.java).save("Salad for lunch", R.id.diary_normal_button)

        // The sync runs in the background after the save, so the test waits until the server holds
        // the entry.
        idleMainUntil { server.stored(account.unionId, "diary").isNotEmpty() }
        val sent = server.stored(account.unionId, "diary").single()
        assertEquals("Salad for lunch", sent.get("content").asString)
        assertEquals(2, sent.get("mood").asInt)
        // the entry is the account's and is marked synced with the server's time
        idleMainUntil { stored(account.unionId).singleOrNull()?.syncTime == sent.get("synctime").asLong }
        // The entry was saved under the account's union id, so nothing is left for the signed-out
        // owner.
        assertTrue(stored("").isEmpty())

        // an edit is handed over too and replaces the server's copy, which stays single here
        idleMainUntil { diary.rows().size == 1 }
        diary.rows().single().findViewById<View>(R.id.content_group).performClick()
        val read = follow(diary, DiaryReadActivity::class.java)
        idleMainUntil { read.binding.diaryContentView.text.toString() == "Salad for lunch" }
        read.binding.moreButton.performClick()
        shadowOf(app).latestPopupWindow.contentView.findViewById<View>(R.id.edit_button).performClick()
        follow(read, DiaryEditActivity::class.java).save("Salad and soup", R.id.diary_normal_button)
        idleMainUntil { server.stored(account.unionId, "diary").any { it.get("content").asString == "Salad and soup" } }
        // The test waits until every local row is synced before comparing, so a row still waiting
        // to be sent can't make the lists differ.
        idleMainUntil { stored(account.unionId).all { it.syncTime > 0 } }
        // Exactly one entry on the server shows that the edit replaced the first copy instead of
        // adding a second one.
        assertEquals(listOf("Salad and soup"), server.stored(account.unionId, "diary").map { it.get("content").asString })
        assertEquals(listOf("Salad and soup"), stored(account.unionId).map { it.content })
    }
}
