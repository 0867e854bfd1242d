/*
 * Runs the turntable screen. onCreate wires the back, edit and go buttons and the wheel's stop
 * callback. onResume reloads the title and options from default preferences each time the screen
 * comes to the front. showResult switches between the result text and the waiting view, and
 * getOptions turns the stored string into the wheel's list. A spin clears the old result before it
 * starts.
 */
package com.ralmevio.reduceweight.ui.game

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityChooseGameBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.GameUtils
import com.ralmevio.reduceweight.widget.TurntableView

/**
 * The turntable game: shows the title and options saved by ChooseGameEditActivity, spins on go
 * and shows the option it stops at.
 */
class ChooseGameActivity : BaseActivity() {

    lateinit var binding: ActivityChooseGameBinding

    /**
     * The options on the wheel, null until the first onResume.
     */
    private var lastOptions: List<String>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseGameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ColorUtils.setStatusBarColor(this, R.color.white)

        // The top title is fixed in code.
        binding.topTitleView.text = "转盘"

        binding.backView.setOnClickListener {
            finish()
        }
        binding.topChooseEdit.setOnClickListener {
            startActivity(Intent(this, ChooseGameEditActivity::class.java))
        }

        binding.turntable.onTurntableListener = object : TurntableView.OnTurntableListener {
            // The index is not needed; only the option text is shown.
            override fun onStop(index: Int, option: String) {
                showResult(option)
            }
        }
        binding.goIv.setOnClickListener {
            // A tap during a spin is ignored, so a running spin is never restarted.
            if (!binding.turntable.isRunning) {
                showResult(null)
                binding.turntable.start()
            }
        }
        // The screen starts by showing the waiting image until a spin stops.
        showResult(null)
    }

    /**
     * The edit screen saves with commit() and finishes, so coming back reads its new values.
     */
    override fun onResume() {
        super.onResume()
        val prefs = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing title falls back to GameUtils' default title.
        binding.chooseTitleView.text = prefs.getString(
            GameUtils.CHOOSE_GAME_TITLE, GameUtils.CHOOSE_GAME_DEFAULT_TITLE
        )
        // A missing option string is read as empty, which getOptions turns into the default
        // options.
        val options = getOptions(prefs.getString(GameUtils.CHOOSE_GAME_OPTION, ""))
        // Other options turn the wheel back, so an older result no longer fits.
        if (options != lastOptions) {
            // Kotlin's list != compares the items in order. The first resume always sets the wheel
            // because lastOptions is null. Saving the same options again keeps the wheel and the
            // result it shows.
            lastOptions = options
            binding.turntable.setOptions(options)
            showResult(null)
        }
    }

    /**
     * Null shows the waiting image in place of a result.
     */
    private fun showResult(option: String?) {
        if (option == null) {
            // The text is cleared as well as hidden, so no stale option remains.
            binding.chooseResultText.text = ""
            binding.chooseResultText.visibility = View.GONE
            binding.chooseWaitView.visibility = View.VISIBLE
        } else {
            binding.chooseResultText.text = option
            binding.chooseResultText.visibility = View.VISIBLE
            binding.chooseWaitView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * Splits the comma-separated options as ChooseGameEditActivity stores them, leaving out
         * empty ones; with nothing stored, the default options of GameUtils.
         */
        fun getOptions(optionStr: String?): List<String> {
            val options = if (optionStr.isNullOrEmpty()) {
                // Only a null or empty string gives the defaults. A string of commas alone, like
                // ",,", gives an empty list.
                GameUtils.getDefaultChooseText().toList()
            } else {
                optionStr.split(",")
            }
            // Example: "a,,b," splits into a, "", b and "", and the filter leaves a and b. Spaces
            // are not trimmed, so " a" stays as it is.
            return options.filter { it.isNotEmpty() }
        }
    }
}
