/*
 * Runs a two-page onboarding flow in a ViewPager. The first page stores name, sex and birthday in
 * fields, and the second page passes start weight, goal weight, height and unit to a completion
 * listener. That listener, in a background coroutine, saves a user and then its weight and height
 * records through the view model. It then stores the new user id under "checkUserId" and finishes
 * the activity on the main thread.
 */
package com.ralmevio.reduceweight.ui.intro

import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityLeadBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.PreferencesUtils
import com.ralmevio.reduceweight.vo.CurrentWeight
import com.ralmevio.reduceweight.vo.Figure
import com.ralmevio.reduceweight.vo.GoalWeight
import com.ralmevio.reduceweight.vo.StartWeight
import com.ralmevio.reduceweight.vo.User
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LeadActivity : BaseActivity() {

  private lateinit var binding: ActivityLeadBinding
  private var fragments: MutableList<Fragment>? = null
  /**
   * Set only by the first page's next listener; completion reads it with !!, so the first page
   * must run before the second completes.
   */
  private var userName: String? = null
  private var userSex: Int = 0
  private var birthday: Long = 0

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val leadViewModel: LeadViewModel by viewModels { viewModelFactory }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    ColorUtils.setStatusBarColor(this, R.color.white)
    binding = ActivityLeadBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.backButton.setOnClickListener {
      // Back on the first page closes the activity; on the second page it returns to the first.
      if (binding.viewPager.currentItem == 0) {
        finish()
      } else {
        binding.viewPager.currentItem = 0
      }
    }
    fragments = mutableListOf()
    // A fragment already held by the fragment manager, as after recreation, is reused so the
    // listener is attached to that instance rather than to a fresh one.
    val firstLeadFragment = supportFragmentManager.fragments
        .filterIsInstance<FirstLeadFragment>().firstOrNull() ?: FirstLeadFragment()
    firstLeadFragment.setOnNextListener { name, sex, birthday ->
      userName = name
      userSex = sex
      this.birthday = birthday
      // The fields are filled before paging forward, so the second page's completion sees them.
      binding.viewPager.currentItem = 1
    }
    val secondLeadFragment = supportFragmentManager.fragments
        .filterIsInstance<SecondLeadFragment>().firstOrNull() ?: SecondLeadFragment()
    // 完成信息录入
    secondLeadFragment.setOnCompleteListener { startWeight, goalWeight, height, weightUnit ->
      lifecycleScope.launch(Dispatchers.IO) {
        // 获取该设备上的account_id_key
        val sharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(this@LeadActivity)    //获取偏好设置
        val accountIdKey = sharedPreferences.getString("account_id_key", "") ?: ""
        // Builds one key that is stamped on every record created below, e.g. account id "a1" at
        // time 5000 gives "a15000"; with no stored account id the key is empty.
        val key = if (!TextUtils.isEmpty(accountIdKey))
          accountIdKey + System.currentTimeMillis() else ""    //生成图片唯一标志
        val currentTimeMillis = System.currentTimeMillis()
        val user = User(0, userSex, birthday, userName!!, null, 0,
            currentTimeMillis, currentTimeMillis, 0L, key, accountIdKey)
        // addUser's returned id becomes the userId, so the user must be inserted before the
        // records that reference it.
        user.userId = leadViewModel.addUser(user).toInt()

        val startWeightObj = StartWeight(0L, currentTimeMillis, currentTimeMillis,
            user.userId, startWeight, weightUnit, 0, 0L, key)
        leadViewModel.addStartWeight(startWeightObj)

        // The current weight starts out equal to the start weight.
        val currentWeight = CurrentWeight(0L, currentTimeMillis, currentTimeMillis,
            user.userId, startWeight, weightUnit, 0, 0L, key)
        leadViewModel.addCurrentWeight(currentWeight)

        val goalWeightObj = GoalWeight(0L, currentTimeMillis, currentTimeMillis,
            user.userId, goalWeight, weightUnit, 0, 0L, key)
        leadViewModel.addGoalWeight(goalWeightObj)

        //身高
        val figure = Figure(0L, currentTimeMillis, currentTimeMillis, "height",
            user.userId, height, 0, 0L, key)
        leadViewModel.addFigure(figure)

        // The preference write and finish run on the main thread, only after all inserts above
        // have returned.
        withContext(Dispatchers.Main) {
          PreferencesUtils.commitInt(this@LeadActivity, "checkUserId", user.userId)
          finish()
        }
      }
    }

    fragments?.run {
      add(firstLeadFragment)
      add(secondLeadFragment)

      binding.viewPager.adapter = object : FragmentStatePagerAdapter(
          supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        // Pages map directly to list order: 0 is the first fragment, 1 the second.
        override fun getItem(position: Int) = fragments!![position]

        override fun getCount() = fragments!!.size
      }
    }
  }

  /**
   * Backed by default shared preferences under "checkUserId", reading 1 when nothing is stored;
   * the setter writes asynchronously with apply.
   */
  private var checkUserId: Int
    get() {
      val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
      val id = sharedPreferences.getInt("checkUserId", 1)
      return id
    }
    set(id) {
      val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
      val editor = sharedPreferences.edit()
      editor.putInt("checkUserId", id)
      editor.apply()
    }

  private fun hideKeyboard() {
    // Hides the soft keyboard for the window that holds the binding's root view.
    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
    if (imm != null) {
      imm.hideSoftInputFromWindow(binding.rootView.windowToken, 0)
    }
  }
}
