package com.ralmevio.reduceweight.game

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.MainActivity
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.db.WeightDatabase
import com.ralmevio.reduceweight.idleMainUntil
import com.ralmevio.reduceweight.resetWeightDatabase
import com.ralmevio.reduceweight.ui.game.ChooseGameActivity
import com.ralmevio.reduceweight.ui.game.ChooseGameEditActivity
import com.ralmevio.reduceweight.ui.home.HomeFragment
import com.ralmevio.reduceweight.util.GameUtils
import com.ralmevio.reduceweight.vo.User
import com.ralmevio.reduceweight.widget.TurntableView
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import kotlin.math.abs

/**
 * The "what to eat" turntable from Home's game button: its options edited on the edit screen and
 * kept in the preferences, and the option shown after a spin checked against the stop angle.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ChooseGameTest {

    @Before
    @After
    fun reset() = resetWeightDatabase()

    /** Home with a member (so no first-profile dialog), then its game button. */
    private fun openGame(): ActivityController<ChooseGameActivity> {
        runBlocking {
            val now = System.currentTimeMillis()
            WeightDatabase.get().userDao().insert(User(0, 0, null, "用户1", null, 0, now, now, 0L, "", ""))
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var home: HomeFragment? = null
        idleMainUntil {
            home = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .filterIsInstance<HomeFragment>().firstOrNull()
            PreferenceManager.getDefaultSharedPreferences(main).getInt("checkUserId", 0) > 0
        }
        home!!.binding.homeContentGroup.homeGameButton.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ChooseGameActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ChooseGameActivity::class.java, intent).setup()
    }

    private fun openEdit(game: ChooseGameActivity): ChooseGameEditActivity {
        game.findViewById<View>(R.id.top_choose_edit).performClick()
        val intent = shadowOf(game).nextStartedActivity
        assertEquals(ChooseGameEditActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(ChooseGameEditActivity::class.java, intent).setup().get()
    }

    /** The edit screen's rows as shown: the title row, the option rows, the add row. */
    private fun rows(edit: ChooseGameEditActivity): RecyclerView {
        shadowOf(Looper.getMainLooper()).idle()
        return edit.findViewById(R.id.recycler_view)
    }

    private fun optionTexts(list: RecyclerView) = (1 until list.childCount - 1).map {
        list.getChildAt(it).findViewById<EditText>(R.id.choose_item_text).text.toString()
    }

    @Test
    fun editedOptionsAreKeptAndTheWheelShowsTheOneUnderThePointerWhereItStops() {
        val controller = openGame()
        val game = controller.get()
        assertEquals(GameUtils.CHOOSE_GAME_DEFAULT_TITLE, game.findViewById<TextView>(R.id.choose_title_view).text.toString())

        // the edit screen starts from GameUtils' defaults
        val edit = openEdit(game)
        var list = rows(edit)
        assertEquals(GameUtils.getDefaultChooseText().toList(), optionTexts(list))
        // text typed before a delete and an add, which rebind the rows from the adapter's list,
        // stays where it was typed (the last option is typed in with the focus)
        list.getChildAt(0).findViewById<EditText>(R.id.title_text).setText("周末吃什么")
        list.getChildAt(list.childCount - 2).findViewById<EditText>(R.id.choose_item_text).run { requestFocus(); setText("烤鱼") }
        list.getChildAt(4).findViewById<View>(R.id.delete_item_view).performClick() // 减肥
        list = rows(edit)
        list.getChildAt(list.childCount - 1).findViewById<View>(R.id.add_choose_item_group).performClick()
        list = rows(edit)
        list.getChildAt(2).findViewById<EditText>(R.id.choose_item_text).setText("米线,粉")
        list.getChildAt(list.childCount - 2).findViewById<EditText>(R.id.choose_item_text).setText("饺子")
        edit.findViewById<View>(R.id.top_confirm_view).performClick()
        assertTrue(edit.isFinishing)
        val prefs = PreferenceManager.getDefaultSharedPreferences(game)
        assertEquals("周末吃什么", prefs.getString(GameUtils.CHOOSE_GAME_TITLE, null))
        val options = listOf("火锅", "米线 粉", "面条", "水果", "小龙虾", "烤鱼", "饺子")
        assertEquals(options.joinToString(","), prefs.getString(GameUtils.CHOOSE_GAME_OPTION, null))

        // back on the wheel: the new title, then a spin over the new options
        controller.pause().resume()
        assertEquals("周末吃什么", game.findViewById<TextView>(R.id.choose_title_view).text.toString())
        val wheel = game.findViewById<TurntableView>(R.id.turntable)
        val result = game.findViewById<TextView>(R.id.choose_result_text)
        game.findViewById<View>(R.id.go_iv).performClick()
        assertTrue(wheel.isRunning)
        assertEquals(View.GONE, result.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(wheel.isRunning)
        assertEquals(View.VISIBLE, result.visibility)
        assertEquals(View.GONE, game.findViewById<View>(R.id.choose_wait_view).visibility)

        // the wheel turned clockwise by angle: the top pointer reads the wheel at 360 - angle
        val sweep = 360f / options.size
        val underPointer = (360f - wheel.angle) % 360f
        val index = (underPointer / sweep).toInt()
        assertEquals(options[index], result.text.toString())
        // and the sector drawn under the pointer has that option's colour (unless it stopped on an edge)
        if (abs(underPointer - Math.round(underPointer / sweep) * sweep) > 1f) {
            val bitmap = Bitmap.createBitmap(wheel.width, wheel.height, Bitmap.Config.ARGB_8888)
            wheel.draw(Canvas(bitmap))
            val radius = minOf(wheel.width, wheel.height) / 2f
            val pixel = bitmap.getPixel(wheel.width / 2, (wheel.height / 2f - radius * 0.95f).toInt())
            assertEquals(GameUtils.getDefaultChooseColor(game)[index % 10], pixel)
        }
    }

    /** On a small screen, where nine options do not all fit. */
    @Test
    @Config(qualifiers = "w320dp-h480dp-mdpi")
    fun optionsScrolledOutOfViewAreSavedToo() {
        val edit = openEdit(openGame().get())
        val list = rows(edit)
        val last = { rows(edit).findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView }
        // two more options fill the list up to nine; the last is typed in at the list's end, which
        // scrolls the title row out of view
        repeat(2) {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            last().findViewById<View>(R.id.add_choose_item_group).performClick()
        }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        rows(edit).findViewHolderForAdapterPosition(9)!!.itemView.findViewById<EditText>(R.id.choose_item_text).setText("饺子")
        edit.findViewById<View>(R.id.top_confirm_view).performClick()
        assertTrue(edit.isFinishing)
        assertEquals((GameUtils.getDefaultChooseText().toList() + "饺子").joinToString(","),
            PreferenceManager.getDefaultSharedPreferences(edit).getString(GameUtils.CHOOSE_GAME_OPTION, null))
    }

    @Test
    fun anEmptyTitleIsRefusedAndNothingIsSaved() {
        val game = openGame().get()
        val edit = openEdit(game)
        val prefs = PreferenceManager.getDefaultSharedPreferences(game)
        val before = prefs.getString(GameUtils.CHOOSE_GAME_OPTION, null)
        val list = rows(edit)
        list.getChildAt(0).findViewById<EditText>(R.id.title_text).setText("")
        list.getChildAt(1).findViewById<EditText>(R.id.choose_item_text).setText("牛排")
        edit.findViewById<View>(R.id.top_confirm_view).performClick()
        assertEquals("请输入游戏名称", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
        assertNull(prefs.getString(GameUtils.CHOOSE_GAME_TITLE, null))
        assertEquals(before, prefs.getString(GameUtils.CHOOSE_GAME_OPTION, null))
    }
}
