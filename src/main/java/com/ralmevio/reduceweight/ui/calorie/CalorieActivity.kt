/*
 * Shows the foods of one calorie category. It reads the category index from the launching intent
 * and looks it up in CalorieUtils.foodCaloriesCategories. It then shows the category's name and
 * gives its calories list to a FoodCalorieAdapter in a vertical list. The back button closes the
 * screen.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityCalorieBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.CalorieUtils
import com.ralmevio.reduceweight.util.ColorUtils

class CalorieActivity: BaseActivity() {

    /**
     * Assigned in onCreate before any other use, because it is lateinit.
     */
    lateinit var binding: ActivityCalorieBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityCalorieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // When the intent has no extra, 0 is used, so the first category is shown.
        val categoryId = intent.getIntExtra("category_id", 0)

        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        val userId = preferences.getInt("checkUserId", 1)
        // The extra is used as a list index, not matched against a field. CalorieCategoryAdapter
        // sends calorieCategory.id, so each id must equal its position in foodCaloriesCategories,
        // or the lookup shows the wrong category or throws when out of range.
        val category = CalorieUtils.foodCaloriesCategories[categoryId]

        findViewById<TextView>(R.id.top_title_view).text = "食物热量"

        findViewById<ImageView>(R.id.back_view).setOnClickListener {
            finish()
        }

        binding.categoryText.text = category.name
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = FoodCalorieAdapter()
        binding.recyclerView.adapter = adapter
        adapter.submitList(category.calories)
    }
}
