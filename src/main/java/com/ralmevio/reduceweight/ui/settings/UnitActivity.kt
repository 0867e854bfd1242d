/*
 * Lets the user choose one of four weight units and keeps the choice as an index 0 to 3 under
 * "unit_check_key" in the default shared preferences. On create it reads the stored index and
 * checks the matching button. Tapping a row's group checks that row's button. That button's
 * checked-change listener then commits the index, shows a toast and unchecks the other three, so
 * at most one button stays checked. Both the back button and system back return RESULT_OK and
 * finish.
 */
package com.ralmevio.reduceweight.ui.settings

import android.os.Bundle
import android.widget.Toast
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityUnitBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.PreferencesUtils

class UnitActivity : BaseActivity() {

  /**
   * Inflated in onCreate before any listener uses it, so it is only valid after setContentView.
   */
  lateinit var binding: ActivityUnitBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ColorUtils.setStatusBarColor(this, R.color.white)
    binding = ActivityUnitBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // Returns RESULT_OK whether or not the unit changed, so the caller cannot tell from the result
    // alone whether it should re-read the preference.
    binding.backButton.setOnClickListener {
      setResult(RESULT_OK)
      finish()
    }

    val preferences = PreferenceManager.getDefaultSharedPreferences(this)
    // A missing key gives 0, so a fresh install shows kiloButton checked; a stored value outside 0
    // to 3 matches no branch and leaves every button unchecked.
    val check = preferences.getInt("unit_check_key", 0)
    // Runs before any checked-change listener is attached, so restoring the saved state neither
    // re-commits the value nor shows a toast.
    when (check) {
      0 -> {
        binding.apply {
          kiloButton.isChecked = true
          kgButton.isChecked = false
          jinButton.isChecked = false
          lbButton.isChecked = false
        }
      }
      1 -> {
        binding.apply {
          kiloButton.isChecked = false
          kgButton.isChecked = true
          jinButton.isChecked = false
          lbButton.isChecked = false
        }
      }
      2 -> {
        binding.apply {
          kiloButton.isChecked = false
          kgButton.isChecked = false
          jinButton.isChecked = true
          lbButton.isChecked = false
        }
      }
      3 -> {
        binding.apply {
          kiloButton.isChecked = false
          kgButton.isChecked = false
          jinButton.isChecked = false
          lbButton.isChecked = true
        }
      }
    }
    // If this row is already checked, setting true again does not change the state, so no listener
    // fires and nothing is saved or toasted; the three clears below repeat what the listener
    // already did.
    binding.kiloGroup.setOnClickListener {
      binding.kiloButton.isChecked = true
      binding.apply {
        kgButton.isChecked = false
        jinButton.isChecked = false
        lbButton.isChecked = false
      }
    }
    binding.kgGroup.setOnClickListener {
      binding.kgButton.isChecked = true
      binding.apply {
        kiloButton.isChecked = false
        jinButton.isChecked = false
        lbButton.isChecked = false
      }
    }
    binding.jinGroup.setOnClickListener {
      binding.jinButton.isChecked = true
      binding.apply {
        kiloButton.isChecked = false
        kgButton.isChecked = false
        lbButton.isChecked = false
      }
    }
    binding.lbGroup.setOnClickListener {
      binding.lbButton.isChecked = true
      binding.apply {
        kiloButton.isChecked = false
        kgButton.isChecked = false
        jinButton.isChecked = false
      }
    }
    // Only the true transition acts: unchecking the other buttons fires their listeners with
    // false, which do nothing, so the listeners do not call each other in a loop. Example: stored
    // 2, tap lbGroup, lbButton becomes true, 3 is committed and jinButton is cleared.
    binding.kiloButton.setOnCheckedChangeListener { _, isChecked ->
      run {
        if (isChecked) {
          // Commits on every user switch, so the choice survives even if the activity is killed
          // before back is pressed.
          PreferencesUtils.commitInt(this@UnitActivity, "unit_check_key", 0)
          Toast.makeText(this@UnitActivity, "已切换单位为：公斤", Toast.LENGTH_SHORT).show()
          binding.kgButton.isChecked = false
          binding.jinButton.isChecked = false
          binding.lbButton.isChecked = false
        }
      }
    }
    binding.kgButton.setOnCheckedChangeListener { _, isChecked ->
      run {
        if (isChecked) {
          PreferencesUtils.commitInt(this@UnitActivity, "unit_check_key", 1)
          Toast.makeText(this@UnitActivity, "已切换单位为：千克", Toast.LENGTH_SHORT).show()
          binding.kiloButton.isChecked = false
          binding.jinButton.isChecked = false
          binding.lbButton.isChecked = false
        }
      }
    }
    binding.jinButton.setOnCheckedChangeListener { _, isChecked ->
      run {
        if (isChecked) {
          PreferencesUtils.commitInt(this@UnitActivity, "unit_check_key", 2)
          Toast.makeText(this@UnitActivity, "已切换单位为：斤", Toast.LENGTH_SHORT).show()
          binding.kiloButton.isChecked = false
          binding.kgButton.isChecked = false
          binding.lbButton.isChecked = false
        }
      }
    }
    binding.lbButton.setOnCheckedChangeListener { _, isChecked ->
      run {
        if (isChecked) {
          PreferencesUtils.commitInt(this@UnitActivity, "unit_check_key", 3)
          Toast.makeText(this@UnitActivity, "已切换单位为：磅", Toast.LENGTH_SHORT).show()
          binding.kiloButton.isChecked = false
          binding.kgButton.isChecked = false
          binding.jinButton.isChecked = false
        }
      }
    }
  }

  /**
   * Matches the back button so that both exits give the caller the same result.
   */
  override fun onBackPressed() {
    setResult(RESULT_OK)
    finish()
  }
}
