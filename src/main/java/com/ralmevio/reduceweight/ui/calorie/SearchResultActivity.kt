/*
 * Shows, in a vertical list, the calorie entries whose name contains the text passed in under
 * "search_text". All the work happens once in onCreate: it scans CalorieUtils.allSearchCalories,
 * keeps the matches and hands them to a FoodCalorieAdapter, and nothing filters again afterwards.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.os.Bundle
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivitySearchResultBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.CalorieUtils
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.vo.SearchCalorie

class SearchResultActivity : BaseActivity() {

    lateinit var binding: ActivitySearchResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ColorUtils.setStatusBarColor(this, R.color.white)

        val sharedPreference = PreferenceManager.getDefaultSharedPreferences(this)
        sharedPreference.getInt("checkUserId", 1)
        // A missing extra becomes the empty string, which the filter below treats as matching
        // nothing, so the list then stays empty.
        val searchText = intent.getStringExtra("search_text") ?: ""
        findViewById<ImageView>(R.id.back_view).setOnClickListener {
            finish()
        }

        findViewById<TextView>(R.id.top_title_view).text = "搜索结果"

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = FoodCalorieAdapter()
        binding.recyclerView.adapter = adapter
        val data = ArrayList<SearchCalorie>()
        val allSearchCalories = CalorieUtils.allSearchCalories
        for (searchCalorie in allSearchCalories) {
            // This is a case-sensitive substring test on the name. For the text "apple", "apple
            // pie" matches but "Apple" does not.
            if (!TextUtils.isEmpty(searchText) && searchCalorie.name.contains(searchText)) {
                data.add(searchCalorie)
            }
        }
        // The list is built once here, so later changes to the source collection are not reflected
        // while this screen is open.
        adapter.submitList(data)
        adapter.notifyDataSetChanged()
    }
}
