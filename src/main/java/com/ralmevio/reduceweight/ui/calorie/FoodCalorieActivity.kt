/*
 * Shows the food calorie screen. It has a two-column grid of the categories from CalorieUtils, a
 * five-column grid of search suggestions, and a search box that opens SearchResultActivity with
 * the entered text under the "search_text" extra. Suggestions come from observing the view model
 * for the stored user id. When that observation is empty, the first food of each category is
 * written back on an IO coroutine. Tapping a suggestion only fills the search box, so the user
 * still confirms the search.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.ActivityFoodCalorieBinding
import com.ralmevio.reduceweight.ui.base.BaseActivity
import com.ralmevio.reduceweight.util.CalorieUtils
import com.ralmevio.reduceweight.util.ColorUtils
import com.ralmevio.reduceweight.util.KeyBoardUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FoodCalorieActivity : BaseActivity() {

    lateinit var binding: ActivityFoodCalorieBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val calorieViewModel: CalorieViewModel by viewModels { viewModelFactory }

    /**
     * Replaced in onCreate by the stored preference before any use, because the suggestion query
     * is keyed on this value.
     */
    private var userId: Int? = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ColorUtils.setStatusBarColor(this, R.color.white)
        binding = ActivityFoodCalorieBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val sp = PreferenceManager.getDefaultSharedPreferences(this)
        // Falls back to 1 when no "checkUserId" preference has been saved.
        userId = sp.getInt("checkUserId", 1)

        val titleView : TextView = findViewById(R.id.top_title_view)
        titleView.text = "食物分类"

        findViewById<ImageView>(R.id.back_view).setOnClickListener { finish() }

        // Must run after userId is read above, since it starts observing search suggestions for
        // that id.
        initSearchRecyclerView()

        val categoryAdapter = CalorieCategoryAdapter()
        binding.categoryRecyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.categoryRecyclerView.adapter = categoryAdapter
        categoryAdapter.submitList(CalorieUtils.foodCaloriesCategories)

        binding.contentGroup.setOnTouchListener { _, _ ->
            KeyBoardUtils.hideKeyboard(binding.root)
            // Returning false leaves the touch unconsumed, so the views still scroll and handle
            // clicks after the keyboard is hidden.
            false
        }

        binding.categoryRecyclerView.setOnTouchListener { _, _ ->
            KeyBoardUtils.hideKeyboard(binding.root)
            false
        }

        binding.searchEditView.setOnEditorActionListener { _, actionId, _ ->
            return@setOnEditorActionListener if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (!TextUtils.isEmpty(binding.searchEditView.text)) {
                    val intent = Intent(this, SearchResultActivity::class.java)
                    intent.putExtra("search_text", binding.searchEditView.text.toString())
                    startActivity(intent)
                }
                true
            } else false
        }

        binding.searchButton.setOnClickListener {
            if (!TextUtils.isEmpty(binding.searchEditView.text)) {
                val intent = Intent(this, SearchResultActivity::class.java)
                intent.putExtra("search_text", binding.searchEditView.text.toString())
                startActivity(intent)
            }
        }
    }

    private fun initSearchRecyclerView() {
        val searchCalorieAdapter = SearchCalorieAdapter()
        val searchCalorieRecyclerView : RecyclerView = findViewById(R.id.search_recycler_view)
        searchCalorieRecyclerView.layoutManager = GridLayoutManager(this, 5)
        searchCalorieRecyclerView.adapter = searchCalorieAdapter
        searchCalorieAdapter.setOnAdapterClickListener(object : SearchCalorieAdapter.OnAdapterClickListener{
            override fun onClick(searchText: String) {
                // Moving the cursor to the text length places it after the last character, so
                // "apple" leaves the cursor at 5.
                findViewById<EditText>(R.id.search_edit_view).setText(searchText)
                findViewById<EditText>(R.id.search_edit_view).setSelection(searchText.length)
            }
        })
        calorieViewModel.observeSearchCalorie(userId!!).observe(this, Observer { result ->
            if (result == null || result.isEmpty()) {
                // Nothing stored yet: seed the default search suggestions, the first food of each
                // category
                lifecycleScope.launch(Dispatchers.IO) {
                    // Takes one food per category, so every category needs at least one calorie
                    // entry or first() throws.
                    val searchCalories = CalorieUtils.foodCaloriesCategories.map { it.calories.first() }
                    calorieViewModel.addSearchCalories(searchCalories)
                }
            } else {
                // Non-empty results replace the adapter list. The empty branch never submits, so
                // the grid keeps its previous contents until stored rows arrive.
                searchCalorieAdapter.submitList(result)
            }
        })
    }
}
