/*
 * Lets the user edit the choice game's title and options and keeps them in the default shared
 * preferences under "choose_game_title" and "choose_game_option", with the options stored as one
 * comma-joined string. On create it loads the stored values into a ChooseGameAdapter, or the
 * GameUtils defaults when no option string is stored. It also wires the adapter's add and delete
 * clicks to change the list and rebind every row. The confirm button reads the adapter's list
 * back, checks that the title is not empty, joins the non-empty options and saves them before
 * finishing.
 */
package com.ralmevio.reduceweight.ui.game

import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityChooseGameEditBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.GameUtils
import com.ralmevio.reduceweight.util.KeyBoardUtils

class ChooseGameEditActivity : BaseActivity() {

    lateinit var binding: ActivityChooseGameEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseGameEditBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ColorUtils.setStatusBarColor(this, R.color.white)

        binding.topTitleView.text = "编辑选项"

        binding.backView.setOnClickListener {
            finish()
        }
        binding.topConfirmView.setOnClickListener {
            var optionStr = ""
            // Reads the adapter's list, which holds every row's typed text, also of the rows that
            // are scrolled out of view; the add row has no entry in it.
            val data = (binding.recyclerView.adapter as ChooseGameAdapter).getData()
            val count = data.size
            for (i in 0 until count) {
                // Entry 0 is the title. An empty title shows a toast and returns before the
                // options are saved.
                if (i == 0) {
                    val title = data[i]
                    if (TextUtils.isEmpty(title)) {
                        Toast.makeText(this, "请输入游戏名称", Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    }
                    val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                    // The title is committed here, before the remaining entries are looped, and
                    // commit writes synchronously.
                    prefs.edit().putString("choose_game_title", title).commit()
                } else {
                    var text = data[i]
                    // Empty options are skipped, so they leave no empty field in the saved string.
                    if (TextUtils.isEmpty(text).not()) {
                        // Options are stored comma separated, so commas inside an option are replaced
                        if (text.indexOf(",") > -1) {
                            text = text.replace(",", " ")
                        }
                        // The last option gets no trailing separator.
                        optionStr = if (i == (count - 1)) {
                            "$optionStr$text"
                        } else {
                            "$optionStr$text,"
                        }
                    }
                }
            }
            // A trailing comma remains when the last option is empty: for ["T","a","b",""] the
            // loop builds "a,b,", which this cuts to "a,b". Each option except the last adds only
            // one comma, so at most one needs cutting.
            if (optionStr.endsWith(",")) {
                optionStr = optionStr.substring(0, optionStr.length - 1)
            }
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            // If every option was empty, an empty string is saved here, and getData then treats it
            // as unset and loads the defaults again.
            prefs.edit().putString("choose_game_option", optionStr).commit()
            finish()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = ChooseGameAdapter()
        binding.recyclerView.adapter = adapter

        // Touching the list hides the keyboard, and returning false leaves the touch to the
        // RecyclerView so that scrolling still works.
        binding.recyclerView.setOnTouchListener { v, _ ->
            KeyBoardUtils.hideKeyboard(binding.editGroup)
            false
        }

        adapter.setAddClickListener(object : ChooseGameAdapter.AddClickListener {
            override fun addClick() {
                adapter.addItem()
                // The full rebind refreshes the positions that the delete listeners captured; when
                // the list already holds ten entries, addItem changes nothing.
                adapter.notifyDataSetChanged()
            }
        })

        adapter.setDeleteClickListener(object : ChooseGameAdapter.DeleteClickListener {
            override fun deleteClick(position: Int) {
                adapter.deleteItem(position)
                adapter.notifyDataSetChanged()
            }
        })

        // setData copies the loaded list into the adapter's own list.
        adapter.setData(getData())
        adapter.notifyDataSetChanged()
    }

    private fun getData(): ArrayList<String> {
        val data: ArrayList<String> = ArrayList()
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A default title is used when none is stored, so the value is never null and the !! below
        // holds.
        val title = prefs.getString("choose_game_title", "吃什么呢?")
        data.add(title!!)

        val tempPrefs = PreferenceManager.getDefaultSharedPreferences(this)
        val optionTemp = tempPrefs.getString("choose_game_option", "")
        if (!TextUtils.isEmpty(optionTemp)) {
            // Each comma-separated field becomes one option row, in stored order.
            data.addAll(optionTemp!!.split(","))
        } else {
            // With no stored options, the defaults are joined into one string, empty entries
            // included, and saved, while only the non-empty defaults go into the returned list.
            var optionStr = ""
            for (i in GameUtils.getDefaultChooseText().indices) {
                optionStr = if (i == GameUtils.getDefaultChooseText().size - 1) {
                    optionStr + GameUtils.getDefaultChooseText()[i]
                } else {
                    optionStr + GameUtils.getDefaultChooseText()[i] + ","
                }
                if (!TextUtils.isEmpty(GameUtils.getDefaultChooseText()[i])) {
                    data.add(GameUtils.getDefaultChooseText()[i])
                }
            }
            val prefs = PreferenceManager.getDefaultSharedPreferences(this)
            prefs.edit().putString("choose_game_option", optionStr).commit()
        }

        return data
    }
}
