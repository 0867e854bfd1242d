/*
 * Lets the user pick a food from the full list in CalorieUtils.allSearchCalories and returns that
 * choice to the calling screen as an activity result. The click listener is attached to the
 * adapter before any list is submitted, which the adapter's binding requires. A tap sets result
 * code 2 with the food's name and calorie extras, then finishes the activity.
 */
package com.ralmevio.reduceweight.ui.record

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityRecordBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.CalorieUtils
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.vo.SearchCalorie

class RecordActivity: BaseActivity() {

    lateinit var binding: ActivityRecordBinding
    private var userId = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ColorUtils.setStatusBarColor(this, R.color.white)

        val defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(this)
        // Reads the stored "checkUserId" and falls back to 1 when the key is absent, which matches
        // the field's initial value.
        userId = defaultSharedPreferences.getInt("checkUserId", 1)

        binding.run {
            // The back button and title are looked up by id through the activity rather than
            // through the binding.
            findViewById<ImageView>(
                R.id.back_view
            ).setOnClickListener { finish() }
            findViewById<TextView>(R.id.top_title_view).text = "食物"

            val adapter = FoodAdapter()
            // Registered before submitList, because the adapter force-unwraps this listener when
            // it binds rows.
            adapter.setOnItemClickListener(object : FoodAdapter.OnItemClickListener {
                override fun onItemClick(searchCalorie: SearchCalorie) {
                    val foodName = searchCalorie.name
                    val foodCalorie = searchCalorie.calorie
                    val intent = Intent()
                    intent.putExtra("food_name", foodName)
                    intent.putExtra("food_calorie", foodCalorie)
                    // The caller reads result code 2 and the extras "food_name" and
                    // "food_calorie". The value under "food_calorie" has whatever type
                    // SearchCalorie.calorie has.
                    setResult(2, intent)
                    finish()
                }
            })

            recyclerView.apply {
                layoutManager = LinearLayoutManager(this@RecordActivity)
                this.adapter = adapter
            }
            // The whole list is submitted unfiltered, with no search or paging.
            adapter.submitList(CalorieUtils.allSearchCalories)
        }
    }
}
