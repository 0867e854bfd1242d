/*
 * Shows a food picker with a category list, the foods of the selected category, and a search box
 * that matches foods across every category. When the view is created, the user's common foods are
 * loaded on the IO dispatcher and put in a "常用" category ahead of the fixed CalorieUtils
 * categories. All categories are then flattened into one search list, and the first category is
 * selected on the main thread. Tapping a category shows its foods, and typing in the search box
 * clears the selection and shows the foods whose names match. The category listener, the load and
 * the search watcher all read and write chooseFoodCategory.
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
import com.ralmevio.reduceweight.databinding.FragmentCalorieFoodQueryBinding
import com.ralmevio.reduceweight.manager.AccountManager
import com.ralmevio.reduceweight.ui.base.BaseFragment
import com.ralmevio.reduceweight.util.CalorieUtils
import com.ralmevio.reduceweight.vo.CalorieCategory
import com.ralmevio.reduceweight.vo.SearchCalorie
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 添加食物
 */
class CalorieFoodQueryFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy, so viewModelFactory must be injected before calorieViewModel is first used in
     * onViewCreated.
     */
    private val calorieViewModel by viewModels<CalorieViewModel> { viewModelFactory }
    lateinit var binding: FragmentCalorieFoodQueryBinding
    /**
     * Null means no category is highlighted, which is the case before loading finishes and during
     * a search.
     */
    private var chooseFoodCategory: CalorieCategory? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentCalorieFoodQueryBinding.inflate(LayoutInflater.from(container!!.context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.foodRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val addFoodAdapter = AddCalorieChooseAdapter()
        binding.foodRecyclerView.adapter = addFoodAdapter
        binding.foodCategoryRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val addFoodCategoryAdapter = AddCalorieCategoryAdapter()
        binding.foodCategoryRecyclerView.adapter = addFoodCategoryAdapter
        // Null on the first view; if the view is recreated while the fragment instance is kept,
        // this restores the earlier selection's highlight.
        addFoodCategoryAdapter.setChooseFoodCategory(chooseFoodCategory)
        addFoodCategoryAdapter.setOnChooseListener(object : AddCalorieCategoryAdapter.OnChooseListener {
            override fun onChoose(calorieCategory: CalorieCategory) {
                chooseFoodCategory = calorieCategory
                addFoodCategoryAdapter.setChooseFoodCategory(chooseFoodCategory)
                // The category list itself is unchanged, so a full redraw is what moves the
                // highlight to the tapped row.
                addFoodCategoryAdapter.notifyDataSetChanged()
                addFoodAdapter.submitList(chooseFoodCategory!!.calories)
            }
        })

        val calorieCategories = arrayListOf<CalorieCategory>()
        // Filled by the coroutine below, so a search typed before loading finishes matches
        // nothing.
        val mSearchCalories = arrayListOf<SearchCalorie>()
        lifecycleScope.launch(Dispatchers.IO) {
            val commonCalories = calorieViewModel.getFoodCommonCalories(AccountManager.get().chooseUser?.userId!!)
            var mCommonCalories: ArrayList<SearchCalorie>? = null
            // A null or empty result leaves mCommonCalories null, so no "常用" category is added and
            // index 0 becomes the first fixed category.
            if (commonCalories?.isNotEmpty() == true) {
                mCommonCalories = arrayListOf()
                for (calorie in commonCalories) {
                    mCommonCalories.add(SearchCalorie(calorie.name, calorie.calorie, 0))
                }
            }
            if (mCommonCalories?.isNotEmpty() == true) {
                val commonCalorieCategory = CalorieCategory(0, "常用", R.mipmap.egg_icon, mCommonCalories)
                calorieCategories.add(commonCalorieCategory)
            }
            calorieCategories.addAll(CalorieUtils.foodCaloriesCategories)
            for (calorieCategory in calorieCategories) {
                // The common foods come in here through the "常用" category.
                mSearchCalories.addAll(calorieCategory.calories)
            }

            // The adapters may only be touched on the main thread.
            withContext(Dispatchers.Main) {
                // Index 0 is the "常用" category when the user has common foods, otherwise the first
                // fixed category; this throws if foodCaloriesCategories is an empty list
                // and there are no common foods.
                chooseFoodCategory = calorieCategories[0]
                addFoodCategoryAdapter.setChooseFoodCategory(chooseFoodCategory)
                addFoodCategoryAdapter.submitList(calorieCategories)
                addFoodAdapter.submitList(calorieCategories[0].calories)
            }
        }

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val mSearchedCalories = arrayListOf<SearchCalorie>()
                // Empty text yields an empty list, so clearing the box shows no foods and no
                // selection until a category is tapped.
                if (!TextUtils.isEmpty(s)) {
                    for (calorie in mSearchCalories) {
                        // This is a case-sensitive substring test. A common food that also appears
                        // in a fixed category is in mSearchCalories twice, so it is listed twice
                        // in the results.
                        if (calorie.name.contains(s.toString())) {
                            mSearchedCalories.add(calorie)
                        }
                    }
                }

                // Search results belong to no category, so the highlight is removed.
                chooseFoodCategory = null
                addFoodCategoryAdapter.setChooseFoodCategory(chooseFoodCategory)
                addFoodCategoryAdapter.notifyDataSetChanged()
                addFoodAdapter.submitList(mSearchedCalories)
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
}
