/*
 * Shows a food query page and a sport query page in a swipeable pager, and keeps two checkable
 * buttons in step with it. onCreate builds the fragment list and hands it to the pager adapter. It
 * then links both ways: a page change checks the matching button, and checking a button moves the
 * pager.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralmevio.reduceweight.databinding.ActivityCalorieQueryBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.ColorUtils
import java.util.ArrayList

class CalorieQueryActivity : BaseActivity() {
    lateinit var binding: ActivityCalorieQueryBinding
    /**
     * Filled once in onCreate before the adapter is set. The adapter reads it by index, so food
     * must stay at 0 and sport at 1 to match the button listeners.
     */
    private var fragments: MutableList<Fragment>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalorieQueryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ColorUtils.setStatusBarColor(this)
        fragments = ArrayList()
        fragments!!.add(CalorieFoodQueryFragment())
        fragments!!.add(CalorieSportQueryFragment())
        binding.backButton.setOnClickListener { view: View? -> finish() }
        // With this behavior only the current page reaches the resumed state; the other page stops
        // at started.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return fragments!!.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments!![position]
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Any index other than 0 is treated as the sport page.
                if (position == 0) {
                    binding.foodButton.isChecked = true
                } else {
                    binding.sportButton.isChecked = true
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
        binding.foodButton.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.viewPager.currentItem = 0
            }
        }
        binding.sportButton.setOnCheckedChangeListener { buttonView: CompoundButton, isChecked: Boolean ->
            if (isChecked) {
                binding.viewPager.currentItem = 1
            }
        }
        // Set after the listeners are attached, so if the button starts unchecked its handler
        // moves the pager to page 0.
        binding.foodButton.isChecked = true
    }
}
