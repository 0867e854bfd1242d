/*
 * Screen that shows eight measurement pages in a ViewPager under a tab strip, each page built for
 * the user id stored under checkUserId in the default shared preferences. onCreate inflates the
 * layout, sets the top bar title, shows its unit view and makes the back view finish the activity,
 * then calls initTitleView, which must run after userId is read because it unwraps it with !!.
 */
package com.ralmevio.reduceweight.ui.figure

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.preference.PreferenceManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityFigureStatisticsBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.ColorUtils

class FigureStatisticsActivity : BaseActivity() {
    private var userId: Int? = null
    private lateinit var binding: ActivityFigureStatisticsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFigureStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ColorUtils.setStatusBarColor(this)

        // 获取必要的信息
        val preference = PreferenceManager.getDefaultSharedPreferences(this)
        // Falls back to 0 when the key is absent, so userId is never null once this line runs.
        userId = preference.getInt("checkUserId", 0)

        val topTitleView = findViewById<TextView>(R.id.top_title_view)
        topTitleView.text = "体围统计"
        val unitView = findViewById<TextView>(R.id.top_unit_view)
        unitView.visibility = View.VISIBLE

        findViewById<ImageView>(R.id.back_view).setOnClickListener { finish() }

        initTitleView()
    }

    /**
     * One page per measurement, in the order of the tab titles below.
     */
    private val fragments = ArrayList<BaseFragment>()
    private fun initTitleView() {
        val userId = userId!!
        // Pages are built once per onCreate, each given the user id through its constructor.
        fragments.addAll(listOf(HeightFragment(userId), BustFragment(userId), WaistFragment(userId),
            HiplineFragment(userId), ShoulderWidthFragment(userId), UpperArmFragment(userId),
            ThighCircumferenceFragment(userId), CalfCircumferenceFragment(userId)))
        // getItem returns the prebuilt instances rather than new ones; with
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches the resumed state,
        // the others stop at started.
        val fragmentPagerAdapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int = fragments.size
            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }
        binding.viewPager.adapter = fragmentPagerAdapter
        // Tabs are created from the adapter's count, one for each of the eight pages.
        binding.figureTitleView.setupWithViewPager(binding.viewPager)
        // Titles are set by index after setupWithViewPager, so index i must name the fragment at
        // position i in fragments; getTabAt returns null past the tab count and the !! would then
        // throw.
        binding.figureTitleView.getTabAt(0)!!.text = "身高"
        binding.figureTitleView.getTabAt(1)!!.text = "胸围"
        binding.figureTitleView.getTabAt(2)!!.text = "腰围"
        binding.figureTitleView.getTabAt(3)!!.text = "臀围"
        binding.figureTitleView.getTabAt(4)!!.text = "肩宽"
        binding.figureTitleView.getTabAt(5)!!.text = "上臂围"
        binding.figureTitleView.getTabAt(6)!!.text = "大腿围"
        binding.figureTitleView.getTabAt(7)!!.text = "小腿围"
    }
}
