/*
 * Builds a sport calorie picker from two lists, categories and the calorie entries of the chosen
 * category, plus a search box. On view creation a coroutine loads the current user's common sport
 * entries off the main thread. It puts them first as their own category, ahead of the fixed sport
 * categories, and flattens every category into one list for searching. Tapping a category or
 * typing a search both rewrite chooseFoodCategory and the entry adapter.
 */
package com.ralmevio.reduceweight.ui.calorie

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralmevio.reduceweight.R
import com.ralmevio.reduceweight.databinding.FragmentCalorieSportQueryBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.CalorieUtils
import com.ralmevio.reduceweight.vo.CalorieCategory
import com.ralmevio.reduceweight.vo.SearchCalorie
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalorieSportQueryFragment : BaseFragment() {

    lateinit var binding: FragmentCalorieSportQueryBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val calorieViewModel: CalorieViewModel by viewModels { viewModelFactory }

    /**
     * Holds the highlighted category, where null means none is highlighted, as after a search. It
     * can be set before the view exists, since onViewCreated hands it to the adapter at once, but
     * the load below replaces it with the first category.
     */
    internal var chooseFoodCategory: CalorieCategory? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCalorieSportQueryBinding.inflate(LayoutInflater.from(container!!.context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.sportRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val foodAdapter = AddCalorieChooseAdapter()
        binding.sportRecyclerView.adapter = foodAdapter

        binding.sportCategoryRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val categoryAdapter = AddCalorieCategoryAdapter()
        binding.sportCategoryRecyclerView.adapter = categoryAdapter

        categoryAdapter.setChooseFoodCategory(chooseFoodCategory)
        categoryAdapter.setOnChooseListener(object : AddCalorieCategoryAdapter.OnChooseListener {
            // The adapter is redrawn in full because the highlight can move between any two rows;
            // the entry list then shows the tapped category's calories.
            override fun onChoose(calorieCategory: CalorieCategory) {
                chooseFoodCategory = calorieCategory
                categoryAdapter.setChooseFoodCategory(chooseFoodCategory)
                categoryAdapter.notifyDataSetChanged()
                foodAdapter.submitList(chooseFoodCategory!!.calories)
            }
        })

        // Filled by the IO coroutine below and read by the search watcher. With 2 common entries
        // and fixed categories of 5 and 4, it holds 11 entries in category order.
        val mSearchCalories = ArrayList<SearchCalorie>()
        val categories = ArrayList<CalorieCategory>()
        lifecycleScope.launch(Dispatchers.IO) {
            // Runs on Dispatchers.IO so the suspend query stays off the main thread; it needs a
            // chosen user.
            val commonCalories = calorieViewModel.getSportCommonCalories(AccountManager.get().chooseUser!!.userId)
            var commonSearchCalories: ArrayList<SearchCalorie>? = null
            if (!commonCalories.isNullOrEmpty()) {
                commonSearchCalories = ArrayList()
                for (commonCalorie in commonCalories) {
                    commonSearchCalories.add(SearchCalorie(commonCalorie.name, commonCalorie.calorie, 4))
                }
            }
            // The common category is part of categories, so its calories are collected by the loop below
            if (commonSearchCalories != null && commonSearchCalories.isNotEmpty()) {
                // Added before the fixed categories, so a user with common entries gets this
                // category as categories[0] and selected first; otherwise the first fixed category
                // is.
                categories.add(CalorieCategory(0, "常用", R.mipmap.egg_icon, commonSearchCalories))
            }
            categories.addAll(CalorieUtils.sportCaloriesCategories)
            for (category in categories) {
                mSearchCalories.addAll(category.calories)
            }
            // Adapter updates run back on the main thread.
            withContext(Dispatchers.Main) {
                chooseFoodCategory = categories[0]
                categoryAdapter.setChooseFoodCategory(chooseFoodCategory)
                categoryAdapter.submitList(categories)

                foodAdapter.submitList(categories[0].calories)
            }
        }

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each name gets a case-sensitive substring test, so "run" matches "morning run"
                // but not "Run". An empty box gives an empty list, not every entry.
                val calories = ArrayList<SearchCalorie>()
                if (!TextUtils.isEmpty(s)) {
                    for (calorie in mSearchCalories) {
                        if (calorie.name.contains(s.toString())) {
                            calories.add(calorie)
                        }
                    }
                }
                // Any edit, including clearing the box, drops the highlight, so the entry list
                // shows only search results until a category is tapped.
                chooseFoodCategory = null
                categoryAdapter.setChooseFoodCategory(chooseFoodCategory)
                categoryAdapter.notifyDataSetChanged()
                foodAdapter.submitList(calories)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
}
