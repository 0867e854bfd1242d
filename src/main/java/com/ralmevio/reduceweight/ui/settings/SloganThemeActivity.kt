/*
 * Lets the user pick one of three slogan themes, stored as an int from 0 to 2 under
 * "slogan_theme_key". Each button gives itself the checked background, resets the other two to
 * unchecked, and commits its own index. On create, the stored value is read from the default
 * shared preferences and the matching button's click is simulated. This draws the saved selection
 * and writes the same value again.
 */
package com.ralmevio.reduceweight.ui.settings

import android.os.Bundle
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivitySloganThemeBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.PreferencesUtils

class SloganThemeActivity : BaseActivity() {

    lateinit var binding: ActivitySloganThemeBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this)
        binding = ActivitySloganThemeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.backButton.setOnClickListener {
            finish()
        }
        // Each of the three handlers leaves exactly one button with the checked background.
        binding.slogan1Button.setOnClickListener {
            binding.slogan1Button.setBackgroundResource(R.drawable.setting_item_checked_bg)
            binding.slogan2Button.setBackgroundResource(R.drawable.setting_item_uncheck_bg)
            binding.slogan3Button.setBackgroundResource(R.drawable.setting_item_uncheck_bg)
            // Button 1 stores 0, button 2 stores 1 and button 3 stores 2. The lookup below maps
            // those numbers back to the buttons.
            PreferencesUtils.commitInt(this, "slogan_theme_key", 0)
        }
        binding.slogan2Button.setOnClickListener {
            binding.slogan1Button.setBackgroundResource(R.drawable.setting_item_uncheck_bg)
            binding.slogan2Button.setBackgroundResource(R.drawable.setting_item_checked_bg)
            binding.slogan3Button.setBackgroundResource(R.drawable.setting_item_uncheck_bg)
            PreferencesUtils.commitInt(this, "slogan_theme_key", 1)
        }
        binding.slogan3Button.setOnClickListener {
            binding.slogan1Button.setBackgroundResource(R.drawable.setting_item_uncheck_bg)
            binding.slogan2Button.setBackgroundResource(R.drawable.setting_item_uncheck_bg)
            binding.slogan3Button.setBackgroundResource(R.drawable.setting_item_checked_bg)
            PreferencesUtils.commitInt(this, "slogan_theme_key", 2)
        }

        // Runs after all listeners are set, so performClick below triggers their highlighting.
        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        // A missing key gives 0 and selects the first button. Any value other than 0, 1 or 2
        // matches no branch and leaves the backgrounds from the layout.
        when (preferences.getInt("slogan_theme_key", 0)) {
            0 -> {
                binding.slogan1Button.performClick()
            }
            1 -> {
                binding.slogan2Button.performClick()
            }
            2 -> {
                binding.slogan3Button.performClick()
            }
        }
    }

}
